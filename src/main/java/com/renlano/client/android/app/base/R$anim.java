package com.renlano.client.android.app.base;

/**
 * Each field holds an Android resource ID of the form 0xPPTTEEEE. Here PP is 0x7f for the app
 * package, TT is 0x01 for the anim type, and EEEE is the entry index. So 0x7f01000a is anim entry
 * 10.
 */
public final class R$anim {
    /**
     * These fields are public static but not final, so call sites read them at run time and do not
     * inline them. Switch statements cannot use them as case labels, because case labels need
     * constants.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int applovin_slide_down_animation = 0x7f01000c;
    public static int applovin_slide_up_animation = 0x7f01000d;
    /**
     * The entry indices only need to be unique within this type. A maintainer should not infer
     * order or adjacency between resources from consecutive values.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
    public static int mbridge_reward_activity_open = 0x7f01001d;
    public static int mbridge_reward_activity_stay = 0x7f01001e;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_in = 0x7f01001f;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_out = 0x7f010020;
    public static int newspaper_in = 0x7f010021;
    public static int slide_in_from_bottom = 0x7f010022;
    public static int slide_in_from_top = 0x7f010023;
    public static int slide_out_to_bottom = 0x7f010024;
    public static int slide_out_to_top = 0x7f010025;
    public static int store_promo_appear_anim = 0x7f010026;
    public static int store_promo_disappear_anim = 0x7f010027;
    public static int tt_dislike_animation_dismiss = 0x7f010028;
    public static int tt_dislike_animation_show = 0x7f010029;
    public static int tt_fade_out = 0x7f01002a;
    public static int tt_loading_two_icon_scale = 0x7f01002b;
    public static int tt_text_animation_x_in = 0x7f01002c;
    public static int tt_text_animation_y_in = 0x7f01002d;
    public static int tt_text_animation_y_out = 0x7f01002e;
}
