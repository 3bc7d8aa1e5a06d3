/*
 * Maps a player IabError to a MediationError. Only a code equal to the no-internet error's code
 * becomes NO_CONNECTION, any other code becomes INTERNAL, and the message is carried over
 * unchanged.
 */
package unnamed;

/**
 * Converts the VAST/MRAID player's errors into what the mediation layer understands.
 */
public final class IabErrors {
    private IabErrors() {
    }

    /** A missing connection keeps its category; every other player error is internal. */
    public static MediationError toMediationError(IabError error) {
        int code = error.code == IabError.NO_INTERNET_CONNECTION.code
                ? MediationError.NO_CONNECTION : MediationError.INTERNAL;
        return new MediationError(code, error.message);
    }
}
