/*
 * Serializes a NativeBuildInfo by taking its NativeBuildInfoData form and adding arch, libraryName
 * and buildId to the encoder context, each under its own descriptor. The INSTANCE and the three
 * static keys are shared across all calls.
 */
package unnamed;

import java.io.IOException;

public final class NativeBuildInfoEncoder implements ObjectEncoder {
    public static final NativeBuildInfoEncoder INSTANCE = new NativeBuildInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    @Override
    public void encode(Object obj, Object encoderContext) throws IOException {
        NativeBuildInfo nativeBuildInfo = (NativeBuildInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Both casts throw ClassCastException unless the object is a NativeBuildInfoData and the
        // context is an ObjectEncoderContext.
        NativeBuildInfoData nativeBuildInfoData = (NativeBuildInfoData) nativeBuildInfo;
        objectEncoderContext.add(ARCH_KEY, nativeBuildInfoData.arch);
        objectEncoderContext.add(LIBRARY_NAME_KEY, nativeBuildInfoData.libraryName);
        objectEncoderContext.add(BUILD_ID_KEY, nativeBuildInfoData.buildId);
    }
}
