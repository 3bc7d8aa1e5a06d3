/*
 * Two suspend helpers: one folds migrations over a value in list order, and the other turns a
 * fetched media file into a bitmap Result through a block run on a dispatcher, caching the file
 * only on success.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

// Runs every migration that asks for it and records a cleanup task for each one that ran.
suspend fun <T> List<Migration<T>>.migrateAll(
    initialData: T,
    cleanups: MutableList<MigrationCleanupTask>
): T {
    var mutableElement: T = initialData

    for (migration in this) {
        if (migration.shouldMigrate(mutableElement)) {
            // The cleanup is recorded before migrate runs, so it stays listed even if migrate
            // throws.
            cleanups.add(MigrationCleanupTask(migration, null, 0))
            mutableElement = migration.migrate(mutableElement)
        }
    }

    return mutableElement
}

suspend fun DebugState.loadBitmap(
    mediaSource: MediaSource,
    cacheKey: Any?,
    options: BitmapFactory.Options
): Result<Bitmap> {
    val fileResult: Result<File> = this.fetchFile(mediaSource)
    val file: File? = fileResult.getOrNull()
    val dispatcher = this.dispatchers.dispatcher()
    val block = TaskCoroutine(file, options, null, 13)

    val bitmap = CoroutineLauncher.runInContext(dispatcher, block) as Bitmap?

    return if (file != null && bitmap != null) {
        (this.cache.value as DebugValue?)?.store(file, cacheKey)
        Result.success(bitmap)
    } else {
        // A fetch error wins; if the fetch succeeded but no bitmap came back, loadError supplies
        // the failure instead.
        Result.failure(fileResult.exceptionOrNull() ?: DebugState.loadError(this))
    }
}
