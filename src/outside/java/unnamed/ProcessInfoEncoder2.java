/*
 * Encoder that writes four process fields into an encoder context: name, pid, importance and the
 * default-process flag. The shared instance and the four field descriptors are created once in the
 * static initializer, and encode uses them on every call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements ObjectEncoder {

    public static final ProcessInfoEncoder2 instance;
    public static final FieldDescriptor processNameKey;
    public static final FieldDescriptor pidKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor defaultProcessKey;

    static {
        instance = new ProcessInfoEncoder2();

        processNameKey = FieldDescriptor.of("processName");
        pidKey = FieldDescriptor.of("pid");
        importanceKey = FieldDescriptor.of("importance");
        defaultProcessKey = FieldDescriptor.of("defaultProcess");
    }

    @Override
    public final void encode( Object value, Object context ) throws IOException {
        // value must be a ProcessData that is also a ProcessDetails, or the casts throw
        // ClassCastException. The name goes through add, and the other three go through the
        // context's d and c methods.
        ProcessData data = ( ProcessData ) value;
        ObjectEncoderContext enctx = ( ObjectEncoderContext ) context;
        enctx.add( processNameKey, ( ( ProcessDetails ) data ).processName );
        enctx.d( pidKey, ( ( ProcessDetails ) data ).pid );
        enctx.d( importanceKey, ( ( ProcessDetails ) data ).importance );
        enctx.c( defaultProcessKey, ( ( ProcessDetails ) data ).defaultProcess );
    }
}
