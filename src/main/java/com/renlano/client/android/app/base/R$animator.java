package com.renlano.client.android.app.base;

/**
 * Animator IDs use type byte 0x02, so an ID from this class never equals an anim ID even when the
 * entry index matches.
 */
public final class R$animator {
    public static int fade_in = 0x7f020000;
    public static int fade_out = 0x7f020001;
    public static int fragment_close_enter = 0x7f020002;
    public static int fragment_close_exit = 0x7f020003;
    public static int fragment_fade_enter = 0x7f020004;
    public static int fragment_fade_exit = 0x7f020005;
    public static int fragment_open_enter = 0x7f020006;
    public static int fragment_open_exit = 0x7f020007;
}
