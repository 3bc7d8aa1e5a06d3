// Stand-in for the ad SDKs' embedded media player: a decoder's failure, raised to its caller.
package unnamed;

public class DecodeException extends Exception {

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
