package unnamed

import java.io.File

/** Describes iteration state for a directory. */
class DirectoryWalkState(
    @JvmField val owner: WalkIterator,
    rootDir: File,
) : FileTreeWalkState(rootDir) {
    /** State, true once the [root] directory itself has been returned. */
    var rootVisited: Boolean = false

    /** State, list of files to be visited. */
    var pendingFiles: Array<File>? = null

    /** State, current file in [pendingFiles] to be visited next. */
    var childIndex: Int = 0

    /** State, true if listing the directory failed. */
    var failed = false

    /**
     * Returns children first, then the root itself, then null. Enter runs before listing and leave
     * runs after the root is returned.
     */
    override fun computeNext(): File? {
        val walk = owner.walk

        if (!failed && pendingFiles == null) {
            // If enter returns false, the directory is skipped entirely and leave is not called.
            if (walk.enter?.invoke(root) == false) return null

            // The directory is listed at most once. After a failed listing, failed stops it being
            // listed again.
            pendingFiles = root.listFiles()
            if (pendingFiles == null) {
                walk.fail?.invoke(root, FileAccessException(root, reason = "Cannot list files in a directory"))
                failed = true
            }
        }
        val files = pendingFiles
        if (files != null && childIndex < files.size) {
            return files[childIndex++]
        }
        // The root is returned only after all of its children.
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        walk.leave?.invoke(root)

        return null
    }
}
