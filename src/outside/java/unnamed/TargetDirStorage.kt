/*
 * Wraps a target file: it reports the total and available bytes of the file system holding it and
 * opens a read channel on it.
 */
package unnamed

import android.os.StatFs
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel

class TargetDirStorage(
    @JvmField val targetDir: File,
    kind: Int
) : FileChannelProvider {

    fun getSpaceInfo(): StorageSpaceStat? {
        // Any failure of StatFs, such as a path that does not exist, yields null instead of an
        // exception.
        return try {
            val stat = StatFs(targetDir.absolutePath)
            StorageSpaceStat(
                totalBytes = stat.totalBytes,
                availableBytes = stat.availableBytes
            )
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * FileInputStream throws FileNotFoundException when targetDir is missing, is a directory or
     * cannot be read.
     */
    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel =
        FileInputStream(targetDir).channel
}
