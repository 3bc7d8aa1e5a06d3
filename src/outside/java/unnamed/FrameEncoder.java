/*
 * Encodes a stack frame into an ObjectEncoderContext as five named fields, written in the order
 * pc, symbol, file, offset, importance. The field descriptors are static constants created once
 * and shared by every call. INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    public static final FieldDescriptor PC_KEY = FieldDescriptor.of("pc");

    public static final FieldDescriptor SYMBOL_KEY = FieldDescriptor.of("symbol");

    public static final FieldDescriptor FILE_KEY = FieldDescriptor.of("file");

    public static final FieldDescriptor OFFSET_KEY = FieldDescriptor.of("offset");

    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StackFrameBase stackFrameBase = (StackFrameBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Narrows the frame to StackFrameData. Any other StackFrameBase type causes a
        // ClassCastException here.
        StackFrameData stackFrameData = (StackFrameData) stackFrameBase;
        objectEncoderContext.f(PC_KEY, stackFrameData.pc);
        objectEncoderContext.g(SYMBOL_KEY, stackFrameData.symbol);
        objectEncoderContext.g(FILE_KEY, stackFrameData.file);
        objectEncoderContext.f(OFFSET_KEY, stackFrameData.offset);
        objectEncoderContext.d(IMPORTANCE_KEY, stackFrameData.importance);
    }
}
