package com.calsatix.client.android.addon.minigames;

public final class R$fraction {
    /**
     * This is a fraction resource ID, type 0x0a. Resources.getFraction(id, base, pbase) scales the
     * stored value: plain fractions by base, and percent-of-parent values by pbase. A value of 50%
     * resolved with base 255 would give 127.5.
     */
    public static int gamebar_items_alpha = 0x7f0a0000;
}
