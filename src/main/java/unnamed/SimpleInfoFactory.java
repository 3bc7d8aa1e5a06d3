/*
 * isSupported is true only for kind 0 and only for classes implementing the protobuf Message
 * interface. messageInfoFor gets the info by calling the class's static getDefaultInstance
 * reflectively. Every other kind supports no class, so messageInfoFor always throws for it.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * The two plain schema info factories, chosen by kind: {@link #GENERATED} (kind 0) knows the
 * generated message classes, whose info is their default instance; kind 1 knows no class and is
 * the fallback when no descriptor-based factory is present.
 */
public final class SimpleInfoFactory implements InfoFactory {
    public static final SimpleInfoFactory GENERATED = new SimpleInfoFactory(0);

    public final int kind;

    public SimpleInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return kind == 0 && com.explorestack.protobuf.Message.class.isAssignableFrom(messageType);
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            // callers ask isSupported first, so this is a caller's error
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            // getDeclaredMethod finds only a method declared on the class itself, not an inherited
            // one.
            Method getDefaultInstance = messageType.getDeclaredMethod("getDefaultInstance");
            // The receiver is null because getDefaultInstance is static; a missing method or a
            // failing call ends in the RuntimeException below, with the cause attached.
            return getDefaultInstance.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
