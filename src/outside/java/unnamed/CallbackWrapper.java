/*
 * An AbstractCallback whose only content is a HashableTextStyle held in a final field.
 */
package unnamed;

public final class CallbackWrapper extends AbstractCallback {
    public final HashableTextStyle callback;

    public CallbackWrapper(HashableTextStyle callback) {
        this.callback = callback;
    }
}
