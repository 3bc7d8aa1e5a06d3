package com.calsatix.client.android.addon.minigames;

/**
 * Mipmap IDs under type byte 0x10. Each ID picks the density-specific icon at lookup time.
 */
public final class R$mipmap {
    public static int ic_menu_email = 0x7f100000;
    public static int ic_menu_fb = 0x7f100001;
    public static int ic_menu_gp = 0x7f100002;
    public static int ic_menu_guest = 0x7f100003;
    public static int ic_menu_ok = 0x7f100004;
    public static int ic_menu_play = 0x7f100005;
    public static int ic_menu_rate_market = 0x7f100006;
    public static int ic_menu_vk = 0x7f100007;
}
