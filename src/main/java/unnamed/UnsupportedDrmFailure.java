/*
 * Checked exception with a fixed message, so callers must handle the unsupported-scheme case
 * explicitly.
 */
package unnamed;

/**
 * The content's DRM scheme is one this player does not support.
 */
public final class UnsupportedDrmFailure extends Exception {
    public UnsupportedDrmFailure() {
        super("Unsupported DRM scheme");
    }
}
