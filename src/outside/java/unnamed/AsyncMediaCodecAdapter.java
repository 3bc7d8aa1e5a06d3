/*
 * Feeds a MediaCodec from its own handler thread. Queueing an input buffer, queueing an encrypted
 * buffer or setting parameters only packs the arguments into a pooled MessageHolder or bundle.
 * That object is posted as message 1, 2 or 4 to a CallbackHandler2 on that thread. start must run
 * first to start the thread and create the handler. flush posts message 3 and blocks until the
 * condition variable is open again, and shutdown flushes and then quits the thread. An error left
 * in pendingError is thrown by the next queue or parameter call.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecAdapter implements QueueingInterface {
   /**
    * Holders are pooled across all adapters in the process, so every access locks the deque
    * itself.
    */
   public static final ArrayDeque messagePool = new ArrayDeque();
   public static final Object messagePoolLock = new Object();
   public final BlockingCallback conditionVariable;
   public final MediaCodec codec;
   public CallbackHandler2 handler;
   public final HandlerThread handlerThread;
   public final AtomicReference pendingError;
   public boolean started;


   public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread handlerThread) {
      BlockingCallback condition = new BlockingCallback(1);
      this.codec = codec;
      this.handlerThread = handlerThread;
      this.conditionVariable = condition;
      this.pendingError = new AtomicReference();
   }

   /**
    * Reuses the first pooled holder if there is one, else allocates one. A reused holder keeps the
    * fields and crypto arrays of its last use until they are overwritten.
    */
   public static MessageHolder obtainMessage() {
      ArrayDeque pool = messagePool;
      MessageHolder holder;
      synchronized(pool) {
         if(!pool.isEmpty()) {
            return (MessageHolder)pool.removeFirst();
         }
         holder = new MessageHolder();
      }

      return holder;
   }

   public static void recycleMessage(MessageHolder holder) {
      ArrayDeque pool = messagePool;
      synchronized(pool) {
         pool.add(holder);
      }
   }

   @Override
   public void flush() {
      // Skipped unless started, because only start creates the handler.
      if(this.started) {
         try {
            CallbackHandler2 currentHandler = this.handler;
            Objects.requireNonNull(currentHandler);
            // Pending buffer and parameter messages are dropped here, not processed ahead of the
            // flush.
            currentHandler.removeCallbacksAndMessages((Object)null);
            BlockingCallback condition = this.conditionVariable;
            // The condition is closed before the flush message goes out, so the wait below cannot
            // return on an earlier open state.
            condition.close();
            currentHandler = this.handler;
            Objects.requireNonNull(currentHandler);
            currentHandler.obtainMessage(3).sendToTarget();
            // Wait until the handler thread has processed the flush message.
            synchronized(condition) {
               while(!condition.isOpen) {
                  condition.wait();
               }
            }
         } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
         }
      }

   }

   @Override
   public void maybeThrowPendingError() {
      // getAndSet clears the stored error, so each error is thrown once, to whichever call sees it
      // first.
      RuntimeException error = (RuntimeException)this.pendingError.getAndSet((Object)null);
      if(error != null) {
         throw error;
      }
   }

   @Override
   public void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
      this.maybeThrowPendingError();
      MessageHolder holder = obtainMessage();
      holder.index = index;
      holder.offset = offset;
      holder.presentationTimeUs = presentationTimeUs;
      holder.flags = flags;
      // start must have run first, because handler is null until then.
      this.handler.obtainMessage(1, holder).sendToTarget();
   }

   @Override
   public void queueSecureInputBuffer(int index, SampleCryptoInfo cryptoData, long presentationTimeUs, int flags) {
      this.maybeThrowPendingError();
      MessageHolder holder = obtainMessage();
      holder.index = index;
      // Encrypted buffers always start at offset 0.
      holder.offset = 0;
      holder.presentationTimeUs = presentationTimeUs;
      holder.flags = flags;
      MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
      cryptoInfo.numSubSamples = cryptoData.numSubSamples;
      // Each array is copied into the existing one when it is large enough, otherwise a new copy is made.
      int[] clearData = cryptoData.numBytesOfClearData;
      int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
      if(clearData != null) {
         if(numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
            System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
         } else {
            numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
         }
      }

      cryptoInfo.numBytesOfClearData = numBytesOfClearData;
      int[] encryptedData = cryptoData.numBytesOfEncryptedData;
      int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
      if(encryptedData != null) {
         if(numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
            System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
         } else {
            numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
         }
      }

      cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
      byte[] sourceKey = cryptoData.key;
      byte[] key = cryptoInfo.key;
      if(sourceKey != null) {
         if(key != null && key.length >= sourceKey.length) {
            System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
         } else {
            key = Arrays.copyOf(sourceKey, sourceKey.length);
         }
      }

      // After copying, key and iv must be non-null, either supplied by the source or kept in the
      // reused holder; requireNonNull throws if neither has one.
      Objects.requireNonNull(key);
      cryptoInfo.key = key;
      byte[] sourceIv = cryptoData.iv;
      byte[] iv = cryptoInfo.iv;
      if(sourceIv != null) {
         if(iv != null && iv.length >= sourceIv.length) {
            System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
         } else {
            iv = Arrays.copyOf(sourceIv, sourceIv.length);
         }
      }

      Objects.requireNonNull(iv);
      cryptoInfo.iv = iv;
      cryptoInfo.mode = cryptoData.mode;
      // The encryption pattern is set only on API 24 and up, where CryptoInfo.Pattern exists.
      if(Util.SDK_INT >= 24) {
         cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.blocksToEncrypt, cryptoData.blocksToSkip));
      }

      this.handler.obtainMessage(2, holder).sendToTarget();
   }

   @Override
   public void setParameters(Bundle bundle) {
      this.maybeThrowPendingError();
      CallbackHandler2 currentHandler = this.handler;
      currentHandler.obtainMessage(4, bundle).sendToTarget();
   }

   @Override
   public void shutdown() {
      if(this.started) {
         // The flush waits for the handler thread to handle a flush message before the thread is
         // told to quit.
         this.flush();
         this.handlerThread.quit();
      }

      // Shutting down twice, or before start, only leaves started false.
      this.started = false;
   }

   @Override
   public void start() {
      // Later calls are ignored while started. After shutdown a new call would start the same
      // HandlerThread a second time, which Thread does not allow.
      if(!this.started) {
         HandlerThread thread = this.handlerThread;
         thread.start();
         // getLooper blocks until the new thread has prepared its looper, so the handler is tied
         // to that thread's message queue.
         this.handler = new CallbackHandler2(this, thread.getLooper(), 1);
         this.started = true;
      }

   }
}
