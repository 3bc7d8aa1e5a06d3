package com.calsatix.client.android.addon.minigames;

/**
 * Raw resource IDs, type byte 0x12. The files are opened unparsed through openRawResource.
 */
public final class R$raw {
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
