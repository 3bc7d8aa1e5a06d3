/*
 * Encodes a ProcessInfo2 into an ObjectEncoderContext as four named fields, written in the order
 * processName, pid, importance, defaultProcess. The descriptors are static and shared by every
 * call, and INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");

    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");

    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if either argument has another type.
        ProcessInfo2 processInfo2 = (ProcessInfo2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.g(PROCESS_NAME_KEY, processInfo2.processName);
        objectEncoderContext.d(PID_KEY, processInfo2.pid);
        objectEncoderContext.d(IMPORTANCE_KEY, processInfo2.importance);
        objectEncoderContext.c(DEFAULT_PROCESS_KEY, processInfo2.defaultProcess);
    }
}
