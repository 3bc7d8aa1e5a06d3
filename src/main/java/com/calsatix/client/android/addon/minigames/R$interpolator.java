package com.calsatix.client.android.addon.minigames;

/**
 * Interpolator resource IDs, all under type byte 0x0d. Load them with
 * AnimationUtils.loadInterpolator instead of treating them as numbers.
 */
public final class R$interpolator {
    /**
     * The _0 and _1 suffixes name separate resources, not steps read in order by this class.
     */
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
    public static int fast_out_slow_in = 0x7f0d0006;
}
