/*
 * Callback that receives a playback source together with its timeline payload.
 */
package unnamed;

public interface IResultListener {
    void onResult(PlaybackSource source, Payload timeline);
}
