package com.calsatix.client.android.addon.applovin;

/**
 * Holds integer resource IDs, type byte 0x0c. Each field is the ID of an integer resource, not the
 * integer itself, so read the number through the resources lookup.
 */
public final class R$integer {
	public static int abc_config_activityDefaultDur = 0x7f0c0000;
	public static int abc_config_activityShortDur = 0x7f0c0001;
	/**
	 * The index jumps from 0x01 to 0x07, so IDs are not contiguous here either.
	 */
	public static int cancel_button_image_alpha = 0x7f0c0007;
	public static int config_tooltipAnimTime = 0x7f0c000a;
	/**
	 * This is an ID like the rest, not a version number. Resolve it through resources before
	 * comparing it with anything.
	 */
	public static int google_play_services_version = 0x7f0c0018;
	public static int ia_ib_button_size_dp = 0x7f0c001b;
	public static int ia_ib_toolbar_height_dp = 0x7f0c001c;
	public static int monetization_ads_internal_age_max_lines = 0x7f0c0022;
	public static int monetization_ads_internal_body_max_lines = 0x7f0c0023;
	public static int monetization_ads_internal_domain_max_lines = 0x7f0c0024;
	public static int monetization_ads_internal_price_max_lines = 0x7f0c0025;
	/**
	 * This holds the ID of a star count, not the count. Using this field directly as a count would
	 * give a very large number.
	 */
	public static int monetization_ads_internal_rating_num_stars = 0x7f0c0026;
	public static int monetization_ads_internal_review_count_max_lines = 0x7f0c0027;
	public static int monetization_ads_internal_title_max_lines = 0x7f0c0028;
	public static int monetization_ads_internal_warning_max_lines = 0x7f0c0029;
	public static int monetization_ads_internal_warning_max_lines_landscape_v1 = 0x7f0c002a;
	public static int monetization_instream_internal_domain_max_length = 0x7f0c002b;
	public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_body = 0x7f0c002c;
	public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_media = 0x7f0c002d;
	public static int monetization_instream_internal_fullscreen_content_v1_measure_priority_title = 0x7f0c002e;
	/**
	 * This is the ID of a maximum value, not the maximum. Resolve it before using it as a progress
	 * bar bound.
	 */
	public static int monetization_instream_internal_progress_bar_max = 0x7f0c002f;
	public static int status_bar_notification_info_maxnum = 0x7f0c003e;
}
