package com.renlano.client.android.app.base;

/**
 * Array IDs use type byte 0x03. They are looked up through Resources, for example with
 * getStringArray or obtainTypedArray, depending on how the array is declared.
 */
public final class R$array {
    public static int account_linking_auth_strategies = 0x7f030000;
    /**
     * A base array and its "_values" array sit at adjacent entries. Code that pairs them by
     * position relies on both having the same length.
     */
    public static int adjust_event_career_level_reached = 0x7f030001;
    public static int adjust_event_career_level_reached_values = 0x7f030002;
    public static int game_kinds_ids = 0x7f030004;
    public static int login_auth_other_strategies = 0x7f030005;
    public static int login_auth_strategies = 0x7f030006;
    public static int loginprogress_states = 0x7f030007;
    public static int server_configurations = 0x7f030008;
    public static int supervisor_account_ids = 0x7f030009;
    public static int tournament_result_dialog_final_messages = 0x7f03000a;
    public static int tournament_result_dialog_qualification_messages = 0x7f03000b;
    public static int user_privacy_properties = 0x7f03000c;
    public static int user_privacy_properties_values_2 = 0x7f03000d;
    public static int user_privacy_properties_values_3 = 0x7f03000e;
    public static int user_privacy_properties_values_all_friends_only = 0x7f03000f;
}
