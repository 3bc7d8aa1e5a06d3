// Stand-in for BidMachine (IAB MRAID): an error of an MRAID ad view, with its code and message.
package unnamed;

public final class MraidError {
    /** 5: the user closed the ad with its close button. */
    public final int code;
    public final String message;
    public final int level;

    public MraidError(int code, String message, int level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String toString() {
        return "MraidError{code=" + code + ", message=" + message + "}";
    }
}
