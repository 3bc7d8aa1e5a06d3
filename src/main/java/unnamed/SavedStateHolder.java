/*
 * Wraps one StartTypeJson value as a ResponseBase subtype, kept unchanged in the final state
 * field.
 */
package unnamed;

public final class SavedStateHolder extends ResponseBase {
    public final StartTypeJson state;

    public SavedStateHolder(StartTypeJson startTypeJson) {
        this.state = startTypeJson;
    }
}
