/*
 * Encoder that writes a user's identifier string under a single identifier field; the shared
 * INSTANCE and descriptor serve every call.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_FIELD = FieldDescriptor.of("identifier");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        UserData userData = (UserData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The cast requires the UserDataImpl implementation.
        String identifier = ((UserDataImpl) userData).identifier;
        objectEncoderContext.add(IDENTIFIER_FIELD, identifier);
    }
}
