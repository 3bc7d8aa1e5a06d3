/*
 * Holds the walk state for one directory in a file-tree traversal. The first step offers the
 * directory itself; later steps return its children one at a time and then null. The owner's
 * config callbacks decide whether to enter, report a listing failure and mark when the walk
 * leaves.
 */
package unnamed

import java.io.File

class DirectoryVisitState(val owner: FileWalkIterator, rootDir: File) : WalkState(rootDir) {

    var descended = false
    var children: Array<File>? = null
    var childIndex = 0

    override fun step(): File? {
        val options = owner.config
        val f = root

        if (descended) {
            val c = children
            // Every child has been returned, so the walk leaves the directory.
            if (c != null && childIndex >= c.size) {
                options.onLeave?.invoke(f)
                return null
            }

            // The directory is listed lazily on the first step after entering; a null listing
            // reports the failure and then leaves, the same as an empty directory.
            if (children == null) {
                children = f.listFiles()

                if (children == null) {
                    options.onFail?.invoke(f, DirectoryAccessException(root, null, "Cannot list files in a directory"))
                }

                val listed = children
                if (listed != null && listed.size != 0) {
                    return listed[childIndex++]
                }

                options.onLeave?.invoke(f)
                return null
            }

            return children!![childIndex++]
        }

        // With no onEnter hook every directory is entered; a false result skips it and returns
        // null without calling onLeave.
        val onEnter = options.onEnter
        if (onEnter == null || onEnter(f)) {
            descended = true
            return f
        }
        return null
    }
}
