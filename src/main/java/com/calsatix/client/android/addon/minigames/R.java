package com.calsatix.client.android.addon.minigames;

public final class R {
    public R() {
    }

    public static final class layout {

        public static int abc_action_bar_title_item = 2131623936;
        public static int abc_action_bar_up_container = 2131623937;
        public static int abc_action_menu_item_layout = 2131623938;
        public static int abc_action_menu_layout = 2131623939;
        public static int abc_action_mode_bar = 2131623940;
        public static int abc_action_mode_close_item_material = 2131623941;
        public static int abc_activity_chooser_view = 2131623942;
        public static int abc_activity_chooser_view_list_item = 2131623943;
        public static int abc_alert_dialog_button_bar_material = 2131623944;
        public static int abc_alert_dialog_material = 2131623945;
        public static int abc_alert_dialog_title_material = 2131623946;
        public static int abc_cascading_menu_item_layout = 2131623947;
        public static int abc_dialog_title_material = 2131623948;
        public static int abc_expanded_menu_layout = 2131623949;
        public static int abc_list_menu_item_checkbox = 2131623950;
        public static int abc_list_menu_item_icon = 2131623951;
        public static int abc_list_menu_item_layout = 2131623952;
        public static int abc_list_menu_item_radio = 2131623953;
        public static int abc_popup_menu_header_item_layout = 2131623954;
        public static int abc_popup_menu_item_layout = 2131623955;
        public static int abc_screen_content_include = 2131623956;
        public static int abc_screen_simple = 2131623957;
        public static int abc_screen_simple_overlay_action_mode = 2131623958;
        public static int abc_screen_toolbar = 2131623959;
        public static int abc_search_dropdown_item_icons_2line = 2131623960;
        public static int abc_search_view = 2131623961;
        public static int abc_select_dialog_material = 2131623962;
        public static int abc_tooltip = 2131623963;
        public static int account_inactive = 2131623964;
        public static int account_linking_confirm_dialog = 2131623965;
        public static int account_linking_fragment = 2131623966;
        public static int account_linking_item = 2131623967;
        public static int achievement_info_dialog = 2131623968;
        public static int achievement_received_congratulations_dialog = 2131623969;
        public static int active_tables = 2131623970;
        public static int activity_debug = 2131623971;
        public static int admob_empty_layout = 2131623972;
        public static int alert_dialog = 2131623973;
        public static int applovin_debugger_list_item_detail = 2131623974;
        public static int applovin_native_ad_media_view = 2131623975;
        public static int awards_list_row = 2131623976;
        public static int browser_actions_context_menu_page = 2131623988;
        public static int browser_actions_context_menu_row = 2131623989;
        public static int btn_back = 2131623990;
        public static int btn_fb_login = 2131623991;
        public static int btn_fb_login_small = 2131623992;
        public static int btn_gg_login = 2131623993;
        public static int btn_gp_login = 2131623994;
        public static int btn_gp_login_small = 2131623995;
        public static int btn_guest_login = 2131623996;
        public static int btn_ok_login = 2131623998;
        public static int btn_ok_login_small = 2131623999;
        public static int btn_open_tables = 2131624000;
        public static int btn_tab_radio_left = 2131624001;
        public static int btn_tab_radio_middle = 2131624002;
        public static int btn_tab_radio_right = 2131624003;
        public static int btn_vk_login = 2131624004;
        public static int btn_vk_login_small = 2131624005;
        public static int buddies_filter = 2131624006;
        public static int buddies_list_fragment = 2131624007;
        public static int buddies_list_row = 2131624008;
        public static int buy_avatar_list_row_from_server = 2131624009;
        public static int buy_avatar_list_row_refresh_from_social = 2131624010;
        public static int buy_goods_stuff_fragment = 2131624011;
        public static int buy_user_avatar_shop = 2131624012;
        public static int buyin = 2131624013;
        public static int captcha_dialog = 2131624014;
        public static int career_level_bonuses = 2131624016;
        public static int career_new_level_received = 2131624017;
        public static int career_new_tournament_unlocked = 2131624018;
        public static int career_tournament_award_disabled_row = 2131624019;
        public static int career_tournament_award_row = 2131624020;
        public static int career_tournament_cup_received = 2131624021;
        public static int career_tournament_round_1 = 2131624022;
        public static int career_tournament_round_2 = 2131624023;
        public static int career_tournament_rules = 2131624024;
        public static int career_tournament_season_competition_prize_table_row = 2131624025;
        public static int career_tournament_season_competition_result_dialog = 2131624026;
        public static int career_tournament_season_competition_rules = 2131624027;
        public static int career_tournament_season_top = 2131624028;
        public static int career_tournament_season_top_other_row = 2131624029;
        public static int career_tournament_season_top_stand_row = 2131624030;
        public static int career_tournament_top_3_row = 2131624031;
        public static int career_tournaments_list_row = 2131624032;
        public static int career_tournaments_list_row_special = 2131624033;
        public static int career_tournaments_list_row_special_offer_loose_final_round = 2131624034;
        public static int career_tournaments_list_row_special_offer_loose_round_1 = 2131624035;
        public static int career_tournaments_list_row_special_offer_regular = 2131624036;
        public static int career_tournaments_list_simple_game_row = 2131624037;
        public static int cash_tables_list = 2131624039;
        public static int cash_tables_list_fragment = 2131624040;
        public static int cash_tables_list_header = 2131624041;
        public static int cash_tables_list_row = 2131624042;
        public static int cashier = 2131624043;
        public static int cashier_list_fragment = 2131624044;
        public static int cashier_price_bonus_item = 2131624045;
        public static int cashier_price_cpa_video_item = 2131624046;
        public static int cashier_price_everyday_bonus_item = 2131624047;
        public static int cashier_price_fortune_wheel_item = 2131624048;
        public static int cashier_price_gift_item = 2131624049;
        public static int cashier_price_list_row = 2131624050;
        public static int cashier_price_list_row_with_purchase_double_bonus = 2131624051;
        public static int cashier_price_special_item = 2131624052;
        public static int cashier_refill_chips_fragment = 2131624053;
        public static int change_login_configuration = 2131624054;
        public static int chat_message = 2131624055;
        public static int chat_message_mine = 2131624056;
        public static int chats = 2131624057;
        public static int com_facebook_activity_layout = 2131624058;
        public static int com_facebook_device_auth_dialog_fragment = 2131624059;
        public static int com_facebook_login_fragment = 2131624060;
        public static int com_facebook_smart_device_dialog_fragment = 2131624061;
        public static int com_facebook_tooltip_bubble = 2131624062;
        public static int complaint_to_user = 2131624063;
        public static int contact_item = 2131624064;
        public static int creative_debugger_displayed_ad_detail_activity = 2131624066;
        public static int custom_dialog = 2131624067;
        public static int debug_panel_item_action_button = 2131624068;
        public static int debug_panel_item_ad_unit = 2131624069;
        public static int debug_panel_item_ad_units = 2131624070;
        public static int debug_panel_item_divider = 2131624071;
        public static int debug_panel_item_mediation_adapter = 2131624072;
        public static int debug_panel_item_switch = 2131624073;
        public static int debug_panel_toolbar = 2131624074;
        public static int deubg_panel_item_header = 2131624075;
        public static int deubg_panel_item_key_value = 2131624076;
        public static int double_bonus_card_received_dialog = 2131624077;
        public static int dt_store_promo_layout = 2131624078;
        public static int enter_password_dialog = 2131624079;
        public static int filter = 2131624082;
        public static int fortune_wheel_congrats_dialog = 2131624083;
        public static int fortune_wheel_dialog = 2131624084;
        public static int fortune_wheel_text_item = 2131624085;
        public static int friend_registration_bonus_dialog = 2131624086;
        public static int friends = 2131624087;
        public static int friends_invite = 2131624088;
        public static int friends_invite_search_by_id_scene_main = 2131624089;
        public static int friends_invite_search_by_id_scene_result = 2131624090;
        public static int friends_list_fragment = 2131624091;
        public static int friends_list_row_in_game = 2131624092;
        public static int friends_list_row_in_lobby = 2131624093;
        public static int friends_list_row_in_tournament = 2131624094;
        public static int friends_list_row_offline = 2131624095;
        public static int friends_top_list_list_fragment = 2131624096;
        public static int friends_top_list_most_chips_list_row = 2131624097;
        public static int friends_top_list_recently_played_list_row = 2131624098;
        public static int game_activities_overflow = 2131624099;
        public static int game_chat_frame = 2131624100;
        public static int game_chat_message = 2131624101;
        public static int game_feature_list_row = 2131624102;
        public static int gameplay_top_bar = 2131624104;
        public static int gift_info_dialog = 2131624105;
        public static int gift_taken_congratulations_dialog = 2131624106;
        public static int global_search_section = 2131624107;
        public static int goods_buy_layout = 2131624108;
        public static int goods_store = 2131624109;
        public static int goods_store_categories_list_item = 2131624110;
        public static int goods_stuff_fragment = 2131624111;
        public static int goods_stuff_layout = 2131624112;
        public static int help_fragment_about = 2131624113;
        public static int help_fragment_about_small = 2131624114;
        public static int help_fragment_settings = 2131624115;
        public static int help_fragment_settings_lang_selector_dropdown_item = 2131624116;
        public static int help_fragment_settings_lang_selector_item = 2131624117;
        public static int help_fragment_simple_text = 2131624118;
        public static int home_ads_fragment = 2131624119;
        public static int home_ads_list_row = 2131624120;
        public static int horizontal_wheel_filter = 2131624121;
        public static int ia_endcard_container = 2131624122;
        public static int ia_layout_activity_internal_store_webpage = 2131624123;
        public static int ia_layout_buffering_overlay = 2131624124;
        public static int ia_layout_click_overlay = 2131624125;
        public static int ia_layout_default_video_end_card = 2131624126;
        public static int ia_layout_fullscreen_activity = 2131624127;
        public static int ia_layout_fyber_ad_identifier = 2131624128;
        public static int ia_layout_fyber_ad_identifier_relative = 2131624129;
        public static int ia_layout_rich_media_video = 2131624130;
        public static int ia_layout_skip_rewarded_dialog = 2131624131;
        public static int ia_layout_video_view = 2131624132;
        public static int ia_video_view_remote_ui = 2131624133;
        public static int ime_base_split_test_activity = 2131624134;
        public static int ime_secondary_split_test_activity = 2131624135;
        public static int infocenter = 2131624136;
        public static int infocenter_fake_group_row = 2131624137;
        public static int infocenter_group_child_row = 2131624138;
        public static int infocenter_group_row = 2131624139;
        public static int inmobi_in_app_browser_activity = 2131624140;
        public static int invite_friends_empty_view = 2131624141;
        public static int invite_friends_motivation_dialog = 2131624142;
        public static int jm_purchase_bonus_dialog = 2131624143;
        public static int jm_transfer = 2131624144;
        public static int kick = 2131624145;
        public static int league_info = 2131624149;
        public static int league_list_row = 2131624150;
        public static int league_medal_disabled_row = 2131624151;
        public static int league_medal_row = 2131624152;
        public static int league_members_list_row = 2131624153;
        public static int league_prev_week_results = 2131624154;
        public static int league_prev_week_results_stand_row = 2131624155;
        public static int league_prize_table_row = 2131624156;
        public static int league_rules = 2131624157;
        public static int list_dialog = 2131624158;
        public static int list_dialog_items_list_row = 2131624159;
        public static int loading_alert = 2131624160;
        public static int login = 2131624161;
        public static int login_data = 2131624162;
        public static int login_guest = 2131624163;
        public static int login_progress = 2131624164;
        public static int login_to_vkontakt = 2131624165;
        public static int main = 2131624166;
        public static int mainlayout = 2131624167;
        public static int max_native_ad_banner_icon_and_text_layout = 2131624168;
        public static int max_native_ad_banner_view = 2131624169;
        public static int max_native_ad_leader_view = 2131624170;
        public static int max_native_ad_media_banner_view = 2131624171;
        public static int max_native_ad_mrec_view = 2131624172;
        public static int max_native_ad_recycler_view_item = 2131624173;
        public static int max_native_ad_template_1 = 2131624174;
        public static int max_native_ad_vertical_banner_view = 2131624175;
        public static int max_native_ad_vertical_leader_view = 2131624176;
        public static int max_native_ad_vertical_media_banner_view = 2131624177;
        public static int mbridge_activity = 2131624178;
        public static int mbridge_alertview_layout = 2131624179;
        public static int mbridge_bt_container = 2131624180;
        public static int mbridge_cm_alertview = 2131624181;
        public static int mbridge_cm_feedback_notice_layout = 2131624182;
        public static int mbridge_cm_feedbackview = 2131624183;
        public static int mbridge_cm_loading_layout = 2131624184;
        public static int mbridge_interstitial_activity = 2131624185;
        public static int mbridge_more_offer_activity = 2131624186;
        public static int mbridge_nativex_fullbasescreen = 2131624187;
        public static int mbridge_nativex_fullscreen_top = 2131624188;
        public static int mbridge_nativex_mbmediaview = 2131624189;
        public static int mbridge_nativex_playerview = 2131624190;
        public static int mbridge_order_layout_item = 2131624191;
        public static int mbridge_order_layout_list_landscape = 2131624192;
        public static int mbridge_order_layout_list_portrait = 2131624193;
        public static int mbridge_playercommon_player_view = 2131624194;
        public static int mbridge_reward_activity_video_templete = 2131624195;
        public static int mbridge_reward_activity_video_templete_transparent = 2131624196;
        public static int mbridge_reward_clickable_cta = 2131624197;
        public static int mbridge_reward_end_card_layout_landscape = 2131624198;
        public static int mbridge_reward_end_card_layout_landscape_1302 = 2131624199;
        public static int mbridge_reward_end_card_layout_portrait = 2131624200;
        public static int mbridge_reward_end_card_layout_portrait_1302 = 2131624201;
        public static int mbridge_reward_end_card_more_offer_item = 2131624202;
        public static int mbridge_reward_endcard_h5 = 2131624203;
        public static int mbridge_reward_endcard_native_half_landscape = 2131624204;
        public static int mbridge_reward_endcard_native_half_portrait = 2131624205;
        public static int mbridge_reward_endcard_native_hor = 2131624206;
        public static int mbridge_reward_endcard_native_land = 2131624207;
        public static int mbridge_reward_endcard_vast = 2131624208;
        public static int mbridge_reward_layer_floor = 2131624209;
        public static int mbridge_reward_layer_floor_302 = 2131624210;
        public static int mbridge_reward_layer_floor_5002010 = 2131624211;
        public static int mbridge_reward_layer_floor_802 = 2131624212;
        public static int mbridge_reward_layer_floor_902 = 2131624213;
        public static int mbridge_reward_layer_floor_904 = 2131624214;
        public static int mbridge_reward_layer_floor_bottom = 2131624215;
        public static int mbridge_reward_layer_floor_half_portrait = 2131624216;
        public static int mbridge_reward_more_offer_view = 2131624217;
        public static int mbridge_reward_videoend_cover = 2131624218;
        public static int mbridge_reward_videoview_item = 2131624219;
        public static int mbridge_reward_view_tag_item = 2131624220;
        public static int mbridge_same_choice_one_layout_landscape = 2131624221;
        public static int mbridge_same_choice_one_layout_portrait = 2131624222;
        public static int mbridge_splash_landscape = 2131624223;
        public static int mbridge_splash_portrait = 2131624224;
        public static int mediation_debugger_ad_unit_detail_activity = 2131624225;
        public static int mediation_debugger_list_item_right_detail = 2131624226;
        public static int mediation_debugger_list_section = 2131624227;
        public static int mediation_debugger_list_section_centered = 2131624228;
        public static int mediation_debugger_list_view = 2131624229;
        public static int mediation_debugger_multi_ad_activity = 2131624230;
        public static int mediation_debugger_text_view_activity = 2131624231;
        public static int mega_bonus = 2131624232;
        public static int mega_bonus_dashboard = 2131624233;
        public static int mega_bonus_scene_main = 2131624234;
        public static int mega_bonus_scene_main_mega_bonus_item = 2131624235;
        public static int mega_bonus_scene_main_simple_bonus_item = 2131624236;
        public static int mega_bonus_scene_mega_bonus = 2131624237;
        public static int messenger_button_send_blue_large = 2131624238;
        public static int messenger_button_send_blue_round = 2131624239;
        public static int messenger_button_send_blue_small = 2131624240;
        public static int messenger_button_send_white_large = 2131624241;
        public static int messenger_button_send_white_round = 2131624242;
        public static int messenger_button_send_white_small = 2131624243;
        public static int mini_game_blackjack = 2131624244;
        public static int mini_game_blackjack_card = 2131624245;
        public static int mini_game_high_low = 2131624246;
        public static int mini_games = 2131624247;
        public static int monetization_ads_feed_item = 2131624248;
        public static int monetization_ads_feed_progressbar = 2131624249;
        public static int monetization_ads_internal_adtune_container = 2131624250;
        public static int monetization_ads_internal_divkit = 2131624251;
        public static int monetization_ads_internal_instream_ctv_skin_landscape = 2131624252;
        public static int monetization_ads_internal_instream_ctv_skin_portrait = 2131624253;
        public static int monetization_ads_internal_instream_skin_v1 = 2131624254;
        public static int monetization_ads_internal_instream_skin_v2 = 2131624255;
        public static int monetization_ads_internal_multibanner_controls = 2131624256;
        public static int monetization_ads_internal_native_interstitial_close = 2131624257;
        public static int monetization_ads_internal_native_interstitial_content = 2131624258;
        public static int monetization_ads_internal_native_interstitial_landscape_horizontal_media = 2131624259;
        public static int monetization_ads_internal_native_interstitial_landscape_sponsored_container = 2131624260;
        public static int monetization_ads_internal_native_interstitial_landscape_vetrical_media = 2131624261;
        public static int monetization_ads_internal_native_interstitial_portrait = 2131624262;
        public static int monetization_ads_internal_native_rewarded_controls = 2131624263;
        public static int monetization_ads_internal_native_rewarded_portrait = 2131624264;
        public static int monetization_ads_internal_outstream_controls_default = 2131624265;
        public static int money_operations_history_list_header = 2131624266;
        public static int money_operations_history_list_row = 2131624267;
        public static int most_jm_players_top_list_fragment = 2131624268;
        public static int most_jm_players_top_list_row = 2131624269;
        public static int nearby_players_list_fragment = 2131624270;
        public static int nearby_players_list_list_row = 2131624271;
        public static int not_enough_money_to_register_in_tournament_dialog = 2131624272;
        public static int notification_action = 2131624273;
        public static int notification_action_tombstone = 2131624274;
        public static int notification_media_action = 2131624275;
        public static int notification_media_cancel_action = 2131624276;
        public static int notification_template_big_media = 2131624277;
        public static int notification_template_big_media_custom = 2131624278;
        public static int notification_template_big_media_narrow = 2131624279;
        public static int notification_template_big_media_narrow_custom = 2131624280;
        public static int notification_template_custom_big = 2131624281;
        public static int notification_template_icon_group = 2131624282;
        public static int notification_template_lines_media = 2131624283;
        public static int notification_template_media = 2131624284;
        public static int notification_template_media_custom = 2131624285;
        public static int notification_template_part_chronometer = 2131624286;
        public static int notification_template_part_time = 2131624287;
        public static int offline_ads_dialog = 2131624288;
        public static int oksdk_webview_activity = 2131624289;
        public static int pair_game_registration_progress = 2131624292;
        public static int parameter_model_view_type_checkbox = 2131624293;
        public static int parameter_model_view_type_date_editor = 2131624294;
        public static int parameter_model_view_type_spinner = 2131624295;
        public static int parameter_model_view_type_text_editor = 2131624296;
        public static int parameters_list_fragment = 2131624297;
        public static int pending_friendship_request_dialog = 2131624298;
        public static int pending_home_ads_dialog = 2131624299;
        public static int pending_invitation_dialog = 2131624300;
        public static int pending_invitation_to_pair_game_dialog = 2131624301;
        public static int pick_animated_smile_row = 2131624302;
        public static int pick_contact_dialog = 2131624303;
        public static int pick_contact_item = 2131624304;
        public static int pick_image_chooser_dialog = 2131624305;
        public static int pick_image_chooser_dialog_items_list_row = 2131624306;
        public static int pick_location = 2131624307;
        public static int pick_phrase = 2131624308;
        public static int pick_phrase_row = 2131624309;
        public static int pick_player_to_invite = 2131624310;
        public static int pick_random_online_player_list_fragment = 2131624316;
        public static int pick_random_online_player_list_row = 2131624317;
        public static int pick_smile = 2131624318;
        public static int pick_smile_row = 2131624319;
        public static int player_tables_dialog = 2131624322;
        public static int player_tables_list_row = 2131624323;
        public static int players = 2131624324;
        public static int premium_account = 2131624328;
        public static int premium_account_unlocked_congratulations_dialog = 2131624329;
        public static int progress_dialog = 2131624330;
        public static int progress_frame = 2131624331;
        public static int pull_to_refresh_header_horizontal = 2131624332;
        public static int pull_to_refresh_header_vertical = 2131624333;
        public static int purchase_congratulations_dialog = 2131624334;
        public static int random_online_players_list_fragment = 2131624335;
        public static int rate_app_dialog = 2131624336;
        public static int rate_app_dialog_scene_5_stars_selected = 2131624337;
        public static int rate_app_dialog_scene_select_emotion = 2131624338;
        public static int rate_app_dialog_scene_thank_you = 2131624339;
        public static int rate_app_dialog_scene_write_message_to_support = 2131624340;
        public static int rate_app_emotions_list_row = 2131624341;
        public static int reconnect = 2131624342;
        public static int register_account = 2131624343;
        public static int remind_password = 2131624344;
        public static int rewarded_video_bonus_dialog = 2131624345;
        public static int rewarded_video_dialog = 2131624346;
        public static int save_screenshot_dialog = 2131624347;
        public static int select_dialog_item_material = 2131624348;
        public static int select_dialog_multichoice_material = 2131624349;
        public static int select_dialog_singlechoice_material = 2131624350;
        public static int send_chips = 2131624351;
        public static int send_chips_friends_list_fragment = 2131624352;
        public static int send_chips_friends_list_row_chips_has_been_sent = 2131624353;
        public static int send_chips_friends_list_row_chips_has_been_sent_and_confirmed = 2131624354;
        public static int send_chips_friends_list_row_send_chips = 2131624355;
        public static int send_chips_received_chips_confirmed_list_row = 2131624356;
        public static int send_chips_received_chips_list_fragment = 2131624357;
        public static int send_chips_received_chips_list_row = 2131624358;
        public static int set_avatar_motivation_dialog = 2131624359;
        public static int settings = 2131624360;
        public static int simple_game_params = 2131624361;
        public static int simple_game_registration_progress = 2131624362;
        public static int special_offer_loose_final_round = 2131624369;
        public static int special_offer_loose_round_1 = 2131624370;
        public static int special_offer_regular = 2131624371;
        public static int spectators_list_dialog = 2131624372;
        public static int super_jackpot = 2131624373;
        public static int super_jackpot_scene_main = 2131624374;
        public static int super_jackpot_scene_main_item = 2131624375;
        public static int support_simple_spinner_dropdown_item = 2131624376;
        public static int tab_indicator = 2131624377;
        public static int tab_indicator_vert = 2131624378;
        public static int table_cell = 2131624379;
        public static int table_icons = 2131624381;
        public static int table_toast_layout = 2131624382;
        public static int time_picker = 2131624383;
        public static int timer_panel = 2131624384;
        public static int top_bar_right_buttons = 2131624385;
        public static int top_earners = 2131624386;
        public static int top_earners_list_fragment = 2131624387;
        public static int top_earners_list_row = 2131624388;
        public static int top_earners_top3_list_row = 2131624389;
        public static int top_players = 2131624390;
        public static int tournament_info = 2131624391;
        public static int tournament_info2 = 2131624392;
        public static int tournament_info_view = 2131624393;
        public static int tournament_info_view_layout = 2131624394;
        public static int tournament_members_list_row = 2131624395;
        public static int tournament_prizes_list_row = 2131624396;
        public static int tournament_registration_progress = 2131624397;
        public static int tournament_result_dialog = 2131624398;
        public static int tournament_tables_list_row = 2131624403;
        public static int tournaments_list = 2131624404;
        public static int tournaments_list_row = 2131624405;
        public static int tutorial_view = 2131624406;
        public static int user_chips_panel = 2131624407;
        public static int user_privacy_properties_fragment = 2131624408;
        public static int user_privacy_properties_list_fragment = 2131624409;
        public static int user_privacy_properties_list_row = 2131624410;
        public static int user_profile = 2131624411;
        public static int user_profile_achievements_list_fragment = 2131624412;
        public static int user_profile_achievements_list_row = 2131624413;
        public static int user_profile_awards_list_fragment = 2131624414;
        public static int user_profile_edit = 2131624415;
        public static int user_profile_info_fragment = 2131624416;
        public static int user_profile_money_operations_history_fragment = 2131624417;
        public static int user_profile_recent_achievements_list_fragment = 2131624418;
        public static int user_profile_recent_achievements_list_row_award = 2131624419;
        public static int user_profile_recent_achievements_list_row_award_place_holder = 2131624420;
        public static int user_profile_recent_achievements_list_row_show_all_awards_button = 2131624421;
        public static int user_profile_statistics_fragment = 2131624422;
        public static int users_list_row = 2131624423;
        public static int vip_card_received_congratulations_dialog = 2131624424;
        public static int vip_card_view = 2131624425;
        public static int vk_invite_friends = 2131624426;
        public static int vk_invite_friends_list_fragment = 2131624427;
        public static int vk_invite_friends_list_fragment_row = 2131624428;
        public static int vk_webview_auth_dialog = 2131624429;
        public static int welcome_dialog = 2131624430;
        public static int wheel_text_centered = 2131624434;
        public static int zoom_avatar_dialog = 2131624435;

        public layout() {
        }
    }

    /**
     * Each field holds an Android resource ID for a theme or style attribute. It identifies the
     * attribute itself, not its value. To get a value, resolve the ID against a Theme, or look it up
     * in a TypedArray built from a styleable array. These IDs are not guaranteed to stay the same from
     * one build to the next, so never store them in preferences, files or network payloads. Store the
     * attribute name and look it up instead.
     */
    public static final class attr {

        /**
         * None of these fields is final, so none is a constant expression in Java. They cannot be used
         * as switch case labels or as annotation element values; compare them with if/else instead.
         * Every use reads the field at run time, so any assignment to one of them changes what every
         * later reader sees.
         */
        public static int SharedValue = 0x7f040000;

        public static int SharedValueId = 0x7f040001;

        public static int abstractWheelViewStyle = 0x7f040002;

        public static int accurateSnapMode = 0x7f040003;

        public static int actionBarDivider = 0x7f040004;

        public static int actionBarItemBackground = 0x7f040005;

        public static int actionBarPopupTheme = 0x7f040006;

        public static int actionBarSize = 0x7f040007;

        public static int actionBarSplitStyle = 0x7f040008;

        public static int actionBarStyle = 0x7f040009;

        public static int actionBarTabBarStyle = 0x7f04000a;

        public static int actionBarTabStyle = 0x7f04000b;

        public static int actionBarTabTextStyle = 0x7f04000c;

        public static int actionBarTheme = 0x7f04000d;

        public static int actionBarWidgetTheme = 0x7f04000e;

        public static int actionButtonStyle = 0x7f04000f;

        public static int actionDropDownStyle = 0x7f040010;

        public static int actionLayout = 0x7f040011;

        public static int actionMenuTextAppearance = 0x7f040012;

        public static int actionMenuTextColor = 0x7f040013;

        public static int actionModeBackground = 0x7f040014;

        public static int actionModeCloseButtonStyle = 0x7f040015;

        public static int actionModeCloseContentDescription = 0x7f040016;

        public static int actionModeCloseDrawable = 0x7f040017;

        public static int actionModeCopyDrawable = 0x7f040018;

        public static int actionModeCutDrawable = 0x7f040019;

        public static int actionModeFindDrawable = 0x7f04001a;

        public static int actionModePasteDrawable = 0x7f04001b;

        public static int actionModePopupWindowStyle = 0x7f04001c;

        public static int actionModeSelectAllDrawable = 0x7f04001d;

        public static int actionModeShareDrawable = 0x7f04001e;

        public static int actionModeSplitBackground = 0x7f04001f;

        public static int actionModeStyle = 0x7f040020;

        public static int actionModeTheme = 0x7f040021;

        public static int actionModeWebSearchDrawable = 0x7f040022;

        public static int actionOverflowButtonStyle = 0x7f040023;

        public static int actionOverflowMenuStyle = 0x7f040024;

        public static int actionProviderClass = 0x7f040025;

        public static int actionViewClass = 0x7f040026;

        public static int activityChooserViewStyle = 0x7f040027;

        public static int adSize = 0x7f040028;

        public static int adSizes = 0x7f040029;

        public static int adUnitId = 0x7f04002a;

        /**
         * Entry indices are not contiguous. adUnitId is 0x7f04002a but ageRestrictionViewId is
         * 0x7f04002d, so 0x2b and 0x2c belong to no field here. Never derive one attribute's ID by
         * adding or subtracting from a neighbour's ID.
         */
        public static int ageRestrictionViewId = 0x7f04002d;

        public static int alertDialogButtonGroupStyle = 0x7f04002e;

        public static int alertDialogCenterButtons = 0x7f04002f;

        public static int alertDialogStyle = 0x7f040030;

        public static int alertDialogTheme = 0x7f040031;

        public static int alignmentMode = 0x7f040032;

        public static int allowStacking = 0x7f040033;

        public static int alpha = 0x7f040034;

        public static int alphabeticModifiers = 0x7f040035;

        public static int altSrc = 0x7f040036;

        public static int ambientEnabled = 0x7f040037;

        public static int angle = 0x7f040038;

        public static int animateCircleAngleTo = 0x7f040039;

        public static int animateRelativeTo = 0x7f04003a;

        /**
         * Entry 0x3b is skipped here: animateRelativeTo is 0x7f04003a and applyMotionScene is
         * 0x7f04003c.
         */
        public static int applyMotionScene = 0x7f04003c;

        public static int arcMode = 0x7f04003d;

        public static int arrowHeadLength = 0x7f04003e;

        public static int arrowShaftLength = 0x7f04003f;

        public static int attributeName = 0x7f040041;

        public static int autoCompleteMode = 0x7f040042;

        public static int autoCompleteTextViewStyle = 0x7f040043;

        public static int autoSizeMaxTextSize = 0x7f040044;

        public static int autoSizeMinTextSize = 0x7f040045;

        public static int autoSizePresetSizes = 0x7f040046;

        public static int autoSizeStepGranularity = 0x7f040047;

        public static int autoSizeTextType = 0x7f040048;

        public static int autoTransition = 0x7f040049;

        /**
         * auto_start sorts after autoTransition because '_' (0x5F) comes after 'T' (0x54) in ASCII.
         * There is also a one-entry gap: 0x7f040049 jumps to 0x7f04004b.
         */
        public static int auto_start = 0x7f04004b;

        public static int background = 0x7f04004c;

        public static int backgroundColor = 0x7f04004d;

        public static int backgroundMask = 0x7f04004e;

        public static int backgroundMaterial = 0x7f04004f;

        public static int backgroundSplit = 0x7f040050;

        public static int backgroundStacked = 0x7f040051;

        public static int backgroundTint = 0x7f040052;

        public static int backgroundTintMode = 0x7f040053;

        public static int barLength = 0x7f040054;

        /**
         * Three entries are skipped between barLength (0x7f040054) and this field (0x7f040057), namely
         * 0x55 and 0x56.
         */
        public static int barrierAllowsGoneWidgets = 0x7f040057;

        public static int barrierDirection = 0x7f040058;

        public static int barrierMargin = 0x7f040059;

        public static int blendSrc = 0x7f04005a;

        public static int borderRound = 0x7f04005b;

        public static int borderRoundPercent = 0x7f04005c;

        public static int borderlessButtonStyle = 0x7f04005d;

        public static int brightness = 0x7f04005e;

        public static int buttonBarButtonStyle = 0x7f040060;

        public static int buttonBarNegativeButtonStyle = 0x7f040061;

        public static int buttonBarNeutralButtonStyle = 0x7f040062;

        public static int buttonBarPositiveButtonStyle = 0x7f040063;

        public static int buttonBarStyle = 0x7f040064;

        public static int buttonCompat = 0x7f040065;

        public static int buttonGravity = 0x7f040066;

        /**
         * buttonTint-style neighbours do not fill the range continuously. buttonGravity is 0x7f040066
         * and buttonIconDimen is 0x7f040069, so 0x67 and 0x68 have no field.
         */
        public static int buttonIconDimen = 0x7f040069;

        public static int buttonPanelSideLayout = 0x7f04006a;

        public static int buttonSize = 0x7f04006b;

        public static int buttonStyle = 0x7f04006c;

        public static int buttonStyleSmall = 0x7f04006d;

        public static int buttonTint = 0x7f04006e;

        public static int buttonTintMode = 0x7f04006f;

        public static int callToActionViewId = 0x7f040070;

        public static int cameraBearing = 0x7f040071;

        public static int cameraMaxZoomPreference = 0x7f040072;

        public static int cameraMinZoomPreference = 0x7f040073;

        public static int cameraTargetLat = 0x7f040074;

        public static int cameraTargetLng = 0x7f040075;

        public static int cameraTilt = 0x7f040076;

        public static int cameraZoom = 0x7f040077;

        public static int cardBackgroundColor = 0x7f040079;

        public static int cardCornerRadius = 0x7f04007a;

        public static int cardElevation = 0x7f04007b;

        public static int cardMaxElevation = 0x7f04007c;

        public static int cardPreventCornerOverlap = 0x7f04007d;

        public static int cardUseCompatPadding = 0x7f04007e;

        public static int cardViewStyle = 0x7f04007f;

        public static int carousel_backwardTransition = 0x7f040081;

        public static int carousel_emptyViewsBehavior = 0x7f040082;

        public static int carousel_firstView = 0x7f040083;

        public static int carousel_forwardTransition = 0x7f040084;

        public static int carousel_infinite = 0x7f040085;

        public static int carousel_nextState = 0x7f040086;

        public static int carousel_previousState = 0x7f040087;

        public static int carousel_touchUpMode = 0x7f040088;

        public static int carousel_touchUp_dampeningFactor = 0x7f040089;

        public static int carousel_touchUp_velocityThreshold = 0x7f04008a;

        public static int cellSizeMode = 0x7f04008b;

        public static int centered = 0x7f04008c;

        public static int chainUseRtl = 0x7f04008d;

        public static int checkMarkCompat = 0x7f04008e;

        public static int checkMarkTint = 0x7f04008f;

        public static int checkMarkTintMode = 0x7f040090;

        public static int checkboxStyle = 0x7f040091;

        public static int checkedTextViewStyle = 0x7f040092;

        public static int circleCrop = 0x7f040093;

        public static int circleRadius = 0x7f040094;

        public static int circularflow_angles = 0x7f040095;

        public static int circularflow_defaultAngle = 0x7f040096;

        public static int circularflow_defaultRadius = 0x7f040097;

        public static int circularflow_radiusInDP = 0x7f040098;

        public static int circularflow_viewCenter = 0x7f040099;

        public static int clearsTag = 0x7f04009a;

        public static int clickAction = 0x7f04009b;

        public static int clipToCellSize = 0x7f04009c;

        public static int closeIcon = 0x7f04009d;

        public static int closeItemLayout = 0x7f04009e;

        public static int collapseContentDescription = 0x7f04009f;

        public static int collapseIcon = 0x7f0400a0;

        public static int collapsiblePaddingBottom = 0x7f0400a1;

        public static int color = 0x7f0400a2;

        public static int colorAccent = 0x7f0400a3;

        public static int colorBackgroundFloating = 0x7f0400a4;

        public static int colorButtonNormal = 0x7f0400a5;

        public static int colorControlActivated = 0x7f0400a6;

        public static int colorControlHighlight = 0x7f0400a7;

        public static int colorControlNormal = 0x7f0400a8;

        public static int colorError = 0x7f0400a9;

        public static int colorPrimary = 0x7f0400aa;

        public static int colorPrimaryDark = 0x7f0400ab;

        public static int colorScheme = 0x7f0400ac;

        public static int colorSwitchThumbNormal = 0x7f0400ad;

        public static int columnCount = 0x7f0400ae;

        public static int columnOrderPreserved = 0x7f0400af;

        /**
         * The com_facebook_ names sort between columnOrderPreserved and commitIcon. This follows from
         * ASCII order: "col" < "com_" because 'l' < 'm', and "com_" < "comm" because '_' (0x5F) < 'm'
         * (0x6D).
         */
        public static int com_facebook_auxiliary_view_position = 0x7f0400b0;

        public static int com_facebook_confirm_logout = 0x7f0400b1;

        public static int com_facebook_foreground_color = 0x7f0400b2;

        public static int com_facebook_horizontal_alignment = 0x7f0400b3;

        public static int com_facebook_is_cropped = 0x7f0400b4;

        public static int com_facebook_login_button_radius = 0x7f0400b5;

        public static int com_facebook_login_button_transparency = 0x7f0400b6;

        public static int com_facebook_login_text = 0x7f0400b7;

        public static int com_facebook_logout_text = 0x7f0400b8;

        public static int com_facebook_object_id = 0x7f0400b9;

        public static int com_facebook_object_type = 0x7f0400ba;

        public static int com_facebook_preset_size = 0x7f0400bb;

        public static int com_facebook_style = 0x7f0400bc;

        public static int com_facebook_tooltip_mode = 0x7f0400bd;

        public static int commitIcon = 0x7f0400be;

        public static int considerLinesCount = 0x7f0400bf;

        public static int constraintRotate = 0x7f0400c0;

        public static int constraintSet = 0x7f0400c1;

        public static int constraintSetEnd = 0x7f0400c2;

        public static int constraintSetStart = 0x7f0400c3;

        public static int constraint_referenced_ids = 0x7f0400c4;

        public static int constraint_referenced_tags = 0x7f0400c5;

        public static int constraints = 0x7f0400c6;

        public static int content = 0x7f0400c7;

        public static int contentDescription = 0x7f0400c8;

        public static int contentInsetEnd = 0x7f0400c9;

        public static int contentInsetEndWithActions = 0x7f0400ca;

        public static int contentInsetLeft = 0x7f0400cb;

        public static int contentInsetRight = 0x7f0400cc;

        public static int contentInsetStart = 0x7f0400cd;

        public static int contentInsetStartWithNavigation = 0x7f0400ce;

        public static int contentPadding = 0x7f0400cf;

        public static int contentPaddingBottom = 0x7f0400d0;

        public static int contentPaddingLeft = 0x7f0400d1;

        public static int contentPaddingRight = 0x7f0400d2;

        public static int contentPaddingTop = 0x7f0400d3;

        public static int contrast = 0x7f0400d4;

        public static int controlBackground = 0x7f0400d5;

        public static int coordinatorLayoutStyle = 0x7f0400d7;

        public static int corner = 0x7f0400d8;

        public static int cornersRadius = 0x7f0400d9;

        public static int crossfade = 0x7f0400da;

        public static int currentState = 0x7f0400dc;

        public static int curveFit = 0x7f0400dd;

        public static int customBoolean = 0x7f0400de;

        public static int customColorDrawableValue = 0x7f0400df;

        public static int customColorValue = 0x7f0400e0;

        public static int customDimension = 0x7f0400e1;

        public static int customFloatValue = 0x7f0400e2;

        public static int customIntegerValue = 0x7f0400e3;

        public static int customNavigationLayout = 0x7f0400e4;

        public static int customPixelDimension = 0x7f0400e5;

        public static int customReference = 0x7f0400e6;

        public static int customStringValue = 0x7f0400e7;

        public static int dayFormat = 0x7f0400ea;

        public static int debug = 0x7f0400eb;

        public static int debug_panel_back_primary = 0x7f0400ec;

        public static int debug_panel_back_secondary = 0x7f0400ed;

        public static int debug_panel_color_green = 0x7f0400ee;

        public static int debug_panel_color_orange = 0x7f0400ef;

        public static int debug_panel_color_red = 0x7f0400f0;

        public static int debug_panel_label_primary = 0x7f0400f1;

        public static int debug_panel_label_secondary = 0x7f0400f2;

        public static int debug_panel_support_separator = 0x7f0400f3;

        public static int defaultDuration = 0x7f0400f4;

        public static int defaultImageType = 0x7f0400f5;

        public static int defaultQueryHint = 0x7f0400f6;

        public static int defaultState = 0x7f0400f7;

        public static int deltaPolarAngle = 0x7f0400f9;

        public static int deltaPolarRadius = 0x7f0400fa;

        public static int deriveConstraintsFrom = 0x7f0400fb;

        public static int descriptionViewId = 0x7f0400fc;

        public static int destroyOnDetach = 0x7f0400fd;

        public static int dialogContentPaddingBottom = 0x7f0400fe;

        public static int dialogContentPaddingLeft = 0x7f0400ff;

        public static int dialogContentPaddingRight = 0x7f040100;

        public static int dialogContentPaddingTop = 0x7f040101;

        public static int dialogCornerRadius = 0x7f040102;

        public static int dialogNegativeButton = 0x7f040103;

        public static int dialogNeutralButton = 0x7f040104;

        public static int dialogPositiveButton = 0x7f040105;

        public static int dialogPreferredPadding = 0x7f040106;

        public static int dialogTheme = 0x7f040107;

        public static int displayOptions = 0x7f040108;

        public static int divImageStyle = 0x7f040109;

        public static int divInputStyle = 0x7f04010a;

        public static int divTabIndicatorLayoutStyle = 0x7f04010b;

        public static int divTextStyle = 0x7f04010c;

        public static int divider = 0x7f04010d;

        public static int dividerHorizontal = 0x7f04010e;

        public static int dividerPadding = 0x7f04010f;

        public static int dividerVertical = 0x7f040110;

        public static int dividerWidth = 0x7f040111;

        public static int dragDirection = 0x7f040112;

        public static int dragScale = 0x7f040113;

        public static int dragThreshold = 0x7f040114;

        public static int drawOutsidePaddings = 0x7f040115;

        public static int drawPath = 0x7f040116;

        public static int drawableBottomCompat = 0x7f040117;

        public static int drawableEndCompat = 0x7f040118;

        public static int drawableLeftCompat = 0x7f040119;

        public static int drawableRightCompat = 0x7f04011a;

        public static int drawableSize = 0x7f04011b;

        public static int drawableStartCompat = 0x7f04011c;

        public static int drawableTint = 0x7f04011d;

        public static int drawableTintMode = 0x7f04011e;

        public static int drawableTopCompat = 0x7f04011f;

        public static int drawerArrowStyle = 0x7f040120;

        public static int dropDownListViewStyle = 0x7f040121;

        public static int dropdownListPreferredItemHeight = 0x7f040122;

        public static int dropoff = 0x7f040123;

        public static int duration = 0x7f040124;

        public static int editTextBackground = 0x7f040125;

        public static int editTextColor = 0x7f040126;

        public static int editTextStyle = 0x7f040127;

        public static int elevation = 0x7f040128;

        public static int ellipsis = 0x7f040129;

        public static int ellipsisTextViewStyle = 0x7f04012a;

        public static int emojiCompatEnabled = 0x7f04012b;

        public static int entries = 0x7f04012c;

        public static int expandActivityOverflowButtonDrawable = 0x7f04012d;

        public static int fastScrollEnabled = 0x7f04012e;

        public static int fastScrollHorizontalThumbDrawable = 0x7f04012f;

        public static int fastScrollHorizontalTrackDrawable = 0x7f040130;

        public static int fastScrollVerticalThumbDrawable = 0x7f040131;

        public static int fastScrollVerticalTrackDrawable = 0x7f040132;

        public static int fillColor = 0x7f040134;

        public static int firstBaselineToTopHeight = 0x7f040135;

        public static int fixed_height = 0x7f040136;

        public static int fixed_width = 0x7f040137;

        public static int flow_firstHorizontalBias = 0x7f040138;

        public static int flow_firstHorizontalStyle = 0x7f040139;

        public static int flow_firstVerticalBias = 0x7f04013a;

        public static int flow_firstVerticalStyle = 0x7f04013b;

        public static int flow_horizontalAlign = 0x7f04013c;

        public static int flow_horizontalBias = 0x7f04013d;

        public static int flow_horizontalGap = 0x7f04013e;

        public static int flow_horizontalStyle = 0x7f04013f;

        public static int flow_lastHorizontalBias = 0x7f040140;

        public static int flow_lastHorizontalStyle = 0x7f040141;

        public static int flow_lastVerticalBias = 0x7f040142;

        public static int flow_lastVerticalStyle = 0x7f040143;

        public static int flow_maxElementsWrap = 0x7f040144;

        public static int flow_padding = 0x7f040145;

        public static int flow_verticalAlign = 0x7f040146;

        public static int flow_verticalBias = 0x7f040147;

        public static int flow_verticalGap = 0x7f040148;

        public static int flow_verticalStyle = 0x7f040149;

        public static int flow_wrapMode = 0x7f04014a;

        public static int font = 0x7f04014b;

        public static int fontFamily = 0x7f04014c;

        public static int fontGradient = 0x7f04014d;

        public static int fontProviderAuthority = 0x7f04014e;

        public static int fontProviderCerts = 0x7f04014f;

        public static int fontProviderFallbackQuery = 0x7f040150;

        public static int fontProviderFetchStrategy = 0x7f040151;

        public static int fontProviderFetchTimeout = 0x7f040152;

        public static int fontProviderPackage = 0x7f040153;

        public static int fontProviderQuery = 0x7f040154;

        public static int fontProviderSystemFontFamily = 0x7f040155;

        public static int fontStyle = 0x7f040156;

        public static int fontVariationSettings = 0x7f040157;

        public static int fontWeight = 0x7f040158;

        public static int footerDividersEnabled = 0x7f040159;

        public static int forceClip = 0x7f04015a;

        public static int foreground = 0x7f04015b;

        public static int foregroundBlendingMode = 0x7f04015c;

        public static int framePosition = 0x7f04015d;

        public static int gapBetweenBars = 0x7f040160;

        public static int goIcon = 0x7f040161;

        public static int grid_columnWeights = 0x7f040162;

        public static int grid_columns = 0x7f040163;

        public static int grid_horizontalGaps = 0x7f040164;

        public static int grid_orientation = 0x7f040165;

        public static int grid_rowWeights = 0x7f040166;

        public static int grid_rows = 0x7f040167;

        public static int grid_skips = 0x7f040168;

        public static int grid_spans = 0x7f040169;

        public static int grid_useRtl = 0x7f04016a;

        public static int grid_validateInputs = 0x7f04016b;

        public static int grid_verticalGaps = 0x7f04016c;

        public static int guidelineUseRtl = 0x7f04016d;

        public static int headerDividersEnabled = 0x7f04016e;

        public static int height = 0x7f04016f;

        public static int hideOnContentScroll = 0x7f040170;

        /**
         * Three indices, 0x171 to 0x173, are unused between hideOnContentScroll (0x7f040170) and
         * homeAsUpIndicator (0x7f040174).
         */
        public static int homeAsUpIndicator = 0x7f040174;

        public static int homeLayout = 0x7f040175;

        public static int hourFormat = 0x7f040176;

        public static int icon = 0x7f040177;

        public static int iconTint = 0x7f040178;

        public static int iconTintMode = 0x7f040179;

        public static int iconViewId = 0x7f04017a;

        public static int iconifiedByDefault = 0x7f04017b;

        public static int ifTagNotSet = 0x7f04017c;

        public static int ifTagSet = 0x7f04017d;

        public static int imageAspectRatio = 0x7f04017e;

        public static int imageAspectRatioAdjust = 0x7f04017f;

        public static int imageButtonStyle = 0x7f040180;

        public static int imageHeight = 0x7f040181;

        public static int imagePanX = 0x7f040182;

        public static int imagePanY = 0x7f040183;

        public static int imageRotate = 0x7f040184;

        public static int imageWidth = 0x7f040185;

        public static int imageZoom = 0x7f040186;

        public static int indeterminateProgressStyle = 0x7f040188;

        public static int initialActivityCount = 0x7f040189;

        public static int intensity = 0x7f04018a;

        public static int inverseDrawOrder = 0x7f04018b;

        public static int isAllVisible = 0x7f04018c;

        public static int isCyclic = 0x7f04018d;

        public static int isLightTheme = 0x7f04018f;

        public static int isOpaque = 0x7f040190;

        public static int isPreview = 0x7f040192;

        public static int isSingleThumb = 0x7f040193;

        public static int itemOffsetPercent = 0x7f040194;

        public static int itemPadding = 0x7f040195;

        public static int itemsDimmedAlpha = 0x7f040196;

        public static int itemsPadding = 0x7f040197;

        public static int keyPositionType = 0x7f040199;

        public static int keylines = 0x7f04019a;

        public static int lStar = 0x7f04019b;

        public static int lastBaselineToBottomHeight = 0x7f04019c;

        public static int latLngBoundsNorthEastLatitude = 0x7f04019d;

        public static int latLngBoundsNorthEastLongitude = 0x7f04019e;

        public static int latLngBoundsSouthWestLatitude = 0x7f04019f;

        public static int latLngBoundsSouthWestLongitude = 0x7f0401a0;

        public static int layout = 0x7f0401a1;

        public static int layoutDescription = 0x7f0401a2;

        public static int layoutDuringTransition = 0x7f0401a3;

        public static int layoutManager = 0x7f0401a4;

        /**
         * layout_anchor follows layoutManager in this list because uppercase 'M' sorts before '_'.
         * Code that scans these fields expecting a particular grouping must use this ASCII order, not
         * a case-insensitive order.
         */
        public static int layout_anchor = 0x7f0401a5;

        public static int layout_anchorGravity = 0x7f0401a6;

        public static int layout_behavior = 0x7f0401a7;

        public static int layout_column = 0x7f0401a8;

        public static int layout_columnSpan = 0x7f0401a9;

        public static int layout_columnWeight = 0x7f0401aa;

        public static int layout_constrainedHeight = 0x7f0401ab;

        public static int layout_constrainedWidth = 0x7f0401ac;

        public static int layout_constraintBaseline_creator = 0x7f0401ad;

        public static int layout_constraintBaseline_toBaselineOf = 0x7f0401ae;

        public static int layout_constraintBaseline_toBottomOf = 0x7f0401af;

        public static int layout_constraintBaseline_toTopOf = 0x7f0401b0;

        public static int layout_constraintBottom_creator = 0x7f0401b1;

        public static int layout_constraintBottom_toBottomOf = 0x7f0401b2;

        public static int layout_constraintBottom_toTopOf = 0x7f0401b3;

        public static int layout_constraintCircle = 0x7f0401b4;

        public static int layout_constraintCircleAngle = 0x7f0401b5;

        public static int layout_constraintCircleRadius = 0x7f0401b6;

        public static int layout_constraintDimensionRatio = 0x7f0401b7;

        public static int layout_constraintEnd_toEndOf = 0x7f0401b8;

        public static int layout_constraintEnd_toStartOf = 0x7f0401b9;

        public static int layout_constraintGuide_begin = 0x7f0401ba;

        public static int layout_constraintGuide_end = 0x7f0401bb;

        public static int layout_constraintGuide_percent = 0x7f0401bc;

        public static int layout_constraintHeight = 0x7f0401bd;

        public static int layout_constraintHeight_default = 0x7f0401be;

        public static int layout_constraintHeight_max = 0x7f0401bf;

        public static int layout_constraintHeight_min = 0x7f0401c0;

        public static int layout_constraintHeight_percent = 0x7f0401c1;

        public static int layout_constraintHorizontal_bias = 0x7f0401c2;

        public static int layout_constraintHorizontal_chainStyle = 0x7f0401c3;

        public static int layout_constraintHorizontal_weight = 0x7f0401c4;

        public static int layout_constraintLeft_creator = 0x7f0401c5;

        public static int layout_constraintLeft_toLeftOf = 0x7f0401c6;

        public static int layout_constraintLeft_toRightOf = 0x7f0401c7;

        public static int layout_constraintRight_creator = 0x7f0401c8;

        public static int layout_constraintRight_toLeftOf = 0x7f0401c9;

        public static int layout_constraintRight_toRightOf = 0x7f0401ca;

        public static int layout_constraintStart_toEndOf = 0x7f0401cb;

        public static int layout_constraintStart_toStartOf = 0x7f0401cc;

        public static int layout_constraintTag = 0x7f0401cd;

        public static int layout_constraintTop_creator = 0x7f0401ce;

        public static int layout_constraintTop_toBottomOf = 0x7f0401cf;

        public static int layout_constraintTop_toTopOf = 0x7f0401d0;

        public static int layout_constraintVertical_bias = 0x7f0401d1;

        public static int layout_constraintVertical_chainStyle = 0x7f0401d2;

        public static int layout_constraintVertical_weight = 0x7f0401d3;

        public static int layout_constraintWidth = 0x7f0401d4;

        public static int layout_constraintWidth_default = 0x7f0401d5;

        public static int layout_constraintWidth_max = 0x7f0401d6;

        public static int layout_constraintWidth_min = 0x7f0401d7;

        public static int layout_constraintWidth_percent = 0x7f0401d8;

        public static int layout_dodgeInsetEdges = 0x7f0401d9;

        public static int layout_editor_absoluteX = 0x7f0401da;

        public static int layout_editor_absoluteY = 0x7f0401db;

        public static int layout_goneMarginBaseline = 0x7f0401dc;

        public static int layout_goneMarginBottom = 0x7f0401dd;

        public static int layout_goneMarginEnd = 0x7f0401de;

        public static int layout_goneMarginLeft = 0x7f0401df;

        public static int layout_goneMarginRight = 0x7f0401e0;

        public static int layout_goneMarginStart = 0x7f0401e1;

        public static int layout_goneMarginTop = 0x7f0401e2;

        public static int layout_gravity = 0x7f0401e3;

        public static int layout_ignoreLayout = 0x7f0401e4;

        public static int layout_insetEdge = 0x7f0401e5;

        public static int layout_keyline = 0x7f0401e6;

        public static int layout_marginBaseline = 0x7f0401e7;

        public static int layout_meantHeight = 0x7f0401e8;

        public static int layout_meantWidth = 0x7f0401e9;

        public static int layout_optimizationLevel = 0x7f0401ea;

        public static int layout_padding = 0x7f0401eb;

        public static int layout_paddingBottom = 0x7f0401ec;

        public static int layout_paddingHor = 0x7f0401ed;

        public static int layout_paddingLeft = 0x7f0401ee;

        public static int layout_paddingRight = 0x7f0401ef;

        public static int layout_paddingTop = 0x7f0401f0;

        public static int layout_paddingVert = 0x7f0401f1;

        public static int layout_row = 0x7f0401f2;

        public static int layout_rowSpan = 0x7f0401f3;

        public static int layout_rowWeight = 0x7f0401f4;

        public static int layout_wrapBehaviorInParent = 0x7f0401f5;

        public static int lightingColorAdd = 0x7f0401f6;

        public static int lightingColorMul = 0x7f0401f7;

        public static int limitBoundsTo = 0x7f0401f8;

        public static int lineHeight = 0x7f0401f9;

        public static int listChoiceBackgroundIndicator = 0x7f0401fa;

        public static int listChoiceIndicatorMultipleAnimated = 0x7f0401fb;

        public static int listChoiceIndicatorSingleAnimated = 0x7f0401fc;

        public static int listDividerAlertDialog = 0x7f0401fd;

        public static int listItemLayout = 0x7f0401fe;

        public static int listLayout = 0x7f0401ff;

        public static int listMenuViewStyle = 0x7f040200;

        public static int listPopupWindowStyle = 0x7f040201;

        public static int listPreferredItemHeight = 0x7f040202;

        public static int listPreferredItemHeightLarge = 0x7f040203;

        public static int listPreferredItemHeightSmall = 0x7f040204;

        public static int listPreferredItemPaddingEnd = 0x7f040205;

        public static int listPreferredItemPaddingLeft = 0x7f040206;

        public static int listPreferredItemPaddingRight = 0x7f040207;

        public static int listPreferredItemPaddingStart = 0x7f040208;

        public static int liteMode = 0x7f040209;

        public static int logo = 0x7f04020a;

        public static int logoDescription = 0x7f04020b;

        public static int majorWeightMax = 0x7f04020c;

        public static int majorWeightMaxHeight = 0x7f04020d;

        public static int majorWeightMin = 0x7f04020e;

        public static int majorWeightMinHeight = 0x7f04020f;

        public static int mapColorScheme = 0x7f040210;

        public static int mapId = 0x7f040211;

        public static int mapType = 0x7f040212;

        public static int maskShape = 0x7f040213;

        public static int materialBlendingMode = 0x7f040214;

        public static int maxAcceleration = 0x7f040215;

        public static int maxButtonHeight = 0x7f040216;

        public static int maxHeight = 0x7f040217;

        public static int maxTimePeriod = 0x7f040218;

        public static int maxVelocity = 0x7f040219;

        public static int maxWidth = 0x7f04021a;

        public static int mbridge_click = 0x7f04021b;

        public static int mbridge_data = 0x7f04021c;

        public static int mbridge_effect = 0x7f04021d;

        public static int mbridge_effect_strategy = 0x7f04021e;

        public static int mbridge_imageEffect = 0x7f04021f;

        public static int mbridge_radius = 0x7f040220;

        public static int mbridge_report = 0x7f040221;

        public static int mbridge_strategy = 0x7f040222;

        public static int mbridge_visible = 0x7f040223;

        public static int measureWithChild = 0x7f040224;

        public static int measureWithLargestChild = 0x7f040225;

        public static int mediaViewId = 0x7f040226;

        public static int menu = 0x7f040227;

        public static int methodName = 0x7f040228;

        public static int minHeight = 0x7f040229;

        public static int minTextSize = 0x7f04022a;

        public static int minTimePeriod = 0x7f04022b;

        public static int minWidth = 0x7f04022c;

        public static int minorWeightMax = 0x7f04022d;

        public static int minorWeightMaxHeight = 0x7f04022e;

        public static int minorWeightMin = 0x7f04022f;

        public static int minorWeightMinHeight = 0x7f040230;

        public static int minuteFormat = 0x7f040231;

        public static int mock_diagonalsColor = 0x7f040232;

        public static int mock_label = 0x7f040233;

        public static int mock_labelBackgroundColor = 0x7f040234;

        public static int mock_labelColor = 0x7f040235;

        public static int mock_showDiagonals = 0x7f040236;

        public static int mock_showLabel = 0x7f040237;

        public static int monetization_internal_bottom_left_corner_radius = 0x7f040238;

        public static int monetization_internal_bottom_right_corner_radius = 0x7f040239;

        public static int monetization_internal_corner_radius = 0x7f04023a;

        public static int monetization_internal_icon = 0x7f04023b;

        public static int monetization_internal_icon_offset = 0x7f04023c;

        public static int monetization_internal_icon_size = 0x7f04023d;

        public static int monetization_internal_max_screen_height = 0x7f04023e;

        public static int monetization_internal_max_screen_width = 0x7f04023f;

        public static int monetization_internal_measure_priority = 0x7f040240;

        public static int monetization_internal_sound_off = 0x7f040241;

        public static int monetization_internal_sound_on = 0x7f040242;

        public static int monetization_internal_top_left_corner_radius = 0x7f040243;

        public static int monetization_internal_top_right_corner_radius = 0x7f040244;

        public static int monetization_internal_video_controls_layout = 0x7f040245;

        public static int monetization_internal_video_scale_type = 0x7f040246;

        public static int motionDebug = 0x7f040247;

        public static int motionEffect_alpha = 0x7f040248;

        public static int motionEffect_end = 0x7f040249;

        public static int motionEffect_move = 0x7f04024a;

        public static int motionEffect_start = 0x7f04024b;

        public static int motionEffect_strict = 0x7f04024c;

        public static int motionEffect_translationX = 0x7f04024d;

        public static int motionEffect_translationY = 0x7f04024e;

        public static int motionEffect_viewTransition = 0x7f04024f;

        public static int motionInterpolator = 0x7f040250;

        public static int motionPathRotate = 0x7f040251;

        public static int motionProgress = 0x7f040252;

        public static int motionStagger = 0x7f040253;

        public static int motionTarget = 0x7f040254;

        public static int motion_postLayoutCollision = 0x7f040255;

        public static int motion_triggerOnCollision = 0x7f040256;

        public static int moveWhenScrollAtTop = 0x7f040257;

        public static int multiChoiceItemLayout = 0x7f040258;

        public static int navigationContentDescription = 0x7f040259;

        public static int navigationIcon = 0x7f04025a;

        public static int navigationMode = 0x7f04025b;

        public static int nestedScrollFlags = 0x7f04025c;

        public static int nestedScrollViewStyle = 0x7f04025d;

        public static int notificationButtonTextAppearance = 0x7f04025f;

        public static int numericModifiers = 0x7f040260;

        public static int onCross = 0x7f040261;

        public static int onHide = 0x7f040262;

        public static int onNegativeCross = 0x7f040263;

        public static int onPositiveCross = 0x7f040264;

        public static int onShow = 0x7f040265;

        public static int onStateTransition = 0x7f040266;

        public static int onTouchUp = 0x7f040267;

        public static int orientation = 0x7f040268;

        public static int overScrollFooter = 0x7f040269;

        public static int overScrollHeader = 0x7f04026a;

        public static int overlapAnchor = 0x7f04026b;

        public static int overlay = 0x7f04026c;

        public static int paddingBottomNoButtons = 0x7f04026d;

        public static int paddingEnd = 0x7f04026e;

        public static int paddingFromProgressDrawable = 0x7f04026f;

        public static int paddingStart = 0x7f040270;

        public static int paddingTopNoTitle = 0x7f040271;

        public static int pageColor = 0x7f040272;

        public static int panelBackground = 0x7f040273;

        public static int panelMenuListTheme = 0x7f040274;

        public static int panelMenuListWidth = 0x7f040275;

        public static int pathMotionArc = 0x7f040276;

        public static int path_percent = 0x7f040277;

        public static int pauseGraphicsType = 0x7f040278;

        public static int percentHeight = 0x7f04027a;

        public static int percentWidth = 0x7f04027b;

        public static int percentX = 0x7f04027c;

        public static int percentY = 0x7f04027d;

        public static int perpendicularPath_percent = 0x7f04027e;

        public static int pivotAnchor = 0x7f04027f;

        public static int placeholder_emptyVisibility = 0x7f040280;

        /**
         * Four indices, 0x281 to 0x284, have no field between placeholder_emptyVisibility (0x7f040280)
         * and polarRelativeTo (0x7f040285).
         */
        public static int polarRelativeTo = 0x7f040285;

        public static int popupMenuStyle = 0x7f040286;

        public static int popupTheme = 0x7f040287;

        public static int popupWindowStyle = 0x7f040288;

        public static int postfix = 0x7f040289;

        public static int prefix = 0x7f04028a;

        public static int preserveIconSpacing = 0x7f04028b;

        public static int progressBarPadding = 0x7f04028d;

        public static int progressBarStyle = 0x7f04028e;

        public static int providerViewId = 0x7f04028f;

        public static int ptrAdapterViewBackground = 0x7f040290;

        public static int ptrAnimationStyle = 0x7f040291;

        public static int ptrDrawable = 0x7f040292;

        public static int ptrDrawableBottom = 0x7f040293;

        public static int ptrDrawableEnd = 0x7f040294;

        public static int ptrDrawableStart = 0x7f040295;

        public static int ptrDrawableTop = 0x7f040296;

        public static int ptrHeaderBackground = 0x7f040297;

        public static int ptrHeaderSubTextColor = 0x7f040298;

        public static int ptrHeaderTextAppearance = 0x7f040299;

        public static int ptrHeaderTextColor = 0x7f04029a;

        public static int ptrListViewExtrasEnabled = 0x7f04029b;

        public static int ptrMode = 0x7f04029c;

        public static int ptrOverScroll = 0x7f04029d;

        public static int ptrRefreshableViewBackground = 0x7f04029e;

        public static int ptrRotateDrawableWhilePulling = 0x7f04029f;

        public static int ptrScrollingWhileRefreshingEnabled = 0x7f0402a0;

        public static int ptrShowIndicator = 0x7f0402a1;

        public static int ptrSubHeaderTextAppearance = 0x7f0402a2;

        public static int quantizeMotionInterpolator = 0x7f0402a3;

        public static int quantizeMotionPhase = 0x7f0402a4;

        public static int quantizeMotionSteps = 0x7f0402a5;

        public static int queryBackground = 0x7f0402a6;

        public static int queryHint = 0x7f0402a7;

        public static int queryPatterns = 0x7f0402a8;

        public static int radioButtonStyle = 0x7f0402a9;

        public static int radius = 0x7f0402aa;

        public static int ratingBarStyle = 0x7f0402ab;

        public static int ratingBarStyleIndicator = 0x7f0402ac;

        public static int ratingBarStyleSmall = 0x7f0402ad;

        public static int ratingViewId = 0x7f0402ae;

        public static int reactiveGuide_animateChange = 0x7f0402af;

        public static int reactiveGuide_applyToAllConstraintSets = 0x7f0402b0;

        public static int reactiveGuide_applyToConstraintSet = 0x7f0402b1;

        public static int reactiveGuide_valueId = 0x7f0402b2;

        public static int recyclerViewStyle = 0x7f0402b3;

        public static int region_heightLessThan = 0x7f0402b4;

        public static int region_heightMoreThan = 0x7f0402b5;

        public static int region_widthLessThan = 0x7f0402b6;

        public static int region_widthMoreThan = 0x7f0402b7;

        public static int relative_height = 0x7f0402b8;

        public static int relative_width = 0x7f0402b9;

        public static int repeat_count = 0x7f0402bb;

        public static int repeat_delay = 0x7f0402bc;

        public static int repeat_mode = 0x7f0402bd;

        public static int reverseLayout = 0x7f0402c2;

        public static int riv_border_color = 0x7f0402c4;

        public static int riv_border_width = 0x7f0402c5;

        public static int riv_corner_radius = 0x7f0402c6;

        public static int riv_corner_radius_bottom_left = 0x7f0402c7;

        public static int riv_corner_radius_bottom_right = 0x7f0402c8;

        public static int riv_corner_radius_top_left = 0x7f0402c9;

        public static int riv_corner_radius_top_right = 0x7f0402ca;

        public static int riv_mutate_background = 0x7f0402cb;

        public static int riv_oval = 0x7f0402cc;

        public static int riv_tile_mode = 0x7f0402cd;

        public static int riv_tile_mode_x = 0x7f0402ce;

        public static int riv_tile_mode_y = 0x7f0402cf;

        public static int rotationCenterId = 0x7f0402d0;

        public static int round = 0x7f0402d1;

        public static int roundPercent = 0x7f0402d2;

        public static int rowCount = 0x7f0402d3;

        public static int rowOrderPreserved = 0x7f0402d4;

        public static int saturation = 0x7f0402d5;

        public static int scaleFromTextSize = 0x7f0402d6;

        public static int scopeUris = 0x7f0402d7;

        public static int searchHintIcon = 0x7f0402dd;

        public static int searchIcon = 0x7f0402de;

        public static int searchViewStyle = 0x7f0402df;

        public static int secondFormat = 0x7f0402e0;

        public static int seekBarStyle = 0x7f0402e1;

        public static int selectableItemBackground = 0x7f0402e2;

        public static int selectableItemBackgroundBorderless = 0x7f0402e3;

        public static int selectionDivider = 0x7f0402e4;

        public static int selectionDividerActiveAlpha = 0x7f0402e5;

        public static int selectionDividerDimmedAlpha = 0x7f0402e6;

        public static int selectionDividerHeight = 0x7f0402e7;

        public static int selectionDividerWidth = 0x7f0402e8;

        public static int sephiroth_absHListViewStyle = 0x7f0402e9;

        public static int sephiroth_listPreferredItemWidth = 0x7f0402ea;

        public static int sephiroth_listViewStyle = 0x7f0402eb;

        public static int setsTag = 0x7f0402ec;

        public static int shape = 0x7f0402ed;

        public static int shortcutMatchRequired = 0x7f0402ee;

        public static int showAsAction = 0x7f0402ef;

        public static int showDividers = 0x7f0402f0;

        public static int showPaths = 0x7f0402f1;

        public static int showText = 0x7f0402f2;

        public static int showTitle = 0x7f0402f3;

        /**
         * This is the widest gap in the list. showTitle is 0x7f0402f3 and singleChoiceItemLayout is
         * 0x7f040300, so the twelve indices 0x2f4 to 0x2ff have no field here.
         */
        public static int singleChoiceItemLayout = 0x7f040300;

        public static int sizePercent = 0x7f040301;

        public static int snap = 0x7f040302;

        public static int spacing = 0x7f040303;

        public static int spanCount = 0x7f040304;

        public static int spannedText = 0x7f040305;

        public static int spannedTextPattern = 0x7f040306;

        public static int spinBars = 0x7f040307;

        public static int spineAnimationName = 0x7f040308;

        public static int spineAnimationTimeScale = 0x7f040309;

        public static int spineSkeletonAdapterClass = 0x7f04030a;

        public static int spineSkeletonAtlas = 0x7f04030b;

        public static int spineSkeletonJson = 0x7f04030c;

        public static int spineSkeletonJsonScale = 0x7f04030d;

        public static int spineWorldHeight = 0x7f04030e;

        public static int spineWorldWidth = 0x7f04030f;

        public static int spinnerDropDownItemStyle = 0x7f040310;

        public static int spinnerStyle = 0x7f040311;

        public static int splitTrack = 0x7f040312;

        public static int springBoundary = 0x7f040313;

        public static int springDamping = 0x7f040314;

        public static int springMass = 0x7f040315;

        public static int springStiffness = 0x7f040316;

        public static int springStopThreshold = 0x7f040317;

        public static int srcCompat = 0x7f040318;

        public static int stackFromEnd = 0x7f040319;

        public static int stackFromRight = 0x7f04031a;

        public static int staggered = 0x7f04031b;

        public static int stateLabels = 0x7f04031c;

        public static int state_above_anchor = 0x7f04031d;

        public static int state_free = 0x7f04031e;

        public static int state_selected = 0x7f04031f;

        public static int statusBarBackground = 0x7f040320;

        public static int strokeColor = 0x7f040321;

        public static int strokeJoin = 0x7f040322;

        public static int strokeMiter = 0x7f040323;

        public static int strokeWidth = 0x7f040324;

        public static int subMenuArrow = 0x7f040325;

        public static int submitBackground = 0x7f040326;

        public static int subtitle = 0x7f040327;

        public static int subtitleTextAppearance = 0x7f040328;

        public static int subtitleTextColor = 0x7f040329;

        public static int subtitleTextStyle = 0x7f04032a;

        public static int suggestionRowLayout = 0x7f04032d;

        public static int switchMinWidth = 0x7f040330;

        public static int switchPadding = 0x7f040331;

        public static int switchStyle = 0x7f040332;

        public static int switchTextAppearance = 0x7f040333;

        public static int tabBackground = 0x7f040334;

        public static int tabContentEnd = 0x7f040335;

        public static int tabContentStart = 0x7f040336;

        public static int tabEllipsizeEnabled = 0x7f040337;

        public static int tabGravity = 0x7f040338;

        public static int tabIconTint = 0x7f040339;

        public static int tabIconTintMode = 0x7f04033a;

        public static int tabIndicator = 0x7f04033b;

        public static int tabIndicatorAnimationDuration = 0x7f04033c;

        public static int tabIndicatorColor = 0x7f04033d;

        public static int tabIndicatorFullWidth = 0x7f04033e;

        public static int tabIndicatorGravity = 0x7f04033f;

        public static int tabIndicatorHeight = 0x7f040340;

        public static int tabIndicatorPaddingBottom = 0x7f040341;

        public static int tabIndicatorPaddingTop = 0x7f040342;

        public static int tabInlineLabel = 0x7f040343;

        public static int tabMaxWidth = 0x7f040344;

        public static int tabMinWidth = 0x7f040345;

        public static int tabMode = 0x7f040346;

        public static int tabPadding = 0x7f040347;

        public static int tabPaddingBottom = 0x7f040348;

        public static int tabPaddingEnd = 0x7f040349;

        public static int tabPaddingStart = 0x7f04034a;

        public static int tabPaddingTop = 0x7f04034b;

        public static int tabRippleColor = 0x7f04034c;

        public static int tabScrollPadding = 0x7f04034d;

        public static int tabScrollPaddingEnabled = 0x7f04034e;

        public static int tabSelectedTextColor = 0x7f04034f;

        public static int tabTextAppearance = 0x7f040350;

        public static int tabTextBoldOnSelection = 0x7f040351;

        public static int tabTextColor = 0x7f040352;

        public static int tabUnboundedRipple = 0x7f040353;

        public static int targetId = 0x7f040354;

        public static int telltales_tailColor = 0x7f040355;

        public static int telltales_tailScale = 0x7f040356;

        public static int telltales_velocityMode = 0x7f040357;

        public static int textAllCaps = 0x7f040358;

        public static int textAppearanceLargePopupMenu = 0x7f040359;

        public static int textAppearanceListItem = 0x7f04035a;

        public static int textAppearanceListItemSecondary = 0x7f04035b;

        public static int textAppearanceListItemSmall = 0x7f04035c;

        public static int textAppearancePopupMenuHeader = 0x7f04035d;

        public static int textAppearanceSearchResultSubtitle = 0x7f04035e;

        public static int textAppearanceSearchResultTitle = 0x7f04035f;

        public static int textAppearanceSmallPopupMenu = 0x7f040360;

        public static int textBackground = 0x7f040361;

        public static int textBackgroundPanX = 0x7f040362;

        public static int textBackgroundPanY = 0x7f040363;

        public static int textBackgroundRotate = 0x7f040364;

        public static int textBackgroundZoom = 0x7f040365;

        public static int textColorAlertDialogListItem = 0x7f040366;

        public static int textColorSearchUrl = 0x7f040367;

        public static int textFillColor = 0x7f040368;

        public static int textLocale = 0x7f040369;

        public static int textOutlineColor = 0x7f04036a;

        public static int textOutlineThickness = 0x7f04036b;

        public static int textPanX = 0x7f04036c;

        public static int textPanY = 0x7f04036d;

        public static int textureBlurFactor = 0x7f04036e;

        public static int textureEffect = 0x7f04036f;

        public static int textureHeight = 0x7f040370;

        public static int textureWidth = 0x7f040371;

        public static int theme = 0x7f040372;

        public static int thickness = 0x7f040373;

        public static int thumb = 0x7f040374;

        public static int thumbScale = 0x7f040375;

        public static int thumbTextPadding = 0x7f040376;

        public static int thumbTint = 0x7f040377;

        public static int thumbTintMode = 0x7f040378;

        public static int tickMark = 0x7f040379;

        public static int tickMarkTint = 0x7f04037a;

        public static int tickMarkTintMode = 0x7f04037b;

        public static int tileifyProgressDrawable = 0x7f04037c;

        public static int tilt = 0x7f04037d;

        public static int timerTextAppearance = 0x7f04037f;

        public static int tint = 0x7f040380;

        public static int tintMode = 0x7f040381;

        public static int title = 0x7f040382;

        public static int titleMargin = 0x7f040383;

        public static int titleMarginBottom = 0x7f040384;

        public static int titleMarginEnd = 0x7f040385;

        public static int titleMarginStart = 0x7f040386;

        public static int titleMarginTop = 0x7f040387;

        public static int titleMargins = 0x7f040388;

        public static int titleTextAppearance = 0x7f040389;

        public static int titleTextColor = 0x7f04038a;

        public static int titleTextStyle = 0x7f04038b;

        public static int titleViewId = 0x7f04038c;

        public static int toolbarNavigationButtonStyle = 0x7f04038d;

        public static int toolbarStyle = 0x7f04038e;

        public static int tooltipForegroundColor = 0x7f04038f;

        public static int tooltipFrameBackground = 0x7f040390;

        public static int tooltipText = 0x7f040391;

        public static int touchAnchorId = 0x7f040392;

        public static int touchAnchorSide = 0x7f040393;

        public static int touchRegionId = 0x7f040394;

        public static int track = 0x7f040396;

        public static int trackTint = 0x7f040397;

        public static int trackTintMode = 0x7f040398;

        public static int transcriptMode = 0x7f040399;

        public static int transformPivotTarget = 0x7f04039a;

        public static int transitionDisable = 0x7f04039b;

        public static int transitionEasing = 0x7f04039c;

        public static int transitionFlags = 0x7f04039d;

        public static int transitionPathRotate = 0x7f04039e;

        public static int triggerId = 0x7f04039f;

        public static int triggerReceiver = 0x7f0403a0;

        public static int triggerSlack = 0x7f0403a1;

        public static int ttcIndex = 0x7f0403a2;

        public static int uiCompass = 0x7f0403a3;

        public static int uiMapToolbar = 0x7f0403a4;

        public static int uiRotateGestures = 0x7f0403a5;

        public static int uiScrollGestures = 0x7f0403a6;

        public static int uiScrollGesturesDuringRotateOrZoom = 0x7f0403a7;

        public static int uiTiltGestures = 0x7f0403a8;

        public static int uiZoomControls = 0x7f0403a9;

        public static int uiZoomGestures = 0x7f0403aa;

        public static int upDuration = 0x7f0403ac;

        public static int useClosest = 0x7f0403ad;

        public static int useDefaultMargins = 0x7f0403ae;

        public static int useViewLifecycle = 0x7f0403af;

        public static int useWindowBackgroundFactory = 0x7f0403b0;

        public static int valueLabelsTextAppearance = 0x7f0403b3;

        public static int valuePin = 0x7f0403b4;

        public static int viewInflaterClass = 0x7f0403b5;

        public static int viewTransitionMode = 0x7f0403b6;

        public static int viewTransitionOnCross = 0x7f0403b7;

        public static int viewTransitionOnNegativeCross = 0x7f0403b8;

        public static int viewTransitionOnPositiveCross = 0x7f0403b9;

        public static int vipLevel = 0x7f0403ba;

        public static int visibilityMode = 0x7f0403bb;

        public static int visibleItems = 0x7f0403bc;

        public static int voiceIcon = 0x7f0403bd;

        public static int vpiCirclePageIndicatorStyle = 0x7f0403be;

        public static int warmth = 0x7f0403c0;

        public static int waveDecay = 0x7f0403c1;

        public static int waveOffset = 0x7f0403c2;

        public static int wavePeriod = 0x7f0403c3;

        public static int wavePhase = 0x7f0403c4;

        public static int waveShape = 0x7f0403c5;

        public static int waveVariesBy = 0x7f0403c6;

        public static int windowActionBar = 0x7f0403c7;

        public static int windowActionBarOverlay = 0x7f0403c8;

        public static int windowActionModeOverlay = 0x7f0403c9;

        public static int windowFixedHeightMajor = 0x7f0403ca;

        public static int windowFixedHeightMinor = 0x7f0403cb;

        public static int windowFixedWidthMajor = 0x7f0403cc;

        public static int windowFixedWidthMinor = 0x7f0403cd;

        public static int windowMinWidthMajor = 0x7f0403ce;

        public static int windowMinWidthMinor = 0x7f0403cf;

        public static int windowNoTitle = 0x7f0403d0;

        public static int wrapHeightMode = 0x7f0403d1;

        public static int wrapWidthMode = 0x7f0403d2;

        /**
         * This is the highest entry index, 0x3d3 = 979, which spans 980 slots from 0 to 979. Only 913
         * fields are declared, so 67 indices in that span have no name in this class. A loop from
         * 0x7f040000 to this value will therefore hit IDs that match none of these fields.
         */
        public static int zOrderOnTop = 0x7f0403d3;
    }

    /**
     * Holds the resource IDs for this package's colors. Each value is an ID, not a color: 0x7f06001d
     * splits into package 0x7f, type 0x06 and entry 0x001d (29). Resolve it through Resources or
     * ContextCompat.getColor to get the ARGB int. Passing the ID itself where a color is expected
     * paints a wrong, nearly opaque colour and raises no error.
     */
    public static final class color {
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

    /**
     * Holds the integer IDs of the dimension resources visible to this package, one public static int
     * per resource name. The fields are not final, so none of them is a compile-time constant. Every
     * read loads the current value at run time instead of a copy baked into the calling class, and a
     * regenerated ID reaches callers without recompiling them. The cost is that none of these can
     * serve as a case label in a switch, which needs constants, so callers must compare them with
     * if/else. Because the fields are writable, assigning to one changes the ID every later reader in
     * the process gets.
     */
    public static final class dimen {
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

    /**
     * Holds the integer IDs of the drawable resources, one static field per name, listed in name order
     * with IDs rising in the same order. Every ID has the form 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. The first field, 2131230730, is 0x7F08000A: package 0x7F, type 0x08,
     * entry 10. All IDs here share the same 0x7F08 prefix, so none can clash with an ID of another
     * resource type.
     */
    public static final class drawable {
        /**
         * The fields are static but not final, so they are not compile-time constants. Java will not
         * accept them as switch case labels, and callers read the current value at run time instead of
         * copying it in at compile time. Keep them non-final if other code may assign new IDs at run
         * time; that code would rely on these fields being writable.
         */
        public static int abc_ab_share_pack_mtrl_alpha = 2131230730;
        public static int abc_action_bar_item_background_material = 2131230731;
        public static int abc_btn_borderless_material = 2131230732;
        public static int abc_btn_check_material = 2131230733;
        public static int abc_btn_check_material_anim = 2131230734;
        public static int abc_btn_check_to_on_mtrl_000 = 2131230735;
        public static int abc_btn_check_to_on_mtrl_015 = 2131230736;
        public static int abc_btn_colored_material = 2131230737;
        public static int abc_btn_default_mtrl_shape = 2131230738;
        public static int abc_btn_radio_material = 2131230739;
        public static int abc_btn_radio_material_anim = 2131230740;
        public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;
        public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
        public static int abc_cab_background_internal_bg = 2131230745;
        public static int abc_cab_background_top_material = 2131230746;
        public static int abc_cab_background_top_mtrl_alpha = 2131230747;
        public static int abc_control_background_material = 2131230748;
        public static int abc_dialog_material_background = 2131230749;
        public static int abc_edit_text_material = 2131230750;
        public static int abc_ic_ab_back_material = 2131230751;
        public static int abc_ic_arrow_drop_right_black_24dp = 2131230752;
        public static int abc_ic_clear_material = 2131230753;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2131230754;
        public static int abc_ic_go_search_api_material = 2131230755;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
        public static int abc_ic_menu_cut_mtrl_alpha = 2131230757;
        public static int abc_ic_menu_overflow_material = 2131230758;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2131230760;
        public static int abc_ic_menu_share_mtrl_alpha = 2131230761;
        public static int abc_ic_search_api_material = 2131230762;
        public static int abc_ic_voice_search_api_material = 2131230763;
        public static int abc_item_background_holo_dark = 2131230764;
        public static int abc_item_background_holo_light = 2131230765;
        public static int abc_list_divider_material = 2131230766;
        public static int abc_list_divider_mtrl_alpha = 2131230767;
        public static int abc_list_focused_holo = 2131230768;
        public static int abc_list_longpressed_holo = 2131230769;
        public static int abc_list_pressed_holo_dark = 2131230770;
        public static int abc_list_pressed_holo_light = 2131230771;
        public static int abc_list_selector_background_transition_holo_dark = 2131230772;
        public static int abc_list_selector_background_transition_holo_light = 2131230773;
        public static int abc_list_selector_disabled_holo_dark = 2131230774;
        public static int abc_list_selector_disabled_holo_light = 2131230775;
        public static int abc_list_selector_holo_dark = 2131230776;
        public static int abc_list_selector_holo_light = 2131230777;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
        public static int abc_popup_background_mtrl_mult = 2131230779;
        public static int abc_ratingbar_indicator_material = 2131230780;
        public static int abc_ratingbar_material = 2131230781;
        public static int abc_ratingbar_small_material = 2131230782;
        public static int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public static int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public static int abc_scrubber_track_mtrl_alpha = 2131230787;
        public static int abc_seekbar_thumb_material = 2131230788;
        public static int abc_seekbar_tick_mark_material = 2131230789;
        public static int abc_seekbar_track_material = 2131230790;
        public static int abc_spinner_mtrl_am_alpha = 2131230791;
        public static int abc_spinner_textfield_background_material = 2131230792;
        public static int abc_star_black_48dp = 2131230793;
        public static int abc_star_half_black_48dp = 2131230794;
        public static int abc_switch_thumb_material = 2131230795;
        public static int abc_switch_track_mtrl_alpha = 2131230796;
        public static int abc_tab_indicator_material = 2131230797;
        public static int abc_tab_indicator_mtrl_alpha = 2131230798;
        public static int abc_text_cursor_material = 2131230799;
        public static int abc_text_select_handle_left_mtrl = 2131230800;
        public static int abc_text_select_handle_middle_mtrl = 2131230801;
        public static int abc_text_select_handle_right_mtrl = 2131230802;
        public static int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static int abc_textfield_default_mtrl_alpha = 2131230804;
        public static int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static int abc_textfield_search_material = 2131230807;
        public static int abc_vector_test = 2131230808;
        /**
         * IDs are not consecutive: this one is 2131230809 and the next is 2131230811, so entry 0x59 is
         * skipped. Never work out one drawable's ID by adding an offset to another's; always read the
         * named field.
         */
        public static int account_linking_item_linked = 2131230809;
        public static int achievement_place_holder = 2131230811;
        public static int add_avatar = 2131230813;
        public static int admob_close_button_black_circle_white_cross = 2131230814;
        public static int admob_close_button_white_circle_black_cross = 2131230815;
        public static int admob_close_button_white_cross = 2131230816;
        public static int app_status_icon = 2131230817;
        public static int applovin_creative_debugger_report_ad_rounded_button = 2131230818;
        public static int applovin_ic_baseline_add_circle_outline = 2131230819;
        public static int applovin_ic_check_mark_bordered = 2131230820;
        public static int applovin_ic_check_mark_borderless = 2131230821;
        public static int applovin_ic_disclosure_arrow = 2131230822;
        public static int applovin_ic_mediation_adjoe = 2131230823;
        public static int applovin_ic_mediation_admob = 2131230824;
        public static int applovin_ic_mediation_amazon_marketplace = 2131230825;
        public static int applovin_ic_mediation_applovin = 2131230826;
        public static int applovin_ic_mediation_bidmachine = 2131230827;
        public static int applovin_ic_mediation_bigo = 2131230828;
        public static int applovin_ic_mediation_chartboost = 2131230829;
        public static int applovin_ic_mediation_facebook = 2131230830;
        public static int applovin_ic_mediation_fyber = 2131230831;
        public static int applovin_ic_mediation_google_ad_manager = 2131230832;
        public static int applovin_ic_mediation_inmobi = 2131230833;
        public static int applovin_ic_mediation_ironsource = 2131230834;
        public static int applovin_ic_mediation_line = 2131230835;
        public static int applovin_ic_mediation_mintegral = 2131230836;
        public static int applovin_ic_mediation_mobilefuse = 2131230837;
        public static int applovin_ic_mediation_moloco = 2131230838;
        public static int applovin_ic_mediation_mytarget = 2131230839;
        public static int applovin_ic_mediation_ogury_presage = 2131230840;
        public static int applovin_ic_mediation_pangle = 2131230841;
        public static int applovin_ic_mediation_placeholder = 2131230842;
        public static int applovin_ic_mediation_pubmatic = 2131230843;
        public static int applovin_ic_mediation_smaato = 2131230844;
        public static int applovin_ic_mediation_tiktok = 2131230845;
        public static int applovin_ic_mediation_unity = 2131230846;
        public static int applovin_ic_mediation_verve = 2131230847;
        public static int applovin_ic_mediation_vungle = 2131230848;
        public static int applovin_ic_mediation_yandex = 2131230849;
        public static int applovin_ic_mediation_yso = 2131230850;
        public static int applovin_ic_mute_to_unmute = 2131230851;
        public static int applovin_ic_pause_icon = 2131230852;
        public static int applovin_ic_play_icon = 2131230853;
        public static int applovin_ic_privacy_icon = 2131230854;
        public static int applovin_ic_privacy_icon_layered_list = 2131230855;
        public static int applovin_ic_replay_icon = 2131230856;
        public static int applovin_ic_unmute_to_mute = 2131230857;
        public static int applovin_ic_warning = 2131230858;
        public static int applovin_ic_warning_outline = 2131230859;
        public static int applovin_ic_white_small = 2131230860;
        public static int applovin_ic_x_mark = 2131230861;
        public static int applovin_mediation_debugger_switch_thumb = 2131230862;
        public static int applovin_mediation_debugger_switch_track = 2131230863;
        public static int applovin_rounded_black_background = 2131230864;
        public static int applovin_rounded_button = 2131230865;
        public static int applovin_rounded_text_view_border = 2131230866;
        /**
         * The run jumps from 2131230866 to 2131230868 here, and from 2131230869 to 2131230873 below.
         * Neighbouring names are no guarantee of neighbouring IDs.
         */
        public static int avatar_outline_fg = 2131230868;
        public static int avatar_outline_top3_fg = 2131230869;
        public static int bar_transparent_bg = 2131230873;
        public static int btn_accept = 2131230880;
        public static int btn_accept_disabled = 2131230881;
        public static int btn_accept_normal = 2131230882;
        public static int btn_accept_pressed = 2131230883;
        public static int btn_add_contact = 2131230884;
        public static int btn_add_contact_normal = 2131230885;
        public static int btn_add_contact_pressed = 2131230886;
        public static int btn_back = 2131230892;
        public static int btn_back_normal = 2131230893;
        public static int btn_back_pressed = 2131230894;
        public static int btn_camera = 2131230895;
        public static int btn_camera_normal = 2131230896;
        public static int btn_camera_pressed = 2131230897;
        public static int btn_cashier = 2131230898;
        public static int btn_cashier_chips = 2131230899;
        public static int btn_cashier_chips_normal = 2131230900;
        public static int btn_cashier_chips_pressed = 2131230901;
        public static int btn_cashier_in_gameplay = 2131230902;
        public static int btn_cashier_jm = 2131230903;
        public static int btn_cashier_jm_normal = 2131230904;
        public static int btn_cashier_jm_pressed = 2131230905;
        public static int btn_cashier_normal = 2131230906;
        public static int btn_cashier_pressed = 2131230907;
        public static int btn_chat_close = 2131230908;
        public static int btn_chat_close_disabled = 2131230909;
        public static int btn_chat_close_normal = 2131230910;
        public static int btn_chat_close_pressed = 2131230911;
        public static int btn_checkbox_checked_mtrl = 2131230912;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230913;
        public static int btn_checkbox_label_background = 2131230914;
        public static int btn_checkbox_off = 2131230915;
        public static int btn_checkbox_on = 2131230916;
        public static int btn_checkbox_selector = 2131230917;
        public static int btn_checkbox_unchecked_mtrl = 2131230918;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
        public static int btn_decline = 2131230930;
        public static int btn_decline_disabled = 2131230931;
        public static int btn_decline_normal = 2131230932;
        public static int btn_decline_pressed = 2131230933;
        public static int btn_default_action = 2131230934;
        public static int btn_default_action_big = 2131230935;
        public static int btn_double_bonus_card = 2131230939;
        public static int btn_fb_login = 2131230945;
        public static int btn_fb_login_normal = 2131230946;
        public static int btn_fb_login_pressed = 2131230947;
        public static int btn_fb_login_small = 2131230948;
        public static int btn_fb_login_small_normal = 2131230949;
        public static int btn_fb_login_small_pressed = 2131230950;
        public static int btn_filters = 2131230951;
        public static int btn_filters_normal = 2131230952;
        public static int btn_filters_pressed = 2131230953;
        public static int btn_galery_normal = 2131230962;
        public static int btn_galery_pressed = 2131230963;
        public static int btn_gallery = 2131230964;
        public static int btn_gameplay_back = 2131230967;
        public static int btn_gameplay_back_normal = 2131230968;
        public static int btn_gameplay_back_pressed = 2131230969;
        public static int btn_gg_login = 2131230970;
        public static int btn_gift_info = 2131230971;
        public static int btn_google_games_normal = 2131230972;
        public static int btn_google_games_pressed = 2131230973;
        public static int btn_gp_login = 2131230974;
        public static int btn_gp_login_normal = 2131230975;
        public static int btn_gp_login_pressed = 2131230976;
        public static int btn_gp_login_small = 2131230977;
        public static int btn_gp_login_small_normal = 2131230978;
        public static int btn_gp_login_small_pressed = 2131230979;
        public static int btn_guest_login = 2131230980;
        public static int btn_guest_login_normal = 2131230981;
        public static int btn_guest_login_pressed = 2131230982;
        public static int btn_jm_purchase_tournament_bonus = 2131230996;
        public static int btn_jm_purchase_tournament_bonus_normal = 2131230997;
        public static int btn_jm_purchase_tournament_bonus_pressed = 2131230998;
        public static int btn_list_context_menu = 2131231006;
        public static int btn_list_context_menu_normal = 2131231007;
        public static int btn_list_context_menu_pressed = 2131231008;
        public static int btn_low_priority_action = 2131231025;
        public static int btn_main_action = 2131231028;
        public static int btn_main_action_big = 2131231029;
        public static int btn_main_action_big_disabled = 2131231030;
        public static int btn_main_action_big_normal = 2131231031;
        public static int btn_main_action_big_pressed = 2131231032;
        public static int btn_main_action_disabled = 2131231033;
        public static int btn_main_action_normal = 2131231034;
        public static int btn_main_action_pressed = 2131231035;
        public static int btn_main_menu = 2131231036;
        public static int btn_main_menu_normal = 2131231037;
        public static int btn_main_menu_pressed = 2131231038;
        public static int btn_menu = 2131231042;
        public static int btn_mini_game_blackjack_bet = 2131231043;
        public static int btn_mini_game_blackjack_bet_normal = 2131231044;
        public static int btn_mini_game_blackjack_bet_pressed = 2131231045;
        public static int btn_mini_game_blackjack_default = 2131231046;
        public static int btn_mini_game_blackjack_default_normal = 2131231047;
        public static int btn_mini_game_blackjack_default_pressed = 2131231048;
        public static int btn_mini_game_high_low_choose_high = 2131231049;
        public static int btn_mini_game_high_low_choose_high_normal = 2131231050;
        public static int btn_mini_game_high_low_choose_high_pressed = 2131231051;
        public static int btn_mini_game_high_low_choose_low = 2131231052;
        public static int btn_mini_game_high_low_choose_low_normal = 2131231053;
        public static int btn_mini_game_high_low_choose_low_pressed = 2131231054;
        public static int btn_mini_game_stake_change = 2131231055;
        public static int btn_mini_game_stake_change_normal = 2131231056;
        public static int btn_mini_game_stake_change_pressed = 2131231057;
        public static int btn_mini_games = 2131231058;
        public static int btn_mini_games_normal = 2131231059;
        public static int btn_mini_games_pressed = 2131231060;
        public static int btn_neutral_action = 2131231061;
        public static int btn_ok_login = 2131231064;
        public static int btn_ok_login_normal = 2131231065;
        public static int btn_ok_login_pressed = 2131231066;
        public static int btn_ok_login_small = 2131231067;
        public static int btn_ok_login_small_normal = 2131231068;
        public static int btn_ok_login_small_pressed = 2131231069;
        public static int btn_pick_smile = 2131231074;
        public static int btn_play_now = 2131231075;
        public static int btn_play_now_normal = 2131231076;
        public static int btn_play_now_pressed = 2131231077;
        public static int btn_played_before = 2131231078;
        public static int btn_played_before_normal = 2131231079;
        public static int btn_played_before_pressed = 2131231080;
        public static int btn_radio_off_mtrl = 2131231088;
        public static int btn_radio_off_to_on_mtrl_animation = 2131231089;
        public static int btn_radio_on_mtrl = 2131231090;
        public static int btn_radio_on_to_off_mtrl_animation = 2131231091;
        public static int btn_refresh = 2131231097;
        public static int btn_refresh_normal = 2131231098;
        public static int btn_refresh_pressed = 2131231099;
        public static int btn_send_message = 2131231103;
        public static int btn_send_message_disabled = 2131231104;
        public static int btn_send_message_normal = 2131231105;
        public static int btn_send_message_pressed = 2131231106;
        public static int btn_settings = 2131231107;
        public static int btn_settings_auto_switch_tables = 2131231108;
        public static int btn_settings_auto_switch_tables_off = 2131231109;
        public static int btn_settings_auto_switch_tables_on = 2131231110;
        public static int btn_settings_dealer = 2131231111;
        public static int btn_settings_dealer_off = 2131231112;
        public static int btn_settings_dealer_on = 2131231113;
        public static int btn_settings_normal = 2131231114;
        public static int btn_settings_pressed = 2131231115;
        public static int btn_settings_show_players_messages = 2131231116;
        public static int btn_settings_show_players_messages_off = 2131231117;
        public static int btn_settings_show_players_messages_on = 2131231118;
        public static int btn_settings_sound = 2131231119;
        public static int btn_settings_sound_off = 2131231120;
        public static int btn_settings_sound_on = 2131231121;
        public static int btn_settings_table_orientation = 2131231122;
        public static int btn_settings_table_orientation_auto = 2131231123;
        public static int btn_settings_table_orientation_hor = 2131231124;
        public static int btn_settings_table_orientation_vert = 2131231125;
        public static int btn_settings_vibra = 2131231126;
        public static int btn_settings_vibra_off = 2131231127;
        public static int btn_settings_vibra_on = 2131231128;
        public static int btn_share_big = 2131231129;
        public static int btn_share_big_normal = 2131231130;
        public static int btn_share_big_pressed = 2131231131;
        public static int btn_superjackpot = 2131231144;
        public static int btn_top_players = 2131231157;
        public static int btn_top_players_normal = 2131231158;
        public static int btn_top_players_pressed = 2131231159;
        public static int btn_user_action = 2131231160;
        public static int btn_vk_login = 2131231161;
        public static int btn_vk_login_normal = 2131231162;
        public static int btn_vk_login_pressed = 2131231163;
        public static int btn_vk_login_small = 2131231164;
        public static int btn_vk_login_small_normal = 2131231165;
        public static int btn_vk_login_small_pressed = 2131231166;
        public static int button = 2131231167;
        public static int button_background = 2131231168;
        public static int button_text_color_selector = 2131231169;
        public static int career_tournament_locked_label_bg = 2131231273;
        public static int cashier_bonus_hint_first_buy_bg = 2131231275;
        public static int cashier_bonus_label_bg = 2131231276;
        public static int cashier_bonus_label_first_buy_bg = 2131231277;
        public static int cashier_item_bg = 2131231278;
        public static int cashier_item_free_bg = 2131231283;
        public static int cashier_item_special_bg = 2131231287;
        public static int cb_mini_game_blackjack = 2131231295;
        public static int cb_mini_game_blackjack_checked = 2131231296;
        public static int cb_mini_game_blackjack_not_checked = 2131231297;
        public static int cb_mini_game_high_low = 2131231298;
        public static int cb_mini_game_high_low_checked = 2131231299;
        public static int cb_mini_game_high_low_not_checked = 2131231300;
        public static int chat_message_history_bg = 2131231301;
        public static int chats_message_history_bg = 2131231302;
        public static int chats_tab = 2131231303;
        public static int chats_tab_checked = 2131231304;
        public static int chats_tab_normal = 2131231305;
        public static int chats_tab_pressed = 2131231306;
        public static int chats_unread_messages_bubble = 2131231307;
        public static int chip = 2131231308;
        public static int chip_big = 2131231309;
        public static int chip_tournament = 2131231311;
        public static int coin = 2131231312;
        public static int coin_stack = 2131231314;
        public static int com_facebook_auth_dialog_background = 2131231316;
        public static int com_facebook_auth_dialog_cancel_background = 2131231317;
        public static int com_facebook_auth_dialog_header_background = 2131231318;
        public static int com_facebook_button_background = 2131231319;
        public static int com_facebook_button_icon = 2131231320;
        public static int com_facebook_button_like_background = 2131231321;
        public static int com_facebook_button_like_icon_selected = 2131231322;
        public static int com_facebook_button_send_background = 2131231323;
        public static int com_facebook_button_send_icon_blue = 2131231324;
        public static int com_facebook_button_send_icon_white = 2131231325;
        public static int com_facebook_close = 2131231326;
        public static int com_facebook_favicon_blue = 2131231327;
        public static int com_facebook_profile_picture_blank_portrait = 2131231328;
        public static int com_facebook_profile_picture_blank_square = 2131231329;
        public static int com_facebook_send_button_icon = 2131231330;
        public static int com_facebook_tooltip_black_background = 2131231331;
        public static int com_facebook_tooltip_black_bottomnub = 2131231332;
        public static int com_facebook_tooltip_black_topnub = 2131231333;
        public static int com_facebook_tooltip_black_xout = 2131231334;
        public static int com_facebook_tooltip_blue_background = 2131231335;
        public static int com_facebook_tooltip_blue_bottomnub = 2131231336;
        public static int com_facebook_tooltip_blue_topnub = 2131231337;
        public static int com_facebook_tooltip_blue_xout = 2131231338;
        public static int combobox = 2131231339;
        public static int common_full_open_on_phone = 2131231340;
        public static int common_google_signin_btn_icon_dark = 2131231341;
        public static int common_google_signin_btn_icon_dark_focused = 2131231342;
        public static int common_google_signin_btn_icon_dark_normal = 2131231343;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131231344;
        public static int common_google_signin_btn_icon_disabled = 2131231345;
        public static int common_google_signin_btn_icon_light = 2131231346;
        public static int common_google_signin_btn_icon_light_focused = 2131231347;
        public static int common_google_signin_btn_icon_light_normal = 2131231348;
        public static int common_google_signin_btn_icon_light_normal_background = 2131231349;
        public static int common_google_signin_btn_text_dark = 2131231350;
        public static int common_google_signin_btn_text_dark_focused = 2131231351;
        public static int common_google_signin_btn_text_dark_normal = 2131231352;
        public static int common_google_signin_btn_text_dark_normal_background = 2131231353;
        public static int common_google_signin_btn_text_disabled = 2131231354;
        public static int common_google_signin_btn_text_light = 2131231355;
        public static int common_google_signin_btn_text_light_focused = 2131231356;
        public static int common_google_signin_btn_text_light_normal = 2131231357;
        public static int common_google_signin_btn_text_light_normal_background = 2131231358;
        public static int contact_status_offline = 2131231359;
        public static int contact_status_online = 2131231360;
        public static int cursor_drawable = 2131231364;
        public static int debug_panel_icon_arrow_back = 2131231366;
        public static int debug_panel_icon_arrow_navigate = 2131231367;
        public static int debug_panel_icon_button_background = 2131231368;
        public static int debug_panel_icon_error = 2131231369;
        public static int debug_panel_icon_share = 2131231370;
        public static int debug_panel_icon_success = 2131231371;
        public static int debug_panel_icon_warning = 2131231372;
        public static int debug_panel_item_action_button_background = 2131231373;
        public static int debug_panel_item_mediation_adapter_background = 2131231374;
        public static int debug_panel_item_mediation_adapter_icon_shape = 2131231375;
        public static int debug_panel_item_navigation_background = 2131231376;
        public static int default_ptr_flip = 2131231378;
        public static int default_ptr_rotate = 2131231379;
        public static int design_ic_visibility = 2131231380;
        public static int design_ic_visibility_off = 2131231381;
        public static int dialog_bg = 2131231382;
        public static int dialog_title_bg = 2131231383;
        public static int div_button_background = 2131231384;
        public static int div_gallery_item_border = 2131231385;
        public static int divider_dark_gradient_horizontal = 2131231386;
        public static int drawer_list_view_selector = 2131231388;
        public static int drawer_shadow = 2131231389;
        public static int edittext_bg = 2131231390;
        public static int edittext_bg_bottom_inset = 2131231391;
        public static int edittext_disabled = 2131231392;
        public static int edittext_normal = 2131231393;
        public static int edittext_pressed = 2131231394;
        public static int error_counter_background = 2131231395;
        public static int filter_section_bg = 2131231480;
        public static int fortune_wheel_congrats_dialog_bg = 2131231481;
        public static int fortune_wheel_dialog_bg = 2131231482;
        public static int fortune_wheel_divider = 2131231483;
        public static int fortune_wheel_fg = 2131231484;
        public static int fortune_wheel_message_bg = 2131231485;
        /**
         * The numbered names game_feature_1 to game_feature_5 do get consecutive IDs, 2131231488 to
         * 2131231492. Code that indexes them by arithmetic still depends on no other name sorting
         * between them, so look each one up by its field.
         */
        public static int game_feature_1 = 2131231488;
        public static int game_feature_2 = 2131231489;
        public static int game_feature_3 = 2131231490;
        public static int game_feature_4 = 2131231491;
        public static int game_feature_5 = 2131231492;
        public static int gift = 2131231496;
        public static int gift_categories_item_selected = 2131231497;
        public static int gift_info_view_bg = 2131231498;
        public static int gift_progress = 2131231499;
        public static int gift_ready = 2131231500;
        public static int gift_timer_progress = 2131231501;
        public static int gift_timer_progress_big = 2131231502;
        public static int gift_timer_ready = 2131231503;
        public static int gift_timer_ready_big = 2131231504;
        public static int goods_stuff_selector = 2131231505;
        public static int googleg_disabled_color_18 = 2131231506;
        public static int googleg_standard_color_18 = 2131231507;
        public static int hlv_overscroll_edge = 2131231510;
        public static int hlv_overscroll_glow = 2131231511;
        public static int home_ads_banner_fg = 2131231512;
        public static int ia_bg_circle_overlay = 2131231514;
        public static int ia_bg_green = 2131231515;
        public static int ia_bg_text_overlay = 2131231516;
        public static int ia_circle_overlay_bg = 2131231517;
        public static int ia_close = 2131231518;
        public static int ia_collapse = 2131231519;
        public static int ia_digital_turbine_logo = 2131231520;
        public static int ia_expand = 2131231521;
        public static int ia_fyber_clip_drawable = 2131231522;
        public static int ia_fyber_info_button = 2131231523;
        public static int ia_ib_background = 2131231524;
        public static int ia_ib_close = 2131231525;
        public static int ia_ib_left_arrow = 2131231526;
        public static int ia_ib_refresh = 2131231527;
        public static int ia_ib_right_arrow = 2131231528;
        public static int ia_ib_unleft_arrow = 2131231529;
        public static int ia_ib_unright_arrow = 2131231530;
        public static int ia_mute = 2131231531;
        public static int ia_play = 2131231532;
        public static int ia_progress_bar_drawable = 2131231533;
        public static int ia_round_overlay_bg = 2131231534;
        public static int ia_round_overlay_bg_fyber = 2131231535;
        public static int ia_round_overlay_bg_with_close = 2131231536;
        public static int ia_sel_expand_collapse = 2131231537;
        public static int ia_sel_mute = 2131231538;
        public static int ia_unmute = 2131231539;
        public static int ic_accept = 2131231540;
        public static int ic_add_to_friends = 2131231542;
        public static int ic_auto_switch_tables_disabled = 2131231543;
        public static int ic_auto_switch_tables_enabled = 2131231544;
        public static int ic_auto_switch_tables_paused = 2131231545;
        public static int ic_bracelet = 2131231546;
        public static int ic_bracelet_big = 2131231547;
        public static int ic_bronze_cup = 2131231548;
        public static int ic_bwp = 2131231549;
        public static int ic_call_answer = 2131231550;
        public static int ic_call_answer_low = 2131231551;
        public static int ic_call_answer_video = 2131231552;
        public static int ic_call_answer_video_low = 2131231553;
        public static int ic_call_decline = 2131231554;
        public static int ic_call_decline_low = 2131231555;
        public static int ic_categories = 2131231558;
        public static int ic_chat = 2131231559;
        public static int ic_complaint = 2131231561;
        public static int ic_decline = 2131231563;
        public static int ic_facebook = 2131231565;
        public static int ic_fortune_wheel = 2131231568;
        public static int ic_friends = 2131231569;
        public static int ic_gift = 2131231573;
        public static int ic_gold_cup = 2131231574;
        public static int ic_group_collapsed = 2131231575;
        public static int ic_group_expanded = 2131231576;
        public static int ic_help = 2131231577;
        public static int ic_human_mark = 2131231578;
        public static int ic_info = 2131231579;
        public static int ic_infocenter = 2131231580;
        public static int ic_local_menu = 2131231592;
        public static int ic_make_sceenshot = 2131231594;
        public static int ic_medal_place_1 = 2131231595;
        public static int ic_medal_place_2 = 2131231596;
        public static int ic_medal_place_3 = 2131231597;
        public static int ic_more_vert_white_24dp = 2131231598;
        public static int ic_notification_bubble = 2131231599;
        public static int ic_pick_location = 2131231600;
        public static int ic_pick_smile = 2131231601;
        public static int ic_pick_smile_disabled = 2131231602;
        public static int ic_plusone_medium_off_client = 2131231606;
        public static int ic_plusone_small_off_client = 2131231607;
        public static int ic_plusone_standard_off_client = 2131231608;
        public static int ic_plusone_tall_off_client = 2131231609;
        public static int ic_ring = 2131231612;
        public static int ic_ring_big = 2131231613;
        public static int ic_rp = 2131231614;
        public static int ic_save_to_album = 2131231615;
        public static int ic_send_jm = 2131231617;
        public static int ic_settings = 2131231618;
        public static int ic_share = 2131231619;
        public static int ic_silver_cup = 2131231620;
        public static int ic_table_settings = 2131231621;
        public static int ic_tables = 2131231622;
        public static int ic_tournament_rs_aborted = 2131231624;
        public static int ic_tournament_rs_announced = 2131231625;
        public static int ic_tournament_rs_finished = 2131231626;
        public static int ic_tournament_rs_registration = 2131231627;
        public static int ic_tournament_rs_registration_finished = 2131231628;
        public static int ic_tournament_rs_started = 2131231629;
        public static int ic_watch_video = 2131231630;
        public static int icon = 2131231631;
        public static int icon_buddies = 2131231632;
        public static int icon_cash = 2131231633;
        public static int icon_crossline = 2131231634;
        public static int icon_google_games = 2131231635;
        public static int icon_play_now = 2131231636;
        public static int icon_stack1 = 2131231637;
        public static int icon_stack2 = 2131231638;
        public static int icon_stack3 = 2131231639;
        public static int icon_stack4 = 2131231640;
        public static int icon_stack5 = 2131231641;
        public static int icon_tournaments = 2131231642;
        public static int im_back = 2131231643;
        public static int im_close_button = 2131231644;
        public static int im_close_icon = 2131231645;
        public static int im_close_transparent = 2131231646;
        public static int im_forward_active = 2131231647;
        public static int im_forward_inactive = 2131231648;
        public static int im_mute = 2131231649;
        public static int im_refresh = 2131231650;
        public static int im_unmute = 2131231651;
        public static int indicator_arrow = 2131231652;
        public static int indicator_bg_bottom = 2131231653;
        public static int indicator_bg_top = 2131231654;
        public static int jm = 2131231655;
        public static int jm_big = 2131231656;
        public static int liftoff_icon_mute = 2131231670;
        public static int liftoff_icon_unmute = 2131231671;
        public static int list_header = 2131231672;
        public static int list_header_divider = 2131231673;
        public static int list_item_divider = 2131231674;
        public static int list_row_even = 2131231675;
        public static int list_row_odd = 2131231676;
        public static int list_row_selected = 2131231677;
        public static int list_view_row_highlight_selector = 2131231678;
        public static int list_view_selector = 2131231679;
        public static int login_activity_window_bg = 2131231689;
        public static int logo = 2131231692;
        public static int logo_big = 2131231693;
        public static int logo_hor = 2131231694;
        public static int mbridge_arrow_down_white = 2131231699;
        public static int mbridge_arrow_down_white_blackbg = 2131231700;
        public static int mbridge_arrow_up_black = 2131231701;
        public static int mbridge_arrow_up_white = 2131231702;
        public static int mbridge_banner_close = 2131231703;
        public static int mbridge_bottom_media_control = 2131231704;
        public static int mbridge_cm_alertview_bg = 2131231705;
        public static int mbridge_cm_alertview_cancel_bg = 2131231706;
        public static int mbridge_cm_alertview_cancel_bg_nor = 2131231707;
        public static int mbridge_cm_alertview_cancel_bg_pressed = 2131231708;
        public static int mbridge_cm_alertview_confirm_bg = 2131231709;
        public static int mbridge_cm_alertview_confirm_bg_nor = 2131231710;
        public static int mbridge_cm_alertview_confirm_bg_pressed = 2131231711;
        public static int mbridge_cm_backward = 2131231712;
        public static int mbridge_cm_backward_disabled = 2131231713;
        public static int mbridge_cm_backward_nor = 2131231714;
        public static int mbridge_cm_backward_selected = 2131231715;
        public static int mbridge_cm_browser = 2131231716;
        public static int mbridge_cm_btn_shake = 2131231717;
        public static int mbridge_cm_circle_50black = 2131231718;
        public static int mbridge_cm_end_animation = 2131231719;
        public static int mbridge_cm_exits = 2131231720;
        public static int mbridge_cm_exits_nor = 2131231721;
        public static int mbridge_cm_exits_selected = 2131231722;
        public static int mbridge_cm_feedback_btn_bg = 2131231723;
        public static int mbridge_cm_feedback_choice_btn_bg = 2131231724;
        public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131231725;
        public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231726;
        public static int mbridge_cm_feedback_dialog_view_bg = 2131231727;
        public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131231728;
        public static int mbridge_cm_forward = 2131231729;
        public static int mbridge_cm_forward_disabled = 2131231730;
        public static int mbridge_cm_forward_nor = 2131231731;
        public static int mbridge_cm_forward_selected = 2131231732;
        public static int mbridge_cm_head = 2131231733;
        public static int mbridge_cm_highlight = 2131231734;
        public static int mbridge_cm_progress = 2131231735;
        public static int mbridge_cm_progress_drawable = 2131231736;
        public static int mbridge_cm_progress_icon = 2131231737;
        public static int mbridge_cm_refresh = 2131231738;
        public static int mbridge_cm_refresh_nor = 2131231739;
        public static int mbridge_cm_refresh_selected = 2131231740;
        public static int mbridge_cm_tail = 2131231741;
        public static int mbridge_cta_bg = 2131231742;
        public static int mbridge_demo_star_nor = 2131231743;
        public static int mbridge_demo_star_sel = 2131231744;
        public static int mbridge_finger_media_control = 2131231745;
        public static int mbridge_icon_click_circle = 2131231746;
        public static int mbridge_icon_click_hand = 2131231747;
        public static int mbridge_icon_play_bg = 2131231748;
        public static int mbridge_interstitial_close = 2131231749;
        public static int mbridge_interstitial_over = 2131231750;
        public static int mbridge_native_advanced_close_icon = 2131231751;
        public static int mbridge_native_bg_loading_camera = 2131231752;
        public static int mbridge_nativex_close = 2131231753;
        public static int mbridge_nativex_cta_land_nor = 2131231754;
        public static int mbridge_nativex_cta_land_pre = 2131231755;
        public static int mbridge_nativex_cta_por_nor = 2131231756;
        public static int mbridge_nativex_cta_por_pre = 2131231757;
        public static int mbridge_nativex_full_land_close = 2131231758;
        public static int mbridge_nativex_full_protial_close = 2131231759;
        public static int mbridge_nativex_fullview_background = 2131231760;
        public static int mbridge_nativex_pause = 2131231761;
        public static int mbridge_nativex_play = 2131231762;
        public static int mbridge_nativex_play_bg = 2131231763;
        public static int mbridge_nativex_play_progress = 2131231764;
        public static int mbridge_nativex_sound1 = 2131231765;
        public static int mbridge_nativex_sound2 = 2131231766;
        public static int mbridge_nativex_sound3 = 2131231767;
        public static int mbridge_nativex_sound4 = 2131231768;
        public static int mbridge_nativex_sound5 = 2131231769;
        public static int mbridge_nativex_sound6 = 2131231770;
        public static int mbridge_nativex_sound7 = 2131231771;
        public static int mbridge_nativex_sound8 = 2131231772;
        public static int mbridge_nativex_sound_animation = 2131231773;
        public static int mbridge_nativex_sound_bg = 2131231774;
        public static int mbridge_nativex_sound_close = 2131231775;
        public static int mbridge_nativex_sound_open = 2131231776;
        public static int mbridge_order_layout_list_bg = 2131231777;
        public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231778;
        public static int mbridge_reward_close = 2131231779;
        public static int mbridge_reward_close_ec = 2131231780;
        public static int mbridge_reward_end_card_shape_bg = 2131231781;
        public static int mbridge_reward_end_close_shape_oval = 2131231782;
        public static int mbridge_reward_end_land_shape = 2131231783;
        public static int mbridge_reward_end_pager_logo = 2131231784;
        public static int mbridge_reward_end_shape_oval = 2131231785;
        public static int mbridge_reward_flag_cn = 2131231786;
        public static int mbridge_reward_flag_en = 2131231787;
        public static int mbridge_reward_more_offer_default_bg = 2131231788;
        public static int mbridge_reward_notice = 2131231789;
        public static int mbridge_reward_popview_close = 2131231790;
        public static int mbridge_reward_shape_choice = 2131231791;
        public static int mbridge_reward_shape_choice_rl = 2131231792;
        public static int mbridge_reward_shape_end_pager = 2131231793;
        public static int mbridge_reward_shape_mf_selector = 2131231794;
        public static int mbridge_reward_shape_mof_like_normal = 2131231795;
        public static int mbridge_reward_shape_mof_like_pressed = 2131231796;
        public static int mbridge_reward_shape_order = 2131231797;
        public static int mbridge_reward_shape_order_history = 2131231798;
        public static int mbridge_reward_shape_progress = 2131231799;
        public static int mbridge_reward_shape_videoend_buttonbg = 2131231800;
        public static int mbridge_reward_sound_close = 2131231801;
        public static int mbridge_reward_sound_open = 2131231802;
        public static int mbridge_reward_two_title_arabia_land = 2131231803;
        public static int mbridge_reward_two_title_arabia_por = 2131231804;
        public static int mbridge_reward_two_title_en_land = 2131231805;
        public static int mbridge_reward_two_title_en_por = 2131231806;
        public static int mbridge_reward_two_title_france_land = 2131231807;
        public static int mbridge_reward_two_title_france_por = 2131231808;
        public static int mbridge_reward_two_title_germany_land = 2131231809;
        public static int mbridge_reward_two_title_germany_por = 2131231810;
        public static int mbridge_reward_two_title_japan_land = 2131231811;
        public static int mbridge_reward_two_title_japan_por = 2131231812;
        public static int mbridge_reward_two_title_korea_land = 2131231813;
        public static int mbridge_reward_two_title_korea_por = 2131231814;
        public static int mbridge_reward_two_title_russian_land = 2131231815;
        public static int mbridge_reward_two_title_russian_por = 2131231816;
        public static int mbridge_reward_two_title_zh = 2131231817;
        public static int mbridge_reward_two_title_zh_trad = 2131231818;
        public static int mbridge_reward_user = 2131231819;
        public static int mbridge_reward_vast_end_close = 2131231820;
        public static int mbridge_reward_vast_end_ok = 2131231821;
        public static int mbridge_reward_video_icon = 2131231822;
        public static int mbridge_reward_video_progress_bg = 2131231823;
        public static int mbridge_reward_video_progressbar_bg = 2131231824;
        public static int mbridge_reward_video_time_count_num_bg = 2131231825;
        public static int mbridge_shape_btn = 2131231826;
        public static int mbridge_shape_corners_bg = 2131231827;
        public static int mbridge_shape_line = 2131231828;
        public static int mbridge_shape_splash_circle_14 = 2131231829;
        public static int mbridge_shape_splash_corners_14 = 2131231830;
        public static int mbridge_shape_splash_rightbottom_corners_10 = 2131231831;
        public static int mbridge_slide_hand = 2131231832;
        public static int mbridge_slide_rightarrow = 2131231833;
        public static int mbridge_splash_ad_right_bottom_corner_en = 2131231834;
        public static int mbridge_splash_ad_right_bottom_corner_zh = 2131231835;
        public static int mbridge_splash_btn_arrow_right = 2131231836;
        public static int mbridge_splash_btn_circle = 2131231837;
        public static int mbridge_splash_btn_finger = 2131231838;
        public static int mbridge_splash_btn_go = 2131231839;
        public static int mbridge_splash_btn_light = 2131231840;
        public static int mbridge_splash_button_bg_gray = 2131231841;
        public static int mbridge_splash_button_bg_gray_55 = 2131231842;
        public static int mbridge_splash_button_bg_green = 2131231843;
        public static int mbridge_splash_close_bg = 2131231844;
        public static int mbridge_splash_m_circle = 2131231845;
        public static int mbridge_splash_notice = 2131231846;
        public static int mbridge_splash_pop_ad = 2131231847;
        public static int mbridge_splash_pop_ad_en = 2131231848;
        public static int mbridge_splash_popview_close = 2131231849;
        public static int mbridge_splash_popview_default = 2131231850;
        public static int mbridge_video_common_full_star = 2131231851;
        public static int mbridge_video_common_full_while_star = 2131231852;
        public static int mbridge_video_common_half_star = 2131231853;
        public static int message_bubble = 2131231883;
        public static int message_bubble_mine = 2131231884;
        public static int messenger_bubble_large_blue = 2131231885;
        public static int messenger_bubble_large_white = 2131231886;
        public static int messenger_bubble_small_blue = 2131231887;
        public static int messenger_bubble_small_white = 2131231888;
        public static int messenger_button_blue_bg_round = 2131231889;
        public static int messenger_button_blue_bg_selector = 2131231890;
        public static int messenger_button_send_round_shadow = 2131231891;
        public static int messenger_button_white_bg_round = 2131231892;
        public static int messenger_button_white_bg_selector = 2131231893;
        public static int mini_game_bg_header = 2131231894;
        public static int mini_game_bg_lighting = 2131231895;
        public static int mini_game_bg_material = 2131231896;
        public static int mini_game_blackjack_blackjack_mark = 2131231897;
        public static int mini_game_blackjack_gameplay_bg = 2131231898;
        public static int mini_game_high_low_gameplay_bg = 2131231899;
        public static int mini_game_high_low_human_move_frame_bg = 2131231900;
        public static int mini_game_in_play_off_table_shadow = 2131231901;
        public static int mini_game_insurance_frame_bg = 2131231902;
        public static int mini_game_points_label_bg = 2131231903;
        public static int mini_game_stake_frame_bg = 2131231904;
        public static int monetization_ads_instream_internal_advertiser = 2131231905;
        public static int monetization_ads_instream_internal_advertiser_social = 2131231906;
        public static int monetization_ads_instream_internal_click_button = 2131231907;
        public static int monetization_ads_instream_internal_progress_display = 2131231908;
        public static int monetization_ads_instream_internal_progress_display_v2 = 2131231909;
        public static int monetization_ads_instream_internal_skip = 2131231910;
        public static int monetization_ads_instream_internal_skip_focused = 2131231911;
        public static int monetization_ads_instream_internal_skip_unfocused = 2131231912;
        public static int monetization_ads_internal_adtune_control_shape_white = 2131231913;
        public static int monetization_ads_internal_adtune_webview_container_shape_white = 2131231914;
        public static int monetization_ads_internal_adtune_white = 2131231915;
        public static int monetization_ads_internal_call_to_action_background = 2131231916;
        public static int monetization_ads_internal_call_to_action_background_dark = 2131231917;
        public static int monetization_ads_internal_call_to_action_background_light = 2131231918;
        public static int monetization_ads_internal_call_to_action_background_shape_blue = 2131231919;
        public static int monetization_ads_internal_call_to_action_blue_solid_background = 2131231920;
        public static int monetization_ads_internal_call_to_action_blue_stroke_background = 2131231921;
        public static int monetization_ads_internal_call_to_action_gradient_yellow_background = 2131231922;
        public static int monetization_ads_internal_circular_close_progress = 2131231923;
        public static int monetization_ads_internal_close_light = 2131231924;
        public static int monetization_ads_internal_controls_background = 2131231925;
        public static int monetization_ads_internal_default_adtune_feedback_icon = 2131231926;
        public static int monetization_ads_internal_feed_progress = 2131231927;
        public static int monetization_ads_internal_fullscreen_content_v1_background_tile = 2131231928;
        public static int monetization_ads_internal_fullscreen_content_v1_close_disabled = 2131231929;
        public static int monetization_ads_internal_fullscreen_content_v1_close_enabled = 2131231930;
        public static int monetization_ads_internal_google_play_icon_white = 2131231931;
        public static int monetization_ads_internal_ic_close_gray = 2131231932;
        public static int monetization_ads_internal_ic_sound_off_app_install = 2131231933;
        public static int monetization_ads_internal_ic_sound_off_default = 2131231934;
        public static int monetization_ads_internal_ic_sound_off_default_focused = 2131231935;
        public static int monetization_ads_internal_ic_sound_off_default_unfocused = 2131231936;
        public static int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 2131231937;
        public static int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 2131231938;
        public static int monetization_ads_internal_ic_sound_on_app_install = 2131231939;
        public static int monetization_ads_internal_ic_sound_on_default = 2131231940;
        public static int monetization_ads_internal_ic_sound_on_default_focused = 2131231941;
        public static int monetization_ads_internal_ic_sound_on_default_unfocused = 2131231942;
        public static int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 2131231943;
        public static int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 2131231944;
        public static int monetization_ads_internal_icon_empty = 2131231945;
        public static int monetization_ads_internal_icon_grey_solid_background_small_corners = 2131231946;
        public static int monetization_ads_internal_instream_adtune_control_v2 = 2131231947;
        public static int monetization_ads_internal_instream_adtune_control_v2_focused = 2131231948;
        public static int monetization_ads_internal_instream_adtune_control_v2_unfocused = 2131231949;
        public static int monetization_ads_internal_instream_advertiser_block_background = 2131231950;
        public static int monetization_ads_internal_instream_advertiser_block_background_focused = 2131231951;
        public static int monetization_ads_internal_instream_advertiser_block_background_unfocused = 2131231952;
        public static int monetization_ads_internal_instream_call_to_action_background = 2131231953;
        public static int monetization_ads_internal_instream_ic_sound_off_v2 = 2131231954;
        public static int monetization_ads_internal_instream_ic_sound_off_v2_focused = 2131231955;
        public static int monetization_ads_internal_instream_ic_sound_on_v2 = 2131231956;
        public static int monetization_ads_internal_instream_ic_sound_on_v2_focused = 2131231957;
        public static int monetization_ads_internal_instream_skip_arrow = 2131231958;
        public static int monetization_ads_internal_instream_trademark_icon = 2131231959;
        public static int monetization_ads_internal_landscape_close_button = 2131231960;
        public static int monetization_ads_internal_multibanner_left_button_icon = 2131231961;
        public static int monetization_ads_internal_multibanner_right_button_icon = 2131231962;
        public static int monetization_ads_internal_mute_checkable_app_install = 2131231963;
        public static int monetization_ads_internal_mute_checkable_default = 2131231964;
        public static int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 2131231965;
        public static int monetization_ads_internal_qrcode_container_background = 2131231966;
        public static int monetization_ads_internal_qrcode_view_background = 2131231967;
        public static int monetization_ads_internal_rating_bar = 2131231968;
        public static int monetization_ads_internal_rewarded_close = 2131231969;
        public static int monetization_ads_internal_rewarded_close_verification_background = 2131231970;
        public static int monetization_ads_internal_rewarded_close_verification_button_close_background = 2131231971;
        public static int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 2131231972;
        public static int monetization_ads_internal_rewarded_close_with_padding = 2131231973;
        public static int monetization_ads_internal_rewarded_feedback = 2131231974;
        public static int monetization_ads_internal_rewarded_feedback_with_padding = 2131231975;
        public static int monetization_ads_internal_rewarded_timer_background = 2131231976;
        public static int monetization_ads_internal_sponsored_container_background = 2131231977;
        public static int monetization_ads_internal_star_black = 2131231978;
        public static int monetization_ads_internal_star_black_16dp = 2131231979;
        public static int monetization_ads_internal_star_half_black = 2131231980;
        public static int monetization_ads_internal_star_half_black_16dp = 2131231981;
        public static int monetization_ads_mediation_api_feedback_icon = 2131231982;
        public static int monetization_ads_video_ic_replay = 2131231983;
        public static int monetization_ads_video_progress_bar_background = 2131231984;
        public static int native_animation_background = 2131231985;
        public static int neutral_counter_background = 2131231986;
        public static int notification_action_background = 2131231987;
        public static int notification_bg = 2131231988;
        public static int notification_bg_low = 2131231989;
        public static int notification_bg_low_normal = 2131231990;
        public static int notification_bg_low_pressed = 2131231991;
        public static int notification_bg_normal = 2131231992;
        public static int notification_bg_normal_pressed = 2131231993;
        public static int notification_icon_background = 2131231994;
        public static int notification_oversize_large_icon_bg = 2131231995;
        public static int notification_template_icon_bg = 2131231996;
        public static int notification_template_icon_low_bg = 2131231997;
        public static int notification_tile_bg = 2131231998;
        public static int notify_panel_notification_icon_bg = 2131231999;
        public static int offline_dialog_background = 2131232000;
        public static int offline_dialog_default_icon_42dp = 2131232001;
        public static int overflow_menu_button = 2131232002;
        public static int play_now_bg = 2131232015;
        public static int price_label_bg = 2131232024;
        public static int price_label_cpa_video_bg = 2131232025;
        public static int roundprogress = 2131232042;
        /**
         * roundprogress_01 to roundprogress_16 run from 2131232043 to 2131232058, one apart. The
         * zero-padded suffix keeps name order equal to numeric order for 01..16. Without the padding,
         * 10 would sort before 2.
         */
        public static int roundprogress_01 = 2131232043;
        public static int roundprogress_02 = 2131232044;
        public static int roundprogress_03 = 2131232045;
        public static int roundprogress_04 = 2131232046;
        public static int roundprogress_05 = 2131232047;
        public static int roundprogress_06 = 2131232048;
        public static int roundprogress_07 = 2131232049;
        public static int roundprogress_08 = 2131232050;
        public static int roundprogress_09 = 2131232051;
        public static int roundprogress_10 = 2131232052;
        public static int roundprogress_11 = 2131232053;
        public static int roundprogress_12 = 2131232054;
        public static int roundprogress_13 = 2131232055;
        public static int roundprogress_14 = 2131232056;
        public static int roundprogress_15 = 2131232057;
        public static int roundprogress_16 = 2131232058;
        public static int rp = 2131232059;
        public static int slogan_bg = 2131232070;
        public static int slogan_edit_bg = 2131232071;
        public static int slogan_pin = 2131232072;
        /**
         * The smiles_rN_cM grid of 5 rows by 5 columns takes 25 consecutive IDs, from 2131232073 to
         * 2131232097. Row r, column c sits at 2131232073 + (r-1)*5 + (c-1); for example, r3_c2 =
         * 2131232073 + 10 + 1 = 2131232084, which matches the field. That formula holds only while the
         * grid stays full and unbroken.
         */
        public static int smiles_r1_c1 = 2131232073;
        public static int smiles_r1_c2 = 2131232074;
        public static int smiles_r1_c3 = 2131232075;
        public static int smiles_r1_c4 = 2131232076;
        public static int smiles_r1_c5 = 2131232077;
        public static int smiles_r2_c1 = 2131232078;
        public static int smiles_r2_c2 = 2131232079;
        public static int smiles_r2_c3 = 2131232080;
        public static int smiles_r2_c4 = 2131232081;
        public static int smiles_r2_c5 = 2131232082;
        public static int smiles_r3_c1 = 2131232083;
        public static int smiles_r3_c2 = 2131232084;
        public static int smiles_r3_c3 = 2131232085;
        public static int smiles_r3_c4 = 2131232086;
        public static int smiles_r3_c5 = 2131232087;
        public static int smiles_r4_c1 = 2131232088;
        public static int smiles_r4_c2 = 2131232089;
        public static int smiles_r4_c3 = 2131232090;
        public static int smiles_r4_c4 = 2131232091;
        public static int smiles_r4_c5 = 2131232092;
        public static int smiles_r5_c1 = 2131232093;
        public static int smiles_r5_c2 = 2131232094;
        public static int smiles_r5_c3 = 2131232095;
        public static int smiles_r5_c4 = 2131232096;
        public static int smiles_r5_c5 = 2131232097;
        /**
         * star_vip_1 to star_vip_5 are consecutive, 2131232107 to 2131232111.
         */
        public static int star_vip_1 = 2131232107;
        public static int star_vip_2 = 2131232108;
        public static int star_vip_3 = 2131232109;
        public static int star_vip_4 = 2131232110;
        public static int star_vip_5 = 2131232111;
        public static int statistics_info_bg = 2131232112;
        public static int stub_drawable = 2131232113;
        public static int super_jackpot_item_bg = 2131232118;
        public static int super_jackpot_item_price_stroke_line = 2131232123;
        public static int tab_left = 2131232125;
        public static int tab_left_checked = 2131232126;
        public static int tab_left_normal = 2131232127;
        public static int tab_left_pressed = 2131232128;
        public static int tab_middle = 2131232129;
        public static int tab_middle_checked = 2131232130;
        public static int tab_middle_normal = 2131232131;
        public static int tab_middle_pressed = 2131232132;
        public static int tab_right = 2131232133;
        public static int tab_right_checked = 2131232134;
        public static int tab_right_normal = 2131232135;
        public static int tab_right_pressed = 2131232136;
        public static int tab_vert = 2131232137;
        public static int table_actual = 2131232138;
        public static int table_alpha = 2131232139;
        public static int table_alpha_top = 2131232140;
        public static int table_border = 2131232141;
        public static int table_cell_background = 2131232142;
        public static int table_gold = 2131232146;
        public static int table_toast_frame_bg = 2131232158;
        public static int test_level_drawable = 2131232161;
        public static int ticket_chips = 2131232166;
        public static int ticket_chips_big = 2131232167;
        public static int ticket_jm = 2131232168;
        public static int ticket_jm_big = 2131232169;
        public static int ticket_outline = 2131232170;
        public static int toast_frame_bg = 2131232172;
        public static int tooltip_frame_dark = 2131232174;
        public static int tooltip_frame_light = 2131232175;
        public static int top_earners_row_my = 2131232176;
        public static int tt_ad_arrow_backward = 2131232217;
        public static int tt_ad_arrow_forward = 2131232218;
        public static int tt_ad_arrow_right = 2131232219;
        public static int tt_ad_bg_header_gradient = 2131232220;
        public static int tt_ad_closed_background_300_250 = 2131232221;
        public static int tt_ad_closed_background_320_50 = 2131232222;
        public static int tt_ad_feedback = 2131232223;
        public static int tt_ad_feedback_new = 2131232224;
        public static int tt_ad_link = 2131232225;
        public static int tt_ad_logo = 2131232226;
        public static int tt_ad_refresh = 2131232227;
        public static int tt_ad_threedots = 2131232228;
        public static int tt_ad_xmark = 2131232229;
        public static int tt_ad_zoom_down = 2131232230;
        public static int tt_ad_zoom_up = 2131232231;
        public static int tt_app_open_top_bg = 2131232232;
        public static int tt_blue_hand = 2131232233;
        public static int tt_button_back = 2131232234;
        public static int tt_button_blue_back = 2131232235;
        public static int tt_close_btn = 2131232236;
        public static int tt_close_move_details_normal = 2131232237;
        public static int tt_close_move_details_pressed = 2131232238;
        public static int tt_dislike_icon = 2131232239;
        public static int tt_dislike_icon2 = 2131232240;
        public static int tt_dislike_toast = 2131232241;
        public static int tt_enlarge_video = 2131232242;
        public static int tt_item_background_material = 2131232243;
        public static int tt_lefterbackicon_titlebar = 2131232244;
        public static int tt_lefterbackicon_titlebar_for_dark = 2131232245;
        public static int tt_lefterbackicon_titlebar_press = 2131232246;
        public static int tt_lefterbackicon_titlebar_press_for_dark = 2131232247;
        public static int tt_more_browser_icon = 2131232248;
        public static int tt_more_copy_icon = 2131232249;
        public static int tt_more_history_icon = 2131232250;
        public static int tt_more_report_icon = 2131232251;
        public static int tt_more_retry_icon = 2131232252;
        public static int tt_mute = 2131232253;
        public static int tt_new_pause_video = 2131232254;
        public static int tt_new_pause_video_press = 2131232255;
        public static int tt_new_play_video = 2131232256;
        public static int tt_normalscreen_loading = 2131232257;
        public static int tt_pangle_ad_close_drawable = 2131232258;
        public static int tt_refreshing_video_textpage_normal = 2131232259;
        public static int tt_refreshing_video_textpage_pressed = 2131232260;
        public static int tt_report_ad_arrow = 2131232261;
        public static int tt_reward_full_feedback = 2131232262;
        public static int tt_reward_full_mute = 2131232263;
        public static int tt_reward_full_unmute = 2131232264;
        public static int tt_shadow_fullscreen_top = 2131232265;
        public static int tt_shadow_lefterback_titlebar = 2131232266;
        public static int tt_shadow_lefterback_titlebar_press = 2131232267;
        public static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232268;
        public static int tt_shadow_lefterback_titlebar_withoutnight = 2131232269;
        public static int tt_shrink_fullscreen = 2131232270;
        public static int tt_shrink_video = 2131232271;
        public static int tt_skip_btn = 2131232272;
        public static int tt_splash_hand = 2131232273;
        public static int tt_splash_hand2 = 2131232274;
        public static int tt_splash_rock = 2131232275;
        public static int tt_splash_shake_hand = 2131232276;
        public static int tt_splash_slide_right_bg = 2131232277;
        public static int tt_splash_slide_right_circle = 2131232278;
        public static int tt_splash_slide_up_10 = 2131232279;
        public static int tt_splash_slide_up_arrow = 2131232280;
        public static int tt_splash_slide_up_bg = 2131232281;
        public static int tt_splash_slide_up_circle = 2131232282;
        public static int tt_splash_slide_up_finger = 2131232283;
        public static int tt_splash_twist = 2131232284;
        public static int tt_splash_unlock_btn_bg = 2131232285;
        public static int tt_splash_unlock_icon_empty = 2131232286;
        public static int tt_splash_unlock_image_arrow = 2131232287;
        public static int tt_splash_unlock_image_go = 2131232288;
        public static int tt_star = 2131232289;
        public static int tt_star_thick = 2131232290;
        public static int tt_star_thick_dark = 2131232291;
        public static int tt_suggestion_logo = 2131232292;
        public static int tt_titlebar_backward = 2131232293;
        public static int tt_titlebar_close_drawable = 2131232294;
        public static int tt_titlebar_close_for_dark = 2131232295;
        public static int tt_titlebar_close_new = 2131232296;
        public static int tt_titlebar_close_press = 2131232297;
        public static int tt_titlebar_close_press_for_dark = 2131232298;
        public static int tt_titlebar_forward = 2131232299;
        public static int tt_titlebar_lock = 2131232300;
        public static int tt_titlebar_more = 2131232301;
        public static int tt_ugen_rating_star = 2131232302;
        public static int tt_unmute = 2131232303;
        public static int tt_up_slide = 2131232304;
        public static int tt_user = 2131232305;
        public static int tt_user_info = 2131232306;
        public static int tt_video_close_drawable = 2131232307;
        public static int tt_white_hand = 2131232308;
        public static int tt_white_lefterbackicon_titlebar = 2131232309;
        public static int tt_white_lefterbackicon_titlebar_press = 2131232310;
        public static int tt_white_righterbackicon_titlebar = 2131232311;
        public static int tt_white_slide_up = 2131232312;
        public static int tt_wriggle_union = 2131232313;
        public static int tt_wriggle_union_white = 2131232314;
        public static int tutorial_down_bg = 2131232315;
        public static int tutorial_up_bg = 2131232316;
        public static int vertical_divider = 2131232323;
        public static int vip_card_line_bg = 2131232324;
        public static int warning_counter_background = 2131232326;
        public static int warning_error_counter_background = 2131232327;
        public static int wheel_bg_hor = 2131232331;
        public static int wheel_bg_ver = 2131232332;
        public static int wheel_val = 2131232333;
        public static int window_bg = 2131232335;
        public static int window_bg_src = 2131232336;
        public static int window_header_bg = 2131232337;
        public static int winners_top_cup_1 = 2131232339;
        public static int winners_top_cup_1_outline = 2131232340;
        public static int winners_top_cup_2 = 2131232341;
        public static int winners_top_cup_2_outline = 2131232342;
        public static int winners_top_cup_3 = 2131232343;
        public static int winners_top_cup_3_outline = 2131232344;
        public static int winners_top_medal_1 = 2131232345;
        public static int winners_top_medal_1_outline = 2131232346;
        public static int winners_top_medal_2 = 2131232347;
        public static int winners_top_medal_2_outline = 2131232348;
        public static int winners_top_medal_3 = 2131232349;
        /**
         * The last field, 2131232350, is 0x7F08065E, entry index 1630. Entry indexes are 16 bits wide,
         * so this type can hold at most 65536 entries.
         */
        public static int winners_top_medal_3_outline = 2131232350;

        /**
         * This public no-argument constructor builds an object with no state, because the class has
         * only static fields. Callers use the fields through the class and never need an instance.
         */
        public drawable() {
        }
    }

    /**
     * Holds the font resource IDs, type byte 0x09. Resolve them with ResourcesCompat.getFont, which
     * can throw if a font is not found.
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

    public static final class fraction {
        /**
         * This is a fraction resource ID, type 0x0a. Resources.getFraction(id, base, pbase) scales the
         * stored value: plain fractions by base, and percent-of-parent values by pbase. A value of 50%
         * resolved with base 255 would give 127.5.
         */
        public static int gamebar_items_alpha = 0x7f0a0000;
    }

    /**
     * Android resource IDs for integer values. Each field holds an ID, not the value itself, so read
     * the number through the resources API, e.g. getResources().getInteger(id).
     */
    public static final class integer {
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

    /**
     * Interpolator resource IDs, all under type byte 0x0d. Load them with
     * AnimationUtils.loadInterpolator instead of treating them as numbers.
     */
    public static final class interpolator {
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

    /**
     * Menu resource IDs under type byte 0x0f, meant to be passed to a MenuInflater.
     */
    public static final class menu {
        public static int axon_events_activity_menu = 0x7f0f0000;
        public static int chat_message_edit_menu = 0x7f0f0001;
        public static int creative_debugger_displayed_ad_activity_menu = 0x7f0f0002;
        public static int mediation_debugger_activity_menu = 0x7f0f0003;
    }

    /**
     * Mipmap IDs under type byte 0x10. Each ID picks the density-specific icon at lookup time.
     */
    public static final class mipmap {
        public static int ic_menu_email = 0x7f100000;
        public static int ic_menu_fb = 0x7f100001;
        public static int ic_menu_gp = 0x7f100002;
        public static int ic_menu_guest = 0x7f100003;
        public static int ic_menu_ok = 0x7f100004;
        public static int ic_menu_play = 0x7f100005;
        public static int ic_menu_rate_market = 0x7f100006;
        public static int ic_menu_vk = 0x7f100007;
    }

    /**
     * Plural string IDs, type byte 0x11. Read them with getQuantityString so the count chooses the
     * form.
     */
    public static final class plurals {
        public static int career_tournament_goal = 0x7f110000;
        public static int career_tournament_goal_wins_left = 0x7f110001;
    }

    /**
     * Raw resource IDs, type byte 0x12. The files are opened unparsed through openRawResource.
     */
    public static final class raw {
        public static int applovin_consent_flow_unified_cmp = 0x7f120000;
        public static int com_android_billingclient_heterodyne_info = 0x7f120001;
        public static int com_android_billingclient_registration_info = 0x7f120002;
        public static int firebase_common_keep = 0x7f120003;
        public static int firebase_crashlytics_keep = 0x7f120004;
        public static int inmobi_omid_js = 0x7f120005;
        public static int keep_cronet_api = 0x7f120006;
        public static int monetization_ads_bundled_cert = 0x7f120007;
        public static int monetization_ads_keep = 0x7f120008;
        public static int monetization_ads_sdkinternalca = 0x7f120009;
        public static int omid_session_client_v1_6_2 = 0x7f12000a;
        public static int omsdk_v1_6_2 = 0x7f12000b;
        /**
         * The index jumps from 0x000b to 0x0021. The entries in between are not listed here, so do not
         * derive IDs from their position.
         */
        public static int snd_roll_dices = 0x7f120021;
        public static int trusted = 0x7f120027;
    }

    /**
     * Holds the Android resource IDs for the app's string resources, one public static int per string
     * name. Pass a value to Context.getString or Resources.getString to get the text for the current
     * locale. The fields are not final, so they are not compile-time constants. That means they cannot
     * be used as switch case labels, and other classes read them when this class loads instead of
     * having them inlined. Each ID belongs to the resource table of one build, so anything that
     * outlives the build, such as preferences, saved state or server messages, should store the name,
     * not the number.
     */
    public static final class string {
        /**
         * Worked example of the ID layout: 2131951616 is 0x7F130000. The top byte 0x7F is the app
         * package, the next byte is the type shared by every field here, and the low 16 bits are the
         * entry index, which is 0 for this first name. The next field, 2131951617, is entry 1.
         */
        public static int AppServiceDescription = 2131951616;
        /**
         * Names are ordered by character code, not case-insensitively. That puts
         * CronetProviderClassName ('C' is 0x43) before abbr_billion ('a' is 0x61), and the IDs ascend
         * in that same order.
         */
        public static int CronetProviderClassName = 2131951617;
        /**
         * The order follows the text of the names, not the size of the unit. abbr_billion, abbr_kilo
         * and abbr_million get 2131951618, 2131951619 and 2131951620, so these IDs tell nothing about
         * magnitude.
         */
        public static int abbr_billion = 2131951618;
        public static int abbr_kilo = 2131951619;
        public static int abbr_million = 2131951620;
        public static int abc_action_bar_home_description = 2131951621;
        public static int abc_action_bar_up_description = 2131951622;
        public static int abc_action_menu_overflow_description = 2131951623;
        public static int abc_action_mode_done = 2131951624;
        public static int abc_activity_chooser_view_see_all = 2131951625;
        public static int abc_activitychooserview_choose_application = 2131951626;
        public static int abc_capital_off = 2131951627;
        public static int abc_capital_on = 2131951628;
        public static int abc_menu_alt_shortcut_label = 2131951629;
        public static int abc_menu_ctrl_shortcut_label = 2131951630;
        public static int abc_menu_delete_shortcut_label = 2131951631;
        public static int abc_menu_enter_shortcut_label = 2131951632;
        public static int abc_menu_function_shortcut_label = 2131951633;
        public static int abc_menu_meta_shortcut_label = 2131951634;
        public static int abc_menu_shift_shortcut_label = 2131951635;
        public static int abc_menu_space_shortcut_label = 2131951636;
        public static int abc_menu_sym_shortcut_label = 2131951637;
        public static int abc_prepend_shortcut_label = 2131951638;
        public static int abc_search_hint = 2131951639;
        public static int abc_searchview_description_clear = 2131951640;
        public static int abc_searchview_description_query = 2131951641;
        public static int abc_searchview_description_search = 2131951642;
        public static int abc_searchview_description_submit = 2131951643;
        public static int abc_searchview_description_voice = 2131951644;
        public static int abc_shareactionprovider_share_with = 2131951645;
        public static int abc_shareactionprovider_share_with_application = 2131951646;
        public static int abc_toolbar_collapse_description = 2131951647;
        public static int account_inactive_info_1_msg = 2131951648;
        public static int account_inactive_info_2_msg = 2131951649;
        public static int account_inactive_info_3_msg = 2131951650;
        public static int account_inactive_restore_error_toast = 2131951651;
        public static int account_inactive_restore_unknown_error_msg = 2131951652;
        public static int account_linking_items_label = 2131951653;
        public static int account_linking_link_create_confirm_dialog_cancel = 2131951654;
        public static int account_linking_link_create_confirm_dialog_last_login_date = 2131951655;
        public static int account_linking_link_create_confirm_dialog_msg = 2131951656;
        public static int account_linking_link_create_confirm_dialog_ok = 2131951657;
        public static int account_linking_link_create_confirm_dialog_registration_date = 2131951658;
        public static int account_linking_link_create_error = 2131951659;
        public static int account_linking_link_create_error_msg = 2131951660;
        public static int account_linking_link_create_success = 2131951661;
        public static int account_linking_link_create_user_profile_request_error = 2131951662;
        public static int account_linking_link_reset_confirm_dialog_cancel = 2131951663;
        public static int account_linking_link_reset_confirm_dialog_msg = 2131951664;
        public static int account_linking_link_reset_confirm_dialog_ok = 2131951665;
        public static int account_linking_link_reset_confirm_dialog_title = 2131951666;
        public static int account_linking_link_reset_error = 2131951667;
        public static int account_linking_link_reset_error_msg = 2131951668;
        public static int account_linking_link_reset_success = 2131951669;
        public static int achievement_info_dialog_award_label = 2131951670;
        public static int achievement_info_dialog_description_label = 2131951671;
        public static int achievement_info_dialog_title = 2131951672;
        public static int achievement_received_congratulations_dialog_award_label = 2131951673;
        public static int achievement_received_congratulations_dialog_btn_show_all = 2131951674;
        public static int achievement_received_congratulations_dialog_description_label = 2131951675;
        public static int achievement_received_congratulations_dialog_motivation_label = 2131951676;
        public static int achievement_received_congratulations_dialog_notification_title = 2131951677;
        public static int achievement_received_congratulations_dialog_title = 2131951678;
        public static int action_service_app_download_chips_bonus_notification = 2131951679;
        public static int action_view_uri_error = 2131951680;
        public static int ad_colony_app_id = 2131951681;
        public static int ad_colony_client_options = 2131951682;
        public static int ad_colony_zone_ids = 2131951683;
        public static int adjust_event_inapp_purchase = 2131951684;
        public static int adjust_event_register_on_server = 2131951685;
        public static int adjust_sdk_app_token = 2131951686;
        /**
         * The IDs are not contiguous. 2131951686 is followed by 2131951688, and this class declares
         * nothing for 2131951687. Never derive one ID by adding an offset to another, and never treat
         * every value in a range as a string field of this class.
         */
        public static int admob_app_key = 2131951688;
        public static int admob_publisher_id = 2131951689;
        public static int ads_share_text = 2131951690;
        public static int alternative_payment_system_name = 2131951691;
        public static int androidx_startup = 2131951692;
        public static int api_method_cant_be_empty = 2131951693;
        public static int app_feedback_community_url = 2131951694;
        public static int app_name = 2131951695;
        public static int app_name_id = 2131951696;
        public static int app_no_internet_connection_dialog_btn_network_settings = 2131951697;
        public static int app_no_internet_connection_dialog_btn_try_again = 2131951698;
        public static int app_no_internet_connection_dialog_message = 2131951699;
        public static int app_no_internet_connection_dialog_title = 2131951700;
        public static int app_notification_status_name = 2131951701;
        public static int app_notification_status_text = 2131951702;
        public static int app_platform = 2131951703;
        public static int app_quit_prompt_btn_quit = 2131951704;
        public static int app_quit_prompt_btn_return = 2131951705;
        public static int app_quit_prompt_message = 2131951706;
        public static int app_quit_prompt_title = 2131951707;
        public static int app_rate_dialog_btn_later = 2131951708;
        public static int app_rate_dialog_btn_no = 2131951709;
        public static int app_rate_dialog_btn_rate = 2131951710;
        public static int app_rate_dialog_btn_rate_other_stores = 2131951711;
        public static int app_rate_dialog_btn_send = 2131951712;
        public static int app_rate_dialog_message_ask_rate = 2131951713;
        public static int app_rate_dialog_message_ask_rate_on_market = 2131951714;
        public static int app_rate_dialog_message_ask_rate_on_market_btn_no = 2131951715;
        public static int app_rate_dialog_message_ask_rate_on_market_btn_yes = 2131951716;
        public static int app_rate_dialog_message_low_rate = 2131951717;
        public static int app_rate_dialog_message_not_rated = 2131951718;
        public static int app_rate_dialog_thx_toast = 2131951719;
        public static int app_rate_dialog_title = 2131951720;
        /**
         * Another single skipped value: 2131951720 to 2131951722 leaves 2131951721 without a field
         * here.
         */
        public static int app_share_subject = 2131951722;
        public static int app_share_text = 2131951723;
        public static int app_share_title = 2131951724;
        public static int app_share_url = 2131951725;
        public static int app_support_email = 2131951726;
        public static int app_support_email_chooser_title = 2131951727;
        public static int app_support_email_subject = 2131951728;
        public static int app_support_email_template = 2131951729;
        public static int app_support_text = 2131951730;
        public static int applovin_ad_unit_id = 2131951731;
        public static int applovin_agree_message = 2131951732;
        public static int applovin_alt_privacy_policy_text = 2131951733;
        public static int applovin_continue_button_text = 2131951734;
        public static int applovin_creative_debugger_disabled_text = 2131951735;
        public static int applovin_creative_debugger_no_ads_text = 2131951736;
        public static int applovin_list_item_image_description = 2131951737;
        public static int applovin_mediation_debugger_no_axon_events_text = 2131951738;
        public static int applovin_pp_and_tos_title = 2131951739;
        public static int applovin_pp_title = 2131951740;
        public static int applovin_privacy_policy_text = 2131951741;
        public static int applovin_sdk_key = 2131951742;
        public static int applovin_terms_of_service_text = 2131951743;
        public static int applovin_terms_of_use_text = 2131951744;
        public static int appmetrica_api_key = 2131951745;
        public static int appodeal_ads_app_key = 2131951746;
        public static int appsflyer_dev_key = 2131951747;
        public static int auth_manager_err_fb_session_is_closed = 2131951748;
        public static int auth_manager_err_fb_user_info_not_received = 2131951749;
        public static int auth_manager_err_timeout = 2131951750;
        public static int auth_manager_err_unknown = 2131951751;
        public static int authorization_canceled = 2131951752;
        public static int auto_friending_success_msg = 2131951753;
        public static int auto_switch_tables_prompt_msg = 2131951754;
        public static int auto_switch_tables_prompt_title = 2131951755;
        public static int auto_switch_tables_toast_msg_disabled = 2131951756;
        public static int auto_switch_tables_toast_msg_enabled = 2131951757;
        public static int btn_callup = 2131951759;
        public static int btn_cancel = 2131951760;
        public static int btn_cashier = 2131951761;
        public static int btn_chips = 2131951762;
        public static int btn_close = 2131951763;
        public static int btn_contact_support = 2131951764;
        /**
         * Two values are skipped here: 2131951764 to 2131951767 leaves 2131951765 and 2131951766
         * without fields.
         */
        public static int btn_fb_login = 2131951767;
        public static int btn_get_buyin = 2131951768;
        public static int btn_jm = 2131951769;
        public static int btn_lobby = 2131951771;
        public static int btn_messages = 2131951772;
        public static int btn_no = 2131951773;
        public static int btn_ok = 2131951774;
        public static int btn_ok_login = 2131951775;
        public static int btn_other_login_types = 2131951776;
        public static int btn_players = 2131951777;
        public static int btn_restore_account = 2131951778;
        public static int btn_share = 2131951779;
        public static int btn_switch_account = 2131951782;
        public static int btn_tables = 2131951783;
        public static int btn_tournament_details = 2131951787;
        public static int btn_tournament_info = 2131951788;
        public static int btn_tournament_reg_open_my_table = 2131951789;
        public static int btn_tournament_reg_register_label = 2131951790;
        public static int btn_tournament_reg_unregister_label = 2131951791;
        public static int btn_tournament_reg_with_buy_in_label = 2131951792;
        public static int btn_tournament_reg_with_ticket_got_not_ticket_label = 2131951793;
        public static int btn_tournament_reg_with_ticket_label = 2131951794;
        public static int btn_update = 2131951795;
        public static int btn_update_later = 2131951796;
        public static int btn_user_action_add_to_friends_already_friends = 2131951797;
        public static int btn_user_action_add_to_friends_make_friends = 2131951798;
        public static int btn_user_action_chat = 2131951799;
        public static int btn_user_action_complaint = 2131951800;
        public static int btn_user_action_tables = 2131951801;
        public static int btn_user_action_transfer_jm = 2131951802;
        public static int btn_vk_login = 2131951803;
        public static int btn_yes = 2131951804;
        public static int buddies_ctx_menu_add_to_friends = 2131951805;
        public static int buddies_ctx_menu_invite_to_table = 2131951806;
        public static int buddies_ctx_menu_open_chat = 2131951807;
        public static int buddies_ctx_menu_profile = 2131951808;
        public static int buddies_ctx_menu_remove_from_friends = 2131951809;
        public static int buddies_ctx_menu_where_is_playing = 2131951810;
        public static int buddies_filter_btn_find_buddies = 2131951811;
        public static int buddies_filter_hint = 2131951812;
        public static int buddies_global_search_section = 2131951813;
        public static int buddies_invite_friends_empty_view_btn_invite_label = 2131951814;
        public static int buddies_invite_friends_empty_view_label = 2131951815;
        public static int buddies_title = 2131951816;
        public static int button_auth_with_facebook = 2131951817;
        public static int button_auth_with_google = 2131951818;
        public static int button_auth_with_moi_mir = 2131951819;
        public static int button_auth_with_vkontakte = 2131951820;
        public static int button_label_back = 2131951821;
        public static int button_label_check_nick = 2131951822;
        public static int button_label_finish_registration = 2131951823;
        public static int button_label_next = 2131951824;
        public static int button_login = 2131951825;
        public static int button_login_to_dev = 2131951826;
        public static int button_register = 2131951827;
        public static int buy_avatar_shop_avatar_buy_nem_dialog_btn_refill = 2131951828;
        public static int buy_avatar_shop_avatar_buy_nem_dialog_msg = 2131951829;
        public static int buy_avatar_shop_avatar_buy_nem_dialog_title = 2131951830;
        public static int buy_avatar_shop_avatar_buy_success = 2131951831;
        public static int buy_avatar_shop_avatar_cost = 2131951832;
        public static int buy_avatar_shop_avatar_cost_free = 2131951833;
        public static int buy_avatar_shop_avatar_title = 2131951834;
        public static int buy_avatar_shop_refresh_avatar_from_social_err = 2131951835;
        public static int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_cancel = 2131951836;
        public static int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_ok = 2131951837;
        public static int buy_avatar_shop_refresh_avatar_from_social_prompt_msg = 2131951838;
        public static int buy_avatar_shop_refresh_avatar_from_social_prompt_title = 2131951839;
        public static int buy_avatar_shop_refresh_avatar_from_social_success = 2131951840;
        public static int buy_goods_stuff_buy_label = 2131951841;
        public static int buy_goods_stuff_dialog_btn_buy = 2131951842;
        public static int buy_goods_stuff_dialog_btn_buy_to_all = 2131951843;
        public static int buy_goods_stuff_dialog_buy_operation_err = 2131951844;
        public static int buy_goods_stuff_dialog_buy_operation_success = 2131951845;
        public static int buy_goods_stuff_dialog_gift_title = 2131951846;
        public static int buy_goods_stuff_dialog_progress = 2131951847;
        public static int buy_goods_stuff_dialog_property_title = 2131951848;
        public static int buy_goods_stuff_not_enough_money_dialog_message = 2131951849;
        public static int buy_goods_stuff_not_enough_money_dialog_title = 2131951850;
        public static int buyin_already_have_buyin = 2131951851;
        public static int buyin_cash_total = 2131951852;
        public static int buyin_editor_hint = 2131951853;
        public static int buyin_max_value = 2131951854;
        public static int buyin_min_value = 2131951855;
        public static int buyin_not_enough_cash = 2131951856;
        public static int buyin_title = 2131951857;
        public static int buyin_value = 2131951858;
        public static int call_notification_answer_action = 2131951859;
        public static int call_notification_answer_video_action = 2131951860;
        public static int call_notification_decline_action = 2131951861;
        public static int call_notification_hang_up_action = 2131951862;
        public static int call_notification_incoming_text = 2131951863;
        public static int call_notification_ongoing_text = 2131951864;
        public static int call_notification_screening_text = 2131951865;
        public static int campaign_appName = 2131951866;
        public static int campaign_iconUrl = 2131951867;
        public static int campaign_imageUrl = 2131951868;
        public static int cancel = 2131951869;
        public static int captcha_dialog_info = 2131951870;
        public static int captcha_dialog_info_hint = 2131951871;
        public static int captcha_dialog_refresh_image = 2131951872;
        public static int captcha_dialog_title = 2131951873;
        public static int career_level_bonus_chips_amount_label = 2131951874;
        public static int career_level_label = 2131951875;
        public static int career_new_level_received_bonus_msg = 2131951876;
        public static int career_new_level_received_msg = 2131951877;
        public static int career_new_level_received_ok_label = 2131951878;
        public static int career_new_level_received_title = 2131951879;
        public static int career_new_tournament_unlocked_btn_ok = 2131951880;
        public static int career_new_tournament_unlocked_msg = 2131951881;
        public static int career_new_tournament_unlocked_title = 2131951882;
        public static int career_tournament_btn_top_100 = 2131951883;
        public static int career_tournament_btn_top_100_prev_season = 2131951884;
        public static int career_tournament_cup_received_btn_ok = 2131951885;
        public static int career_tournament_cup_received_msg = 2131951886;
        public static int career_tournament_cup_received_title = 2131951887;
        public static int career_tournament_final_round_prize_table_prize_info = 2131951888;
        public static int career_tournament_first_place_prize_value_label = 2131951889;
        public static int career_tournament_info_num_rounds = 2131951890;
        public static int career_tournament_info_title = 2131951891;
        public static int career_tournament_interstitial_ad_country_codes = 2131951892;
        public static int career_tournament_num_awards_in_this_season = 2131951893;
        public static int career_tournament_round_1_fee_label = 2131951894;
        public static int career_tournament_round_1_main_prize = 2131951895;
        public static int career_tournament_round_1_msg_second_place_prize1 = 2131951897;
        public static int career_tournament_round_1_msg_second_place_prize2 = 2131951898;
        public static int career_tournament_round_1_msg_winner_prize1 = 2131951899;
        public static int career_tournament_round_1_msg_winner_prize2 = 2131951900;
        public static int career_tournament_round_1_paid_access_price = 2131951901;
        public static int career_tournament_round_1_title = 2131951902;
        public static int career_tournament_round_2_msg1 = 2131951904;
        public static int career_tournament_round_2_msg2 = 2131951905;
        public static int career_tournament_round_2_qualification_passed_1 = 2131951906;
        public static int career_tournament_round_2_qualification_passed_2 = 2131951907;
        public static int career_tournament_round_2_title = 2131951908;
        public static int career_tournament_round_btn_play = 2131951909;
        public static int career_tournament_round_btn_play_paid = 2131951910;
        public static int career_tournament_rules = 2131951911;
        public static int career_tournament_rules_title = 2131951912;
        public static int career_tournament_season_competition_result_dialog_notification = 2131951915;
        public static int career_tournament_season_competition_result_dialog_prize_info = 2131951916;
        public static int career_tournament_season_competition_result_dialog_title = 2131951918;
        public static int career_tournament_season_competition_rules_prize_table_row_rank = 2131951919;
        public static int career_tournament_season_competition_rules_prize_table_row_rank_prize = 2131951920;
        public static int career_tournament_season_competition_rules_prize_table_row_rank_range = 2131951921;
        public static int career_tournament_season_competition_rules_title = 2131951922;
        public static int career_tournament_season_top_prev_title = 2131951923;
        public static int career_tournament_season_top_special_title = 2131951924;
        public static int career_tournament_season_top_title = 2131951925;
        public static int career_tournaments_list_fee_label = 2131951926;
        public static int career_tournaments_list_first_place_prize_value_label = 2131951929;
        public static int career_tournaments_list_locked_label = 2131951931;
        /**
         * Worked gap: 2131951949 − 2131951931 = 18, so the 17 values in between have no field in this
         * class.
         */
        public static int cash_tables_filters_title = 2131951949;
        public static int cash_tables_list_empty = 2131951950;
        public static int cash_tables_list_init_failed = 2131951951;
        public static int cash_tables_list_subscribe_progress = 2131951952;
        public static int cash_tables_list_title = 2131951953;
        public static int cashier_alert_title = 2131951954;
        public static int cashier_bonus_item_hint = 2131951955;
        public static int cashier_btn_cpa_video_label = 2131951956;
        public static int cashier_chips_currency_name = 2131951957;
        public static int cashier_cpa_video_bonus_label = 2131951958;
        public static int cashier_everyday_bonus_consume = 2131951959;
        public static int cashier_everyday_bonus_title = 2131951960;
        public static int cashier_fragment_best_deal_label = 2131951961;
        public static int cashier_fragment_bonus_label = 2131951962;
        public static int cashier_fragment_btn_buy = 2131951963;
        public static int cashier_fragment_most_popular_label = 2131951966;
        public static int cashier_fragment_price_label = 2131951967;
        public static int cashier_fragment_vip_points_label = 2131951968;
        public static int cashier_gift_price_free = 2131951969;
        public static int cashier_gift_price_title = 2131951970;
        public static int cashier_jm_currency_name = 2131951971;
        public static int cashier_jm_purchase_success_msg = 2131951972;
        public static int cashier_jm_purchase_success_msg_by = 2131951973;
        public static int cashier_jm_purchase_success_notification_msg = 2131951974;
        public static int cashier_jm_purchase_success_title = 2131951975;
        public static int cashier_payment_system_name = 2131951976;
        public static int cashier_refill_chips_btn_refill = 2131951977;
        public static int cashier_refill_chips_err = 2131951978;
        public static int cashier_refill_chips_first_buy_btn_get_jm = 2131951979;
        public static int cashier_refill_chips_first_buy_btn_jm_benefits = 2131951980;
        public static int cashier_refill_chips_first_buy_title = 2131951981;
        public static int cashier_refill_chips_jm_benefits_dialog_title = 2131951982;
        public static int cashier_refill_chips_label_chips_limit_exceeded = 2131951983;
        public static int cashier_refill_chips_label_refill_available = 2131951984;
        public static int cashier_refill_chips_label_refill_not_available = 2131951985;
        public static int cashier_refill_chips_progress = 2131951986;
        public static int cashier_refill_chips_success = 2131951987;
        public static int cashier_tab_about_currency = 2131951988;
        public static int cashier_tab_buy_jm = 2131951989;
        public static int cashier_tab_refill_chips = 2131951990;
        public static int cashier_title = 2131951991;
        public static int change_login_configuration = 2131951992;
        public static int chats_contacts_list_empty = 2131951993;
        public static int chats_ctx_menu_close_chat = 2131951994;
        public static int chats_ctx_menu_profile = 2131951995;
        public static int chats_ctx_menu_remove_from_ignore = 2131951996;
        public static int chats_ctx_menu_to_ignore = 2131951997;
        public static int chats_title = 2131951998;
        public static int class_TableFactory_name = 2131951999;
        public static int club_member_item_admin_not_assigned = 2131952000;
        public static int club_member_item_assign_admin = 2131952001;
        public static int club_member_role_absent = 2131952002;
        public static int club_member_role_admin = 2131952003;
        public static int club_member_role_invited = 2131952004;
        public static int club_member_role_kicked = 2131952005;
        public static int club_member_role_owner = 2131952006;
        public static int club_member_role_participant = 2131952007;
        /**
         * 2131952007 to 2131952010 leaves two values undeclared, even though both neighbours belong to
         * different name groups.
         */
        public static int com_facebook_device_auth_instructions = 2131952010;
        public static int com_facebook_image_download_unknown_error = 2131952011;
        public static int com_facebook_internet_permission_error_message = 2131952012;
        public static int com_facebook_internet_permission_error_title = 2131952013;
        public static int com_facebook_like_button_liked = 2131952014;
        public static int com_facebook_like_button_not_liked = 2131952015;
        public static int com_facebook_loading = 2131952016;
        public static int com_facebook_loginview_cancel_action = 2131952017;
        public static int com_facebook_loginview_log_in_button = 2131952018;
        public static int com_facebook_loginview_log_in_button_continue = 2131952019;
        public static int com_facebook_loginview_log_in_button_long = 2131952020;
        public static int com_facebook_loginview_log_out_action = 2131952021;
        public static int com_facebook_loginview_log_out_button = 2131952022;
        public static int com_facebook_loginview_logged_in_as = 2131952023;
        public static int com_facebook_loginview_logged_in_using_facebook = 2131952024;
        public static int com_facebook_send_button_text = 2131952025;
        public static int com_facebook_share_button_text = 2131952026;
        public static int com_facebook_smart_device_instructions = 2131952027;
        public static int com_facebook_smart_device_instructions_or = 2131952028;
        public static int com_facebook_smart_login_confirmation_cancel = 2131952029;
        public static int com_facebook_smart_login_confirmation_continue_as = 2131952030;
        public static int com_facebook_smart_login_confirmation_title = 2131952031;
        public static int com_facebook_tooltip_default = 2131952032;
        public static int common_google_play_services_enable_button = 2131952033;
        public static int common_google_play_services_enable_text = 2131952034;
        public static int common_google_play_services_enable_title = 2131952035;
        public static int common_google_play_services_install_button = 2131952036;
        public static int common_google_play_services_install_text = 2131952037;
        public static int common_google_play_services_install_title = 2131952038;
        public static int common_google_play_services_notification_channel_name = 2131952039;
        public static int common_google_play_services_notification_ticker = 2131952040;
        public static int common_google_play_services_unknown_issue = 2131952041;
        public static int common_google_play_services_unsupported_text = 2131952042;
        public static int common_google_play_services_update_button = 2131952043;
        public static int common_google_play_services_update_text = 2131952044;
        public static int common_google_play_services_update_title = 2131952045;
        public static int common_google_play_services_updating_text = 2131952046;
        public static int common_google_play_services_wear_update_text = 2131952047;
        public static int common_open_on_phone = 2131952048;
        public static int common_signin_button_text = 2131952049;
        public static int common_signin_button_text_long = 2131952050;
        public static int complaint_status_blocked = 2131952051;
        public static int complaint_status_err = 2131952052;
        public static int complaint_status_no_complaints_left = 2131952053;
        public static int complaint_to_user_btn_send = 2131952054;
        public static int complaint_to_user_header_comments = 2131952055;
        public static int complaint_to_user_header_reason = 2131952056;
        public static int complaint_to_user_rb_improper_avatar = 2131952057;
        public static int complaint_to_user_rb_insults = 2131952058;
        public static int complaint_to_user_rb_other = 2131952059;
        public static int complaint_to_user_send_err = 2131952060;
        public static int complaint_to_user_send_success = 2131952061;
        public static int complaint_to_user_title = 2131952062;
        public static int confirm_reg_caption = 2131952063;
        public static int confirm_reg_enter_pass_hint = 2131952064;
        public static int confirm_reg_enter_pass_label = 2131952065;
        public static int confirm_reg_password = 2131952066;
        public static int confirm_reg_your_login_label = 2131952067;
        public static int copy_to_clipboard_toast = 2131952068;
        public static int copy_to_clipboard_user_id_label = 2131952069;
        public static int copy_toast_msg = 2131952070;
        public static int create_cash_table_cant_receive_creation_params = 2131952071;
        public static int create_cash_table_err = 2131952072;
        public static int create_cash_table_progress = 2131952074;
        public static int create_cash_table_success = 2131952077;
        public static int create_cash_table_title = 2131952078;
        public static int debug_panel_ad_unit_format = 2131952079;
        public static int debug_panel_ad_unit_id = 2131952080;
        public static int debug_panel_ad_units = 2131952081;
        public static int debug_panel_ads_sdk_version = 2131952082;
        public static int debug_panel_advertisement_network_settings = 2131952083;
        public static int debug_panel_age_restricted_user = 2131952084;
        public static int debug_panel_api_level = 2131952085;
        public static int debug_panel_app_id = 2131952086;
        public static int debug_panel_app_review_status = 2131952087;
        public static int debug_panel_app_version = 2131952088;
        public static int debug_panel_application_info = 2131952089;
        public static int debug_panel_completed_integration = 2131952090;
        public static int debug_panel_disable = 2131952091;
        public static int debug_panel_do_you_want_to_enable_logging = 2131952092;
        public static int debug_panel_enable = 2131952093;
        public static int debug_panel_features = 2131952094;
        public static int debug_panel_has_location_consent = 2131952095;
        public static int debug_panel_has_user_consent = 2131952096;
        public static int debug_panel_integrated = 2131952097;
        public static int debug_panel_integration_errors = 2131952098;
        public static int debug_panel_invalid_integration = 2131952099;
        public static int debug_panel_invalid_mediation_adapter_version = 2131952100;
        public static int debug_panel_logging_is_disabled = 2131952101;
        public static int debug_panel_logging_is_enabled = 2131952102;
        public static int debug_panel_missing_integration = 2131952103;
        public static int debug_panel_no = 2131952104;
        public static int debug_panel_no_value_set = 2131952105;
        public static int debug_panel_not_integrated = 2131952106;
        public static int debug_panel_ok = 2131952107;
        public static int debug_panel_provided = 2131952108;
        public static int debug_panel_sdk_integration = 2131952109;
        public static int debug_panel_sdk_integration_status = 2131952110;
        public static int debug_panel_sdk_undefined = 2131952111;
        public static int debug_panel_system = 2131952112;
        public static int debug_panel_tcf_consent = 2131952113;
        public static int debug_panel_user_privacy = 2131952114;
        public static int debug_panel_yes = 2131952115;
        public static int default_web_client_id = 2131952116;
        public static int defaults = 2131952117;
        public static int define_roundedimageview = 2131952118;
        public static int dev_server_configuration = 2131952119;
        public static int distance_kilometers = 2131952120;
        public static int distance_meters = 2131952121;
        public static int div_slider_range_end = 2131952122;
        public static int div_slider_range_start = 2131952123;
        public static int double_bonus_card_dialog_btn_get_bonus = 2131952124;
        public static int double_bonus_card_dialog_btn_later = 2131952125;
        public static int double_bonus_card_dialog_msg = 2131952126;
        public static int double_bonus_card_dialog_timer_prefix = 2131952127;
        public static int double_bonus_card_dialog_title = 2131952128;
        public static int dyAction_getClick = 2131952129;
        public static int dyAction_getLogicClick = 2131952130;
        public static int dyAction_getLongClick = 2131952131;
        public static int dyAction_getMove = 2131952132;
        public static int dyAction_getWobble = 2131952133;
        public static int dyEffect_getCountDown = 2131952134;
        public static int dyEffect_getVisible = 2131952135;
        public static int dyEffect_getVisibleParam = 2131952136;
        public static int dyEffect_getWobble = 2131952137;
        public static int dyStrategy_feedback = 2131952138;
        public static int dyStrategy_getActivity = 2131952139;
        public static int dyStrategy_getClose = 2131952140;
        public static int dyStrategy_getDeeplink = 2131952141;
        public static int dyStrategy_getDownload = 2131952142;
        public static int dyStrategy_notice = 2131952143;
        public static int dyStrategy_permissionInfo = 2131952144;
        public static int dyStrategy_privateAddress = 2131952145;
        public static int enter_password_dialog_hint = 2131952146;
        public static int enter_password_dialog_request_table_password_timeout = 2131952147;
        public static int enter_password_dialog_title = 2131952148;
        public static int error_connect = 2131952149;
        public static int error_failed_ssl_handshake = 2131952150;
        public static int error_host_lookup = 2131952151;
        public static int error_ssl_date_invalid = 2131952152;
        public static int error_ssl_expired = 2131952153;
        public static int error_ssl_id_mismatch = 2131952154;
        public static int error_ssl_not_yet_valid = 2131952155;
        public static int error_ssl_untrusted = 2131952156;
        public static int error_timeout = 2131952157;
        public static int error_unknown = 2131952158;
        /**
         * The largest gap is here. 2131952185 − 2131952158 = 27, so 26 values between error_unknown
         * and exo_download_completed have no field.
         */
        public static int exo_download_completed = 2131952185;
        public static int exo_download_description = 2131952186;
        public static int exo_download_downloading = 2131952187;
        public static int exo_download_failed = 2131952188;
        public static int exo_download_notification_channel_name = 2131952189;
        public static int exo_download_paused = 2131952190;
        public static int exo_download_paused_for_network = 2131952191;
        public static int exo_download_paused_for_wifi = 2131952192;
        public static int exo_download_removing = 2131952193;
        public static int facebook_err_alert_open_session_msg = 2131952211;
        public static int facebook_err_alert_title = 2131952212;
        public static int fallback_menu_item_copy_link = 2131952213;
        public static int fallback_menu_item_open_in_browser = 2131952214;
        public static int fallback_menu_item_share_link = 2131952215;
        public static int fb_app_id = 2131952216;
        public static int fb_client_token = 2131952217;
        public static int fb_error = 2131952218;
        public static int fb_label = 2131952219;
        public static int fb_request_dialog_cancelled = 2131952220;
        public static int fb_request_dialog_network_error = 2131952221;
        public static int fb_request_dialog_success = 2131952222;
        public static int fcm_fallback_notification_channel_label = 2131952223;
        public static int fortune_wheel_btn_open = 2131952225;
        public static int fortune_wheel_congrats_dialog_btn_ok = 2131952226;
        public static int fortune_wheel_congrats_dialog_msg = 2131952227;
        public static int fortune_wheel_congrats_dialog_value = 2131952228;
        public static int fortune_wheel_dialog_btn_spin_has_spins = 2131952229;
        public static int fortune_wheel_dialog_btn_spin_no_spins = 2131952230;
        public static int fortune_wheel_dialog_msg = 2131952231;
        public static int fortune_wheel_dialog_timer_prefix = 2131952232;
        public static int fortune_wheel_dialog_title = 2131952233;
        public static int fortune_wheel_msg = 2131952234;
        public static int fortune_wheel_title = 2131952235;
        public static int friend_registration_bonus_dialog_bonus_msg = 2131952236;
        public static int friend_registration_bonus_dialog_btn_invite_more = 2131952237;
        public static int friend_registration_bonus_dialog_hint = 2131952238;
        public static int friend_registration_bonus_dialog_msg = 2131952239;
        public static int friend_registration_bonus_dialog_title = 2131952240;
        public static int friend_status_in_game = 2131952241;
        public static int friend_status_in_lobby = 2131952242;
        public static int friend_status_in_tournament = 2131952243;
        public static int friend_status_offline = 2131952244;
        public static int friends_invite_search_by_id_btn_add_to_friends = 2131952245;
        public static int friends_invite_search_by_id_btn_cancel = 2131952246;
        public static int friends_invite_search_by_id_check_id = 2131952247;
        public static int friends_invite_search_by_id_editor_hint = 2131952248;
        public static int friends_invite_search_by_id_find = 2131952249;
        public static int friends_invite_search_by_id_title = 2131952250;
        public static int friends_invite_social_bonus = 2131952251;
        public static int friends_invite_social_btn_invite = 2131952252;
        public static int friends_invite_social_title = 2131952253;
        public static int friends_invite_social_title2 = 2131952254;
        public static int friends_invite_title = 2131952255;
        public static int friendship_cancel = 2131952259;
        public static int friendship_granted = 2131952260;
        public static int friendship_lost = 2131952261;
        public static int friendship_request_dialog_btn_accept = 2131952262;
        public static int friendship_request_dialog_btn_decline = 2131952263;
        public static int friendship_request_dialog_btn_decline_always = 2131952264;
        public static int friendship_request_dialog_btn_decline_now = 2131952265;
        public static int friendship_request_dialog_msg = 2131952266;
        public static int friendship_request_dialog_title = 2131952267;
        public static int friendship_request_reject_text = 2131952268;
        public static int friendship_request_sent = 2131952269;
        public static int full_demoChips = 2131952270;
        public static int full_jm = 2131952271;
        public static int game_activities_overflow_msg = 2131952272;
        public static int game_activities_overflow_notification_text = 2131952273;
        public static int game_activities_overflow_notification_title = 2131952274;
        public static int game_activities_overflow_title = 2131952275;
        /**
         * 2131952275 to 2131952286 skips 10 values. The numbered run that starts here is consecutive,
         * 2131952286 through 2131952290 for _1_ through _5_, but only because no name sorts between
         * them. Adding a name such as game_feature_2a_title would land after _2_title and shift _3_
         * through _5_ up by one. Computing "first + n" would then return the wrong string without any
         * error.
         */
        public static int game_feature_1_title = 2131952286;
        public static int game_feature_2_title = 2131952287;
        public static int game_feature_3_title = 2131952288;
        public static int game_feature_4_title = 2131952289;
        public static int game_feature_5_title = 2131952290;
        public static int game_reliability_label_high = 2131952291;
        public static int game_reliability_label_low = 2131952292;
        public static int game_reliability_label_mid = 2131952293;
        public static int game_reliability_label_na = 2131952294;
        public static int game_sit_down_err = 2131952299;
        public static int gameplay_top_bar_btn_cashier = 2131952313;
        public static int gender_female = 2131952315;
        public static int gender_male = 2131952316;
        public static int gg_label = 2131952317;
        public static int gift_info_dialog_btn_get_bonus = 2131952318;
        public static int gift_info_dialog_msg = 2131952319;
        public static int gift_info_dialog_timer_prefix = 2131952320;
        public static int gift_info_dialog_title = 2131952321;
        public static int gift_info_motivation_dialog_title = 2131952322;
        public static int gift_is_ready = 2131952323;
        public static int gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg = 2131952324;
        public static int gift_taken_congratulations_dialog_bonus_for_invite_friends_msg = 2131952325;
        public static int gift_taken_congratulations_dialog_btn_invite = 2131952326;
        public static int gift_taken_congratulations_dialog_btn_ok = 2131952327;
        public static int gift_taken_congratulations_dialog_gift_msg = 2131952328;
        public static int gift_taken_congratulations_dialog_next_gift_msg = 2131952329;
        public static int gift_taken_congratulations_dialog_timer_prefix = 2131952330;
        public static int gift_taken_congratulations_dialog_title = 2131952331;
        public static int goods_store_title = 2131952336;
        public static int google_play_public_key = 2131952340;
        public static int googleplay_services_contact_manufacturer_err = 2131952343;
        public static int gp_label = 2131952344;
        public static int help_about = 2131952345;
        public static int help_about_currency = 2131952346;
        public static int help_about_jm_benefits = 2131952347;
        public static int help_about_tournaments = 2131952348;
        public static int help_terms_of_use = 2131952349;
        public static int ia_ad_identifier = 2131952350;
        public static int ia_skip_rewarded_dialog_close_button = 2131952351;
        public static int ia_skip_rewarded_dialog_keep_watching = 2131952352;
        public static int ia_skip_rewarded_dialog_sub_title = 2131952353;
        public static int ia_skip_rewarded_dialog_title = 2131952354;
        public static int ia_str_video_error = 2131952355;
        public static int ia_video_app_info_text = 2131952356;
        public static int ia_video_before_skip_format = 2131952357;
        public static int ia_video_install_now_text = 2131952358;
        public static int ia_video_instant_install_text = 2131952359;
        public static int ia_video_skip_text = 2131952360;
        public static int ignore_list_add_user = 2131952361;
        public static int ignore_list_change_err = 2131952362;
        public static int ignore_list_remove_user = 2131952363;
        public static int inapp_billing_not_available = 2131952364;
        public static int infocenter_invite_to_friends_request_label = 2131952365;
        public static int infocenter_list_empty = 2131952366;
        public static int infocenter_title = 2131952367;
        public static int invitation_to_pair_game_btn_accept = 2131952368;
        public static int invitation_to_pair_game_btn_decline = 2131952369;
        public static int invitation_to_pair_game_msg = 2131952370;
        public static int invitation_to_pair_game_title = 2131952371;
        public static int invitation_to_table_description = 2131952372;
        public static int invitation_to_table_msg = 2131952373;
        public static int invitation_to_table_title = 2131952374;
        public static int invitation_to_tournament_description = 2131952375;
        public static int invitation_to_tournament_msg = 2131952376;
        public static int invitation_to_tournament_title = 2131952377;
        public static int invite_accept = 2131952378;
        public static int invite_canceled = 2131952379;
        public static int invite_decline_no_reason = 2131952380;
        public static int invite_decline_reason_already_playing = 2131952381;
        public static int invite_decline_reason_already_playing_key = 2131952382;
        public static int invite_decline_reason_busy = 2131952383;
        public static int invite_decline_reason_busy_key = 2131952384;
        public static int invite_decline_reason_gotta_go = 2131952385;
        public static int invite_decline_reason_gotta_go_key = 2131952386;
        public static int invite_decline_reason_may_be_later = 2131952387;
        public static int invite_decline_reason_may_be_later_key = 2131952388;
        public static int invite_decline_reason_not_allowed = 2131952389;
        public static int invite_decline_reason_not_allowed_key = 2131952390;
        public static int invite_friends_motivation_dialog_btn_share = 2131952391;
        public static int invite_friends_motivation_dialog_msg = 2131952392;
        public static int invite_friends_motivation_dialog_title = 2131952393;
        public static int invite_players_tab_friends = 2131952394;
        public static int invite_players_tab_random_online = 2131952395;
        public static int invite_players_title = 2131952396;
        public static int invite_user_to_table_error = 2131952397;
        public static int invite_user_to_table_success = 2131952398;
        public static int jm_purchase_bonus_dialog_daily_msg_part1 = 2131952399;
        public static int jm_purchase_bonus_dialog_daily_msg_part2 = 2131952400;
        public static int jm_purchase_bonus_dialog_daily_msg_part3 = 2131952401;
        public static int jm_purchase_bonus_dialog_daily_title = 2131952402;
        public static int jm_purchase_bonus_dialog_first_time_msg_part1 = 2131952403;
        public static int jm_purchase_bonus_dialog_first_time_msg_part2 = 2131952404;
        public static int jm_purchase_bonus_dialog_first_time_msg_part3 = 2131952405;
        public static int jm_purchase_bonus_dialog_first_time_title = 2131952406;
        public static int jm_purchase_bonus_received_congratulations_dialog_btn_open_tournament = 2131952407;
        public static int jm_purchase_bonus_received_congratulations_dialog_msg = 2131952408;
        public static int jm_purchase_bonus_received_congratulations_dialog_title = 2131952409;
        public static int jm_transfer_amount_hint = 2131952410;
        public static int jm_transfer_amount_label = 2131952411;
        public static int jm_transfer_btn_transfer = 2131952412;
        public static int jm_transfer_confirm_msg = 2131952413;
        public static int jm_transfer_confirm_title = 2131952414;
        public static int jm_transfer_daily_limit_label = 2131952415;
        public static int jm_transfer_error_msg = 2131952416;
        public static int jm_transfer_error_title = 2131952417;
        public static int jm_transfer_limit = 2131952418;
        public static int jm_transfer_monthly_limit_label = 2131952419;
        public static int jm_transfer_not_available = 2131952420;
        public static int jm_transfer_not_enought_money_dialog_btn_cashier = 2131952421;
        public static int jm_transfer_not_enought_money_dialog_msg = 2131952422;
        public static int jm_transfer_not_enought_money_dialog_title = 2131952423;
        public static int jm_transfer_rake_label = 2131952424;
        public static int jm_transfer_success_msg = 2131952425;
        public static int jm_transfer_success_title = 2131952426;
        public static int jm_transfer_title = 2131952427;
        public static int kick_btn_connect = 2131952428;
        public static int kick_btn_quit = 2131952429;
        public static int kick_msg = 2131952430;
        public static int label_authenticate_using = 2131952431;
        public static int label_other_authentication = 2131952432;
        public static int league_competition_result_dialog_notification = 2131952438;
        public static int league_info_place_label = 2131952444;
        public static int league_info_toast_league_info_receive_err = 2131952447;
        public static int league_list_row_career_level_range = 2131952448;
        public static int league_prev_week_competition_not_found_msg = 2131952452;
        public static int league_prize_table_row_rank = 2131952453;
        public static int league_prize_table_row_rank_prize = 2131952454;
        public static int league_prize_table_row_rank_range = 2131952455;
        public static int leave_table_prompt_msg = 2131952458;
        public static int leave_table_prompt_title = 2131952459;
        public static int level_bonuses_4hour_bonus = 2131952460;
        public static int level_bonuses_cpa_bonus = 2131952461;
        public static int level_bonuses_daily_bonus = 2131952462;
        public static int level_bonuses_label = 2131952463;
        public static int level_bonuses_level_bonus = 2131952464;
        public static int level_bonuses_name = 2131952465;
        public static int level_bonuses_table_level_label = 2131952466;
        public static int level_bonuses_title = 2131952467;
        public static int level_bonuses_title_hint = 2131952468;
        public static int library_roundedimageview_author = 2131952469;
        public static int library_roundedimageview_authorWebsite = 2131952470;
        public static int library_roundedimageview_isOpenSource = 2131952471;
        public static int library_roundedimageview_libraryDescription = 2131952472;
        public static int library_roundedimageview_libraryName = 2131952473;
        public static int library_roundedimageview_libraryVersion = 2131952474;
        public static int library_roundedimageview_libraryWebsite = 2131952475;
        public static int library_roundedimageview_licenseId = 2131952476;
        public static int library_roundedimageview_repositoryLink = 2131952477;
        public static int loading_tables = 2131952478;
        public static int lobby_league_not_found_msg = 2131952482;
        public static int locality_template_full = 2131952483;
        public static int locality_template_short = 2131952484;
        public static int login = 2131952485;
        public static int login_ask_user_account = 2131952486;
        public static int login_btn_already_have_account = 2131952487;
        public static int login_btn_login = 2131952488;
        public static int login_btn_new_player = 2131952489;
        public static int login_email_label = 2131952490;
        public static int login_forgot_password = 2131952491;
        public static int login_guest = 2131952492;
        public static int login_guest_uid_label = 2131952493;
        public static int login_msg_login_with = 2131952494;
        public static int login_msg_play_now = 2131952495;
        public static int login_msg_played_before = 2131952496;
        public static int login_msg_quick_login = 2131952497;
        public static int login_password_label = 2131952498;
        public static int loginprogress_auth_failed = 2131952501;
        public static int loginprogress_auth_success = 2131952502;
        public static int loginprogress_authenticating = 2131952503;
        public static int loginprogress_check_for_update = 2131952504;
        public static int loginprogress_connecting = 2131952505;
        public static int loginprogress_err_create_connection = 2131952506;
        public static int loginprogress_err_during_connection = 2131952507;
        public static int loginprogress_requesting_career_info = 2131952508;
        /**
         * mSplashData_ sorts before main_lobby_ because 'S' (0x53) is less than 'a' (0x61). This is
         * the same code-point ordering as at the top of the class, and it is why these entries sit
         * between loginprogress_ and main_lobby_.
         */
        public static int mSplashData_setAdClickText = 2131952509;
        public static int mSplashData_setAppInfo = 2131952510;
        public static int mSplashData_setCountDownText = 2131952511;
        public static int mSplashData_setLogoImage = 2131952512;
        public static int mSplashData_setLogoText = 2131952513;
        public static int mSplashData_setNoticeImage = 2131952514;
        public static int main_lobby_btn_cash = 2131952515;
        public static int main_lobby_btn_play_now = 2131952517;
        public static int main_lobby_btn_players = 2131952518;
        public static int main_lobby_btn_tops = 2131952519;
        public static int main_lobby_btn_tournaments = 2131952520;
        public static int main_lobby_cashier_hint_everyday_bonus_ready = 2131952521;
        public static int main_lobby_cashier_hint_purchase_double_bonus_ready = 2131952522;
        public static int main_lobby_cashier_purchase_double_bonus_ready = 2131952523;
        public static int make_avatar_chooser_title = 2131952524;
        public static int make_avatar_from_camera = 2131952525;
        public static int make_avatar_from_gallery = 2131952526;
        public static int market_name_amazon = 2131952527;
        public static int market_name_google_play = 2131952528;
        public static int market_name_yandex = 2131952529;
        public static int mbridge_cm_feedback_btn_text = 2131952530;
        public static int mbridge_cm_feedback_dialog_close_close = 2131952531;
        public static int mbridge_cm_feedback_dialog_close_submit = 2131952532;
        public static int mbridge_cm_feedback_dialog_content_fraud = 2131952533;
        public static int mbridge_cm_feedback_dialog_content_misleading = 2131952534;
        public static int mbridge_cm_feedback_dialog_content_not_play = 2131952535;
        public static int mbridge_cm_feedback_dialog_content_other = 2131952536;
        public static int mbridge_cm_feedback_dialog_content_por_violence = 2131952537;
        public static int mbridge_cm_feedback_dialog_content_sound_problems = 2131952538;
        public static int mbridge_cm_feedback_dialog_privacy_des = 2131952539;
        public static int mbridge_cm_feedback_dialog_submit_notice = 2131952540;
        public static int mbridge_cm_feedback_dialog_title = 2131952541;
        public static int mbridge_download_notify_cancel = 2131952542;
        public static int mbridge_download_notify_continue = 2131952543;
        public static int mbridge_download_notify_download_failed = 2131952544;
        public static int mbridge_download_notify_download_finish_to_install = 2131952545;
        public static int mbridge_download_notify_download_interrupt = 2131952546;
        public static int mbridge_download_notify_downloading = 2131952547;
        public static int mbridge_download_notify_ins = 2131952548;
        public static int mbridge_download_notify_ins_progress_des = 2131952549;
        public static int mbridge_download_notify_network_error = 2131952550;
        public static int mbridge_download_notify_open = 2131952551;
        public static int mbridge_download_notify_open_progress_des = 2131952552;
        public static int mbridge_download_notify_pause = 2131952553;
        public static int mbridge_download_notify_prefix_download = 2131952554;
        public static int mbridge_download_notify_prefix_pause = 2131952555;
        public static int mbridge_download_notify_start_download = 2131952556;
        public static int mbridge_download_notify_update_finish_to_install = 2131952557;
        public static int mbridge_download_notify_update_package = 2131952558;
        public static int mbridge_reward_appdesc = 2131952559;
        public static int mbridge_reward_apptitle = 2131952560;
        public static int mbridge_reward_clickable_cta_btntext = 2131952561;
        public static int mbridge_reward_dialog_close = 2131952562;
        public static int mbridge_reward_dialog_content = 2131952563;
        public static int mbridge_reward_dialog_continue = 2131952564;
        public static int mbridge_reward_dialog_title = 2131952565;
        public static int mbridge_reward_endcard_ad = 2131952566;
        public static int mbridge_reward_endcard_vast_notice = 2131952567;
        public static int mbridge_reward_heat_count_unit = 2131952568;
        public static int mbridge_reward_install = 2131952569;
        public static int mbridge_reward_video_view_reward_time_complete = 2131952570;
        public static int mbridge_reward_video_view_reward_time_left = 2131952571;
        public static int mbridge_reward_video_view_reward_time_left_skip_time = 2131952572;
        public static int mbridge_reward_viewed_text_str = 2131952573;
        public static int mbridge_splash_count_time_can_skip = 2131952574;
        public static int mbridge_splash_count_time_can_skip_not = 2131952575;
        public static int mbridge_splash_count_time_can_skip_s = 2131952576;
        public static int mega_bonus_chips_amount_label = 2131952577;
        public static int mega_bonus_congratulations_dialog_btn_consume = 2131952578;
        public static int mega_bonus_congratulations_dialog_title = 2131952579;
        public static int mega_bonus_dashboard_btn_superjackpot_spin_now = 2131952580;
        public static int mega_bonus_dashboard_hint_take_mega_bonus = 2131952581;
        public static int mega_bonus_dashboard_hint_take_simple_bonus = 2131952582;
        public static int mega_bonus_hint = 2131952583;
        public static int mega_bonus_item_btn_buy_spins = 2131952584;
        public static int mega_bonus_item_hint = 2131952585;
        public static int mega_bonus_item_spins_cost_label = 2131952586;
        public static int mega_bonus_item_title = 2131952587;
        public static int mega_bonus_machine_btn_spin = 2131952588;
        public static int mega_bonus_machine_btn_spin_many = 2131952589;
        public static int mega_bonus_machine_buy_spins_label = 2131952590;
        public static int mega_bonus_machine_title = 2131952591;
        public static int mega_bonus_simple_item_btn_consume = 2131952592;
        public static int mega_bonus_simple_item_btn_repeat = 2131952593;
        public static int mega_bonus_simple_item_prize_info = 2131952594;
        public static int mega_bonus_simple_item_ready_label = 2131952595;
        public static int mega_bonus_simple_item_title = 2131952596;
        public static int mega_bonus_title = 2131952597;
        public static int messaging_client_resource = 2131952598;
        public static int messenger_send_button_text = 2131952599;
        public static int mini_game_blackjack_btn_bet = 2131952600;
        public static int mini_game_blackjack_btn_enough = 2131952601;
        public static int mini_game_blackjack_btn_more = 2131952602;
        public static int mini_game_blackjack_insurance_btn_insurance_accept = 2131952603;
        public static int mini_game_blackjack_insurance_btn_insurance_decline = 2131952604;
        public static int mini_game_blackjack_insurance_label = 2131952605;
        public static int mini_game_blackjack_insurance_msg = 2131952606;
        public static int mini_game_blackjack_name = 2131952607;
        public static int mini_game_blackjack_start_party_hint = 2131952608;
        public static int mini_game_btn_open_cashier = 2131952609;
        public static int mini_game_high_low_label_high = 2131952610;
        public static int mini_game_high_low_label_low = 2131952611;
        public static int mini_game_high_low_name = 2131952612;
        public static int mini_game_high_low_stake_label = 2131952613;
        public static int mini_game_high_low_your_choice_msg = 2131952614;
        public static int mini_game_not_enough_cash_msg = 2131952615;
        public static int mini_game_result_draw_msg = 2131952616;
        public static int mini_game_result_loose_msg = 2131952617;
        public static int mini_game_result_win_msg = 2131952618;
        public static int mini_game_stake_value_pattern = 2131952619;
        public static int monetization_ads_internal_after_timer_value = 2131952620;
        public static int monetization_ads_internal_before_timer_value = 2131952621;
        public static int monetization_ads_internal_go = 2131952622;
        public static int monetization_ads_internal_install = 2131952623;
        public static int monetization_ads_internal_install_from_google_play = 2131952624;
        public static int monetization_ads_internal_instream_ad_position = 2131952625;
        public static int monetization_ads_internal_instream_call_to_action = 2131952626;
        public static int monetization_ads_internal_instream_feedback = 2131952627;
        public static int monetization_ads_internal_instream_muted = 2131952628;
        public static int monetization_ads_internal_instream_skip = 2131952629;
        public static int monetization_ads_internal_instream_sponsored_default = 2131952630;
        public static int monetization_ads_internal_instream_sponsored_social = 2131952631;
        public static int monetization_ads_internal_instream_unmuted = 2131952632;
        public static int monetization_ads_internal_mediation_sponsored_text = 2131952633;
        public static int monetization_ads_internal_rewarded_close_verification_button_close = 2131952634;
        public static int monetization_ads_internal_rewarded_close_verification_button_dismiss = 2131952635;
        public static int monetization_ads_internal_rewarded_close_verification_text = 2131952636;
        public static int monetization_ads_internal_rewarded_close_verification_title = 2131952637;
        public static int monetization_ads_internal_scan_qrcode = 2131952638;
        public static int monetization_ads_internal_text_divider = 2131952639;
        public static int monetization_ads_internal_text_divider_with_space = 2131952640;
        public static int monetization_ads_internal_tools_age_text = 2131952641;
        public static int monetization_ads_internal_tools_app_install_call_to_action_text = 2131952642;
        public static int monetization_ads_internal_tools_app_install_call_to_action_text_large = 2131952643;
        public static int monetization_ads_internal_tools_body_text = 2131952644;
        public static int monetization_ads_internal_tools_call_to_action_text = 2131952645;
        public static int monetization_ads_internal_tools_domain_text = 2131952646;
        public static int monetization_ads_internal_tools_price_text = 2131952647;
        public static int monetization_ads_internal_tools_rating_text = 2131952648;
        public static int monetization_ads_internal_tools_review_count_text = 2131952649;
        public static int monetization_ads_internal_tools_sponsored_text = 2131952650;
        public static int monetization_ads_internal_tools_title_text = 2131952651;
        public static int monetization_ads_internal_tools_warning_text = 2131952652;
        public static int monetization_ads_mediation_api_sponsored_text = 2131952653;
        public static int money_operations_history_list_column_cash = 2131952654;
        public static int money_operations_history_list_column_change = 2131952655;
        public static int money_operations_history_list_column_comment = 2131952656;
        public static int money_operations_history_list_column_date = 2131952657;
        public static int native_body = 2131952663;
        public static int native_headline = 2131952664;
        public static int native_media_view = 2131952665;
        public static int nearby_players_cant_determine_location = 2131952666;
        public static int nearby_players_fixing_location = 2131952667;
        public static int nearby_players_mark_my_location = 2131952668;
        public static int nearby_players_title = 2131952669;
        public static int nem_to_register_in_trn_btn_refill = 2131952673;
        public static int nem_to_register_in_trn_money_got = 2131952674;
        public static int nem_to_register_in_trn_money_need = 2131952675;
        public static int nem_to_register_in_trn_money_template = 2131952676;
        public static int nem_to_register_in_trn_resolution = 2131952677;
        public static int nem_to_register_in_trn_title = 2131952678;
        public static int no_application_data = 2131952679;
        public static int no_ok_application_installed = 2131952680;
        public static int no_valid_token = 2131952681;
        public static int notification_text_account_inactive = 2131952682;
        public static int notification_text_friendship_request = 2131952683;
        public static int notification_text_invitation_to_pair_game = 2131952684;
        public static int notification_text_invitation_to_table = 2131952685;
        public static int notification_text_invitation_to_tournament = 2131952686;
        public static int notification_text_kick = 2131952687;
        public static int notification_text_new_message = 2131952688;
        public static int notification_text_new_messages = 2131952689;
        public static int notification_text_pending_action_on_table = 2131952690;
        public static int notification_text_pending_dialogs = 2131952691;
        public static int notification_text_server_unavailable = 2131952692;
        public static int notification_text_too_many_tables_opened = 2131952693;
        public static int notification_text_tournament_results = 2131952694;
        public static int notification_title_new_messages = 2131952695;
        public static int notification_title_pending_dialogs = 2131952696;
        public static int notification_title_too_many_tables_opened = 2131952697;
        public static int notification_title_tournament_results = 2131952698;
        public static int notifications_permission_confirm = 2131952699;
        public static int notifications_permission_decline = 2131952700;
        public static int notifications_permission_title = 2131952701;
        public static int offline_dialog_image_description = 2131952702;
        public static int offline_dialog_text = 2131952703;
        public static int offline_notification_title = 2131952704;
        public static int offline_notification_title_with_advertiser = 2131952705;
        public static int offline_opt_in_confirm = 2131952706;
        public static int offline_opt_in_decline = 2131952707;
        public static int offline_opt_in_message = 2131952708;
        public static int offline_opt_in_title = 2131952709;
        public static int ok_app_id = 2131952710;
        public static int ok_app_public_key = 2131952711;
        public static int ok_app_secret_key = 2131952712;
        public static int ok_auth_error = 2131952713;
        public static int ok_label = 2131952714;
        public static int open_friend_table_err = 2131952715;
        public static int open_lobby = 2131952716;
        public static int operation_error = 2131952717;
        public static int other_login_types_dialog_auth_fb = 2131952718;
        public static int other_login_types_dialog_auth_gp = 2131952719;
        public static int other_login_types_dialog_auth_ok = 2131952720;
        public static int other_login_types_dialog_auth_vk = 2131952721;
        public static int other_login_types_dialog_contact_support = 2131952722;
        public static int other_login_types_dialog_email_registration = 2131952723;
        public static int other_login_types_dialog_login_guest = 2131952724;
        public static int other_login_types_dialog_login_using_email = 2131952725;
        public static int other_login_types_dialog_title = 2131952726;
        public static int pair_game_friend_left_toast_msg = 2131952727;
        public static int pair_game_pick_friend_to_invite_btn_invite_friends = 2131952729;
        public static int pair_game_pick_friend_to_invite_rules_msg = 2131952730;
        public static int pair_game_pick_friend_to_invite_rules_title = 2131952731;
        public static int pair_game_pick_friend_to_invite_stake_title = 2131952732;
        public static int pair_game_pick_friend_to_invite_title = 2131952733;
        public static int pair_game_registration_progress_btn_cancel = 2131952734;
        public static int pair_game_registration_progress_err = 2131952735;
        public static int pair_game_registration_progress_err_declined = 2131952736;
        public static int pair_game_registration_progress_nem_dialog_btn_refill = 2131952737;
        public static int pair_game_registration_progress_nem_dialog_msg = 2131952738;
        public static int pair_game_registration_progress_nem_dialog_title = 2131952739;
        public static int pair_game_registration_progress_progress = 2131952740;
        public static int password = 2131952741;
        public static int payment_billing_setup_problem = 2131952742;
        public static int payment_inapp_consume_problem = 2131952743;
        public static int payment_order_create_problem = 2131952744;
        public static int payment_pending = 2131952745;
        public static int payment_subscription_consume_problem = 2131952746;
        public static int pick_contact_dialog_filter_hint = 2131952747;
        public static int pick_contact_dialog_friends_list_empty = 2131952748;
        public static int pick_contact_dialog_title = 2131952749;
        public static int pick_contact_dialog_user_offline = 2131952750;
        public static int pick_contact_dialog_user_online = 2131952751;
        public static int pick_location_accept_prompt = 2131952752;
        public static int pick_location_accept_prompt_title = 2131952753;
        public static int pick_location_help = 2131952754;
        public static int pick_location_sending_location_to_server = 2131952755;
        public static int pick_location_sending_location_to_server_err = 2131952756;
        public static int pick_location_sending_location_to_server_success = 2131952757;
        public static int pick_location_title = 2131952758;
        public static int pick_player_to_invite_btn_callup = 2131952759;
        public static int pick_player_to_invite_btn_invite = 2131952760;
        public static int pick_smile = 2131952761;
        public static int play_games_sdk_version = 2131952763;
        public static int player_tables_dialog_header_my_tables = 2131952765;
        public static int player_tables_dialog_header_tables = 2131952766;
        public static int player_tables_dialog_my_tables_list_empty = 2131952767;
        public static int player_tables_dialog_tables_list_empty = 2131952768;
        public static int players_tab_buddies = 2131952769;
        public static int players_tab_buddies_feed = 2131952770;
        public static int players_tab_nearby_players = 2131952771;
        public static int players_tab_online_players = 2131952772;
        public static int playing_friends_bonus_dialog_notification = 2131952780;
        public static int plus_generic_error_msg = 2131952786;
        public static int port = 2131952787;
        public static int posting_canceled = 2131952788;
        public static int premium_account_info_btn_buy = 2131952789;
        public static int premium_account_info_btn_buy_trial = 2131952790;
        public static int premium_account_info_title_has_premium = 2131952797;
        public static int premium_account_info_title_no_premium = 2131952798;
        public static int premium_account_info_trial_expired = 2131952799;
        public static int premium_account_info_trial_expires_on = 2131952800;
        public static int premium_account_is_not_unlocked = 2131952801;
        public static int premium_account_unlocked_congratulations_dialog_hint = 2131952803;
        public static int premium_account_unlocked_congratulations_dialog_title = 2131952805;
        public static int privacy_policy_url = 2131952806;
        public static int profile_awards_list_empty = 2131952807;
        public static int profile_chips_amount_label = 2131952808;
        public static int profile_gender = 2131952809;
        public static int profile_highest_cash_value = 2131952810;
        public static int profile_last_login_date = 2131952811;
        public static int profile_loading_awards = 2131952812;
        public static int profile_loading_profile = 2131952813;
        public static int profile_loading_statistics = 2131952814;
        public static int profile_registration_date = 2131952815;
        public static int profile_slogan_hint = 2131952816;
        public static int profile_your_id = 2131952817;
        public static int progress_join_table = 2131952818;
        public static int progress_subscribe_tables_list = 2131952819;
        public static int progress_subscribe_to_tournament_info = 2131952820;
        public static int progress_subscribe_to_tournament_members_list_info = 2131952821;
        public static int progress_subscribe_to_tournament_prizes_list_info = 2131952822;
        public static int progress_subscribe_to_tournament_tables_list_info = 2131952823;
        public static int progress_subscribe_tournaments_list = 2131952824;
        public static int pull_to_refresh_from_bottom_pull_label = 2131952826;
        public static int pull_to_refresh_from_bottom_refreshing_label = 2131952827;
        public static int pull_to_refresh_from_bottom_release_label = 2131952828;
        public static int pull_to_refresh_pull_label = 2131952829;
        public static int pull_to_refresh_refreshing_label = 2131952830;
        public static int pull_to_refresh_release_label = 2131952831;
        public static int purchase_congratulations_msg = 2131952832;
        public static int quick_game_join_nem_dialog_btn_refill = 2131952833;
        public static int quick_game_join_nem_dialog_msg = 2131952834;
        public static int quick_game_join_nem_dialog_title = 2131952835;
        public static int quick_game_join_progress = 2131952836;
        public static int quick_game_not_found = 2131952837;
        public static int rate_app_dialog_emotion_1_title = 2131952838;
        public static int rate_app_dialog_emotion_2_title = 2131952839;
        public static int rate_app_dialog_emotion_3_title = 2131952840;
        public static int rate_app_dialog_emotion_4_title = 2131952841;
        public static int rate_app_dialog_emotion_5_title = 2131952842;
        public static int rate_app_dialog_scene_5_stars_selected_btn_cancel_open_market = 2131952843;
        public static int rate_app_dialog_scene_5_stars_selected_btn_open_market = 2131952844;
        public static int rate_app_dialog_scene_5_stars_selected_msg = 2131952845;
        public static int rate_app_dialog_scene_5_stars_selected_title = 2131952846;
        public static int rate_app_dialog_scene_select_emotion_msg = 2131952847;
        public static int rate_app_dialog_scene_select_emotion_title = 2131952848;
        public static int rate_app_dialog_scene_thank_you_btn_ok = 2131952849;
        public static int rate_app_dialog_scene_thank_you_msg = 2131952850;
        public static int rate_app_dialog_scene_thank_you_title = 2131952851;
        public static int rate_app_dialog_scene_write_message_to_support_btn_cancel_send = 2131952852;
        public static int rate_app_dialog_scene_write_message_to_support_btn_send = 2131952853;
        public static int rate_app_dialog_scene_write_message_to_support_editor_hint = 2131952854;
        public static int rate_app_dialog_scene_write_message_to_support_msg = 2131952855;
        public static int rate_app_dialog_scene_write_message_to_support_title = 2131952856;
        public static int reconnect_failed = 2131952857;
        public static int reconnect_failed_btn_network_settings = 2131952858;
        public static int reconnect_failed_btn_reconnect = 2131952859;
        public static int reconnect_progress = 2131952860;
        public static int register_account_btn_generate_password = 2131952861;
        public static int register_account_btn_register = 2131952862;
        public static int register_account_caption = 2131952863;
        public static int register_account_email_label = 2131952864;
        public static int register_account_err = 2131952865;
        public static int register_account_nick_label = 2131952866;
        public static int register_account_password_label = 2131952867;
        public static int register_account_progress = 2131952868;
        public static int register_account_success = 2131952869;
        public static int register_in_tournament_progress = 2131952870;
        public static int remind_password_btn_remind = 2131952871;
        public static int remind_password_err = 2131952872;
        public static int remind_password_label = 2131952873;
        public static int remind_password_ok = 2131952874;
        public static int remind_password_progress = 2131952875;
        public static int remind_password_title = 2131952876;
        public static int remove_from_friends_prompt_message = 2131952877;
        public static int remove_from_friends_prompt_title = 2131952878;
        public static int restoreDefaultServer = 2131952879;
        public static int retry = 2131952880;
        public static int rewarded_video_bonus_dialog_bonus_amount_label = 2131952881;
        public static int rewarded_video_bonus_dialog_bonus_label = 2131952882;
        public static int rewarded_video_bonus_dialog_congrats_label = 2131952883;
        public static int rewarded_video_dialog_bonus_label = 2131952884;
        public static int rewarded_video_dialog_cancel_btn = 2131952885;
        public static int rewarded_video_dialog_countdown_timer_label = 2131952886;
        public static int rewarded_video_dialog_start_btn = 2131952887;
        public static int robokassa_buy_confirm_dialog_msg = 2131952888;
        public static int rub_sign_replacement = 2131952889;
        public static int s1 = 2131952890;
        public static int s2 = 2131952891;
        public static int s3 = 2131952892;
        public static int s4 = 2131952893;
        public static int s5 = 2131952894;
        public static int s6 = 2131952895;
        public static int s7 = 2131952896;
        public static int save = 2131952897;
        public static int save_screenshot_dialog_fb_caption = 2131952898;
        public static int save_screenshot_dialog_fb_message = 2131952899;
        public static int save_screenshot_dialog_fb_post_error = 2131952900;
        public static int save_screenshot_dialog_fb_post_success = 2131952901;
        public static int save_screenshot_dialog_fb_progress = 2131952902;
        public static int save_screenshot_dialog_save_to_album_ok = 2131952903;
        public static int save_screenshot_dialog_share_subject = 2131952904;
        public static int save_screenshot_dialog_share_text = 2131952905;
        public static int save_screenshot_dialog_share_title = 2131952906;
        public static int save_screenshot_dialog_title = 2131952907;
        public static int search_menu_title = 2131952908;
        public static int search_tournament_by_name_progress = 2131952909;
        public static int select_avatar_from_file = 2131952910;
        public static int select_image_for_avatar = 2131952911;
        public static int select_nick_caption = 2131952912;
        public static int select_nick_inviter_label = 2131952913;
        public static int select_nick_nickname_label = 2131952914;
        public static int send_chips_receive_chips = 2131952915;
        public static int send_chips_receive_chips_left = 2131952916;
        public static int send_chips_receive_chips_limit = 2131952917;
        public static int send_chips_receive_no_chips_label = 2131952918;
        public static int send_chips_send_chips = 2131952919;
        public static int send_chips_send_chips_left = 2131952920;
        public static int send_chips_send_chips_limit = 2131952921;
        public static int send_chips_send_chips_no_friends_view_label = 2131952922;
        public static int send_chips_title = 2131952923;
        public static int server = 2131952924;
        /**
         * setDevelopmentServer comes before set_avatar_motivation_dialog_btn_set_avatar because 'D'
         * (0x44) is less than '_' (0x5F). Names that differ only in camel case versus underscores can
         * therefore land far apart in ID order.
         */
        public static int setDevelopmentServer = 2131952925;
        public static int set_avatar_motivation_dialog_btn_set_avatar = 2131952926;
        public static int set_avatar_motivation_dialog_msg = 2131952927;
        public static int set_avatar_motivation_dialog_title = 2131952928;
        public static int settings_auto_switch_tables = 2131952930;
        public static int settings_btn_account_delete_cancel = 2131952931;
        public static int settings_btn_account_delete_confirm = 2131952932;
        public static int settings_btn_logout = 2131952933;
        public static int settings_btn_logout_cancel = 2131952934;
        public static int settings_btn_logout_confirm = 2131952935;
        public static int settings_btn_revoke_ads_consent = 2131952936;
        public static int settings_btn_tos_browse = 2131952937;
        public static int settings_dealer = 2131952938;
        public static int settings_delete_account = 2131952939;
        public static int settings_delete_account_error_toast = 2131952940;
        public static int settings_delete_account_msg = 2131952941;
        public static int settings_game_messages = 2131952942;
        public static int settings_language = 2131952943;
        public static int settings_language_en = 2131952944;
        public static int settings_language_ru = 2131952945;
        public static int settings_logout_external_auth_label = 2131952946;
        public static int settings_logout_label = 2131952947;
        public static int settings_logout_msg = 2131952948;
        public static int settings_music = 2131952949;
        public static int settings_privacy_policy_label = 2131952950;
        public static int settings_revoke_ads_consent = 2131952951;
        public static int settings_revoke_ads_consent_toast = 2131952952;
        public static int settings_show_players_messages = 2131952953;
        public static int settings_sound = 2131952954;
        public static int settings_tab_about = 2131952955;
        public static int settings_tab_about_tournaments = 2131952956;
        public static int settings_tab_privacy_settings = 2131952957;
        public static int settings_tab_settings = 2131952958;
        public static int settings_tab_terms_of_use = 2131952959;
        public static int settings_table_orientation = 2131952960;
        public static int settings_terms_and_conditions_label = 2131952961;
        public static int settings_title = 2131952962;
        public static int settings_vibrate_on_incoming_message = 2131952963;
        public static int settings_vibrate_on_move = 2131952964;
        public static int settings_vk_btn_join_group = 2131952965;
        public static int settings_vk_vkgames_group_label = 2131952967;
        public static int short_demoChips = 2131952968;
        public static int short_jm = 2131952969;
        public static int simple_game_result_dialog_draw_title = 2131952975;
        public static int simple_game_result_dialog_experience = 2131952976;
        public static int simple_game_result_dialog_game_result_title = 2131952977;
        public static int simple_game_result_dialog_loose_note = 2131952978;
        public static int simple_game_result_dialog_loose_note_not_enough_coins = 2131952979;
        public static int simple_game_result_dialog_loose_title = 2131952980;
        public static int simple_game_result_dialog_ok_label = 2131952981;
        public static int simple_game_result_dialog_ok_label_great = 2131952982;
        public static int simple_game_result_dialog_prize = 2131952983;
        public static int simple_game_result_dialog_title = 2131952984;
        public static int simple_game_result_dialog_win_title = 2131952985;
        public static int special_offer_loose_final_round_title = 2131952991;
        public static int special_offer_loose_round_1_title = 2131952998;
        public static int special_offer_regular_title = 2131953004;
        public static int spectators_list_dialog_empty = 2131953007;
        public static int spectators_list_dialog_title = 2131953008;
        public static int spectators_list_dialog_title_with_amount = 2131953009;
        public static int status_bar_notification_info_overflow = 2131953010;
        /**
         * These five IDs, 2131953011 to 2131953015, ascend as 1_month, 1_week, 1_year, 3_months,
         * 6_months. That is text order, not period length, so ID order cannot be used to rank
         * subscription periods.
         */
        public static int subscription_price_with_period_1_month = 2131953011;
        public static int subscription_price_with_period_1_week = 2131953012;
        public static int subscription_price_with_period_1_year = 2131953013;
        public static int subscription_price_with_period_3_months = 2131953014;
        public static int subscription_price_with_period_6_months = 2131953015;
        public static int suggest_canceled = 2131953016;
        public static int super_jackpot_action_timer_format_days = 2131953017;
        public static int super_jackpot_discount_price_label = 2131953018;
        public static int super_jackpot_regular_price_label = 2131953019;
        public static int super_jackpot_title = 2131953020;
        public static int super_jackpot_wheel_spin_machine_title = 2131953021;
        public static int supersonic_ads_app_key = 2131953022;
        public static int tab_tournament_info = 2131953023;
        public static int tab_tournament_players = 2131953024;
        public static int tab_tournament_prizes = 2131953025;
        public static int tab_tournament_properties = 2131953026;
        public static int tab_tournament_tables = 2131953027;
        public static int table_dialog_message_table_activating_msg = 2131953028;
        public static int table_join_failed = 2131953032;
        public static int table_toast_add_buyin_limit_reached = 2131953039;
        public static int table_toast_tournament_human_table_changed = 2131953042;
        public static int table_toast_user_kick_err = 2131953043;
        public static int table_toast_user_kick_success = 2131953044;
        public static int take_image_url = 2131953045;
        public static int terms_and_conditions_url = 2131953046;
        /**
         * timePeriodDD precedes timePeriodDefaultFormatDay because 'D' (0x44) is less than 'e' (0x65).
         * The short and long timePeriod names are interleaved by that rule, not grouped by kind.
         */
        public static int timePeriodDD = 2131953051;
        public static int timePeriodDefaultFormatDay = 2131953052;
        public static int timePeriodDefaultFormatHour = 2131953053;
        public static int timePeriodDefaultFormatMinute = 2131953054;
        public static int timePeriodDefaultFormatSecond = 2131953055;
        public static int timePeriodHH = 2131953056;
        public static int timePeriodHHMM = 2131953057;
        public static int timePeriodMM = 2131953058;
        public static int timePeriodMMSS = 2131953059;
        public static int timePeriodSS = 2131953060;
        public static int top_earners_help_dialog_msg = 2131953063;
        public static int top_earners_help_dialog_title = 2131953064;
        public static int top_earners_msg_daily_top_place_assigned = 2131953065;
        public static int top_earners_msg_daily_top_place_increased = 2131953066;
        public static int top_earners_msg_weekly_top_place_assigned = 2131953067;
        public static int top_earners_msg_weekly_top_place_increased = 2131953068;
        public static int top_earners_period_switch_to_current_top = 2131953069;
        public static int top_earners_period_switch_to_previous_top = 2131953070;
        public static int top_earners_prev_top_label_last_week = 2131953071;
        public static int top_earners_prev_top_label_yesterday = 2131953072;
        public static int top_earners_tab_day = 2131953073;
        public static int top_earners_tab_week = 2131953074;
        public static int top_earners_timer_prefix = 2131953075;
        public static int top_earners_title = 2131953076;
        public static int top_players_tab_buddies_jm_top = 2131953077;
        public static int top_players_tab_players_bwp_top = 2131953078;
        public static int top_players_tab_players_jm_top = 2131953079;
        public static int top_players_title = 2131953080;
        public static int total_online = 2131953081;
        public static int tournament_addon_button = 2131953082;
        public static int tournament_addon_label = 2131953083;
        public static int tournament_addons_available = 2131953084;
        public static int tournament_break_in_progress = 2131953085;
        public static int tournament_break_next_break_in = 2131953086;
        public static int tournament_buy_in = 2131953087;
        public static int tournament_buy_in_free = 2131953088;
        public static int tournament_fee_label = 2131953089;
        public static int tournament_fee_label_in_shootout = 2131953090;
        public static int tournament_fee_label_ticket = 2131953091;
        public static int tournament_fee_label_with_ticket = 2131953092;
        public static int tournament_id_label = 2131953093;
        public static int tournament_info_prizes_list_ranks_range = 2131953094;
        public static int tournament_info_view_addons_completed = 2131953095;
        public static int tournament_info_view_award_prizepool = 2131953096;
        public static int tournament_info_view_bonus_prizepool = 2131953097;
        public static int tournament_info_view_cur_members_count = 2131953098;
        public static int tournament_info_view_guaranteed_prizepool = 2131953099;
        public static int tournament_info_view_next_break = 2131953100;
        public static int tournament_info_view_players_info = 2131953101;
        public static int tournament_info_view_players_info_max = 2131953102;
        public static int tournament_info_view_players_info_min = 2131953103;
        public static int tournament_info_view_players_info_min_max = 2131953104;
        public static int tournament_info_view_prizepool = 2131953105;
        public static int tournament_info_view_prizepool_money = 2131953106;
        public static int tournament_info_view_prizepool_none = 2131953107;
        public static int tournament_info_view_prizepool_ticket = 2131953108;
        public static int tournament_info_view_rebuys_addons_completed = 2131953109;
        public static int tournament_info_view_rebuys_completed = 2131953110;
        public static int tournament_info_view_registration_ends_in = 2131953111;
        public static int tournament_info_view_registration_starts_in = 2131953112;
        public static int tournament_info_view_start_info = 2131953113;
        public static int tournament_info_view_starts_in = 2131953114;
        public static int tournament_info_view_tickets_guaranteed = 2131953115;
        public static int tournament_info_view_total_time = 2131953116;
        public static int tournament_info_view_tournament_data_NA_text = 2131953117;
        public static int tournament_info_view_winner = 2131953118;
        public static int tournament_is_locked_msg = 2131953119;
        public static int tournament_members_header_name = 2131953120;
        public static int tournament_members_header_prize = 2131953121;
        public static int tournament_members_header_rank = 2131953122;
        public static int tournament_members_header_stack = 2131953123;
        public static int tournament_members_list_member_finished_tournament = 2131953124;
        public static int tournament_notification_title = 2131953125;
        public static int tournament_players = 2131953126;
        public static int tournament_players_max_unlimited = 2131953127;
        public static int tournament_prizes_header_name = 2131953128;
        public static int tournament_prizes_header_rank = 2131953129;
        public static int tournament_profile_info_addons = 2131953130;
        public static int tournament_profile_info_addons_NA = 2131953131;
        public static int tournament_profile_info_addons_value_label = 2131953132;
        public static int tournament_profile_info_fee_cash_NA = 2131953133;
        public static int tournament_profile_info_prizes_distribution = 2131953134;
        public static int tournament_profile_info_prizes_distribution_empty = 2131953135;
        public static int tournament_profile_info_prizes_distribution_to_first = 2131953136;
        public static int tournament_profile_info_rebuys = 2131953137;
        public static int tournament_profile_info_rebuys_NA = 2131953138;
        public static int tournament_profile_info_rebuys_value_label = 2131953139;
        public static int tournament_progress_frame_break_in_progress = 2131953140;
        public static int tournament_progress_frame_break_start_awaiting = 2131953141;
        public static int tournament_progress_frame_tournament_aborted = 2131953142;
        public static int tournament_progress_frame_tournament_finished = 2131953143;
        public static int tournament_progress_frame_tournament_starts_in = 2131953144;
        public static int tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached = 2131953145;
        public static int tournament_progress_registration_finish_in = 2131953146;
        public static int tournament_progress_registration_start_in = 2131953147;
        public static int tournament_rebuy_button = 2131953148;
        public static int tournament_rebuy_label = 2131953149;
        public static int tournament_rebuy_label_unlimited = 2131953150;
        public static int tournament_rebuys_available = 2131953151;
        public static int tournament_registration_cancel_err = 2131953152;
        public static int tournament_registration_cancel_progress = 2131953153;
        public static int tournament_registration_cancel_success = 2131953154;
        public static int tournament_registration_err = 2131953155;
        public static int tournament_registration_progress = 2131953156;
        public static int tournament_registration_progress_registration_failed_toast = 2131953157;
        public static int tournament_registration_progress_title = 2131953158;
        public static int tournament_registration_success = 2131953159;
        public static int tournament_result_dialog_experience = 2131953160;
        public static int tournament_result_dialog_final_money_prize_note = 2131953161;
        public static int tournament_result_dialog_final_no_money_note = 2131953162;
        public static int tournament_result_dialog_final_win_note = 2131953163;
        public static int tournament_result_dialog_ok_label_good = 2131953164;
        public static int tournament_result_dialog_ok_label_great = 2131953165;
        public static int tournament_result_dialog_ok_label_ok = 2131953166;
        public static int tournament_result_dialog_ok_label_play_final = 2131953167;
        public static int tournament_result_dialog_prize = 2131953168;
        public static int tournament_result_dialog_prize_label_money_won = 2131953169;
        public static int tournament_result_dialog_qualification_loose_note = 2131953170;
        public static int tournament_result_dialog_qualification_win_note = 2131953171;
        public static int tournament_result_dialog_title_final_round = 2131953172;
        public static int tournament_result_dialog_title_not_final_round = 2131953173;
        /**
         * tournament_result_place_1st through tournament_result_place_4 are consecutive (2131953174 to
         * 2131953177), and place_other follows at 2131953178. The same caution as the numbered run
         * above applies: pick the field by name for each place rather than adding the place number to
         * the first ID.
         */
        public static int tournament_result_place_1st = 2131953174;
        public static int tournament_result_place_2nd = 2131953175;
        public static int tournament_result_place_3rd = 2131953176;
        public static int tournament_result_place_4 = 2131953177;
        public static int tournament_result_place_other = 2131953178;
        public static int tournament_result_prize_label_shootout_entry_to_round = 2131953179;
        public static int tournament_result_shootout_name = 2131953180;
        public static int tournament_tables_header_maxStack = 2131953181;
        public static int tournament_tables_header_members = 2131953182;
        public static int tournament_tables_header_minStack = 2131953183;
        public static int tournament_tables_header_name = 2131953184;
        public static int tournaments_list_buy_in_header = 2131953185;
        public static int tournaments_list_name_header = 2131953186;
        public static int tournaments_list_players_header = 2131953187;
        public static int tournaments_list_running_state_header = 2131953188;
        public static int tournaments_list_start_time_header = 2131953189;
        public static int tt_00_00 = 2131953190;
        public static int tt_ad_close_text = 2131953191;
        public static int tt_ad_data_error = 2131953192;
        public static int tt_ad_is_closed = 2131953193;
        public static int tt_ad_logo_txt = 2131953194;
        public static int tt_add_bad_reason = 2131953195;
        public static int tt_adslot_empty = 2131953196;
        public static int tt_adslot_id_error = 2131953197;
        public static int tt_adslot_size_empty = 2131953198;
        public static int tt_app_empty = 2131953199;
        public static int tt_bad = 2131953200;
        public static int tt_banner_ad_load_image_error = 2131953201;
        public static int tt_choose_language = 2131953202;
        public static int tt_comment_num = 2131953203;
        public static int tt_content_type = 2131953204;
        public static int tt_count_down_view = 2131953205;
        public static int tt_dislike_header_tv_back = 2131953206;
        public static int tt_dislike_header_tv_title = 2131953207;
        public static int tt_display_error = 2131953208;
        public static int tt_done = 2131953209;
        public static int tt_error_access_method_pass = 2131953210;
        public static int tt_error_ad_able_false_msg = 2131953211;
        public static int tt_error_ad_type = 2131953212;
        public static int tt_error_adtype_differ = 2131953213;
        public static int tt_error_apk_sign_check_error = 2131953214;
        public static int tt_error_bidding_type = 2131953215;
        public static int tt_error_code_adcount_error = 2131953216;
        public static int tt_error_code_click_event_error = 2131953217;
        public static int tt_error_device_ip = 2131953218;
        public static int tt_error_empty_content = 2131953219;
        public static int tt_error_image_size = 2131953220;
        public static int tt_error_interstitial_version = 2131953221;
        public static int tt_error_media_id = 2131953222;
        public static int tt_error_media_type = 2131953223;
        public static int tt_error_new_register_limit = 2131953224;
        public static int tt_error_origin_ad_error = 2131953225;
        public static int tt_error_package_name = 2131953226;
        public static int tt_error_redirect = 2131953227;
        public static int tt_error_request_invalid = 2131953228;
        public static int tt_error_slot_id_app_id_differ = 2131953229;
        public static int tt_error_splash_ad_type = 2131953230;
        public static int tt_error_union_os_error = 2131953231;
        public static int tt_error_union_sdk_too_old = 2131953232;
        public static int tt_error_unknow = 2131953233;
        public static int tt_error_update_version = 2131953234;
        public static int tt_error_verify_reward = 2131953235;
        public static int tt_feedback_experience_text = 2131953236;
        public static int tt_feedback_submit_text = 2131953237;
        public static int tt_feedback_thank_text = 2131953238;
        public static int tt_feel_hint = 2131953239;
        public static int tt_frequent_call_erroe = 2131953240;
        public static int tt_full_screen_skip_tx = 2131953241;
        public static int tt_good = 2131953242;
        public static int tt_init_setting_config_not_complete = 2131953243;
        public static int tt_insert_ad_load_image_error = 2131953244;
        public static int tt_lack_android_manifest_configuration = 2131953245;
        public static int tt_like_this_ad = 2131953246;
        public static int tt_list_end_tip = 2131953247;
        public static int tt_load_creative_icon_error = 2131953248;
        public static int tt_load_creative_icon_response_error = 2131953249;
        public static int tt_loading_language = 2131953250;
        public static int tt_loading_more = 2131953251;
        public static int tt_logo_cn = 2131953252;
        public static int tt_logo_en = 2131953253;
        public static int tt_more_copy_link = 2131953254;
        public static int tt_more_history = 2131953255;
        public static int tt_more_open_browser = 2131953256;
        public static int tt_more_report = 2131953257;
        public static int tt_more_retry = 2131953258;
        public static int tt_more_title = 2131953259;
        public static int tt_msgPlayable = 2131953260;
        public static int tt_multiple_ad_indicator = 2131953261;
        public static int tt_multiple_playable_next_ad_tips = 2131953262;
        public static int tt_multiple_playable_wait_tips = 2131953263;
        public static int tt_negtiveBtnBtnText = 2131953264;
        public static int tt_negtive_txt = 2131953265;
        public static int tt_net_error = 2131953266;
        public static int tt_no_ad = 2131953267;
        public static int tt_no_ad_parse = 2131953268;
        public static int tt_no_network = 2131953269;
        public static int tt_not_bad = 2131953270;
        public static int tt_other_reason = 2131953271;
        public static int tt_parse_fail = 2131953272;
        public static int tt_postiveBtnText = 2131953273;
        public static int tt_postiveBtnTextPlayable = 2131953274;
        public static int tt_postive_txt = 2131953275;
        public static int tt_privacy_title = 2131953276;
        public static int tt_reder_ad_load_timeout = 2131953277;
        public static int tt_render_diff_template_invalid = 2131953278;
        public static int tt_render_fail_meta_invalid = 2131953279;
        public static int tt_render_fail_template_parse_error = 2131953280;
        public static int tt_render_fail_timeout = 2131953281;
        public static int tt_render_fail_unknown = 2131953282;
        public static int tt_render_main_template_invalid = 2131953283;
        public static int tt_render_render_parse_error = 2131953284;
        public static int tt_report_this_ad = 2131953285;
        public static int tt_request_body_error = 2131953286;
        public static int tt_request_pb_error = 2131953287;
        public static int tt_reward_feedback = 2131953288;
        public static int tt_reward_full_skip = 2131953289;
        public static int tt_reward_msg = 2131953290;
        public static int tt_reward_screen_skip_tx = 2131953291;
        public static int tt_ror_code_show_event_error = 2131953292;
        public static int tt_select_reason = 2131953293;
        public static int tt_skip_ad_time_text = 2131953294;
        public static int tt_slide_up_3d = 2131953295;
        public static int tt_splash_ad_load_image_error = 2131953296;
        public static int tt_splash_brush_mask_hint = 2131953297;
        public static int tt_splash_brush_mask_title = 2131953298;
        public static int tt_splash_cache_expired_error = 2131953299;
        public static int tt_splash_cache_parse_error = 2131953300;
        public static int tt_splash_default_click_shake = 2131953301;
        public static int tt_splash_not_have_cache_error = 2131953302;
        public static int tt_splash_rock_text = 2131953303;
        public static int tt_splash_rock_top_text = 2131953304;
        public static int tt_splash_wriggle_text = 2131953305;
        public static int tt_splash_wriggle_top_text = 2131953306;
        public static int tt_splash_wriggle_top_text_style_17 = 2131953307;
        public static int tt_suggestion_commit = 2131953308;
        public static int tt_sys_error = 2131953309;
        public static int tt_template_load_fail = 2131953310;
        public static int tt_text_privacy_app_version = 2131953311;
        public static int tt_text_privacy_development = 2131953312;
        public static int tt_try_now = 2131953313;
        public static int tt_video_bytesize = 2131953314;
        public static int tt_video_dial_phone = 2131953315;
        public static int tt_video_download_apk = 2131953316;
        public static int tt_video_mobile_go_detail = 2131953317;
        public static int tt_video_retry_des_txt = 2131953318;
        public static int tt_video_without_wifi_tips = 2131953319;
        public static int tt_wap_empty = 2131953320;
        public static int tt_web_title_default = 2131953321;
        public static int tutorial_play_now_msg = 2131953322;
        public static int tutorial_play_now_tag = 2131953323;
        public static int type_message_hint = 2131953324;
        public static int unity_ads_game_id = 2131953325;
        public static int update_application_dialog_critical_message = 2131953326;
        public static int update_application_dialog_critical_update_title = 2131953327;
        public static int update_application_dialog_message_with_changelog = 2131953328;
        public static int update_application_dialog_regular_message = 2131953329;
        public static int update_application_dialog_regular_update_title = 2131953330;
        public static int upload_avatar_to_server_err = 2131953331;
        public static int upload_avatar_to_server_progress = 2131953332;
        public static int upload_avatar_to_server_success = 2131953333;
        public static int url = 2131953334;
        public static int user_career_level_view_label = 2131953335;
        public static int user_privacy_properties_change_err = 2131953336;
        public static int user_privacy_properties_change_progress = 2131953337;
        public static int user_privacy_properties_change_success = 2131953338;
        public static int user_privacy_properties_dialog_btn_save = 2131953339;
        public static int user_profile_achievements_award_label = 2131953340;
        public static int user_profile_achievements_progress_label = 2131953341;
        public static int user_profile_award_comment_award_bronze_cup = 2131953342;
        public static int user_profile_award_comment_award_bronze_medal = 2131953343;
        public static int user_profile_award_comment_award_gold_cup = 2131953344;
        public static int user_profile_award_comment_award_gold_medal = 2131953345;
        public static int user_profile_award_comment_award_silver_cup = 2131953346;
        public static int user_profile_award_comment_award_silver_medal = 2131953347;
        public static int user_profile_change_nick_in_play_mode_is_forbidden_toast = 2131953348;
        public static int user_profile_edit_btn_apply = 2131953349;
        public static int user_profile_edit_button = 2131953350;
        public static int user_profile_edit_edit_avatar = 2131953351;
        public static int user_profile_edit_location = 2131953352;
        public static int user_profile_edit_location_hint = 2131953353;
        public static int user_profile_edit_nick = 2131953354;
        public static int user_profile_edit_nick_hint = 2131953355;
        public static int user_profile_edit_nick_warn = 2131953356;
        public static int user_profile_edit_slogan = 2131953357;
        public static int user_profile_edit_title = 2131953358;
        public static int user_profile_not_available = 2131953360;
        public static int user_profile_recent_achievements_btn_show_all = 2131953362;
        public static int user_profile_recent_achievements_title = 2131953363;
        public static int user_profile_tab_achievements = 2131953364;
        public static int user_profile_tab_awards = 2131953365;
        public static int user_profile_tab_history = 2131953366;
        public static int user_profile_tab_info = 2131953367;
        public static int user_profile_tab_property = 2131953368;
        public static int user_profile_tab_statistics = 2131953369;
        public static int user_profile_title = 2131953370;
        public static int user_profile_update_err = 2131953371;
        public static int user_profile_update_progress = 2131953372;
        public static int user_profile_updated = 2131953373;
        public static int v4vc_btn_watch_video_clip = 2131953374;
        public static int v4vc_msg_video_available = 2131953375;
        public static int v4vc_msg_video_not_available = 2131953376;
        public static int v4vc_no_video_available_dialog_msg = 2131953377;
        public static int v4vc_no_video_available_dialog_title = 2131953378;
        public static int v4vc_reward = 2131953379;
        public static int v4vc_reward_btn_dismiss = 2131953380;
        public static int v4vc_reward_btn_watch = 2131953381;
        public static int v4vc_reward_dialog_more_msg = 2131953382;
        public static int v4vc_reward_dialog_msg = 2131953383;
        public static int v4vc_reward_dialog_title = 2131953384;
        public static int v4vc_title = 2131953385;
        public static int vip_btn_detailed = 2131953386;
        public static int vip_card_received_congratulations_dialog_btn_vip_program = 2131953387;
        public static int vip_card_received_congratulations_dialog_current_vip_points = 2131953388;
        public static int vip_card_received_congratulations_dialog_msg = 2131953389;
        public static int vip_card_received_congratulations_dialog_title = 2131953390;
        public static int vip_card_view_valid_thru = 2131953391;
        public static int vip_club_notification_dialog_title = 2131953392;
        public static int vk_app_id = 2131953393;
        public static int vk_app_secret_key = 2131953394;
        public static int vk_captcha_hint = 2131953395;
        public static int vk_confirm = 2131953396;
        public static int vk_invite_friend_err = 2131953397;
        public static int vk_invite_friend_success = 2131953398;
        public static int vk_invite_friends_list_btn_invite = 2131953399;
        public static int vk_invite_friends_title = 2131953400;
        public static int vk_join_vkgames_group_err = 2131953403;
        public static int vk_join_vkgames_group_success = 2131953404;
        public static int vk_label = 2131953405;
        public static int vk_message_login_error = 2131953406;
        public static int vk_retry = 2131953407;
        public static int was_ago = 2131953408;
        public static int watermark_label_prefix = 2131953409;
        public static int yandex_ads_context = 2131953415;
        public static int yandex_ads_context_allow_parsing = 2131953416;
        public static int yandex_ads_context_do_not_parse = 2131953417;
        public static int yandex_mobileads_age_restricted_user = 2131953418;
        public static int yandex_mobileads_appmetrica_easy_integration_enabled = 2131953419;
        public static int yandex_mobileads_automatic_sdk_initialization = 2131953420;
        public static int yandex_mobileads_enable_logging = 2131953421;
        public static int yandexpay_buy_confirm_dialog_msg = 2131953422;
        /**
         * The season names get IDs in alphabetical order, autumn, spring, summer, winter, winter2
         * (2131953423 to 2131953427), not calendar order. Any mapping from a season index to a string
         * has to list the fields explicitly.
         */
        public static int year_season_name_autumn = 2131953423;
        public static int year_season_name_spring = 2131953424;
        public static int year_season_name_summer = 2131953425;
        public static int year_season_name_winter = 2131953426;
        public static int year_season_name_winter2 = 2131953427;
        /**
         * The last ID is 2131953428, which is 0x7F130714. That makes it entry 1812 of the same type as
         * the first field, so every field here fits in the low 16 bits and shares one type byte. The
         * class declares fewer than 1813 fields because of the gaps above.
         */
        public static int yoomoney_buy_confirm_dialog_msg = 2131953428;

        /**
         * Every member is static, so an instance carries no state. Read the fields through the class.
         */
        public string() {
        }
    }

    /**
     * Integer handles for the style resources visible to this module, one field per style, so code and
     * layouts can refer to a style by name instead of by number. The fields are static and not final,
     * so the compiler cannot inline their values, and they cannot be used as case labels in a switch.
     * Read each field at run time rather than copying its number elsewhere.
     */
    public static final class style {
        /**
         * Each value is an opaque resource identifier that is only meaningful to the resource system
         * of the package it was built with. Pass it to theme, style or dialog APIs as it is, and never
         * do arithmetic on it or compare it across builds.
         */
        public static int AlertDialog_AppCompat = 2132017152;
        public static int AlertDialog_AppCompat_Light = 2132017153;
        public static int Animation_AppCompat_Dialog = 2132017154;
        public static int Animation_AppCompat_DropDownUp = 2132017155;
        public static int Animation_AppCompat_Tooltip = 2132017156;
        public static int AppBaseTheme = 2132017157;
        public static int Avatar = 2132017159;
        public static int Avatar_Large = 2132017160;
        public static int Avatar_Normal = 2132017161;
        public static int Avatar_Small = 2132017162;
        public static int Base_AlertDialog_AppCompat = 2132017163;
        public static int Base_AlertDialog_AppCompat_Light = 2132017164;
        public static int Base_Animation_AppCompat_Dialog = 2132017165;
        public static int Base_Animation_AppCompat_DropDownUp = 2132017166;
        public static int Base_Animation_AppCompat_Tooltip = 2132017167;
        public static int Base_CardView = 2132017168;
        public static int Base_DialogWindowTitle_AppCompat = 2132017169;
        public static int Base_DialogWindowTitleBackground_AppCompat = 2132017170;
        public static int Base_TextAppearance_AppCompat = 2132017171;
        public static int Base_TextAppearance_AppCompat_Body1 = 2132017172;
        public static int Base_TextAppearance_AppCompat_Body2 = 2132017173;
        public static int Base_TextAppearance_AppCompat_Button = 2132017174;
        public static int Base_TextAppearance_AppCompat_Caption = 2132017175;
        public static int Base_TextAppearance_AppCompat_Display1 = 2132017176;
        public static int Base_TextAppearance_AppCompat_Display2 = 2132017177;
        public static int Base_TextAppearance_AppCompat_Display3 = 2132017178;
        public static int Base_TextAppearance_AppCompat_Display4 = 2132017179;
        public static int Base_TextAppearance_AppCompat_Headline = 2132017180;
        public static int Base_TextAppearance_AppCompat_Inverse = 2132017181;
        public static int Base_TextAppearance_AppCompat_Large = 2132017182;
        public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017183;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017184;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017185;
        public static int Base_TextAppearance_AppCompat_Medium = 2132017186;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017187;
        public static int Base_TextAppearance_AppCompat_Menu = 2132017188;
        public static int Base_TextAppearance_AppCompat_SearchResult = 2132017189;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017190;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017191;
        public static int Base_TextAppearance_AppCompat_Small = 2132017192;
        public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017193;
        public static int Base_TextAppearance_AppCompat_Subhead = 2132017194;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017195;
        public static int Base_TextAppearance_AppCompat_Title = 2132017196;
        public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017197;
        public static int Base_TextAppearance_AppCompat_Tooltip = 2132017198;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017199;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017200;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017201;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017202;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017203;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017204;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017205;
        public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017206;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017207;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017208;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017209;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017210;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017211;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017212;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017213;
        public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017214;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017215;
        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017216;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017217;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017218;
        public static int Base_Theme_AppCompat = 2132017219;
        public static int Base_Theme_AppCompat_CompactMenu = 2132017220;
        public static int Base_Theme_AppCompat_Dialog = 2132017221;
        /**
         * The numbers are not assigned in the order the fields are listed. This entry is larger than
         * the three Dialog variants after it, so nothing may assume that a later field holds a larger
         * value.
         */
        public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017225;
        public static int Base_Theme_AppCompat_Dialog_Alert = 2132017222;
        public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017223;
        public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017224;
        public static int Base_Theme_AppCompat_Light = 2132017226;
        public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017227;
        public static int Base_Theme_AppCompat_Light_Dialog = 2132017228;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017232;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017229;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017230;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017231;
        /**
         * A theme-level entry sits between the AppCompat theme groups here. Its position in the list
         * says nothing about which theme it inherits from.
         */
        public static int Base_Theme_DebugPanel = 2132017233;
        public static int Base_ThemeOverlay_AppCompat = 2132017234;
        public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017235;
        public static int Base_ThemeOverlay_AppCompat_Dark = 2132017236;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017237;
        public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017238;
        public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017239;
        public static int Base_ThemeOverlay_AppCompat_Light = 2132017240;
        public static int Base_V21_Theme_AppCompat = 2132017241;
        public static int Base_V21_Theme_AppCompat_Dialog = 2132017242;
        public static int Base_V21_Theme_AppCompat_Light = 2132017243;
        public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017244;
        public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017245;
        public static int Base_V22_Theme_AppCompat = 2132017246;
        public static int Base_V22_Theme_AppCompat_Light = 2132017247;
        public static int Base_V23_Theme_AppCompat = 2132017248;
        public static int Base_V23_Theme_AppCompat_Light = 2132017249;
        public static int Base_V26_Theme_AppCompat = 2132017250;
        public static int Base_V26_Theme_AppCompat_Light = 2132017251;
        public static int Base_V26_Widget_AppCompat_Toolbar = 2132017252;
        public static int Base_V28_Theme_AppCompat = 2132017253;
        public static int Base_V28_Theme_AppCompat_Light = 2132017254;
        public static int Base_V7_Theme_AppCompat = 2132017255;
        public static int Base_V7_Theme_AppCompat_Dialog = 2132017256;
        public static int Base_V7_Theme_AppCompat_Light = 2132017257;
        public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017258;
        public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017259;
        public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017260;
        public static int Base_V7_Widget_AppCompat_EditText = 2132017261;
        public static int Base_V7_Widget_AppCompat_Toolbar = 2132017262;
        public static int Base_Widget_AppCompat_ActionBar = 2132017263;
        public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017264;
        public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017265;
        public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017266;
        public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017267;
        public static int Base_Widget_AppCompat_ActionButton = 2132017268;
        public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017269;
        public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017270;
        public static int Base_Widget_AppCompat_ActionMode = 2132017271;
        public static int Base_Widget_AppCompat_ActivityChooserView = 2132017272;
        public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017273;
        public static int Base_Widget_AppCompat_Button = 2132017274;
        public static int Base_Widget_AppCompat_Button_Borderless = 2132017275;
        public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017276;
        public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017277;
        public static int Base_Widget_AppCompat_Button_Colored = 2132017278;
        public static int Base_Widget_AppCompat_Button_Small = 2132017279;
        public static int Base_Widget_AppCompat_ButtonBar = 2132017280;
        public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017281;
        public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017282;
        public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017283;
        public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017284;
        public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017285;
        public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017286;
        public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017287;
        public static int Base_Widget_AppCompat_EditText = 2132017288;
        public static int Base_Widget_AppCompat_ImageButton = 2132017289;
        public static int Base_Widget_AppCompat_Light_ActionBar = 2132017290;
        public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017291;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017292;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017293;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017294;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017295;
        public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017296;
        public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017297;
        public static int Base_Widget_AppCompat_ListMenuView = 2132017298;
        public static int Base_Widget_AppCompat_ListPopupWindow = 2132017299;
        public static int Base_Widget_AppCompat_ListView = 2132017300;
        public static int Base_Widget_AppCompat_ListView_DropDown = 2132017301;
        public static int Base_Widget_AppCompat_ListView_Menu = 2132017302;
        public static int Base_Widget_AppCompat_PopupMenu = 2132017303;
        public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017304;
        public static int Base_Widget_AppCompat_PopupWindow = 2132017305;
        public static int Base_Widget_AppCompat_ProgressBar = 2132017306;
        public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017307;
        public static int Base_Widget_AppCompat_RatingBar = 2132017308;
        public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017309;
        public static int Base_Widget_AppCompat_RatingBar_Small = 2132017310;
        public static int Base_Widget_AppCompat_SearchView = 2132017311;
        public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017312;
        public static int Base_Widget_AppCompat_SeekBar = 2132017313;
        public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017314;
        public static int Base_Widget_AppCompat_Spinner = 2132017315;
        public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017316;
        public static int Base_Widget_AppCompat_TextView = 2132017317;
        public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017318;
        public static int Base_Widget_AppCompat_Toolbar = 2132017319;
        public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017320;
        /**
         * The numbers are not contiguous: values are skipped here and in several places below. One
         * style's identifier can therefore never be derived from another's by adding an offset.
         */
        public static int ButtonsContainer = 2132017323;
        public static int ButtonsContainer_Button = 2132017324;
        public static int Buyin_Cash_Value_TextAppearance = 2132017325;
        public static int CardView = 2132017326;
        public static int CardView_Dark = 2132017327;
        public static int CardView_Light = 2132017328;
        public static int CashTablesList_TableName = 2132017329;
        public static int CashTablesList_Text = 2132017330;
        public static int CashTablesList_Text_SingleLine = 2132017331;
        public static int Cashier_Text_Special = 2132017332;
        public static int Chats_ContactItem_ContextMenu = 2132017333;
        public static int Chats_Messages_Mine_Text = 2132017334;
        public static int Chats_Messages_Mine_Text_TextAppearance = 2132017335;
        public static int Chats_Messages_Text = 2132017336;
        public static int Chats_Messages_Text_TextAppearance = 2132017337;
        public static int Chats_Messages_Time_TextAppearance = 2132017338;
        public static int Contact_Status_Offline = 2132017339;
        public static int Contact_Status_Online = 2132017340;
        public static int Currency_Value = 2132017342;
        public static int CustomDialog_Container = 2132017343;
        public static int DebugPanelText = 2132017344;
        public static int DebugPanelText_Body1 = 2132017345;
        public static int DebugPanelText_Body2 = 2132017346;
        public static int DebugPanelText_Header1 = 2132017347;
        public static int DebugPanelText_Header2 = 2132017348;
        public static int DebugPanelTheme = 2132017349;
        public static int DebugPanelToolbarTheme = 2132017350;
        public static int Dialog_Container = 2132017351;
        public static int Dialog_Container_WrapVertical = 2132017352;
        public static int Dialog_FortuneWheel_Congratulations_Animation = 2132017353;
        public static int DialogContent = 2132017354;
        public static int DialogWindowTitle = 2132017355;
        public static int Div = 2132017356;
        public static int Div_Gallery = 2132017357;
        public static int Div_Image = 2132017358;
        public static int Div_Input = 2132017359;
        public static int Div_Tabs = 2132017360;
        public static int Div_Tabs_IndicatorTabLayout = 2132017361;
        public static int Div_Tabs_IndicatorTabLayout_Text = 2132017362;
        public static int Div_Text = 2132017363;
        public static int Div_Theme = 2132017364;
        /**
         * A large jump in values before this entry shows that identifiers exist which have no field in
         * this class. Only the names listed here can be referenced through it.
         */
        public static int Friendship_Dialog_Nick_TextAppearance = 2132017397;
        public static int Friendship_Dialog_Text_TextAppearance = 2132017398;
        public static int GameBar_button = 2132017399;
        public static int GameBar_button_OpenCachier = 2132017400;
        public static int Gameplay_Chat_TextAppearance_From = 2132017406;
        public static int Gameplay_Chat_TextAppearance_From_Mine = 2132017408;
        public static int Gameplay_Chat_TextAppearance_From_NotMine = 2132017409;
        public static int Gameplay_Chat_TextAppearance_From_System = 2132017410;
        public static int Gameplay_Table_Toast = 2132017417;
        public static int Gameplay_button = 2132017422;
        public static int GiftTimerView = 2132017424;
        public static int GiftTimerView_Cashier = 2132017425;
        public static int GiftTimerView_TextAppearance = 2132017426;
        public static int GiftTimerView_TextAppearance_Cashier = 2132017427;
        public static int GoodsStore_Button_Buy = 2132017428;
        public static int GoodsStore_Item_Description = 2132017429;
        public static int GoodsStore_Item_Name = 2132017430;
        public static int GoodsStore_Item_Price = 2132017431;
        public static int Headers_nick = 2132017432;
        public static int Help_About_button_support = 2132017433;
        public static int Help_About_text = 2132017434;
        public static int Help_TextAppearance = 2132017435;
        public static int Help_TextAppearance_Language = 2132017436;
        public static int Help_TextAppearance_style1 = 2132017437;
        public static int Help_TextAppearance_style2 = 2132017438;
        public static int ImageServiceView = 2132017439;
        public static int ImageServiceView_DoubleBonusCard = 2132017440;
        public static int ImageServiceView_Gift_Button = 2132017441;
        public static int ImageServiceView_HomeAdsBanner = 2132017442;
        public static int ImageServiceView_Stuff = 2132017443;
        public static int InneractiveAppTheme_Home = 2132017444;
        public static int Invitation_Dialog_Nick_TextAppearance = 2132017445;
        public static int Invitation_Dialog_TargetPlace_Description_TextAppearance = 2132017446;
        public static int Invitation_Dialog_TargetPlace_TextAppearance = 2132017447;
        public static int Invitation_Dialog_Text_TextAppearance = 2132017448;
        public static int JmTransfer_TextAppearance_Highlight = 2132017449;
        public static int LargeIconView = 2132017450;
        public static int List_Column = 2132017451;
        public static int List_Column_Text = 2132017452;
        public static int List_EmptyView = 2132017453;
        public static int List_Header = 2132017454;
        public static int List_Header_Container = 2132017455;
        public static int List_Nick = 2132017456;
        public static int List_Points = 2132017457;
        public static int List_Row = 2132017458;
        public static int List_Row_Container = 2132017459;
        public static int List_info_main = 2132017460;
        public static int List_info_secondary = 2132017461;
        public static int List_info_secondary_multiline = 2132017462;
        public static int ListDialog_Item = 2132017463;
        public static int ListDialog_ListView = 2132017464;
        public static int Lobby_Buttons = 2132017465;
        public static int Lobby_Nick = 2132017466;
        public static int Lobby_Online = 2132017467;
        public static int MBridgeAppTheme = 2132017468;
        public static int MessengerButton = 2132017469;
        public static int MessengerButton_Blue = 2132017470;
        public static int MessengerButton_Blue_Large = 2132017471;
        public static int MessengerButton_Blue_Small = 2132017472;
        public static int MessengerButton_White = 2132017473;
        public static int MessengerButton_White_Large = 2132017474;
        public static int MessengerButton_White_Small = 2132017475;
        public static int MessengerButtonText = 2132017476;
        public static int MessengerButtonText_Blue = 2132017477;
        public static int MessengerButtonText_Blue_Large = 2132017478;
        public static int MessengerButtonText_Blue_Small = 2132017479;
        public static int MessengerButtonText_White = 2132017480;
        public static int MessengerButtonText_White_Large = 2132017481;
        public static int MessengerButtonText_White_Small = 2132017482;
        public static int MonetizationAdsInternal = 2132017483;
        public static int MonetizationAdsInternal_AdActivity = 2132017484;
        public static int MonetizationAdsInternal_BaseCallToAction = 2132017485;
        public static int MonetizationAdsInternal_BaseCallToActionTextAppearance = 2132017486;
        public static int MonetizationAdsInternal_BaseContentAnimatedGradientCallToAction = 2132017487;
        public static int MonetizationAdsInternal_BottomAdtuneDialog = 2132017488;
        public static int MonetizationAdsInternal_BottomAdtuneDialogAnimation = 2132017489;
        public static int MonetizationAdsInternal_CallToAction = 2132017490;
        /**
         * This name ends in an underscore, which is a separate field from the one above. Renaming
         * either one would change which style callers get.
         */
        public static int MonetizationAdsInternal_CallToAction_ = 2132017491;
        public static int MonetizationAdsInternal_CallToActionTextAppearance = 2132017492;
        public static int MonetizationAdsInternal_ContentAnimatedCallToActionTextAppearance = 2132017493;
        public static int MonetizationAdsInternal_ContentAnimatedGradientCallToAction = 2132017494;
        public static int MonetizationAdsInternal_FullscreenDialog = 2132017495;
        public static int MonetizationAdsInternal_RatingBar_Small = 2132017496;
        public static int MonetizationAdsInternal_RewardedCallToAction = 2132017497;
        public static int NotEnoughMoneyToRegisterInTournamentDialog_Text = 2132017498;
        public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 2132017499;
        public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 2132017500;
        public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 2132017501;
        public static int NotificationButton_TextAppearance = 2132017502;
        public static int Platform_AppCompat = 2132017503;
        public static int Platform_AppCompat_Light = 2132017504;
        public static int Platform_ThemeOverlay_AppCompat = 2132017505;
        public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017506;
        public static int Platform_ThemeOverlay_AppCompat_Light = 2132017507;
        public static int Platform_V21_AppCompat = 2132017508;
        public static int Platform_V21_AppCompat_Light = 2132017509;
        public static int Platform_V25_AppCompat = 2132017510;
        public static int Platform_V25_AppCompat_Light = 2132017511;
        public static int Platform_Widget_AppCompat_Spinner = 2132017512;
        public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017513;
        public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017514;
        public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017515;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017516;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017517;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017518;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017519;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017520;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017521;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017522;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017523;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017524;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017525;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017526;
        public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017527;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017528;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017529;
        public static int Settings_TextAppearance = 2132017530;
        public static int SmallIconView = 2132017537;
        public static int TableName_TextAppearance = 2132017539;
        public static int Tables_Statistics_cells_bg = 2132017540;
        public static int Tables_Statistics_properties_bg = 2132017541;
        public static int Tables_Statistics_properties_text = 2132017542;
        public static int Tables_Statistics_values_bg = 2132017543;
        public static int Tables_Statistics_values_text = 2132017544;
        public static int TablesListHeaderFont = 2132017545;
        public static int Tabs_TextAppearance = 2132017546;
        public static int Text_singleLine = 2132017547;
        public static int Text_singleLine_autoscroll = 2132017548;
        public static int TextAppearance_AppCompat = 2132017549;
        public static int TextAppearance_AppCompat_Body1 = 2132017550;
        public static int TextAppearance_AppCompat_Body2 = 2132017551;
        public static int TextAppearance_AppCompat_Button = 2132017552;
        public static int TextAppearance_AppCompat_Caption = 2132017553;
        public static int TextAppearance_AppCompat_Display1 = 2132017554;
        public static int TextAppearance_AppCompat_Display2 = 2132017555;
        public static int TextAppearance_AppCompat_Display3 = 2132017556;
        public static int TextAppearance_AppCompat_Display4 = 2132017557;
        public static int TextAppearance_AppCompat_Headline = 2132017558;
        public static int TextAppearance_AppCompat_Inverse = 2132017559;
        public static int TextAppearance_AppCompat_Large = 2132017560;
        public static int TextAppearance_AppCompat_Large_Inverse = 2132017561;
        public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017562;
        public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017563;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017564;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017565;
        public static int TextAppearance_AppCompat_Medium = 2132017566;
        public static int TextAppearance_AppCompat_Medium_Inverse = 2132017567;
        public static int TextAppearance_AppCompat_Menu = 2132017568;
        public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017569;
        public static int TextAppearance_AppCompat_SearchResult_Title = 2132017570;
        public static int TextAppearance_AppCompat_Small = 2132017571;
        public static int TextAppearance_AppCompat_Small_Inverse = 2132017572;
        public static int TextAppearance_AppCompat_Subhead = 2132017573;
        public static int TextAppearance_AppCompat_Subhead_Inverse = 2132017574;
        public static int TextAppearance_AppCompat_Title = 2132017575;
        public static int TextAppearance_AppCompat_Title_Inverse = 2132017576;
        public static int TextAppearance_AppCompat_Tooltip = 2132017577;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017578;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017579;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017580;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017581;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017582;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017583;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017584;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017585;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017586;
        public static int TextAppearance_AppCompat_Widget_Button = 2132017587;
        public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017588;
        public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132017589;
        public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017590;
        public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132017591;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017592;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017593;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017594;
        public static int TextAppearance_AppCompat_Widget_Switch = 2132017595;
        public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017596;
        public static int TextAppearance_Compat_Notification = 2132017597;
        public static int TextAppearance_Compat_Notification_Info = 2132017598;
        public static int TextAppearance_Compat_Notification_Info_Media = 2132017599;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017600;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2132017601;
        public static int TextAppearance_Compat_Notification_Media = 2132017602;
        public static int TextAppearance_Compat_Notification_Time = 2132017603;
        public static int TextAppearance_Compat_Notification_Time_Media = 2132017604;
        public static int TextAppearance_Compat_Notification_Title = 2132017605;
        public static int TextAppearance_Compat_Notification_Title_Media = 2132017606;
        public static int TextAppearance_Large = 2132017607;
        public static int TextAppearance_Medium = 2132017608;
        public static int TextAppearance_Small = 2132017609;
        public static int TextAppearance_Tiny = 2132017610;
        public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017611;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017612;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017613;
        public static int Theme_AppCompat = 2132017614;
        public static int Theme_AppCompat_CompactMenu = 2132017615;
        public static int Theme_AppCompat_DayNight = 2132017616;
        public static int Theme_AppCompat_DayNight_DarkActionBar = 2132017617;
        public static int Theme_AppCompat_DayNight_Dialog = 2132017618;
        public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132017619;
        public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017620;
        public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017621;
        public static int Theme_AppCompat_DayNight_NoActionBar = 2132017622;
        public static int Theme_AppCompat_Dialog = 2132017623;
        public static int Theme_AppCompat_Dialog_Alert = 2132017624;
        public static int Theme_AppCompat_Dialog_MinWidth = 2132017625;
        public static int Theme_AppCompat_DialogWhenLarge = 2132017626;
        public static int Theme_AppCompat_Empty = 2132017627;
        public static int Theme_AppCompat_Light = 2132017628;
        public static int Theme_AppCompat_Light_DarkActionBar = 2132017629;
        public static int Theme_AppCompat_Light_Dialog = 2132017630;
        public static int Theme_AppCompat_Light_Dialog_Alert = 2132017631;
        public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132017632;
        public static int Theme_AppCompat_Light_DialogWhenLarge = 2132017633;
        public static int Theme_AppCompat_Light_NoActionBar = 2132017634;
        public static int Theme_AppCompat_NoActionBar = 2132017635;
        public static int Theme_Button = 2132017636;
        public static int Theme_Dialog = 2132017637;
        public static int Theme_Dialog_Alert = 2132017638;
        public static int Theme_Dialog_NoFrame = 2132017639;
        public static int Theme_Dialog_NoHorizontalPadding = 2132017640;
        public static int Theme_Dialog_NoTitleBar = 2132017641;
        public static int Theme_Dialog_SystemAlert = 2132017642;
        public static int Theme_Dialog_SystemAlert_PositiveButtonStyle = 2132017643;
        public static int Theme_Dialog_SystemAlert_Title = 2132017644;
        public static int Theme_Dialog_TitleFont = 2132017645;
        public static int Theme_Game_Default = 2132017658;
        public static int Theme_Game_LoginActivity = 2132017659;
        public static int Theme_Games_Transparent = 2132017660;
        public static int Theme_IAPTheme = 2132017661;
        public static int Theme_MiniGames = 2132017662;
        public static int Theme_ReconnectActivity = 2132017663;
        public static int Theme_Translucent = 2132017664;
        public static int Theme_Translucent_WithDimming = 2132017665;
        public static int Theme_Transparent = 2132017666;
        public static int ThemeOverlay_AppCompat = 2132017667;
        public static int ThemeOverlay_AppCompat_ActionBar = 2132017668;
        public static int ThemeOverlay_AppCompat_Dark = 2132017669;
        public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017670;
        public static int ThemeOverlay_AppCompat_DayNight = 2132017671;
        public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017672;
        public static int ThemeOverlay_AppCompat_Dialog = 2132017673;
        public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132017674;
        public static int ThemeOverlay_AppCompat_Light = 2132017675;
        public static int TimerView_TextAppearance = 2132017676;
        public static int TopBar = 2132017678;
        public static int TournamentResultDialog_Text = 2132017679;
        public static int TournamentResultDialog_Text_Place = 2132017680;
        public static int TournamentResultDialog_Text_PrizeInfo = 2132017681;
        public static int TournamentResultDialog_Text_Secondary = 2132017682;
        public static int TournamentResultDialog_Text_Secondary_PrizeInfo = 2132017683;
        public static int TournamentResultDialog_Text_Secondary_TellFriends = 2132017684;
        public static int TournamentResultDialog_Text_TournamentName = 2132017685;
        public static int Tournaments_Info_textStyle_ante = 2132017686;
        public static int Tournaments_Info_textStyle_ante_next = 2132017687;
        public static int Tournaments_Info_textStyle_blinds_level = 2132017688;
        public static int Tournaments_Info_textStyle_blinds_next_level = 2132017689;
        public static int Tournaments_Info_textStyle_blinds_next_value = 2132017690;
        public static int Tournaments_Info_textStyle_blinds_value = 2132017691;
        public static int Tournaments_Info_textStyle_main = 2132017692;
        public static int Tournaments_Info_textStyle_main_prizepool = 2132017693;
        public static int Tournaments_Info_textStyle_normal = 2132017694;
        public static int Tournaments_Info_textStyle_normal_bold = 2132017695;
        public static int Tournaments_Info_textStyle_normal_prizepool = 2132017696;
        public static int Tournaments_Info_textStyle_secondary = 2132017697;
        public static int Tutorial_TextAppearance = 2132017698;
        public static int Tutorial_TextAppearance_Down = 2132017699;
        public static int Tutorial_TextAppearance_Up = 2132017700;
        public static int UserProfile_Awards_List_AwardName = 2132017701;
        public static int UserProfile_Awards_List_AwardTimestamp = 2132017702;
        public static int UserProfile_Button_LevelBonuses = 2132017703;
        public static int UserProfile_Edit_EditAvatar = 2132017704;
        public static int UserProfile_Edit_Location = 2132017705;
        public static int UserProfile_Edit_Nick = 2132017706;
        public static int UserProfile_Text = 2132017707;
        public static int UserProfile_Text_secondary = 2132017708;
        public static int UserProfile_Transactions_List_Text = 2132017709;
        public static int UserProfile_Transactions_List_Text_Cash = 2132017710;
        public static int UserProfile_Transactions_List_Text_Change = 2132017711;
        public static int UserProfile_Transactions_List_Text_Comment = 2132017712;
        public static int UserProfile_Transactions_List_Text_Date = 2132017713;
        public static int VK_Transparent = 2132017714;
        public static int Vip_Highlight_TextAppearance = 2132017715;
        public static int VipCard = 2132017716;
        public static int VipCard_Small = 2132017717;
        public static int VipCard_UserProfile = 2132017718;
        public static int Widget_AppCompat_ActionBar = 2132017719;
        public static int Widget_AppCompat_ActionBar_Solid = 2132017720;
        public static int Widget_AppCompat_ActionBar_TabBar = 2132017721;
        public static int Widget_AppCompat_ActionBar_TabText = 2132017722;
        public static int Widget_AppCompat_ActionBar_TabView = 2132017723;
        public static int Widget_AppCompat_ActionButton = 2132017724;
        public static int Widget_AppCompat_ActionButton_CloseMode = 2132017725;
        public static int Widget_AppCompat_ActionButton_Overflow = 2132017726;
        public static int Widget_AppCompat_ActionMode = 2132017727;
        public static int Widget_AppCompat_ActivityChooserView = 2132017728;
        public static int Widget_AppCompat_AutoCompleteTextView = 2132017729;
        public static int Widget_AppCompat_Button = 2132017730;
        public static int Widget_AppCompat_Button_Borderless = 2132017731;
        public static int Widget_AppCompat_Button_Borderless_Colored = 2132017732;
        public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017733;
        public static int Widget_AppCompat_Button_Colored = 2132017734;
        public static int Widget_AppCompat_Button_Small = 2132017735;
        public static int Widget_AppCompat_ButtonBar = 2132017736;
        public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132017737;
        public static int Widget_AppCompat_CompoundButton_CheckBox = 2132017738;
        public static int Widget_AppCompat_CompoundButton_RadioButton = 2132017739;
        public static int Widget_AppCompat_CompoundButton_Switch = 2132017740;
        public static int Widget_AppCompat_DrawerArrowToggle = 2132017741;
        public static int Widget_AppCompat_DropDownItem_Spinner = 2132017742;
        public static int Widget_AppCompat_EditText = 2132017743;
        public static int Widget_AppCompat_ImageButton = 2132017744;
        public static int Widget_AppCompat_Light_ActionBar = 2132017745;
        public static int Widget_AppCompat_Light_ActionBar_Solid = 2132017746;
        public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132017747;
        public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132017748;
        public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132017749;
        public static int Widget_AppCompat_Light_ActionBar_TabText = 2132017750;
        public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017751;
        public static int Widget_AppCompat_Light_ActionBar_TabView = 2132017752;
        public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132017753;
        public static int Widget_AppCompat_Light_ActionButton = 2132017754;
        public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132017755;
        public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132017756;
        public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132017757;
        public static int Widget_AppCompat_Light_ActivityChooserView = 2132017758;
        public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132017759;
        public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132017760;
        public static int Widget_AppCompat_Light_ListPopupWindow = 2132017761;
        public static int Widget_AppCompat_Light_ListView_DropDown = 2132017762;
        public static int Widget_AppCompat_Light_PopupMenu = 2132017763;
        public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132017764;
        public static int Widget_AppCompat_Light_SearchView = 2132017765;
        public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132017766;
        public static int Widget_AppCompat_ListMenuView = 2132017767;
        public static int Widget_AppCompat_ListPopupWindow = 2132017768;
        public static int Widget_AppCompat_ListView = 2132017769;
        public static int Widget_AppCompat_ListView_DropDown = 2132017770;
        public static int Widget_AppCompat_ListView_Menu = 2132017771;
        public static int Widget_AppCompat_PopupMenu = 2132017772;
        public static int Widget_AppCompat_PopupMenu_Overflow = 2132017773;
        public static int Widget_AppCompat_PopupWindow = 2132017774;
        public static int Widget_AppCompat_ProgressBar = 2132017775;
        public static int Widget_AppCompat_ProgressBar_Horizontal = 2132017776;
        public static int Widget_AppCompat_RatingBar = 2132017777;
        public static int Widget_AppCompat_RatingBar_Indicator = 2132017778;
        public static int Widget_AppCompat_RatingBar_Small = 2132017779;
        public static int Widget_AppCompat_SearchView = 2132017780;
        public static int Widget_AppCompat_SearchView_ActionBar = 2132017781;
        public static int Widget_AppCompat_SeekBar = 2132017782;
        public static int Widget_AppCompat_SeekBar_Discrete = 2132017783;
        public static int Widget_AppCompat_Spinner = 2132017784;
        public static int Widget_AppCompat_Spinner_DropDown = 2132017785;
        public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132017786;
        public static int Widget_AppCompat_Spinner_Underlined = 2132017787;
        public static int Widget_AppCompat_TextView = 2132017788;
        public static int Widget_AppCompat_TextView_SpinnerItem = 2132017789;
        public static int Widget_AppCompat_Toolbar = 2132017790;
        public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132017791;
        public static int Widget_Compat_NotificationActionContainer = 2132017792;
        public static int Widget_Compat_NotificationActionText = 2132017793;
        public static int Widget_Support_CoordinatorLayout = 2132017794;
        public static int Widgets_BwpView = 2132017795;
        public static int Widgets_CheckBox = 2132017796;
        public static int Widgets_Editor = 2132017797;
        public static int Widgets_Editor_SingleLine = 2132017798;
        public static int Widgets_Editor_Slogan = 2132017799;
        public static int Widgets_ImageButton = 2132017800;
        public static int Widgets_ListView = 2132017801;
        public static int Widgets_ListView_Achievements = 2132017802;
        public static int Widgets_ListView_Buddies = 2132017803;
        public static int Widgets_ListView_CashTables = 2132017804;
        public static int Widgets_ListView_Chat = 2132017805;
        public static int Widgets_ListView_Chat_InGame = 2132017806;
        public static int Widgets_ListView_Chat_InGame_FullScreen = 2132017807;
        public static int Widgets_ListView_Chat_InGame_Small = 2132017808;
        public static int Widgets_ListView_Drawer = 2132017809;
        public static int Widgets_ListView_Infocenter = 2132017810;
        public static int Widgets_ListView_MoneyOperations = 2132017811;
        public static int Widgets_ListView_NearbyPlayers = 2132017812;
        public static int Widgets_ListView_ParametersList = 2132017813;
        public static int Widgets_ListView_PickContactDialog = 2132017814;
        public static int Widgets_ListView_PickImageChooserDialog = 2132017815;
        public static int Widgets_ListView_PickRandomOnlinePlayer = 2132017816;
        public static int Widgets_ListView_PlayerTablesDialog = 2132017817;
        public static int Widgets_ListView_RandomOnlinePlayers = 2132017818;
        public static int Widgets_ListView_SpectatorsListDialog = 2132017819;
        public static int Widgets_ListView_Top = 2132017820;
        public static int Widgets_ListView_Top_Friends = 2132017821;
        public static int Widgets_ListView_Top_MostJm = 2132017822;
        public static int Widgets_ListView_Tournaments = 2132017823;
        public static int Widgets_ListView_Tournaments_List = 2132017824;
        public static int Widgets_ListView_UserPrivacyProperties = 2132017825;
        public static int Widgets_ProgressBar = 2132017826;
        public static int Widgets_ProgressBar_Small = 2132017827;
        public static int Widgets_RadioButton_ComboBox = 2132017828;
        public static int Widgets_Text_Slogan = 2132017833;
        public static int Widgets_TimerView = 2132017834;
        public static int Widgets_TimerView_Simple = 2132017835;
        public static int Widgets_TimerView_TopEarners = 2132017836;
        public static int Widgets_VipStatusView = 2132017837;
        public static int Window_Header_button = 2132017838;
        public static int button = 2132017839;
        public static int button_default_action = 2132017842;
        public static int button_default_action_big = 2132017843;
        public static int button_default_action_low_priority = 2132017844;
        public static int button_default_action_main = 2132017845;
        public static int button_default_action_main_big = 2132017846;
        public static int button_default_action_neutral = 2132017847;
        /**
         * Entries from here down carry lowercase package-style prefixes and keep their names exactly
         * as written. Code that builds or looks up a style by its name string must match this
         * spelling.
         */
        public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar = 2132017852;
        public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar_TitleTextStyle = 2132017853;
        public static int com_applovin_creative_CreativeDebuggerActivity_Theme = 2132017854;
        public static int com_applovin_creative_debugger_ui_DisplayedAdActivity_ReportAdButton = 2132017855;
        public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 2132017856;
        public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_Live = 2132017857;
        public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_TitleTextStyle = 2132017858;
        public static int com_applovin_mediation_MaxDebuggerActivity_Theme = 2132017859;
        public static int com_applovin_mediation_MaxDebuggerActivity_Theme_Live = 2132017860;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AdBadgeTextView = 2132017861;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AutoScrollingTextView = 2132017862;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_CTAButton = 2132017863;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallAdBadgeTextView = 2132017864;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingBodyTextView = 2132017865;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingTitleTextView = 2132017866;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeAdBadgeTextView = 2132017867;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingBodyTextView = 2132017868;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingTitleTextView = 2132017869;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalBodyTextSize = 2132017870;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalTitleTextSize = 2132017871;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ScrollingTitleTextView = 2132017872;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallAdBadgeTextView = 2132017873;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingBodyTextView = 2132017874;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingTitleTextView = 2132017875;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalBodyTextSize = 2132017876;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalTitleTextSize = 2132017877;
        public static int com_applovin_mediation_nativeAds_MaxNativeAdView_TitleTextStyle = 2132017878;
        public static int com_facebook_activity_theme = 2132017879;
        public static int com_facebook_auth_dialog = 2132017880;
        public static int com_facebook_auth_dialog_instructions_textview = 2132017881;
        public static int com_facebook_button = 2132017882;
        public static int com_facebook_button_like = 2132017883;
        public static int com_facebook_button_send = 2132017884;
        public static int com_facebook_button_share = 2132017885;
        public static int com_facebook_loginview_default_style = 2132017886;
        /**
         * Some fields are named after layout terms such as gap, but they are still style identifiers.
         * Passing one where a dimension is expected would be a type mismatch that only shows up at run
         * time.
         */
        public static int combobox_filters = 2132017887;
        public static int gap = 2132017888;
        public static int gap_half = 2132017889;
        public static int ia_bottom_left_overlay = 2132017890;
        public static int ia_bottom_right_overlay = 2132017891;
        public static int ia_expand_collapse_button_style = 2132017892;
        public static int ia_identifier_banner_overlay_style = 2132017893;
        public static int ia_identifier_overlay_style = 2132017894;
        public static int ia_mute_button_style = 2132017895;
        public static int ia_play_button_style = 2132017896;
        public static int ia_top_left_overlay = 2132017897;
        public static int ia_top_right_overlay = 2132017898;
        public static int ia_tv_app_info_btn_style = 2132017899;
        public static int ia_tv_call_to_action_style = 2132017900;
        public static int ia_tv_remaining_time_style = 2132017901;
        public static int ia_tv_skip_style = 2132017902;
        public static int ia_video_overlay_text_view = 2132017903;
        public static int ia_video_progressbar_style = 2132017904;
        public static int mbridge_common_activity_style = 2132017905;
        public static int mbridge_reward_theme = 2132017906;
        public static int mbridge_transparent_common_activity_style = 2132017907;
        public static int mbridge_transparent_theme = 2132017908;
        public static int myDialog = 2132017909;
        public static int tooltip_bubble_text = 2132017910;
        public static int tt_animation = 2132017911;
        public static int tt_app_open_ad_no_animation = 2132017912;
        public static int tt_app_open_ad_no_animation_trans = 2132017913;
        public static int tt_custom_dialog = 2132017914;
        public static int tt_dislikeDialog = 2132017915;
        public static int tt_dislikeDialogAnimation = 2132017916;
        public static int tt_full_screen = 2132017917;
        public static int tt_full_screen_interaction = 2132017918;
        public static int tt_full_screen_new = 2132017919;
        public static int tt_landing_page = 2132017920;
        public static int tt_privacy_dialog_theme_ad_report = 2132017921;
        public static int tt_privacy_landing_page = 2132017922;
        public static int tt_quick_option_dialog = 2132017923;
        public static int window_textStyle_title = 2132017924;
        public static int window_textStyle_title_autoscroll = 2132017925;
    }

    /**
     * XML resource IDs, type byte 0x16. The files are read with getXml or referenced from the
     * manifest.
     */
    public static final class xml {
        /**
         * An ID stays valid only for the build that generated it, so never store one across app
         * versions.
         */
        public static int app_tracker = 0x7f160000;
        public static int appsflyer_backup_rules = 0x7f160001;
        public static int appsflyer_data_extraction_rules = 0x7f160002;
        public static int com_android_billingclient_phenotype = 0x7f160003;
        public static int debug_panel_file_paths = 0x7f160004;
        public static int ecommerce_tracker = 0x7f160005;
        public static int file_provider_paths = 0x7f160006;
        public static int global_tracker = 0x7f160007;
        public static int image_share_filepaths = 0x7f160008;
        public static int locales_config = 0x7f160009;
        public static int places = 0x7f16000a;
    }

    public static final class id {
        public static int blackjackFragment = 0x7f0b063f;
        public static int highLowFragment = 0x7f0b063e;
        public static int miniGameName = 0x7f0b043f;
        public static int actionButtonsContainer = 0x7f0b0047;
        public static int actionButtonsOnBet = 0x7f0b0048;
        public static int actionButtonsOnInsurance = 0x7f0b0049;
        public static int actionButtonsOnMove = 0x7f0b004a;
        public static int actionButtonsOnNotEnoughCash = 0x7f0b004b;
        public static int btn_accept = 0x7f0b00fe;
        public static int btn_bet = 0x7f0b0103;
        public static int btn_choose_high = 0x7f0b010c;
        public static int btn_choose_low = 0x7f0b010d;
        public static int btn_decline = 0x7f0b0116;
        public static int btn_enough = 0x7f0b011b;
        public static int btn_more = 0x7f0b0129;
        public static int btn_open_cashier = 0x7f0b012e;
        public static int btn_stake_decrease = 0x7f0b014c;
        public static int btn_stake_increase = 0x7f0b014d;
        public static int deckView = 0x7f0b01df;
        public static int highWinLabel = 0x7f0b02ad;
        public static int humanBlackjackMark = 0x7f0b02b7;
        public static int humanDicesArea = 0x7f0b02b8;
        public static int humanHand = 0x7f0b02b9;
        public static int humanMoveFrame = 0x7f0b02bb;
        public static int humanPoints = 0x7f0b02be;
        public static int humanPointsBg = 0x7f0b02bf;
        public static int insuranceBg = 0x7f0b030b;
        public static int insuranceMessage = 0x7f0b030c;
        public static int lowWinLabel = 0x7f0b0361;
        public static int notEnoughCashFrame = 0x7f0b0467;
        public static int opponentBlackjackMark = 0x7f0b047e;
        public static int opponentDicesArea = 0x7f0b047f;
        public static int opponentHand = 0x7f0b0480;
        public static int opponentPoints = 0x7f0b0481;
        public static int opponentPointsBg = 0x7f0b0482;
        public static int rb_mini_game_blackjack = 0x7f0b04dd;
        public static int rb_mini_game_high_low = 0x7f0b04de;
        public static int stake = 0x7f0b057d;
        public static int stakeBg = 0x7f0b057e;
        public static int startPartyHint = 0x7f0b0584;
        public static int tag_item_anim = 0x7f0b05bc;
        public static int tag_item_id = 0x7f0b05bd;
    }
}
