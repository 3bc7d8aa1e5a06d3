/*
 * Receives a long progress value together with the BaseDrawable it belongs to.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(BaseDrawable drawable, long value);
}
