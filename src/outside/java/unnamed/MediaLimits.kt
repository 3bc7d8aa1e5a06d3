/*
 * Groups two limit settings for media: maximum ping time and maximum file size.
 */
package unnamed

class MediaLimits(
    val maxPingTimeMs: LimitSetting,
    val maxFileSizeBytes: LimitSetting
)
