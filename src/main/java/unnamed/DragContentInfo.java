package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read-only view of dropped or pasted content: its source, flags, clip data, and the platform
 * ContentInfo it wraps.
 */
public interface DragContentInfo {

    /**
     * Returns the source.
     *
     * @return the source
     */
    int getSource();

    /**
     * Returns the flags.
     *
     * @return the flags
     */
    int getFlags();

    /**
     * Returns the clip data.
     *
     * @return the clip
     */
    ClipData getClip();

    /**
     * Returns the ContentInfo object.
     *
     * @return a ContentInfo object.
     */
    ContentInfo getContentInfo();
}
