// Stand-in for BidMachine's renderer: why an ad view failed to load or to show.
package unnamed;

public final class AdViewError {
    public final int code;
    public final String message;

    public AdViewError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdViewError{code=" + code + ", message=" + message + "}";
    }
}
