/*
 * At class load, looks up FileOutputStream and, when UnsafeAccessor is supported, the memory
 * offset of its declared channel field. CHANNEL_FIELD_OFFSET stays -1 when the class, the field or
 * Unsafe support is missing, and FILE_OUTPUT_STREAM_CLASS is null when the class lookup fails.
 */
package unnamed;

public abstract class FileOutputStreamOffsets {
    public static final ThreadLocal THREAD_LOCAL = new ThreadLocal();
    public static final Class FILE_OUTPUT_STREAM_CLASS;
    public static final long CHANNEL_FIELD_OFFSET;

    static {
        Class cls;
        long j = -1;
        try {
            cls = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        FILE_OUTPUT_STREAM_CLASS = cls;
        if (cls != null) {
            try {
                if (UnsafeAccessor.supported) {
                    j = UnsafeAccessor.memoryAccessor.objectFieldOffset(cls.getDeclaredField("channel"));
                }
            } catch (Throwable th) {
                // the offset stays -1 when the field cannot be reached
            }
        }
        CHANNEL_FIELD_OFFSET = j;
    }
}
