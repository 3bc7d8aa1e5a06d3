package com.calsatix.client.android.addon.minigames;

/**
 * Holds the resource IDs for this package's colors. Each value is an ID, not a color: 0x7f06001d
 * splits into package 0x7f, type 0x06 and entry 0x001d (29). Resolve it through Resources or
 * ContextCompat.getColor to get the ARGB int. Passing the ID itself where a color is expected
 * paints a wrong, nearly opaque colour and raises no error.
 */
public final class R$color {
    /**
     * Every field here is public, static and not final. Other code can reassign any of them, and a
     * change is seen by all readers. Because none is a compile-time constant, none can be used as
     * a switch case label or an annotation value. Use if/else chains or maps keyed by the ID
     * instead.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    /**
     * Dark and light variants are separate IDs with no numeric link between them. Pick one by the
     * active theme, not by adding or subtracting one from the other.
     */
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
    /**
     * Names of the form abc_ and androidx_ follow the AndroidX AppCompat and Core prefixes. A name
     * that refers to a color state list must be resolved with getColorStateList. Resolving it as a
     * single colour yields only its default state.
     */
    public static int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static int abc_btn_colored_text_material = 0x7f060003;
    public static int abc_color_highlight_material = 0x7f060004;
    public static int abc_decor_view_status_guard = 0x7f060005;
    public static int abc_decor_view_status_guard_light = 0x7f060006;
    public static int abc_hint_foreground_material_dark = 0x7f060007;
    public static int abc_hint_foreground_material_light = 0x7f060008;
    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static int abc_primary_text_material_dark = 0x7f06000b;
    public static int abc_primary_text_material_light = 0x7f06000c;
    public static int abc_search_url_text = 0x7f06000d;
    public static int abc_search_url_text_normal = 0x7f06000e;
    public static int abc_search_url_text_pressed = 0x7f06000f;
    public static int abc_search_url_text_selected = 0x7f060010;
    public static int abc_secondary_text_material_dark = 0x7f060011;
    public static int abc_secondary_text_material_light = 0x7f060012;
    /**
     * The tint entries follow each other alphabetically. Their numeric order is a side effect of
     * that sorting. Code must not loop over a range of these IDs, because adding or renaming any
     * color shifts every entry after it.
     */
    public static int abc_tint_btn_checkable = 0x7f060013;
    public static int abc_tint_default = 0x7f060014;
    public static int abc_tint_edittext = 0x7f060015;
    public static int abc_tint_seek_thumb = 0x7f060016;
    public static int abc_tint_spinner = 0x7f060017;
    public static int abc_tint_switch_track = 0x7f060018;
    public static int accent_material_dark = 0x7f060019;
    public static int accent_material_light = 0x7f06001a;
    public static int androidx_core_ripple_material_light = 0x7f06001b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
    /**
     * The applovin_sdk_ entries use mixed-case suffixes. The name must be matched exactly when
     * looked up with Resources.getIdentifier, which returns 0 for an unknown name rather than
     * throwing.
     */
    public static int applovin_sdk_adBadgeTextColor = 0x7f06001d;
    public static int applovin_sdk_adControlbutton_brightBlueColor = 0x7f06001e;
    public static int applovin_sdk_brand_color = 0x7f06001f;
    public static int applovin_sdk_brand_color_dark = 0x7f060020;
    public static int applovin_sdk_checkmarkColor = 0x7f060021;
    public static int applovin_sdk_ctaButtonColor = 0x7f060022;
    public static int applovin_sdk_ctaButtonPressedColor = 0x7f060023;
    public static int applovin_sdk_disclosureButtonColor = 0x7f060024;
    public static int applovin_sdk_grayColor = 0x7f060025;
    public static int applovin_sdk_greenColor = 0x7f060026;
    public static int applovin_sdk_highlightListItemColor = 0x7f060027;
    public static int applovin_sdk_highlightTextColor = 0x7f060028;
    public static int applovin_sdk_listViewBackground = 0x7f060029;
    public static int applovin_sdk_listViewSectionTextColor = 0x7f06002a;
    public static int applovin_sdk_orangeColor = 0x7f06002b;
    public static int applovin_sdk_starColor = 0x7f06002c;
    public static int applovin_sdk_switchThumbColor = 0x7f06002d;
    public static int applovin_sdk_switchTrackDisabledColor = 0x7f06002e;
    public static int applovin_sdk_textColorPrimary = 0x7f06002f;
    public static int applovin_sdk_warningColor = 0x7f060030;
    public static int applovin_sdk_xmarkColor = 0x7f060031;
    public static int background_floating_material_dark = 0x7f060032;
    public static int background_floating_material_light = 0x7f060033;
    public static int background_material_dark = 0x7f060034;
    /**
     * Entry numbers jump here, from 0x35 to 0x3e. IDs in this class are not contiguous, so the
     * count of fields cannot be derived from the first and last values.
     */
    public static int background_material_light = 0x7f060035;
    public static int bright_foreground_disabled_material_dark = 0x7f06003e;
    public static int bright_foreground_disabled_material_light = 0x7f06003f;
    public static int bright_foreground_inverse_material_dark = 0x7f060040;
    public static int bright_foreground_inverse_material_light = 0x7f060041;
    public static int bright_foreground_material_dark = 0x7f060042;
    public static int bright_foreground_material_light = 0x7f060043;
    public static int browser_actions_bg_grey = 0x7f060044;
    public static int browser_actions_divider_color = 0x7f060045;
    public static int browser_actions_text_color = 0x7f060046;
    public static int browser_actions_title_color = 0x7f060047;
    public static int btn_checkable_group_text_color_selector = 0x7f060048;
    public static int btn_checkable_text_color_selector = 0x7f060049;
    /**
     * Another jump in entry numbers, from 0x49 to 0x4c. Never compute an ID by offset from a
     * neighbouring field. Always read the named field.
     */
    public static int btn_tab_radio_text_color = 0x7f06004c;
    public static int button_material_dark = 0x7f06004d;
    public static int button_material_light = 0x7f06004e;
    public static int call_notification_answer_color = 0x7f06004f;
    public static int call_notification_decline_color = 0x7f060050;
    public static int cardview_dark_background = 0x7f060051;
    public static int cardview_light_background = 0x7f060052;
    public static int cardview_shadow_end_color = 0x7f060053;
    public static int cardview_shadow_start_color = 0x7f060054;
    /**
     * The career_level_bonuses_table_ group keeps separate IDs for even and odd rows. A row's
     * background must be chosen by index parity, and a single shared ID would break the
     * alternation.
     */
    public static int career_level_bonuses_table_border_color = 0x7f060055;
    public static int career_level_bonuses_table_header_bg_color = 0x7f060056;
    public static int career_level_bonuses_table_header_text_actual_color = 0x7f060057;
    public static int career_level_bonuses_table_header_text_color = 0x7f060058;
    public static int career_level_bonuses_table_row_bonus_actual_color = 0x7f060059;
    public static int career_level_bonuses_table_row_bonus_color = 0x7f06005a;
    public static int career_level_bonuses_table_row_even_bg_color = 0x7f06005b;
    public static int career_level_bonuses_table_row_name_color = 0x7f06005c;
    public static int career_level_bonuses_table_row_odd_bg_color = 0x7f06005d;
    /**
     * The com_facebook_ and common_google_signin_ groups follow the naming of the Facebook and
     * Google Sign-In libraries. Renaming them here without the matching resource leaves the ID
     * pointing at nothing the library expects.
     */
    public static int com_facebook_blue = 0x7f06005e;
    public static int com_facebook_button_background_color = 0x7f06005f;
    public static int com_facebook_button_background_color_disabled = 0x7f060060;
    public static int com_facebook_button_background_color_pressed = 0x7f060061;
    public static int com_facebook_button_send_background_color = 0x7f060062;
    public static int com_facebook_button_send_background_color_pressed = 0x7f060063;
    public static int com_facebook_button_text_color = 0x7f060064;
    public static int com_facebook_device_auth_text = 0x7f060065;
    public static int com_facebook_likeboxcountview_border_color = 0x7f060066;
    public static int com_facebook_likeboxcountview_text_color = 0x7f060067;
    public static int com_facebook_likeview_text_color = 0x7f060068;
    public static int com_facebook_messenger_blue = 0x7f060069;
    public static int com_facebook_primary_button_disabled_text_color = 0x7f06006a;
    public static int com_facebook_primary_button_pressed_text_color = 0x7f06006b;
    public static int com_facebook_primary_button_text_color = 0x7f06006c;
    public static int com_facebook_send_button_text_color = 0x7f06006d;
    public static int com_smart_login_code = 0x7f06006e;
    public static int common_google_signin_btn_text_dark = 0x7f06006f;
    public static int common_google_signin_btn_text_dark_default = 0x7f060070;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f060071;
    public static int common_google_signin_btn_text_dark_focused = 0x7f060072;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f060073;
    public static int common_google_signin_btn_text_light = 0x7f060074;
    public static int common_google_signin_btn_text_light_default = 0x7f060075;
    public static int common_google_signin_btn_text_light_disabled = 0x7f060076;
    public static int common_google_signin_btn_text_light_focused = 0x7f060077;
    public static int common_google_signin_btn_text_light_pressed = 0x7f060078;
    public static int common_google_signin_btn_tint = 0x7f060079;
    public static int contact_item_nick_color = 0x7f06007a;
    /**
     * The debug_panel_ colors are ordinary IDs. Nothing in this class restricts them to debug
     * builds.
     */
    public static int debug_panel_black = 0x7f06007b;
    public static int debug_panel_dark_gray = 0x7f06007c;
    public static int debug_panel_gray = 0x7f06007d;
    public static int debug_panel_green = 0x7f06007e;
    public static int debug_panel_light_gray = 0x7f06007f;
    public static int debug_panel_orange = 0x7f060080;
    public static int debug_panel_red = 0x7f060081;
    public static int debug_panel_white = 0x7f060082;
    public static int default_circle_indicator_fill_color = 0x7f060083;
    public static int default_circle_indicator_page_color = 0x7f060084;
    public static int default_circle_indicator_stroke_color = 0x7f060085;
    public static int dim_foreground_disabled_material_dark = 0x7f060086;
    public static int dim_foreground_disabled_material_light = 0x7f060087;
    public static int dim_foreground_material_dark = 0x7f060088;
    public static int dim_foreground_material_light = 0x7f060089;
    public static int div_accent_color = 0x7f06008a;
    public static int div_button_color = 0x7f06008b;
    public static int div_indicator_default_color = 0x7f06008c;
    public static int div_indicator_selected_color = 0x7f06008d;
    public static int div_separator_color = 0x7f06008e;
    public static int div_tab_indicator = 0x7f06008f;
    /**
     * The numeric suffixes 40, 50 and 80 belong to the names only. They are not part of the ID,
     * and nothing here makes them a usable number.
     */
    public static int div_text_dark_disabled_40 = 0x7f060090;
    public static int div_text_dark_disabled_50 = 0x7f060091;
    public static int div_text_dark_disabled_80 = 0x7f060092;
    public static int div_title_menu_color = 0x7f060093;
    public static int div_traffic_item_stroke_color = 0x7f060094;
    public static int dtx_store_promo_bg_fade = 0x7f060095;
    public static int edit_hint_text_color = 0x7f060096;
    public static int edit_text_color = 0x7f060097;
    public static int error_color_material_dark = 0x7f060098;
    public static int error_color_material_light = 0x7f060099;
    /**
     * Entry numbers jump again, from 0x99 to 0xa1, and then from 0xa2 to 0xa4. The field order
     * follows the names, not a dense index.
     */
    public static int foreground_material_dark = 0x7f0600a1;
    public static int foreground_material_light = 0x7f0600a2;
    public static int highlighted_text_material_dark = 0x7f0600a4;
    public static int highlighted_text_material_light = 0x7f0600a5;
    public static int ia_blank_background = 0x7f0600a6;
    public static int ia_close_rewarded_button_background_color = 0x7f0600a7;
    public static int ia_close_rewarded_button_color = 0x7f0600a8;
    public static int ia_close_rewarded_dialog_background = 0x7f0600a9;
    public static int ia_close_rewarded_sub_title_color = 0x7f0600aa;
    public static int ia_close_rewarded_title_color = 0x7f0600ab;
    public static int ia_endcard_background = 0x7f0600ac;
    public static int ia_fullscreen_background = 0x7f0600ad;
    public static int ia_fyber_accent = 0x7f0600ae;
    public static int ia_fyber_identifier_bg_color = 0x7f0600af;
    public static int ia_fyber_white = 0x7f0600b0;
    public static int ia_mraid_expanded_dimmed_bk = 0x7f0600b1;
    public static int ia_overlay_bg_color = 0x7f0600b2;
    public static int ia_overlay_stroke_color = 0x7f0600b3;
    public static int ia_transparent_background = 0x7f0600b4;
    public static int ia_video_background_color = 0x7f0600b5;
    public static int ia_video_overlay_stroke = 0x7f0600b6;
    public static int ia_video_overlay_text = 0x7f0600b7;
    public static int ia_video_overlay_text_background = 0x7f0600b8;
    public static int ia_video_overlay_text_background_pressed = 0x7f0600b9;
    public static int ia_video_overlay_text_shadow = 0x7f0600ba;
    public static int ia_video_progressbar = 0x7f0600bb;
    public static int ia_video_progressbar_background = 0x7f0600bc;
    public static int ia_video_progressbar_green = 0x7f0600bd;
    public static int ia_video_transparent_overlay = 0x7f0600be;
    public static int im_browser_bg = 0x7f0600bf;
    public static int im_browser_loader_bg = 0x7f0600c0;
    public static int lobby_settings_button_dev_indicator_tint_color = 0x7f0600c1;
    public static int material_blue_grey_800 = 0x7f0600c2;
    public static int material_blue_grey_900 = 0x7f0600c3;
    public static int material_blue_grey_950 = 0x7f0600c4;
    public static int material_deep_teal_200 = 0x7f0600c5;
    public static int material_deep_teal_500 = 0x7f0600c6;
    public static int material_grey_100 = 0x7f0600c7;
    public static int material_grey_300 = 0x7f0600c8;
    public static int material_grey_50 = 0x7f0600c9;
    public static int material_grey_600 = 0x7f0600ca;
    public static int material_grey_800 = 0x7f0600cb;
    public static int material_grey_850 = 0x7f0600cc;
    public static int material_grey_900 = 0x7f0600cd;
    /**
     * The mbridge_ names that end in hex-like text are plain identifiers. The resolved colour must
     * come from the resource, not from parsing the field name.
     */
    public static int mbridge_black = 0x7f0600ce;
    public static int mbridge_black_66 = 0x7f0600cf;
    public static int mbridge_black_alpha_50 = 0x7f0600d0;
    public static int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600d1;
    public static int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600d2;
    public static int mbridge_color_999999 = 0x7f0600d3;
    public static int mbridge_color_cc000000 = 0x7f0600d4;
    public static int mbridge_color_cc0000001 = 0x7f0600d5;
    public static int mbridge_common_white = 0x7f0600d6;
    public static int mbridge_cpb_blue = 0x7f0600d7;
    public static int mbridge_cpb_blue_dark = 0x7f0600d8;
    public static int mbridge_cpb_green = 0x7f0600d9;
    public static int mbridge_cpb_green_dark = 0x7f0600da;
    public static int mbridge_cpb_grey = 0x7f0600db;
    public static int mbridge_cpb_red = 0x7f0600dc;
    public static int mbridge_cpb_red_dark = 0x7f0600dd;
    public static int mbridge_cpb_white = 0x7f0600de;
    public static int mbridge_dd_grey = 0x7f0600df;
    public static int mbridge_ee_grey = 0x7f0600e0;
    public static int mbridge_interstitial_black = 0x7f0600e1;
    public static int mbridge_interstitial_white = 0x7f0600e2;
    public static int mbridge_more_offer_list_bg = 0x7f0600e3;
    public static int mbridge_nativex_cta_txt_nor = 0x7f0600e4;
    public static int mbridge_nativex_cta_txt_pre = 0x7f0600e5;
    public static int mbridge_nativex_land_cta_bg_nor = 0x7f0600e6;
    public static int mbridge_nativex_por_cta_bg_nor = 0x7f0600e7;
    public static int mbridge_nativex_por_cta_bg_pre = 0x7f0600e8;
    public static int mbridge_nativex_sound_bg = 0x7f0600e9;
    public static int mbridge_purple_200 = 0x7f0600ea;
    public static int mbridge_purple_500 = 0x7f0600eb;
    public static int mbridge_purple_700 = 0x7f0600ec;
    public static int mbridge_reward_black = 0x7f0600ed;
    public static int mbridge_reward_cta_bg = 0x7f0600ee;
    public static int mbridge_reward_desc_textcolor = 0x7f0600ef;
    public static int mbridge_reward_endcard_hor_bg = 0x7f0600f0;
    public static int mbridge_reward_endcard_land_bg = 0x7f0600f1;
    public static int mbridge_reward_endcard_line_bg = 0x7f0600f2;
    public static int mbridge_reward_endcard_vast_bg = 0x7f0600f3;
    public static int mbridge_reward_kiloo_background = 0x7f0600f4;
    public static int mbridge_reward_layer_text_bg = 0x7f0600f5;
    public static int mbridge_reward_minicard_bg = 0x7f0600f6;
    public static int mbridge_reward_six_black_transparent = 0x7f0600f7;
    public static int mbridge_reward_six_black_transparent1 = 0x7f0600f8;
    public static int mbridge_reward_six_black_transparent2 = 0x7f0600f9;
    public static int mbridge_reward_title_textcolor = 0x7f0600fa;
    public static int mbridge_reward_white = 0x7f0600fb;
    public static int mbridge_splash_count_time_skip_text_color = 0x7f0600fc;
    public static int mbridge_teal_200 = 0x7f0600fd;
    public static int mbridge_teal_700 = 0x7f0600fe;
    public static int mbridge_video_common_alertview_bg = 0x7f0600ff;
    public static int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060100;
    public static int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060101;
    public static int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060102;
    public static int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060103;
    public static int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060104;
    public static int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060105;
    public static int mbridge_video_common_alertview_content_textcolor = 0x7f060106;
    public static int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060107;
    public static int mbridge_video_common_alertview_title_textcolor = 0x7f060108;
    public static int mbridge_white = 0x7f060109;
    /**
     * The monetization_ads_internal_ group is long. Its IDs run in alphabetical order of the full
     * name, so a new entry inserted into the group moves every later ID in this class.
     */
    public static int monetization_ads_internal_age_text_color = 0x7f06010a;
    public static int monetization_ads_internal_app_install_call_to_action_green = 0x7f06010b;
    public static int monetization_ads_internal_app_install_media_view_foreground = 0x7f06010c;
    public static int monetization_ads_internal_app_install_timer_text_color_dark = 0x7f06010d;
    public static int monetization_ads_internal_app_install_timer_text_color_light = 0x7f06010e;
    public static int monetization_ads_internal_call_to_action_background_color = 0x7f06010f;
    public static int monetization_ads_internal_call_to_action_background_color_blue = 0x7f060110;
    public static int monetization_ads_internal_call_to_action_background_color_yellow = 0x7f060111;
    public static int monetization_ads_internal_call_to_action_blue = 0x7f060112;
    public static int monetization_ads_internal_call_to_action_ripple_highlight_dark_color = 0x7f060113;
    public static int monetization_ads_internal_call_to_action_ripple_highlight_light_color = 0x7f060114;
    public static int monetization_ads_internal_call_to_action_text_color = 0x7f060115;
    public static int monetization_ads_internal_call_to_action_text_color_black = 0x7f060116;
    public static int monetization_ads_internal_domain_grey_text_color = 0x7f060117;
    public static int monetization_ads_internal_grey_text_color = 0x7f060118;
    public static int monetization_ads_internal_header_background_end = 0x7f060119;
    public static int monetization_ads_internal_header_background_start = 0x7f06011a;
    public static int monetization_ads_internal_instream_advertiser_block_color_focused = 0x7f06011b;
    public static int monetization_ads_internal_instream_advertiser_block_color_unfocused = 0x7f06011c;
    public static int monetization_ads_internal_instream_background = 0x7f06011d;
    public static int monetization_ads_internal_instream_background_color = 0x7f06011e;
    public static int monetization_ads_internal_instream_call_to_action_block_color = 0x7f06011f;
    public static int monetization_ads_internal_instream_progress_bar_color = 0x7f060120;
    public static int monetization_ads_internal_instream_skip_background_color = 0x7f060121;
    public static int monetization_ads_internal_instream_skip_text_color = 0x7f060122;
    public static int monetization_ads_internal_instream_sponsored_text_color = 0x7f060123;
    public static int monetization_ads_internal_price_text_color = 0x7f060124;
    public static int monetization_ads_internal_review_count_text_color = 0x7f060125;
    public static int monetization_ads_internal_reward_controls_background_gray = 0x7f060126;
    public static int monetization_ads_internal_rewarded_close_verification_text_color = 0x7f060127;
    public static int monetization_ads_internal_sponsored_text_color = 0x7f060128;
    public static int monetization_ads_internal_text_color_white = 0x7f060129;
    public static int monetization_ads_internal_warning_text_color = 0x7f06012a;
    /**
     * Decrease and increase colours for cash changes are two distinct IDs. Choose between them by
     * the sign of the change. A change of zero has no ID of its own here and needs an explicit
     * choice in calling code.
     */
    public static int money_operations_history_list_cash_change_decrease_color = 0x7f06012b;
    public static int money_operations_history_list_cash_change_increase_color = 0x7f06012c;
    public static int not_enough_money_text_color = 0x7f06012d;
    public static int notification_action_color_filter = 0x7f06012e;
    public static int notification_icon_bg_color = 0x7f06012f;
    public static int notification_material_background_media_default_color = 0x7f060130;
    /**
     * Offline and online status colours are separate IDs. A status that is neither must be handled
     * by the caller, since no third ID exists for it.
     */
    public static int offline_status_color = 0x7f060131;
    public static int online_status_color = 0x7f060132;
    public static int other_login_types_dialog_contact_support_text_color = 0x7f060133;
    /**
     * Entry numbers jump from 0x133 to 0x137, and later from 0x13e to 0x141. Treat each field as
     * an opaque key.
     */
    public static int primary_dark_material_dark = 0x7f060137;
    public static int primary_dark_material_light = 0x7f060138;
    public static int primary_material_dark = 0x7f060139;
    public static int primary_material_light = 0x7f06013a;
    public static int primary_text_default_material_dark = 0x7f06013b;
    public static int primary_text_default_material_light = 0x7f06013c;
    public static int primary_text_disabled_material_dark = 0x7f06013d;
    public static int primary_text_disabled_material_light = 0x7f06013e;
    public static int ripple_material_dark = 0x7f060141;
    public static int ripple_material_light = 0x7f060142;
    public static int secondary_text_default_material_dark = 0x7f060143;
    public static int secondary_text_default_material_light = 0x7f060144;
    public static int secondary_text_disabled_material_dark = 0x7f060145;
    public static int secondary_text_disabled_material_light = 0x7f060146;
    public static int super_jackpot_old_price_text_color = 0x7f060147;
    public static int switch_thumb_disabled_material_dark = 0x7f060148;
    public static int switch_thumb_disabled_material_light = 0x7f060149;
    public static int switch_thumb_material_dark = 0x7f06014a;
    public static int switch_thumb_material_light = 0x7f06014b;
    public static int switch_thumb_normal_material_dark = 0x7f06014c;
    public static int switch_thumb_normal_material_light = 0x7f06014d;
    /**
     * Even and odd row colours for generic table lists work the same way as the career bonus
     * table. Alternate them by row index.
     */
    public static int table_list_row_even_color = 0x7f06014e;
    public static int table_list_row_odd_color = 0x7f06014f;
    public static int tooltip_background_dark = 0x7f060150;
    public static int tooltip_background_light = 0x7f060151;
    public static int tournament_members_default_color = 0x7f060152;
    public static int tournament_members_finish_tournament_color = 0x7f060153;
    public static int tournament_members_finish_tournament_with_prize_color = 0x7f060154;
    public static int tournaments_list_pressed_row_color = 0x7f060155;
    public static int tournaments_list_selected_row_color = 0x7f060156;
    /**
     * The tt_ names are kept exactly as they stand. Their suffixes are part of the identifier and
     * must not be read as colour values.
     */
    public static int tt_000000 = 0x7f060157;
    public static int tt_00000000 = 0x7f060158;
    public static int tt_1e000000 = 0x7f060159;
    public static int tt_2a90d7 = 0x7f06015a;
    public static int tt_4a90e2 = 0x7f06015b;
    public static int tt_72000000 = 0x7f06015c;
    public static int tt_7f2a90d7 = 0x7f06015d;
    public static int tt_88000000 = 0x7f06015e;
    public static int tt_b2000000 = 0x7f06015f;
    public static int tt_bf161823 = 0x7f060160;
    public static int tt_e0e0e0 = 0x7f060161;
    public static int tt_e4ffffff = 0x7f060162;
    public static int tt_fde6e6e6 = 0x7f060163;
    public static int tt_fdffffff = 0x7f060164;
    public static int tt_ff1a1a1a = 0x7f060165;
    public static int tt_ffffff = 0x7f060166;
    /**
     * The vpi__ prefix contains a double underscore. Any lookup by name must use the full name as
     * it stands.
     */
    public static int vpi__background_holo_dark = 0x7f060167;
    public static int vpi__background_holo_light = 0x7f060168;
    public static int vpi__bright_foreground_disabled_holo_dark = 0x7f060169;
    public static int vpi__bright_foreground_disabled_holo_light = 0x7f06016a;
    public static int vpi__bright_foreground_holo_dark = 0x7f06016b;
    public static int vpi__bright_foreground_holo_light = 0x7f06016c;
    public static int vpi__bright_foreground_inverse_holo_dark = 0x7f06016d;
    public static int vpi__bright_foreground_inverse_holo_light = 0x7f06016e;
    /**
     * The gradient end entry sorts before the start entry, so their IDs run end then start. Code
     * must pass each by name to the gradient, not by numeric order.
     */
    public static int window_bg_gradient_end_color = 0x7f06016f;
    public static int window_bg_gradient_start_color = 0x7f060170;
}
