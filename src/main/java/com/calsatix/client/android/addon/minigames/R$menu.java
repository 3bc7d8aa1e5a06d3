package com.calsatix.client.android.addon.minigames;

/**
 * Menu resource IDs under type byte 0x0f, meant to be passed to a MenuInflater.
 */
public final class R$menu {
    public static int axon_events_activity_menu = 0x7f0f0000;
    public static int chat_message_edit_menu = 0x7f0f0001;
    public static int creative_debugger_displayed_ad_activity_menu = 0x7f0f0002;
    public static int mediation_debugger_activity_menu = 0x7f0f0003;
}
