/*
 * Shared encoder that writes OS data as four named fields: platform as an int, version and
 * buildVersion as values, and jailbroken as a boolean.
 */
package unnamed;

import java.io.IOException;

public final class OsInfoEncoder implements ValueEncoder {
    public static final FieldKey platformKey = FieldKey.named("platform");
    public static final FieldKey versionKey = FieldKey.named("version");
    public static final FieldKey buildVersionKey = FieldKey.named("buildVersion");
    public static final FieldKey jailbrokenKey = FieldKey.named("jailbroken");

    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

    @Override
    public final void encode(Object value, Object encoderContext)
            throws IOException {
        OsData osData = (OsData) value;
        EncoderContext objectEncoderContext = (EncoderContext) encoderContext;
        // value must be an OsDataValue and encoderContext must be an EncoderContext, or a
        // ClassCastException is thrown.
        OsDataValue os = (OsDataValue) osData;
        // The fields are written in key order: platform, version, buildVersion, then jailbroken.
        objectEncoderContext.addInt(platformKey, os.platform);
        objectEncoderContext.addValue(versionKey, os.version);
        objectEncoderContext.addValue(buildVersionKey, os.buildVersion);
        objectEncoderContext.addBoolean(jailbrokenKey, os.jailbroken);
    }
}
