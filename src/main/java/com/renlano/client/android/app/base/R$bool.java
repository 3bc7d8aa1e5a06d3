package com.renlano.client.android.app.base;

/**
 * Bool IDs use type byte 0x05, and each is resolved with Resources.getBoolean. The value can
 * differ per resource configuration, so read it at run time rather than caching it across
 * configuration changes.
 */
public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int com_vk_sdk_init_provider_enabled = 0x7f050002;
    public static int default_circle_indicator_centered = 0x7f050003;
    public static int default_circle_indicator_snap = 0x7f050004;
    public static int disable_antialiasing_in_gameplay = 0x7f050005;
    public static int enable_system_alarm_service_default = 0x7f050006;
    public static int enable_system_foreground_service_default = 0x7f050007;
    public static int enable_system_job_service_default = 0x7f050008;
    /**
     * The name marks a mode flag. Its value comes from the resource files, not from this class,
     * which holds only the ID.
     */
    public static int is_single_table_mode = 0x7f050009;
    public static int login_force_use_big_buttons = 0x7f05000a;
    public static int rewarded_video_dialog_autostart = 0x7f05000b;
    public static int workmanager_test_configuration = 0x7f05000c;
}
