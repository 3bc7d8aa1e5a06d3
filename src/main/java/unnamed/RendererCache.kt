/*
 * Builds one process-wide RendererCache on first use with double-checked locking; the temp-file
 * store and the cache share one scope and one parser.
 */
package unnamed

import android.content.Context

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal object AdRenderer {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun getInstance(context: Context): RendererCache {
        var instance0 = instance
        if (instance0 != null) {
            return instance0
        }

        synchronized(lock) {
            instance0 = instance
            if (instance0 == null) {
                // Cache data goes under noBackupFilesDir, which auto backup leaves out; temp files
                // go under cacheDir, which the system may clear.
                val dataDir = File(context.noBackupFilesDir, "bm/renderer/cache")
                val tempDir = File(context.cacheDir, "bm/renderer/temp")

                val jsonParser = NetParamsImpl()
                val coroutineScope = ScopeHolder.DEFAULT


                val fileHandler = TempFileStore(context, tempDir, coroutineScope, jsonParser)

                instance0 = RendererCache(
                    dataDir,
                    fileHandler,
                    rendererLazy.value,
                    coroutineScope,
                    jsonParser
                )

                instance = instance0
            }
        }

        return instance0!!
    }

    /**
     * Volatile makes the instance written inside the lock visible, fully built, to threads taking
     * the lock-free path.
     */
    @Volatile
    private var instance: RendererCache? = null

    private val rendererLazy = lazy(Globals.RENDERER_FACTORY)

    private val lock = Any()
}
