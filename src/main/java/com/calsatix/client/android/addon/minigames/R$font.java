package com.calsatix.client.android.addon.minigames;

/**
 * Holds the font resource IDs, type byte 0x09. Resolve them with ResourcesCompat.getFont, which
 * can throw if a font is not found.
 */
public final class R$font {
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
