/*
 * Holds an app id and Android app info. When hashed, compared or printed, it adds the device model
 * and OS release read from Build at that moment, plus a fixed version and log environment. Only
 * the two constructor fields vary between instances on one device.
 */
package unnamed

import android.os.Build

class ApplicationInfo3(
    @JvmField val appId: String,
    @JvmField val androidAppInfo: AndroidAppInfo
) {
    /**
     * Fields are mixed with multiplier 31; the Build and constant parts shift every hash on a
     * device by the same amount, so they don't change which instances collide.
     */
    override fun hashCode(): Int {
        // 47594999 is "2.1.0".hashCode(), the fixed session SDK version
        val h = MessageParser.hashStep(
            ((Build.MODEL.hashCode() + appId.hashCode() * 31) * 31 + 47594999) * 31,
            31,
            Build.VERSION.RELEASE
        )
        return (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + h) * 31 + androidAppInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplicationInfo3) {
            return false
        }
        if (appId != other.appId || Build.MODEL != Build.MODEL || "2.1.0" != "2.1.0"
            || Build.VERSION.RELEASE != Build.VERSION.RELEASE) {
            return false
        }
        return androidAppInfo == other.androidAppInfo
    }

    override fun toString(): String {
        return "ApplicationInfo(" +
                "appId=" + appId + ", " +
                "deviceModel=" + Build.MODEL + ", " +
                "sessionSdkVersion=2.1.0, " +
                "osVersion=" + Build.VERSION.RELEASE + ", " +
                "logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", " +
                "androidAppInfo=" + androidAppInfo + ")"
    }
}
