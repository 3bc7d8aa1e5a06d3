/*
 * Puts a MediaCodec behind a handler on its own HandlerThread: queueing input, queueing secure
 * input, flushing and parameter changes are posted as messages 1, 2, 4 and 3 respectively rather
 * than run on the caller. start must come first, since it starts the thread and creates the
 * handler that every queue call uses. Buffer parameter objects come from a static pool shared by
 * all instances, and a RuntimeException left in pendingError is rethrown by the next queue or
 * setParameters call.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final public class AsyncCodecWrapper implements AudioCodecAdapter {
   
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    /**
     * Holds at most one pending RuntimeException until maybeThrowError takes it.
     */
    public final AtomicReference pendingError;
    public final BlockingCallback conditionVariable;
    public static final Object POOL_LOCK = new Object();
    /**
     * Guarded by its own monitor in obtainBuffer and recycleBuffer.
     */
    public static final ArrayDeque BUFFER_POOL = new ArrayDeque();
    public boolean started;
    public CallbackHandler2 handler;

    public AsyncCodecWrapper(MediaCodec codec, HandlerThread handlerThread) {
        BlockingCallback blockingCallback = new BlockingCallback(0);
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = blockingCallback;
        this.pendingError = new AtomicReference();
    }

    public static void recycleBuffer(MessageParams bufferInfo) {
        ArrayDeque arrayDeque = BUFFER_POOL;
        synchronized (arrayDeque) {
            BUFFER_POOL.add(bufferInfo);
        }
    }

    public static MessageParams obtainBuffer() {
        ArrayDeque arrayDeque = BUFFER_POOL;
        synchronized (arrayDeque) {
            // An empty pool allocates a new object, so the pool never limits how many buffers are
            // in flight.
            if (BUFFER_POOL.isEmpty()) return new MessageParams();
            return (MessageParams)BUFFER_POOL.removeFirst();
        }
    }

    @Override
	public void flush() {
		if (started) {
		    try {
		        Objects.requireNonNull(handler);
		        // Drops every message not yet handled, so input queued before the flush is
		        // discarded.
		        handler.removeCallbacksAndMessages(null);
		        BlockingCallback blockingCallback = conditionVariable;
		        synchronized (blockingCallback) {
		            // Closed before posting message 3, so block() waits for this flush rather than
		            // returning on an earlier open.
		            conditionVariable.isOpen = false;
		        }
		        CallbackHandler2 callbackHandler2 = this.handler;
		        Objects.requireNonNull(callbackHandler2);
		        callbackHandler2.obtainMessage(3).sendToTarget();
		        conditionVariable.block();
		        return;
		    }
		    catch (InterruptedException interruptedException) {
		        // Restores the interrupt flag before turning the interruption into an unchecked
		        // exception.
		        Thread.currentThread().interrupt();
		        throw new IllegalStateException(interruptedException);
		    }
		}
	}

	@Override
	public void maybeThrowError() {
		// getAndSet clears the error, so each one is thrown only once.
		RuntimeException runtimeException = (RuntimeException)this.pendingError.getAndSet(null);
		if (runtimeException != null) {
		    throw runtimeException;
		}
	}

	@Override
	public void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
		maybeThrowError();
		MessageParams bufferInfo = AsyncCodecWrapper.obtainBuffer();
		bufferInfo.index = index;
		bufferInfo.offset = offset;
		bufferInfo.presentationTimeUs = presentationTimeUs;
		bufferInfo.flags = flags;
		CallbackHandler2 callbackHandler2 = this.handler;
		int sdkVersion = Util.SDK_INT;
		// The pooled object goes to the handler with message 1; this method does not return it to
		// the pool.
		callbackHandler2.obtainMessage((int)1, (Object)bufferInfo).sendToTarget();
	}

	@Override
	public void queueSecureInputBuffer(int index, CryptoData cryptoInfo, long presentationTimeUs, int flags) {
		maybeThrowError();
		MessageParams bufferInfo = AsyncCodecWrapper.obtainBuffer();
		bufferInfo.index = index;
		// Secure input always uses offset 0.
		bufferInfo.offset = 0;
		bufferInfo.presentationTimeUs = presentationTimeUs;
		bufferInfo.flags = flags;
		MediaCodec.CryptoInfo platformCryptoInfo = bufferInfo.cryptoInfo;
		platformCryptoInfo.numSubSamples = cryptoInfo.numSubSamples;
		// Reuse the platform arrays when they are large enough, otherwise copy
		int[] sourceClearData = cryptoInfo.numBytesOfClearData;
		int[] clearData = platformCryptoInfo.numBytesOfClearData;
		if (sourceClearData != null) {
		    // Example: a pooled array of length 8 takes a 5-entry source in place, while a
		    // 10-entry source gets a fresh copy.
		    if (clearData != null && clearData.length >= sourceClearData.length) {
		        System.arraycopy(sourceClearData, 0, clearData, 0, sourceClearData.length);
		    } else {
		        clearData = Arrays.copyOf(sourceClearData, sourceClearData.length);
		    }
		}
		platformCryptoInfo.numBytesOfClearData = clearData;
		int[] sourceEncryptedData = cryptoInfo.numBytesOfEncryptedData;
		int[] encryptedData = platformCryptoInfo.numBytesOfEncryptedData;
		if (sourceEncryptedData != null) {
		    if (encryptedData != null && encryptedData.length >= sourceEncryptedData.length) {
		        System.arraycopy(sourceEncryptedData, 0, encryptedData, 0, sourceEncryptedData.length);
		    } else {
		        encryptedData = Arrays.copyOf(sourceEncryptedData, sourceEncryptedData.length);
		    }
		}
		platformCryptoInfo.numBytesOfEncryptedData = encryptedData;
		byte[] sourceKey = cryptoInfo.key;
		byte[] key = platformCryptoInfo.key;
		if (sourceKey != null) {
		    if (key != null && key.length >= sourceKey.length) {
		        System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
		    } else {
		        key = Arrays.copyOf(sourceKey, sourceKey.length);
		    }
		}
		// Throws NullPointerException when both the source key and the pooled key are null; the iv
		// check below works the same way.
		Objects.requireNonNull(key);
		platformCryptoInfo.key = key;
		byte[] sourceIv = cryptoInfo.iv;
		byte[] iv = platformCryptoInfo.iv;
		if (sourceIv != null) {
		    if (iv != null && iv.length >= sourceIv.length) {
		        System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
		    } else {
		        iv = Arrays.copyOf(sourceIv, sourceIv.length);
		    }
		}
		Objects.requireNonNull(iv);
		platformCryptoInfo.iv = iv;
		platformCryptoInfo.mode = cryptoInfo.mode;
		// CryptoInfo.Pattern and setPattern exist only from API 24.
		if (Util.SDK_INT >= 24) {
		    int encryptedBlocks = cryptoInfo.encryptedBlocks;
		    int clearBlocks = cryptoInfo.clearBlocks;
		    platformCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern((int)encryptedBlocks, (int)clearBlocks));
		}
		this.handler.obtainMessage((int)2, (Object)bufferInfo).sendToTarget();
	}

	@Override
	public void setParameters(Bundle params) {
		maybeThrowError();
		CallbackHandler2 callbackHandler2 = this.handler;
		int sdkVersion = Util.SDK_INT;
		callbackHandler2.obtainMessage((int)4, (Object)params).sendToTarget();
	}

	@Override
	public void shutdown() {
		// Flushes while the thread is still running, then quits it.
		if (started) {
		    flush();
		    handlerThread.quit();
		}
		started = false;
	}

	@Override
	public void start() {
		// A HandlerThread can be started only once, so calling start again after shutdown throws
		// IllegalThreadStateException.
		if (!started) {
		    HandlerThread handlerThread2 = handlerThread;
		    handlerThread2.start();
		    handler = new CallbackHandler2(this, handlerThread2.getLooper(), 0);
		    started = true;
		}
	}
}
