package unnamed;

/**
 * Told the outcome of a request that was sent on its behalf.
 */
public interface RequestCallback {
    /** The answer arrived; successData is what it carried. */
    void onSuccess(Object successData);
}
