/*
 * Creates a store for the file that produceFile gives, first claiming its canonical path in a
 * process-wide set so that no two stores share one file.
 */
package unnamed

import java.io.File
import java.util.LinkedHashSet

class FileDataStoreFactory(
    private val serializer: StoreSerializer,
    private val produceFile: () -> File
) :
    DataStoreFactory {

    override fun createStore(): DataStoreImpl {
        // Canonicalizing resolves links and relative segments, so two spellings of one file claim
        // the same path.
        val file = produceFile().canonicalFile

        synchronized(lock) {
            // add returns false for a path that is already claimed, so check throws
            // IllegalStateException; lock guards the set, which is not thread-safe by itself.
            check(activePaths.add(file.absolutePath)) {
                "There are multiple DataStores active for the same file: ${file.absolutePath}." +
                        " You should either maintain your DataStore as a singleton" +
                        " or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
        }

        val coordinator = CoordinatorFactory.forPath(file.canonicalFile.absolutePath)

        val fileCallback = FileCallback(file, 0)

        return DataStoreImpl(
            file,
            serializer,
            coordinator,
            fileCallback
        )
    }

    companion object {
        val lock = Any()

        /** Static set of file paths in use. Used to enforce only one live object per file.*/
        val activePaths: LinkedHashSet<String> = linkedSetOf()
    }
}
