/*
 * Static helpers that build the two Android dex class loaders. newDelegateLastClassLoader takes
 * the parent first but passes it second, matching the platform constructor.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ClassLoaderFactory {
    public static void noOp() {
    }

    public static DelegateLastClassLoader newDelegateLastClassLoader(
            ClassLoader parent, String sourcePath) {
        return new DelegateLastClassLoader(sourcePath, parent);
    }

    public static InMemoryDexClassLoader newInMemoryDexClassLoader(
            ByteBuffer[] buffers, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffers, parent);
    }
}
