package com.calsatix.client.android.addon.minigames;

/**
 * Holds the integer IDs of the dimension resources visible to this package, one public static int
 * per resource name. The fields are not final, so none of them is a compile-time constant. Every
 * read loads the current value at run time instead of a copy baked into the calling class, and a
 * regenerated ID reaches callers without recompiling them. The cost is that none of these can
 * serve as a case label in a switch, which needs constants, so callers must compare them with
 * if/else. Because the fields are writable, assigning to one changes the ID every later reader in
 * the process gets.
 */
public final class R$dimen {
    /**
     * Each value is a resource ID, never a size. Using the int itself as pixels gives a huge
     * unrelated number: 0x7f070005 is 2131165189. Turn the ID into a size with
     * Resources.getDimension (a float, scaled for the current configuration),
     * getDimensionPixelOffset (truncated to int) or getDimensionPixelSize (rounded, and at least
     * one pixel for a non-zero value). An ID that the current Resources does not know makes those
     * getters throw Resources.NotFoundException.
     */
    public static int abc_action_bar_content_inset_material = 0x7f070005;
    public static int abc_action_bar_content_inset_with_nav = 0x7f070006;
    public static int abc_action_bar_default_height_material = 0x7f070007;
    public static int abc_action_bar_default_padding_end_material = 0x7f070008;
    public static int abc_action_bar_default_padding_start_material = 0x7f070009;
    public static int abc_action_bar_elevation_material = 0x7f07000a;
    public static int abc_action_bar_icon_vertical_padding_material = 0x7f07000b;
    public static int abc_action_bar_overflow_padding_end_material = 0x7f07000c;
    public static int abc_action_bar_overflow_padding_start_material = 0x7f07000d;
    public static int abc_action_bar_stacked_max_height = 0x7f07000e;
    public static int abc_action_bar_stacked_tab_max_width = 0x7f07000f;
    public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f070010;
    public static int abc_action_bar_subtitle_top_margin_material = 0x7f070011;
    public static int abc_action_button_min_height_material = 0x7f070012;
    public static int abc_action_button_min_width_material = 0x7f070013;
    public static int abc_action_button_min_width_overflow_material = 0x7f070014;
    public static int abc_alert_dialog_button_bar_height = 0x7f070015;
    public static int abc_alert_dialog_button_dimen = 0x7f070016;
    public static int abc_button_inset_horizontal_material = 0x7f070017;
    public static int abc_button_inset_vertical_material = 0x7f070018;
    public static int abc_button_padding_horizontal_material = 0x7f070019;
    public static int abc_button_padding_vertical_material = 0x7f07001a;
    public static int abc_cascading_menus_min_smallest_width = 0x7f07001b;
    public static int abc_config_prefDialogWidth = 0x7f07001c;
    public static int abc_control_corner_material = 0x7f07001d;
    public static int abc_control_inset_material = 0x7f07001e;
    public static int abc_control_padding_material = 0x7f07001f;
    public static int abc_dialog_corner_radius_material = 0x7f070020;
    public static int abc_dialog_fixed_height_major = 0x7f070021;
    public static int abc_dialog_fixed_height_minor = 0x7f070022;
    public static int abc_dialog_fixed_width_major = 0x7f070023;
    public static int abc_dialog_fixed_width_minor = 0x7f070024;
    public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070025;
    public static int abc_dialog_list_padding_top_no_title = 0x7f070026;
    public static int abc_dialog_min_width_major = 0x7f070027;
    public static int abc_dialog_min_width_minor = 0x7f070028;
    public static int abc_dialog_padding_material = 0x7f070029;
    public static int abc_dialog_padding_top_material = 0x7f07002a;
    public static int abc_dialog_title_divider_material = 0x7f07002b;
    /**
     * Entries named for alpha, like this one, are still dimension resources and are read through
     * the same Resources getters. The ID does not say what kind of number the resource stores;
     * only the resource itself decides that.
     */
    public static int abc_disabled_alpha_material_dark = 0x7f07002c;
    public static int abc_disabled_alpha_material_light = 0x7f07002d;
    public static int abc_dropdownitem_icon_width = 0x7f07002e;
    public static int abc_dropdownitem_text_padding_left = 0x7f07002f;
    public static int abc_dropdownitem_text_padding_right = 0x7f070030;
    public static int abc_edit_text_inset_bottom_material = 0x7f070031;
    public static int abc_edit_text_inset_horizontal_material = 0x7f070032;
    public static int abc_edit_text_inset_top_material = 0x7f070033;
    public static int abc_floating_window_z = 0x7f070034;
    public static int abc_list_item_height_large_material = 0x7f070035;
    public static int abc_list_item_height_material = 0x7f070036;
    public static int abc_list_item_height_small_material = 0x7f070037;
    public static int abc_list_item_padding_horizontal_material = 0x7f070038;
    public static int abc_panel_menu_list_width = 0x7f070039;
    public static int abc_progress_bar_height_material = 0x7f07003a;
    public static int abc_search_view_preferred_height = 0x7f07003b;
    public static int abc_search_view_preferred_width = 0x7f07003c;
    public static int abc_seekbar_track_background_height_material = 0x7f07003d;
    public static int abc_seekbar_track_progress_height_material = 0x7f07003e;
    public static int abc_select_dialog_padding_start_material = 0x7f07003f;
    public static int abc_star_big = 0x7f070040;
    public static int abc_star_medium = 0x7f070041;
    public static int abc_star_small = 0x7f070042;
    public static int abc_switch_padding = 0x7f070043;
    public static int abc_text_size_body_1_material = 0x7f070044;
    public static int abc_text_size_body_2_material = 0x7f070045;
    public static int abc_text_size_button_material = 0x7f070046;
    public static int abc_text_size_caption_material = 0x7f070047;
    public static int abc_text_size_display_1_material = 0x7f070048;
    public static int abc_text_size_display_2_material = 0x7f070049;
    public static int abc_text_size_display_3_material = 0x7f07004a;
    public static int abc_text_size_display_4_material = 0x7f07004b;
    public static int abc_text_size_headline_material = 0x7f07004c;
    public static int abc_text_size_large_material = 0x7f07004d;
    public static int abc_text_size_medium_material = 0x7f07004e;
    public static int abc_text_size_menu_header_material = 0x7f07004f;
    public static int abc_text_size_menu_material = 0x7f070050;
    public static int abc_text_size_small_material = 0x7f070051;
    public static int abc_text_size_subhead_material = 0x7f070052;
    public static int abc_text_size_subtitle_material_toolbar = 0x7f070053;
    public static int abc_text_size_title_material = 0x7f070054;
    public static int abc_text_size_title_material_toolbar = 0x7f070055;
    /**
     * Game-specific entries sit in the same ID range as the library ones around them. Adding or
     * removing any name can shift the entry index of every name sorted after it, which is why
     * nothing should hold on to a raw value.
     */
    public static int achievement_big_size = 0x7f070056;
    public static int achievement_size = 0x7f070057;
    public static int action_banner_height = 0x7f070058;
    public static int action_banner_width = 0x7f070059;
    /**
     * Prefixed names from different libraries all share this one class and one ID range. The
     * prefix is only part of the name. Java allows one field per name, so two sources declaring
     * the same resource name would end up with a single field and a single ID.
     */
    public static int applovin_sdk_actionBarHeight = 0x7f07005a;
    public static int applovin_sdk_adControlButton_height = 0x7f07005b;
    public static int applovin_sdk_adControlButton_width = 0x7f07005c;
    public static int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f07005d;
    public static int applovin_sdk_mediationDebuggerSectionHeight = 0x7f07005e;
    public static int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f07005f;
    public static int applovin_sdk_mrec_height = 0x7f070060;
    public static int applovin_sdk_mrec_width = 0x7f070061;
    public static int avatar_image_max_height = 0x7f070062;
    public static int avatar_image_max_width = 0x7f070063;
    public static int avatar_notification_image_size = 0x7f070064;
    public static int avatar_size_large = 0x7f070065;
    public static int avatar_size_normal = 0x7f070066;
    public static int avatar_size_preview = 0x7f070067;
    public static int avatar_size_small = 0x7f070068;
    public static int bottom_bar_height = 0x7f07006a;
    public static int browser_actions_context_menu_max_width = 0x7f07006b;
    public static int browser_actions_context_menu_min_padding = 0x7f07006c;
    public static int button_level_bonuses_width = 0x7f07006d;
    public static int captcha_height = 0x7f07006e;
    public static int captcha_width = 0x7f07006f;
    public static int cardview_compat_inset_shadow = 0x7f070070;
    public static int cardview_default_elevation = 0x7f070071;
    public static int cardview_default_radius = 0x7f070072;
    public static int career_level_bonuses_table_border_width = 0x7f070073;
    public static int cashier_currency_frame_width = 0x7f070074;
    public static int cashier_currency_frame_width_with_button = 0x7f070075;
    public static int cashier_price_plate_height = 0x7f070076;
    public static int cashier_price_plate_width = 0x7f070077;
    public static int chats_messages_max_width = 0x7f070078;
    public static int chats_tab_width = 0x7f070079;
    /**
     * This prefix group is ordinary entries in the same range. Nothing in this class groups them
     * apart from their shared name prefix.
     */
    public static int com_facebook_auth_dialog_corner_radius = 0x7f07007a;
    public static int com_facebook_auth_dialog_corner_radius_oversized = 0x7f07007b;
    public static int com_facebook_button_corner_radius = 0x7f07007c;
    public static int com_facebook_button_login_corner_radius = 0x7f07007d;
    public static int com_facebook_likeboxcountview_border_radius = 0x7f07007e;
    public static int com_facebook_likeboxcountview_border_width = 0x7f07007f;
    public static int com_facebook_likeboxcountview_caret_height = 0x7f070080;
    public static int com_facebook_likeboxcountview_caret_width = 0x7f070081;
    public static int com_facebook_likeboxcountview_text_padding = 0x7f070082;
    public static int com_facebook_likeboxcountview_text_size = 0x7f070083;
    public static int com_facebook_likeview_edge_padding = 0x7f070084;
    public static int com_facebook_likeview_internal_padding = 0x7f070085;
    public static int com_facebook_likeview_text_size = 0x7f070086;
    public static int com_facebook_profilepictureview_preset_size_large = 0x7f070087;
    public static int com_facebook_profilepictureview_preset_size_normal = 0x7f070088;
    public static int com_facebook_profilepictureview_preset_size_small = 0x7f070089;
    public static int compat_button_inset_horizontal_material = 0x7f07008a;
    public static int compat_button_inset_vertical_material = 0x7f07008b;
    public static int compat_button_padding_horizontal_material = 0x7f07008c;
    public static int compat_button_padding_vertical_material = 0x7f07008d;
    public static int compat_control_corner_material = 0x7f07008e;
    public static int compat_notification_large_icon_max_height = 0x7f07008f;
    public static int compat_notification_large_icon_max_width = 0x7f070090;
    public static int debug_panel_corner_radius_large = 0x7f070091;
    public static int debug_panel_corner_radius_medium = 0x7f070092;
    public static int debug_panel_corner_radius_small = 0x7f070093;
    public static int debug_panel_line_spacing_body1 = 0x7f070094;
    public static int debug_panel_line_spacing_body2 = 0x7f070095;
    public static int debug_panel_line_spacing_header1 = 0x7f070096;
    public static int debug_panel_line_spacing_header2 = 0x7f070097;
    public static int debug_panel_space_large = 0x7f070098;
    public static int debug_panel_space_medium = 0x7f070099;
    public static int debug_panel_space_medium_large = 0x7f07009a;
    /**
     * A name mentioning negative describes the stored value, not the ID, which is positive like
     * every other entry here. Whether the size read back is negative depends on the resource.
     */
    public static int debug_panel_space_medium_large_negative = 0x7f07009b;
    public static int debug_panel_space_small = 0x7f07009c;
    public static int debug_panel_space_small_extra = 0x7f07009d;
    public static int debug_panel_space_small_negative = 0x7f07009e;
    public static int debug_panel_text_body1 = 0x7f07009f;
    public static int debug_panel_text_body2 = 0x7f0700a0;
    public static int debug_panel_text_header1 = 0x7f0700a1;
    public static int debug_panel_text_header2 = 0x7f0700a2;
    public static int default_circle_indicator_radius = 0x7f0700a3;
    public static int default_circle_indicator_stroke_width = 0x7f0700a4;
    public static int default_gap = 0x7f0700a5;
    public static int default_gap_double = 0x7f0700a6;
    public static int default_gap_half = 0x7f0700a7;
    public static int default_gap_quad = 0x7f0700a8;
    public static int default_gap_triple = 0x7f0700a9;
    public static int default_margin = 0x7f0700aa;
    /**
     * Mixed-case names such as this one are ordinary fields. Java names are case-sensitive, so the
     * name must be written exactly as declared, and it sorts among the lowercase names by
     * character.
     */
    public static int dialogButtonsWeightSum = 0x7f0700ae;
    public static int dialogMajorHeightWeight = 0x7f0700af;
    public static int dialogMajorWeight = 0x7f0700b0;
    public static int dialogMinorHeightWeight = 0x7f0700b1;
    public static int dialogMinorWeight = 0x7f0700b2;
    public static int dialogWidth = 0x7f0700b3;
    public static int disabled_alpha_material_dark = 0x7f0700b4;
    public static int disabled_alpha_material_light = 0x7f0700b5;
    public static int div_button_height = 0x7f0700b6;
    public static int div_button_image_size = 0x7f0700b7;
    public static int div_button_text_horizontal_image_padding = 0x7f0700b8;
    public static int div_button_text_horizontal_padding = 0x7f0700b9;
    public static int div_button_text_vertical_padding = 0x7f0700ba;
    public static int div_compound_drawable_padding = 0x7f0700bb;
    public static int div_compound_drawable_vertical_padding = 0x7f0700bc;
    public static int div_footer_image_size = 0x7f0700bd;
    public static int div_horizontal_padding = 0x7f0700be;
    public static int div_horizontal_padding_l = 0x7f0700bf;
    public static int div_horizontal_padding_m = 0x7f0700c0;
    public static int div_horizontal_padding_s = 0x7f0700c1;
    public static int div_indicator_corner_radius = 0x7f0700c2;
    public static int div_indicator_default_gap = 0x7f0700c3;
    public static int div_indicator_default_height = 0x7f0700c4;
    public static int div_indicator_default_width = 0x7f0700c5;
    public static int div_indicator_minimum_width = 0x7f0700c6;
    public static int div_indicator_selected_width = 0x7f0700c7;
    public static int div_padding_zero = 0x7f0700c8;
    public static int div_separator_delimiter_height = 0x7f0700c9;
    public static int div_shadow_elevation = 0x7f0700ca;
    public static int div_style_text_letter_spacing_button = 0x7f0700cb;
    public static int div_style_text_letter_spacing_card_header = 0x7f0700cc;
    public static int div_style_text_letter_spacing_no = 0x7f0700cd;
    public static int div_style_text_letter_spacing_numbers_l = 0x7f0700ce;
    public static int div_style_text_letter_spacing_numbers_m = 0x7f0700cf;
    public static int div_style_text_letter_spacing_numbers_s = 0x7f0700d0;
    public static int div_style_text_line_space_extra_card_header = 0x7f0700d1;
    public static int div_style_text_line_space_extra_no = 0x7f0700d2;
    public static int div_style_text_line_space_extra_numbers_l = 0x7f0700d3;
    public static int div_style_text_line_space_extra_numbers_m = 0x7f0700d4;
    public static int div_style_text_line_space_extra_numbers_s = 0x7f0700d5;
    public static int div_style_text_line_space_extra_text_l = 0x7f0700d6;
    public static int div_style_text_line_space_extra_text_m = 0x7f0700d7;
    public static int div_style_text_line_space_extra_text_s = 0x7f0700d8;
    public static int div_style_text_line_space_extra_title_l = 0x7f0700d9;
    public static int div_style_text_line_space_extra_title_m = 0x7f0700da;
    public static int div_style_text_line_space_extra_title_s = 0x7f0700db;
    public static int div_style_text_size_button = 0x7f0700dc;
    public static int div_style_text_size_card_header = 0x7f0700dd;
    public static int div_style_text_size_numbers_l = 0x7f0700de;
    public static int div_style_text_size_numbers_m = 0x7f0700df;
    public static int div_style_text_size_numbers_s = 0x7f0700e0;
    public static int div_style_text_size_text_l = 0x7f0700e1;
    public static int div_style_text_size_text_m = 0x7f0700e2;
    public static int div_style_text_size_text_s = 0x7f0700e3;
    public static int div_style_text_size_title_l = 0x7f0700e4;
    public static int div_style_text_size_title_m = 0x7f0700e5;
    public static int div_style_text_size_title_s = 0x7f0700e6;
    public static int div_table_image_size_l = 0x7f0700e7;
    public static int div_table_image_size_m = 0x7f0700e8;
    public static int div_table_image_size_s = 0x7f0700e9;
    public static int div_table_image_size_xl = 0x7f0700ea;
    public static int div_table_image_size_xs = 0x7f0700eb;
    public static int div_table_image_size_xxl = 0x7f0700ec;
    public static int div_table_padding_l = 0x7f0700ed;
    public static int div_table_padding_m = 0x7f0700ee;
    public static int div_table_padding_s = 0x7f0700ef;
    public static int div_table_padding_xl = 0x7f0700f0;
    public static int div_table_padding_xs = 0x7f0700f1;
    public static int div_table_padding_xxl = 0x7f0700f2;
    public static int div_table_padding_xxs = 0x7f0700f3;
    public static int div_table_padding_zero = 0x7f0700f4;
    public static int div_text_size_m = 0x7f0700f5;
    public static int div_text_size_s = 0x7f0700f6;
    public static int double_bonus_card_height = 0x7f0700f7;
    public static int double_bonus_card_width = 0x7f0700f8;
    public static int drawer_width = 0x7f0700f9;
    /**
     * After this entry the low 16 bits jump from 0x00f9 to 0x011d. Entry indices count every name
     * of this type, not just the ones listed as fields here, so consecutive fields need not hold
     * consecutive values.
     */
    public static int fastscroll_default_thickness = 0x7f07011d;
    public static int fastscroll_margin = 0x7f07011e;
    public static int fastscroll_minimum_range = 0x7f07011f;
    public static int gameplay_dialog_max_width = 0x7f070120;
    public static int gameplay_dialog_min_height = 0x7f070121;
    public static int gameplay_dialog_min_width = 0x7f070122;
    public static int gameplay_toast_max_width = 0x7f070123;
    public static int gameplay_top_bar_height = 0x7f070124;
    public static int gift_size = 0x7f070125;
    public static int gift_size_half = 0x7f070126;
    public static int goods_item_padding_hor = 0x7f070127;
    public static int header_footer_left_right_padding = 0x7f07012a;
    public static int header_footer_top_bottom_padding = 0x7f07012b;
    public static int help_fragment_settings_width_weight = 0x7f07012d;
    public static int highlight_alpha_material_colored = 0x7f07012e;
    public static int highlight_alpha_material_dark = 0x7f07012f;
    public static int highlight_alpha_material_light = 0x7f070130;
    public static int hint_alpha_material_dark = 0x7f070131;
    public static int hint_alpha_material_light = 0x7f070132;
    public static int hint_pressed_alpha_material_dark = 0x7f070133;
    public static int hint_pressed_alpha_material_light = 0x7f070134;
    public static int ia_bg_corner_radius = 0x7f070139;
    public static int ia_button_padding_lateral = 0x7f07013a;
    public static int ia_endcard_button_margin_bottom = 0x7f07013b;
    public static int ia_endcard_button_padding_vertical = 0x7f07013c;
    public static int ia_endcard_overlay_button_height_large = 0x7f07013d;
    public static int ia_endcard_overlay_button_height_medium = 0x7f07013e;
    public static int ia_endcard_overlay_button_width_large = 0x7f07013f;
    public static int ia_endcard_overlay_button_width_medium = 0x7f070140;
    public static int ia_identifier_image_height = 0x7f070141;
    public static int ia_identifier_image_width = 0x7f070142;
    public static int ia_identifier_layout_height = 0x7f070143;
    public static int ia_identifier_layout_width = 0x7f070144;
    public static int ia_identifier_overlay_margin_bottom = 0x7f070145;
    public static int ia_identifier_overlay_margin_left = 0x7f070146;
    public static int ia_identifier_padding = 0x7f070147;
    public static int ia_identifier_text_height = 0x7f070148;
    public static int ia_identifier_text_text_size = 0x7f070149;
    public static int ia_identifier_text_width = 0x7f07014a;
    public static int ia_image_control_padding = 0x7f07014b;
    public static int ia_image_control_size = 0x7f07014c;
    public static int ia_inner_drawable_padding = 0x7f07014d;
    public static int ia_overlay_control_margin = 0x7f07014e;
    public static int ia_overlay_stroke_width = 0x7f07014f;
    public static int ia_play_button_size = 0x7f070150;
    public static int ia_progress_bar_height = 0x7f070151;
    public static int ia_round_control_padding = 0x7f070152;
    public static int ia_round_control_size = 0x7f070153;
    public static int ia_round_control_size_clickable = 0x7f070154;
    public static int ia_round_overlay_radius = 0x7f070155;
    public static int ia_video_control_margin = 0x7f070156;
    public static int ia_video_overlay_button_width = 0x7f070157;
    public static int ia_video_overlay_cta_button_height = 0x7f070158;
    public static int ia_video_overlay_cta_button_margin = 0x7f070159;
    public static int ia_video_overlay_cta_button_padding = 0x7f07015a;
    public static int ia_video_overlay_cta_button_width = 0x7f07015b;
    public static int ia_video_overlay_margin_bottom = 0x7f07015c;
    public static int ia_video_overlay_text_large = 0x7f07015d;
    public static int ia_video_overlay_text_large_for_cta = 0x7f07015e;
    public static int ia_video_overlay_text_large_plus = 0x7f07015f;
    public static int ia_video_overlay_text_small = 0x7f070160;
    public static int ia_video_text_padding = 0x7f070161;
    public static int image_button_min_width = 0x7f070162;
    public static int indicator_corner_radius = 0x7f070163;
    public static int indicator_internal_padding = 0x7f070164;
    public static int indicator_right_padding = 0x7f070165;
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070166;
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070167;
    public static int item_touch_helper_swipe_escape_velocity = 0x7f070168;
    public static int list_column_padding_left = 0x7f070169;
    public static int list_min_row_height = 0x7f07016a;
    /**
     * Like the other prefixed groups, these IDs are only meaningful for the Resources of the
     * package this class was built for. Passing them to another package's Resources can return an
     * unrelated value or throw Resources.NotFoundException.
     */
    public static int mbridge_video_common_alertview_bg_padding = 0x7f07016d;
    public static int mbridge_video_common_alertview_button_height = 0x7f07016e;
    public static int mbridge_video_common_alertview_button_margintop = 0x7f07016f;
    public static int mbridge_video_common_alertview_button_radius = 0x7f070170;
    public static int mbridge_video_common_alertview_button_textsize = 0x7f070171;
    public static int mbridge_video_common_alertview_button_width = 0x7f070172;
    public static int mbridge_video_common_alertview_content_margintop = 0x7f070173;
    public static int mbridge_video_common_alertview_content_size = 0x7f070174;
    public static int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070175;
    public static int mbridge_video_common_alertview_contentview_minwidth = 0x7f070176;
    public static int mbridge_video_common_alertview_title_size = 0x7f070177;
    public static int members_list_rank_column_width = 0x7f070178;
    public static int min_button_width = 0x7f070179;
    /**
     * This is the largest prefixed group in the class. Its fields follow the same rules as the
     * rest: runtime-read, writable, and valid only as resource IDs.
     */
    public static int monetization_ads_internal_adtune_corner_radius = 0x7f07017a;
    public static int monetization_ads_internal_age_text_size = 0x7f07017b;
    public static int monetization_ads_internal_app_install_body_height = 0x7f07017c;
    public static int monetization_ads_internal_app_install_body_margin_top = 0x7f07017d;
    public static int monetization_ads_internal_app_install_call_to_action_bottom_margin_base = 0x7f07017e;
    public static int monetization_ads_internal_app_install_call_to_action_height = 0x7f07017f;
    public static int monetization_ads_internal_app_install_call_to_action_horizontal_margin_base = 0x7f070180;
    public static int monetization_ads_internal_app_install_call_to_action_horizontal_margin_first_degradation = 0x7f070181;
    public static int monetization_ads_internal_app_install_call_to_action_top_margin_base = 0x7f070182;
    public static int monetization_ads_internal_app_install_call_to_action_top_margin_second_degradation = 0x7f070183;
    public static int monetization_ads_internal_app_install_call_to_action_width_base = 0x7f070184;
    public static int monetization_ads_internal_app_install_call_to_action_width_first_degradation = 0x7f070185;
    public static int monetization_ads_internal_app_install_call_to_ction_bottom_margin = 0x7f070186;
    public static int monetization_ads_internal_app_install_icon_radius_base = 0x7f070187;
    public static int monetization_ads_internal_app_install_icon_radius_large = 0x7f070188;
    public static int monetization_ads_internal_app_install_icon_size_base = 0x7f070189;
    public static int monetization_ads_internal_app_install_icon_size_first_degradation = 0x7f07018a;
    public static int monetization_ads_internal_app_install_info_container_margin = 0x7f07018b;
    public static int monetization_ads_internal_app_install_title_height_base = 0x7f07018c;
    public static int monetization_ads_internal_app_install_title_margin_top = 0x7f07018d;
    public static int monetization_ads_internal_appinstall_age_text_size = 0x7f07018e;
    public static int monetization_ads_internal_appinstall_body_text_size = 0x7f07018f;
    public static int monetization_ads_internal_appinstall_call_to_action_text_size = 0x7f070190;
    public static int monetization_ads_internal_appinstall_sponsored_text_size = 0x7f070191;
    public static int monetization_ads_internal_appinstall_warning_text_size = 0x7f070192;
    public static int monetization_ads_internal_body_container_side_padding = 0x7f070193;
    public static int monetization_ads_internal_body_container_top_margin = 0x7f070194;
    public static int monetization_ads_internal_body_margin_top = 0x7f070195;
    public static int monetization_ads_internal_body_text_size = 0x7f070196;
    public static int monetization_ads_internal_button_elevation = 0x7f070197;
    public static int monetization_ads_internal_button_min_height = 0x7f070198;
    public static int monetization_ads_internal_button_min_width = 0x7f070199;
    public static int monetization_ads_internal_button_text_size = 0x7f07019a;
    public static int monetization_ads_internal_call_to_action_icon_offset = 0x7f07019b;
    public static int monetization_ads_internal_call_to_action_icon_size = 0x7f07019c;
    public static int monetization_ads_internal_call_to_action_margin = 0x7f07019d;
    public static int monetization_ads_internal_call_to_action_margin_horizontal = 0x7f07019e;
    public static int monetization_ads_internal_call_to_action_margin_vertical = 0x7f07019f;
    public static int monetization_ads_internal_call_to_action_padding_horizontal = 0x7f0701a0;
    public static int monetization_ads_internal_call_to_action_radius = 0x7f0701a1;
    public static int monetization_ads_internal_call_to_action_stroke_width = 0x7f0701a2;
    public static int monetization_ads_internal_close_cross_size = 0x7f0701a3;
    public static int monetization_ads_internal_close_padding = 0x7f0701a4;
    public static int monetization_ads_internal_close_size = 0x7f0701a5;
    public static int monetization_ads_internal_close_space_size = 0x7f0701a6;
    public static int monetization_ads_internal_controls_margin_horizontal = 0x7f0701a7;
    public static int monetization_ads_internal_controls_margin_vertical = 0x7f0701a8;
    public static int monetization_ads_internal_controls_margin_vertical_without_extra_space = 0x7f0701a9;
    public static int monetization_ads_internal_details_container_top_margin = 0x7f0701aa;
    public static int monetization_ads_internal_domain_text_size = 0x7f0701ab;
    public static int monetization_ads_internal_fullscreen_content_v1_media_corner = 0x7f0701ac;
    public static int monetization_ads_internal_fullscreen_content_v1_media_offset_top = 0x7f0701ad;
    public static int monetization_ads_internal_fullscreen_content_v1_offset = 0x7f0701ae;
    public static int monetization_ads_internal_icon_margin_end = 0x7f0701af;
    public static int monetization_ads_internal_icon_size = 0x7f0701b0;
    public static int monetization_ads_internal_landscape_content_header_offset = 0x7f0701b1;
    public static int monetization_ads_internal_landscape_horizontal_icon_size = 0x7f0701b2;
    public static int monetization_ads_internal_landscape_vertical_icon_size = 0x7f0701b3;
    public static int monetization_ads_internal_landscape_vertical_media_content_min_width = 0x7f0701b4;
    public static int monetization_ads_internal_portaint_large_size = 0x7f0701b5;
    public static int monetization_ads_internal_price_text_size = 0x7f0701b6;
    public static int monetization_ads_internal_progress_bar_min_margin = 0x7f0701b7;
    public static int monetization_ads_internal_progress_bar_size = 0x7f0701b8;
    public static int monetization_ads_internal_rating_margin_end = 0x7f0701b9;
    public static int monetization_ads_internal_rating_step_size = 0x7f0701ba;
    public static int monetization_ads_internal_rating_tools_value = 0x7f0701bb;
    public static int monetization_ads_internal_review_count_margin_end = 0x7f0701bc;
    public static int monetization_ads_internal_review_count_text_size = 0x7f0701bd;
    public static int monetization_ads_internal_reward_header_control_margin = 0x7f0701be;
    public static int monetization_ads_internal_reward_timer_value_margin = 0x7f0701bf;
    public static int monetization_ads_internal_reward_timer_value_width = 0x7f0701c0;
    public static int monetization_ads_internal_reward_timer_view_radius = 0x7f0701c1;
    public static int monetization_ads_internal_rewarded_call_to_action_text_size = 0x7f0701c2;
    public static int monetization_ads_internal_rewarded_control_icon_padding = 0x7f0701c3;
    public static int monetization_ads_internal_rewarded_control_icon_size = 0x7f0701c4;
    public static int monetization_ads_internal_rewarded_control_timer_height = 0x7f0701c5;
    public static int monetization_ads_internal_sponsored_container_side_padding = 0x7f0701c6;
    public static int monetization_ads_internal_sponsored_container_top_padding = 0x7f0701c7;
    public static int monetization_ads_internal_sponsored_text_size = 0x7f0701c8;
    public static int monetization_ads_internal_title_text_size = 0x7f0701c9;
    public static int monetization_ads_internal_warning_margin_top = 0x7f0701ca;
    public static int monetization_ads_internal_warning_text_size = 0x7f0701cb;
    public static int monetization_instream_internal_adtune_corner_margin = 0x7f0701cc;
    public static int monetization_instream_internal_adtune_size = 0x7f0701cd;
    public static int monetization_instream_internal_advertiser_block_height = 0x7f0701ce;
    public static int monetization_instream_internal_advertiser_block_width = 0x7f0701cf;
    public static int monetization_instream_internal_advertiser_icon_margin_horizontal = 0x7f0701d0;
    public static int monetization_instream_internal_advertiser_icon_margin_vertical = 0x7f0701d1;
    public static int monetization_instream_internal_advertiser_icon_size = 0x7f0701d2;
    public static int monetization_instream_internal_button_margin_bottom = 0x7f0701d3;
    public static int monetization_instream_internal_button_margin_end = 0x7f0701d4;
    public static int monetization_instream_internal_button_margin_start = 0x7f0701d5;
    public static int monetization_instream_internal_button_size = 0x7f0701d6;
    public static int monetization_instream_internal_call_to_action_height = 0x7f0701d7;
    public static int monetization_instream_internal_call_to_action_margin_horizontal = 0x7f0701d8;
    public static int monetization_instream_internal_call_to_action_margin_vertical = 0x7f0701d9;
    public static int monetization_instream_internal_call_to_action_text_size = 0x7f0701da;
    public static int monetization_instream_internal_call_to_action_width = 0x7f0701db;
    public static int monetization_instream_internal_controls_margin_horizontal = 0x7f0701dc;
    public static int monetization_instream_internal_controls_margin_vertical = 0x7f0701dd;
    public static int monetization_instream_internal_corner_margin = 0x7f0701de;
    public static int monetization_instream_internal_domain_margin_horizontal = 0x7f0701df;
    public static int monetization_instream_internal_domain_margin_vertical = 0x7f0701e0;
    public static int monetization_instream_internal_domain_text_size = 0x7f0701e1;
    public static int monetization_instream_internal_domain_view_height = 0x7f0701e2;
    public static int monetization_instream_internal_domain_view_width = 0x7f0701e3;
    public static int monetization_instream_internal_label_margin_start = 0x7f0701e4;
    public static int monetization_instream_internal_label_margin_top = 0x7f0701e5;
    public static int monetization_instream_internal_mute_height = 0x7f0701e6;
    /**
     * Names ending in _v2 are separate fields with their own IDs, next to the unsuffixed name in
     * sorted order. Reading one never falls back to the other, so code choosing between them must
     * pick the field itself.
     */
    public static int monetization_instream_internal_mute_height_v2 = 0x7f0701e7;
    public static int monetization_instream_internal_mute_width = 0x7f0701e8;
    public static int monetization_instream_internal_mute_width_v2 = 0x7f0701e9;
    public static int monetization_instream_internal_progress_bar_height = 0x7f0701ea;
    public static int monetization_instream_internal_progress_bar_height_v2 = 0x7f0701eb;
    public static int monetization_instream_internal_skip_block_margin_horizontal = 0x7f0701ec;
    public static int monetization_instream_internal_skip_text_size = 0x7f0701ed;
    public static int monetization_instream_internal_sponsored_block_height = 0x7f0701ee;
    public static int monetization_instream_internal_sponsored_block_text_size = 0x7f0701ef;
    public static int monetization_instream_internal_sponsored_margin_horizontal = 0x7f0701f0;
    public static int monetization_instream_internal_sponsored_margin_vertical = 0x7f0701f1;
    public static int monetization_instream_internal_timer_view_height = 0x7f0701f2;
    public static int monetization_instream_internal_timer_view_text_size = 0x7f0701f3;
    public static int monetization_instream_internal_timer_view_width = 0x7f0701f4;
    public static int monetization_instream_internal_trademark_icon_margin_vertical = 0x7f0701f5;
    public static int monetization_instream_internal_trademark_icon_size = 0x7f0701f6;
    public static int monetization_instream_internal_warning_text_size = 0x7f0701f7;
    public static int notification_action_icon_size = 0x7f0701f8;
    public static int notification_action_text_size = 0x7f0701f9;
    public static int notification_big_circle_margin = 0x7f0701fa;
    public static int notification_content_margin_start = 0x7f0701fb;
    public static int notification_large_icon_height = 0x7f0701fc;
    public static int notification_large_icon_width = 0x7f0701fd;
    public static int notification_main_column_padding_top = 0x7f0701fe;
    public static int notification_media_narrow_margin = 0x7f0701ff;
    public static int notification_right_icon_size = 0x7f070200;
    public static int notification_right_side_padding_top = 0x7f070201;
    public static int notification_small_icon_background_padding = 0x7f070202;
    public static int notification_small_icon_size_as_large = 0x7f070203;
    public static int notification_subtext_size = 0x7f070204;
    public static int notification_top_pad = 0x7f070205;
    public static int notification_top_pad_large_text = 0x7f070206;
    public static int overflow_menu_margin_horizontal = 0x7f070207;
    public static int overflow_menu_margin_vertical = 0x7f070208;
    public static int overflow_menu_size = 0x7f070209;
    /**
     * The low 16 bits skip from 0x0209 to 0x020b here. As elsewhere, a gap in values carries no
     * meaning for code that reads fields by name.
     */
    public static int statistics_plate_text_min_width = 0x7f07020b;
    public static int statistics_plate_value_min_width = 0x7f07020c;
    public static int subtitle_corner_radius = 0x7f07020d;
    public static int subtitle_outline_width = 0x7f07020e;
    public static int subtitle_shadow_offset = 0x7f07020f;
    public static int subtitle_shadow_radius = 0x7f070210;
    public static int tab_scrollable_min_width = 0x7f070211;
    /**
     * These camel-case names sort after tab_scrollable_min_width by plain character order. Their
     * values still rise with that order, in step with the snake_case names around them.
     */
    public static int textAppearanceLarge = 0x7f070214;
    public static int textAppearanceMedium = 0x7f070215;
    public static int textAppearanceSmall = 0x7f070217;
    public static int textAppearanceTiny = 0x7f070218;
    public static int text_margin = 0x7f070219;
    public static int title_tab_title_height = 0x7f07021a;
    public static int title_tab_title_margin_horizontal = 0x7f07021b;
    public static int title_tab_title_margin_vertical = 0x7f07021c;
    public static int title_tab_title_separator_margin_top = 0x7f07021d;
    public static int tooltip_corner_radius = 0x7f07021e;
    public static int tooltip_horizontal_padding = 0x7f07021f;
    public static int tooltip_margin = 0x7f070220;
    public static int tooltip_precise_anchor_extra_offset = 0x7f070221;
    public static int tooltip_precise_anchor_threshold = 0x7f070222;
    public static int tooltip_vertical_padding = 0x7f070223;
    public static int tooltip_y_offset_non_touch = 0x7f070224;
    public static int tooltip_y_offset_touch = 0x7f070225;
    public static int top_bar_height = 0x7f070226;
    public static int vip_card_height = 0x7f070227;
    public static int vip_card_line_margin = 0x7f070228;
    public static int vip_card_small_height = 0x7f070229;
    public static int vip_card_small_width = 0x7f07022a;
    public static int vip_card_user_profile_height = 0x7f07022b;
    public static int vip_card_user_profile_width = 0x7f07022c;
    public static int vip_card_width = 0x7f07022d;
    public static int wheel_filter_item_width = 0x7f07022e;
    /**
     * This is the last field and holds the highest ID in the class, 0x7f07022f. A name sorting
     * after it would take a higher value, and one sorting before it would shift the IDs that
     * follow.
     */
    public static int window_bg_gradient_radius = 0x7f07022f;
}
