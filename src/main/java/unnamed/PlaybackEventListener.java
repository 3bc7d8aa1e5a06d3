/*
 * Callback interface for typed playback event values; three of the four callbacks also receive the
 * ChatController.
 */
package unnamed;

public interface PlaybackEventListener {
    void onIntEvent(ChatController chatController, int value);
    void onLongEvent(ChatController chatController, long value);
    void onStringEvent(ChatController chatController, String value);
    void onBooleanEvent(boolean value);
}
