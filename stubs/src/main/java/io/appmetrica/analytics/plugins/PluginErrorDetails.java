// Stand-in for AppMetrica: an error reported by a plugin (a cross-platform layer). The stand-in
// sends no report, so nothing of it is read and the app reads nothing.
package io.appmetrica.analytics.plugins;

/**
 * AppMetrica's error details hold the exception class, message, stack trace and platform and are
 * made through a builder; this stub holds nothing.
 */
public class PluginErrorDetails {
}
