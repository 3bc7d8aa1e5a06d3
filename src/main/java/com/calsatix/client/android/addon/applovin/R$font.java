package com.calsatix.client.android.addon.applovin;

/**
 * Holds the font resource IDs, type byte 0x09. They run in name order from entry 0 to entry 8 with
 * no gaps. They are not compile-time constants, so they cannot serve as switch labels.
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
