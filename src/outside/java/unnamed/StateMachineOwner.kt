package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/** Reads the stored data from [path], closing the source after each read. */
open class StateMachineOwner(
    val fileSystem: FileSystem,
    val path: ConfigKeys,
) : ObjectFactory {

    /**
     * close sets this flag to true. From then on createFor fails before reading.
     */
    val closeFlag = TaggedHolder(10)

    final override suspend fun createFor(): Any {
        val serializer = DefaultConstants.SERIALIZER

        // After close, each call throws IllegalStateException before touching the file system.
        check(!(closeFlag.value as AtomicBoolean).get()) { "This scope has already been closed." }

        return try {
            fileSystem.source(path).buffer().use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // A missing file yields the default value; otherwise read once more.
            if (!fileSystem.exists(path)) {
                StoredData(true)
            } else {
                // This covers a file that appears between the failed open and the exists check. A
                // second FileNotFoundException propagates.
                fileSystem.source(path).buffer().use { serializer.readFrom(it) }
            }
        }
    }

    final override fun close() {
        (closeFlag.value as AtomicBoolean).set(true)
    }
}
