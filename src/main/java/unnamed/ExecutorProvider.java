/*
 * Collects shared statics and two kinds of instance: the protected constructor makes empty schema
 * kinds with null roots, while the private one runs once at class load to build the store roots
 * from the running application. The statics are independent helpers: platform-log wrappers, a
 * parcel flag format where writeParcelable and readParcelable must be used as a pair, a lazily
 * made single background thread that createFuture feeds, and arithmetic for Opus packet durations
 * and decoder setup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.badlogic.gdx.ApplicationLogger;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * One merged class with several roles. An instance is either a schema element kind (the supertype
 * of SharedInstanceHolder, AbstractBaseEntry and AbstractBaseHolder, returned by
 * SchemaDescriptor.getKind()) or, as the shared {@link #instance}, the roots of the local and
 * external file stores that AssetFile resolves against. The static members are the small helpers
 * the callers share: logging, hashing, parcel reads and writes, Opus header maths, the percentage
 * validators, the shared empty iterator and the background executor.
 */
public class ExecutorProvider {
    /** Every empty iterable hands out this one iterator; it holds no state. */
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();

    /** A percentage may be zero but never negative. */
    public static final ValueValidator<Double> validator = value -> value >= 0.0;
    /**
     * Same test as validator: 0.0 and above pass, while negatives and NaN fail because the
     * comparison is false.
     */
    public static final ValueValidator<Double> percentageValidator = value -> value >= 0.0;

    /** Logger of the libGDX side (Gdx.app), writing to the platform log. */
    public static final ApplicationLogger app = new ApplicationLogger() {
        @Override
        public void log(String tag, String message) {
            // Plain messages go out at info level, errors at error level and debug at debug level,
            // each under the caller's tag.
            Log.i(tag, message);
        }

        @Override
        public void log(String tag, String message, Throwable exception) {
            Log.i(tag, message, exception);
        }

        @Override
        public void error(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void error(String tag, String message, Throwable exception) {
            Log.e(tag, message, exception);
        }

        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void debug(String tag, String message, Throwable exception) {
            Log.d(tag, message, exception);
        }
    };

    /** Opus decoders skip 80 ms after a seek before their output is valid again. */
    private static final long SEEK_PRE_ROLL_NS = 80_000_000L;

    /**
     * volatile so a thread that sees the field set also sees the fully built wrapper; null until
     * background() is first called.
     */
    private static volatile ExecutorWrapper backgroundExecutor;

    /** File store roots; built from the running application when the class is first used. */
    public static final ExecutorProvider instance = new ExecutorProvider(currentApplication());

    /** Store roots (instance role only), each ending in a separator as AssetFile joins onto it. */
    public final Object localPath;
    public final Object externalPath;

    /** A schema kind carries no data of its own. */
    protected ExecutorProvider() {
        this.localPath = null;
        this.externalPath = null;
    }

    private ExecutorProvider(Context context) {
        // A null external directory leaves externalPath null rather than building a path from
        // nothing.
        File external = Environment.getExternalStorageDirectory();
        this.externalPath = external != null ? external.getAbsolutePath() + "/" : null;
        // Without an application yet the local root stays unknown rather than guessed.
        this.localPath = context != null ? context.getFilesDir().getAbsolutePath() + "/" : null;
    }

    private static Context currentApplication() {
        try {
            // Looks up the running application through ActivityThread by reflection; any
            // reflective or runtime failure gives null instead of failing class initialisation.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static void log(String tag, String message) {
        // Writes at warning level.
        Log.w(tag, message);
    }

    public static void logInfo(String message) {
        // Always uses one fixed tag, at info level.
        Log.i("ExoPlayerImpl", message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Folds both halves of a long into an int, as Long.hashCode does. */
    public static int hashLong(long value) {
        // Example: 0x0000000100000001 folds to 1 ^ 1 = 0, and 5 stays 5 since its high half is
        // zero.
        return (int) (value ^ (value >>> 32));
    }

    /** Reads a parcelable written by writeParcelable: a presence flag, then the value. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero flag counts as present; the creator then reads the value from where the flag
        // ended.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            // The flag tells readParcelable whether a value follows; a null writes only the 0.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    /** One shared executor for background work that must not hold up the caller. */
    public static ExecutorWrapper background() {
        ExecutorWrapper wrapper = backgroundExecutor;
        if (wrapper == null) {
            // Double-checked: the second read under the lock stops two racing first callers from
            // each making a thread.
            synchronized (ExecutorProvider.class) {
                wrapper = backgroundExecutor;
                if (wrapper == null) {
                    ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "background");
                        // Daemon, so this thread alone never keeps the process alive; a single
                        // thread means tasks run one at a time in submission order.
                        thread.setDaemon(true);
                        return thread;
                    });
                    wrapper = new ExecutorWrapper(service);
                    backgroundExecutor = wrapper;
                }
            }
        }
        return wrapper;
    }

    /** Runs the work on the background executor; the future gives its result or lets it be cancelled. */
    public static <T> Future<T> createFuture(Callable<T> work) {
        // Wrapping in FutureTask keeps the work's exception inside the future, where get rethrows
        // it, instead of losing it on the background thread.
        FutureTask<T> future = new FutureTask<>(work);
        background().execute(future);
        return future;
    }

    /**
     * Duration in microseconds of one Opus packet, from its TOC byte (RFC 6716, 3.1) and, for
     * code 3 packets, the frame count byte that follows it.
     */
    public static long packetDuration(byte toc, byte second) {
        int tocByte = toc & 0xff;
        int frames;
        switch (tocByte & 0x3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                // Code 3 packets take the count from the low six bits of the next byte, so 0 to 63
                // frames.
                frames = second & 0x3f;
                break;
        }
        // The top five bits of the TOC byte pick the mode, and the low two of those pick the frame
        // size.
        int config = tocByte >> 3;
        int sizeIndex = config & 0x3;
        int frameUs;
        if (config >= 16) {
            // CELT only: 2.5, 5, 10 or 20 ms.
            frameUs = 2500 << sizeIndex;
        } else if (config >= 12) {
            // Hybrid: 10 or 20 ms.
            frameUs = 10000 << (sizeIndex & 0x1);
        } else if (sizeIndex == 3) {
            // SILK only: 10, 20, 40 or 60 ms.
            frameUs = 60000;
        } else {
            frameUs = 10000 << sizeIndex;
        }
        // Example: TOC 0x03 with next byte 0x05 is config 0, SILK at 10 ms, code 3 with 5 frames,
        // so 50000 us.
        return (long) frames * frameUs;
    }

    /**
     * Decoder setup for Opus: the identification header itself, then the pre-skip and the seek
     * pre-roll in nanoseconds, each as an eight-byte value in native order.
     */
    public static ArrayList<byte[]> buildInitializationData(byte[] header) {
        // Pre-skip is a little-endian 16-bit sample count at offset 10, at 48 kHz.
        int preSkipSamples = ((header[11] & 0xff) << 8) | (header[10] & 0xff);
        // The header must hold at least 12 bytes. Example: bytes 0x38 0x01 give 312 samples, and
        // 312 * 1e9 / 48000 = 6500000 ns; multiplying first keeps the precision that dividing 312
        // by 48000 first would lose.
        long preSkipNs = preSkipSamples * 1_000_000_000L / 48000L;
        ArrayList<byte[]> data = new ArrayList<>(3);
        data.add(header);
        data.add(nativeLong(preSkipNs));
        data.add(nativeLong(SEEK_PRE_ROLL_NS));
        return data;
    }

    private static byte[] nativeLong(long value) {
        // Native order, not big-endian, so a reader on this device using native order gets the
        // same long back.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
