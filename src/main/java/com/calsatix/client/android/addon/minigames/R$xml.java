package com.calsatix.client.android.addon.minigames;

/**
 * XML resource IDs, type byte 0x16. The files are read with getXml or referenced from the
 * manifest.
 */
public final class R$xml {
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
