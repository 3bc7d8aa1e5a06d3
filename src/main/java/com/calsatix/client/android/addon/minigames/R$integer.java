package com.calsatix.client.android.addon.minigames;

/**
 * Android resource IDs for integer values. Each field holds an ID, not the value itself, so read
 * the number through the resources API, e.g. getResources().getInteger(id).
 */
public final class R$integer {
    /**
     * IDs follow the 0x7f prefix for app resources, then 0x0c for this type, then a four-digit
     * entry index. Gaps between indexes, as after 0x0005, are normal and must not be filled by
     * hand.
     */
    public static int abc_config_activityDefaultDur = 0x7f0c0000;
    public static int abc_config_activityShortDur = 0x7f0c0001;
    public static int anim_gift_duration = 0x7f0c0002;
    public static int auto_reconnect_duration = 0x7f0c0003;
    public static int awards_list_limit = 0x7f0c0004;
    public static int bar_image_alpha = 0x7f0c0005;
    public static int cancel_button_image_alpha = 0x7f0c0007;
    public static int complaint_to_user_comment_max_length = 0x7f0c0009;
    public static int config_tooltipAnimTime = 0x7f0c000a;
    public static int default_circle_indicator_orientation = 0x7f0c000b;
    public static int dialog_default_lifetime = 0x7f0c000c;
    public static int disabled_image_view_alpha = 0x7f0c000d;
    /**
     * Names ending in _ms mark values the code treats as milliseconds. Other timing names carry no
     * unit in the name, so check their use before changing them.
     */
    public static int double_bonus_card_view_expiration_time_warning_ms = 0x7f0c000e;
    public static int filter_tables_timeout_ms = 0x7f0c0011;
    /**
     * These fields are not final, so an ID can be reassigned at run time. Code that caches an ID
     * must read it after any such change.
     */
    public static int game_module_id = 0x7f0c0014;
    public static int generate_password_length = 0x7f0c0016;
    public static int goods_stuff_fragment_num_columns = 0x7f0c0017;
    public static int google_play_services_version = 0x7f0c0018;
    public static int ia_ib_button_size_dp = 0x7f0c001b;
    public static int ia_ib_toolbar_height_dp = 0x7f0c001c;
    public static int invite_notification_id = 0x7f0c001d;
    public static int login_panel_anim_duration = 0x7f0c001f;
    public static int login_panel_layout_row_hidden = 0x7f0c0020;
    public static int max_friends_list_size = 0x7f0c0021;
    public static int monetization_ads_internal_age_max_lines = 0x7f0c0022;
    public static int monetization_ads_internal_body_max_lines = 0x7f0c0023;
    public static int monetization_ads_internal_domain_max_lines = 0x7f0c0024;
    public static int monetization_ads_internal_price_max_lines = 0x7f0c0025;
    public static int monetization_ads_internal_rating_num_stars = 0x7f0c0026;
    public static int monetization_ads_internal_review_count_max_lines = 0x7f0c0027;
    public static int monetization_ads_internal_title_max_lines = 0x7f0c0028;
    public static int monetization_ads_internal_warning_max_lines = 0x7f0c0029;
    public static int monetization_ads_internal_warning_max_lines_landscape_v1 = 0x7f0c002a;
    public static int monetization_instream_internal_domain_max_length = 0x7f0c002b;
    public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_body = 0x7f0c002c;
    public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_media = 0x7f0c002d;
    public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_title = 0x7f0c002e;
    public static int monetization_instream_internal_progress_bar_max = 0x7f0c002f;
    public static int most_jm_players_top_list_limit = 0x7f0c0030;
    public static int next_reconnect_delay = 0x7f0c0031;
    public static int request_online_interval_ms = 0x7f0c0034;
    public static int rewarded_video_dialog_autostart_timeout = 0x7f0c0035;
    public static int server_configuration_version = 0x7f0c0036;
    public static int show_avatar_motivation_dialog_rate = 0x7f0c0038;
    public static int show_invite_friends_first_time_login_number = 0x7f0c0039;
    public static int show_invite_friends_second_time_login_number = 0x7f0c003a;
    public static int show_rate_app_dialog_rate = 0x7f0c003b;
    public static int status_bar_notification_info_maxnum = 0x7f0c003e;
    public static int switch_feature_image_anim_duration_ms = 0x7f0c003f;
    public static int switch_to_next_banner_timeout_ms = 0x7f0c0040;
    public static int switch_to_next_feature_timeout_ms = 0x7f0c0041;
    public static int table_toast_message_show_duration = 0x7f0c0049;
    public static int top_earners_list_limit = 0x7f0c004a;
    public static int tournament_information_request_timeout_threshold = 0x7f0c004b;
    public static int user_property_list_limit = 0x7f0c004c;
    public static int vk_game_group_id = 0x7f0c004d;
    public static int vk_invite_friends_list_limit = 0x7f0c004e;
}
