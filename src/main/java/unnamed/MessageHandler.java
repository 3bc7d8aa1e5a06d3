/*
 * Declares a callback that takes an integer message code and a payload object.
 */
package unnamed;

public interface MessageHandler {
    void handleMessage(int what, Object obj);
}
