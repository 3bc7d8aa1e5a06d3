/*
 * Tracks the set of MediaCodec instances to register with an Android LoudnessCodecController and
 * mirrors adds and removes into the controller when one exists. recreateController closes any
 * previous controller, creates a new one for the given audio session, and registers every tracked
 * codec with it. release clears the set and closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecHolder {
    public final LoudnessConfig defaultConfig;
    public final HashSet codecs;

    public LoudnessCodecController controller;

    public LoudnessCodecHolder() {
        LoudnessConfig config = LoudnessConfig.DEFAULT_CONFIG;

        codecs = new HashSet();
        defaultConfig = config;
    }

    public final void addCodec(MediaCodec media) {
        LoudnessCodecController localController = this.controller;
        // With a controller present, a codec it refuses is not tracked; with no controller, the
        // codec is tracked so a later recreateController can register it.
        if (localController != null && !localController.addMediaCodec(media)) {
            return;
        }

        // add returns false for a codec already in the set, and that result is passed to
        // checkState.
        Preconditions3.checkState(this.codecs.add(media));
    }

    public final void release() {
        this.codecs.clear();
        LoudnessCodecController localController = this.controller;
        if (localController != null) {
            localController.close();
        }
    }

    public final void removeCodec(MediaCodec media) {
        // The controller is told about a removal only when the codec was actually tracked.
        if (this.codecs.remove(media)) {
            LoudnessCodecController localController = this.controller;
            if (localController != null) {
                localController.removeMediaCodec(media);
            }
        }
    }

    public final void recreateController(int sessionId) {
        LoudnessCodecController localController = this.controller;
        if (localController != null) {
            localController.close();
            // The field is cleared before create, so if create throws, the field does not keep a
            // closed controller.
            this.controller = null;
        }

        LoudnessCallback internalCallback = new LoudnessCallback(this);
        LoudnessCodecController controller = LoudnessCodecController.create(sessionId, DirectExecutor.INSTANCE, internalCallback);
        this.controller = controller;

        // Codecs the new controller rejects are dropped from the set
        HashSet codecs = this.codecs;
        Iterator iterator = codecs.iterator();
        while (iterator.hasNext()) {
            MediaCodec mediaCodec = (MediaCodec) iterator.next();
            if (!controller.addMediaCodec(mediaCodec)) {
                iterator.remove();
            }
        }
    }
}
