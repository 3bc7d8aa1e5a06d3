/*
 * Extends InputBuffer with a timestamp field and passes the mode through.
 */
package unnamed;

public class TimedTransition extends InputBuffer {

    public long timestamp;

    public TimedTransition(int mode) {
        super(mode);
    }
}
