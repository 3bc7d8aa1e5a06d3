/*
 * Carries only a message, an I/O cause and an error code, all handed unchanged to NamedEnumBase.
 */
package unnamed;

import java.io.IOException;

/**
 * An HTTP source refused plain-text traffic because the platform's network security policy does
 * not permit it; loaders never retry it.
 */
public final class CleartextNotPermittedException extends NamedEnumBase {
    public CleartextNotPermittedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
