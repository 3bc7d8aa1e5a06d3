/*
 * Implements a content receiver that returns each payload unchanged.
 */
package unnamed;

public final class PassThroughContentListener implements ContentReceiver {

    @Override
    public ContentPayload onReceiveContent(ContentPayload payload) {
        return payload;
    }
}
