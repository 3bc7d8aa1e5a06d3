/*
 * Serves as a coroutine body: invoke ignores its scope and continuation arguments, runs the fetch
 * on the calling coroutine and returns Unit. The owner supplies everything shared: the logger, the
 * fetcher, the lock object and the map of running downloads.
 */
package unnamed;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of one download of a downloader (an EventBuilder of kind 1): fetches url into
 * outputFile, telling progress how far it got, then takes key out of the downloader's running
 * downloads, whether it worked or not. A failure is logged, not thrown, so it does not cancel the
 * downloader's other work. Kind 0 is the only body.
 */
public final class DownloadBlock implements Function2<Object, Object, Object> {
    public final EventBuilder owner;
    public final String url;
    public final File outputFile;
    public final ProgressCallback progress;
    public final DownloadKey key;
    public final int kind;

    public DownloadBlock(EventBuilder owner, String url, File outputFile, ProgressCallback progress,
            DownloadKey key, Object completion, int kind) {
        this.owner = owner;
        this.url = url;
        this.outputFile = outputFile;
        this.progress = progress;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown download block kind " + kind);
        }
        AppLogger logger = (AppLogger) owner.getProductId();
        try {
            // Log texts are picked by kind: 0 before the fetch, 1 after a success and 3 on a
            // failure.
            logger.log("DownloadManager", new DownloadLogMessage(url, 0));
            ((ContentFetcherBuilder) owner.getCategory()).fetch(url, outputFile, progress);
            logger.log("DownloadManager", new DownloadLogMessage(url, 1));
        } catch (Exception e) {
            // Any exception, including one thrown from the progress callback, is logged and
            // swallowed, so invoke always returns Unit.
            logger.log("DownloadManager", new DownloadLogMessage(url, 3));
        } finally {
            // The removal holds the owner's shared lock and runs after a failure too, so a failed
            // key can be requested again.
            synchronized (owner.getAutoMetadata()) {
                ((Map) owner.getPayloadA()).remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
