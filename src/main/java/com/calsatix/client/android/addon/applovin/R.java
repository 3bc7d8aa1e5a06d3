package com.calsatix.client.android.addon.applovin;

/**
 * Resource ids of this package, one nested class per resource kind.
 */
public final class R {
	/**
	 * Holds the Android resource IDs for colors. Each value has the form 0xPPTTEEEE: package byte
	 * 0x7f, type byte 0x06 (shared by every field here), then a 16-bit entry index. For example,
	 * 0x7f06001d splits into package 0x7f, type 0x06 and entry 0x001d = 29. The fields are static but
	 * not final, so they are not compile-time constants. Java cannot inline them and does not accept
	 * them as switch case labels, so compare them with if/else instead.
	 */
	public static final class color {
		/**
		 * IDs are sorted by name, and lookups go through the ID, not the field name. Renaming a field
		 * breaks every reference to it, while the number itself stays what the resource table maps.
		 */
		public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
		public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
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
		 * Entry indexes rise by one through this run. Treat each value as an opaque key, though, and
		 * never compute one ID from a neighbour's by adding an offset.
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
		public static int background_material_light = 0x7f060035;
		/**
		 * The index jumps here from 0x35 to 0x3e. IDs need not be contiguous, so code must not loop
		 * over a numeric range expecting a valid color at every step.
		 */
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
		/**
		 * Another jump, from 0x47 to 0x4d. Each ID is valid only as the exact value given.
		 */
		public static int button_material_dark = 0x7f06004d;
		public static int button_material_light = 0x7f06004e;
		public static int call_notification_answer_color = 0x7f06004f;
		public static int call_notification_decline_color = 0x7f060050;
		/**
		 * This jump, from 0x50 to 0x6f, is larger. Membership in this class is the only list of names
		 * it provides.
		 */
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
		public static int debug_panel_black = 0x7f06007b;
		public static int debug_panel_dark_gray = 0x7f06007c;
		public static int debug_panel_gray = 0x7f06007d;
		public static int debug_panel_green = 0x7f06007e;
		public static int debug_panel_light_gray = 0x7f06007f;
		public static int debug_panel_orange = 0x7f060080;
		public static int debug_panel_red = 0x7f060081;
		public static int debug_panel_white = 0x7f060082;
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
		public static int div_text_dark_disabled_40 = 0x7f060090;
		public static int div_text_dark_disabled_50 = 0x7f060091;
		public static int div_text_dark_disabled_80 = 0x7f060092;
		public static int div_title_menu_color = 0x7f060093;
		public static int div_traffic_item_stroke_color = 0x7f060094;
		public static int dtx_store_promo_bg_fade = 0x7f060095;
		public static int error_color_material_dark = 0x7f060098;
		public static int error_color_material_light = 0x7f060099;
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
		public static int mbridge_black = 0x7f0600ce;
		public static int mbridge_black_66 = 0x7f0600cf;
		public static int mbridge_black_alpha_50 = 0x7f0600d0;
		public static int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600d1;
		public static int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600d2;
		public static int mbridge_color_999999 = 0x7f0600d3;
		public static int mbridge_color_cc000000 = 0x7f0600d4;
		/**
		 * This name differs from the one above only by a trailing digit and has its own ID. The two
		 * fields are separate resources, not aliases.
		 */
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
		/**
		 * Each numbered suffix gets a distinct ID. Resolve each one by its own field.
		 */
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
		public static int notification_action_color_filter = 0x7f06012e;
		public static int notification_icon_bg_color = 0x7f06012f;
		public static int notification_material_background_media_default_color = 0x7f060130;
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
		public static int switch_thumb_disabled_material_dark = 0x7f060148;
		public static int switch_thumb_disabled_material_light = 0x7f060149;
		public static int switch_thumb_material_dark = 0x7f06014a;
		public static int switch_thumb_material_light = 0x7f06014b;
		public static int switch_thumb_normal_material_dark = 0x7f06014c;
		public static int switch_thumb_normal_material_light = 0x7f06014d;
		public static int tooltip_background_dark = 0x7f060150;
		public static int tooltip_background_light = 0x7f060151;
		/**
		 * These field names are hex-like strings used as they stand. The ID comes from the assigned
		 * value, not from anything in the name.
		 */
		public static int tt_000000 = 0x7f060157;
		/**
		 * This name and the one above differ only in length, and each has its own entry.
		 */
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
	}

	/**
	 * Holds the font resource IDs, type byte 0x09. They run in name order from entry 0 to entry 8 with
	 * no gaps. They are not compile-time constants, so they cannot serve as switch labels.
	 */
	public static final class font {
		public static int monetization_ads_internal_font_bold = 0x7f090000;
		public static int monetization_ads_internal_font_light = 0x7f090001;
		public static int monetization_ads_internal_font_medium = 0x7f090002;
		public static int monetization_ads_internal_font_regular = 0x7f090003;
		public static int monetization_ads_internal_font_text_bold = 0x7f090004;
		public static int monetization_ads_internal_font_text_light = 0x7f090005;
		public static int monetization_ads_internal_font_text_medium = 0x7f090006;
		public static int monetization_ads_internal_font_text_regular = 0x7f090007;
		public static int monetization_ads_internal_font_text_regular_italic = 0x7f090008;
	}

	/**
	 * Holds integer resource IDs, type byte 0x0c. Each field is the ID of an integer resource, not the
	 * integer itself, so read the number through the resources lookup.
	 */
	public static final class integer {
		public static int abc_config_activityDefaultDur = 0x7f0c0000;
		public static int abc_config_activityShortDur = 0x7f0c0001;
		/**
		 * The index jumps from 0x01 to 0x07, so IDs are not contiguous here either.
		 */
		public static int cancel_button_image_alpha = 0x7f0c0007;
		public static int config_tooltipAnimTime = 0x7f0c000a;
		/**
		 * This is an ID like the rest, not a version number. Resolve it through resources before
		 * comparing it with anything.
		 */
		public static int google_play_services_version = 0x7f0c0018;
		public static int ia_ib_button_size_dp = 0x7f0c001b;
		public static int ia_ib_toolbar_height_dp = 0x7f0c001c;
		public static int monetization_ads_internal_age_max_lines = 0x7f0c0022;
		public static int monetization_ads_internal_body_max_lines = 0x7f0c0023;
		public static int monetization_ads_internal_domain_max_lines = 0x7f0c0024;
		public static int monetization_ads_internal_price_max_lines = 0x7f0c0025;
		/**
		 * This holds the ID of a star count, not the count. Using this field directly as a count would
		 * give a very large number.
		 */
		public static int monetization_ads_internal_rating_num_stars = 0x7f0c0026;
		public static int monetization_ads_internal_review_count_max_lines = 0x7f0c0027;
		public static int monetization_ads_internal_title_max_lines = 0x7f0c0028;
		public static int monetization_ads_internal_warning_max_lines = 0x7f0c0029;
		public static int monetization_ads_internal_warning_max_lines_landscape_v1 = 0x7f0c002a;
		public static int monetization_instream_internal_domain_max_length = 0x7f0c002b;
		public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_body = 0x7f0c002c;
		public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_media = 0x7f0c002d;
		public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_title = 0x7f0c002e;
		/**
		 * This is the ID of a maximum value, not the maximum. Resolve it before using it as a progress
		 * bar bound.
		 */
		public static int monetization_instream_internal_progress_bar_max = 0x7f0c002f;
		public static int status_bar_notification_info_maxnum = 0x7f0c003e;
	}

	/**
	 * Holds interpolator resource IDs, type byte 0x0d, entries 0 to 6 in name order. The trailing _0
	 * and _1 name separate resources with distinct IDs.
	 */
	public static final class interpolator {
		public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
		public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
		public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
		public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
		public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
		public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
		public static int fast_out_slow_in = 0x7f0d0006;
	}
}
