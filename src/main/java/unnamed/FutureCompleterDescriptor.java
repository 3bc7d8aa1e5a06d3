/*
 * Describes a pending future by the tag of the Completer reached through a CompleterHolder, and
 * reports instead when that Completer can no longer be reached.
 */
package unnamed;

public final class FutureCompleterDescriptor extends AbstractFutureBase {
    public final CompleterHolder completerRef;

    public FutureCompleterDescriptor(CompleterHolder completerHolder) {
        this.completerRef = completerHolder;
    }

    @Override
    public final String pendingDescription() {
        // When fireRef yields null, a fixed warning replaces the tag text.
        Completer completer = (Completer) this.completerRef.fireRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }
}
