/*
 * Four callbacks about a video task; only onTaskUpdated and onVideoSaved are told which task,
 * onUpdate and onError are not.
 */
package unnamed;

import android.net.Uri;

/**
 * Follows a task that records or saves a video: its state changes, its progress, the file it
 * saved, or the error it stopped with.
 */
public interface VideoTaskListener {
    void onTaskUpdated(VideoTask task);

    void onUpdate(StatusUpdate update);

    void onVideoSaved(VideoTask task, Uri videoFileUri);

    void onError(EventError error);
}
