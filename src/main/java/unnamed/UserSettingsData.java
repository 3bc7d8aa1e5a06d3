/*
 * Mutable holder; timeZoneOffset counts only while hasTimeZoneOffset is true.
 */
package unnamed;

/**
 * The settings the server keeps for the user; the time zone offset is in minutes east of UTC.
 */
public final class UserSettingsData {
    public boolean hasTimeZoneOffset;
    public int timeZoneOffset;
}
