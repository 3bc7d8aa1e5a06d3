/*
 * Single-method progress listener; the caller supplies fraction together with the raw amounts.
 */
package unnamed;

/**
 * Hears how far a transfer or a timed step has got: the amount done, the total, and their ratio.
 */
public interface ProgressCallback {
    void onProgress(long progress, long total, float fraction);
}
