/*
 * Property accessor for the nanoseconds of a Firebase Timestamp; the shared NANOSECONDS instance
 * reads the value through getNanoseconds.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampNanosecondsProperty extends PropertyAccessor {
    /**
     * The signature "getNanoseconds()I" names a getter that returns an int.
     */
    public static final TimestampNanosecondsProperty NANOSECONDS = new TimestampNanosecondsProperty(Timestamp.class, "nanoseconds", "getNanoseconds()I", 0);

    @Override
    public final Object get(Object obj) {
        // The int nanoseconds value is boxed to an Integer on return.
        return ((Timestamp) obj).getNanoseconds();
    }

    public TimestampNanosecondsProperty(Class n, String member, String signature, int flags) {
        super(n, member, signature, flags);
    }
}
