/*
 * Enumerates three login modes: NATIVE_SSO, WEBVIEW_OAUTH, ANY.
 */
package unnamed;

public enum LoginMode {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
