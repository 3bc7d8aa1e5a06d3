package unnamed;

import java.nio.ByteBuffer;

public class DecoderBuffer extends BaseHolder {
   public final SampleBuffer sampleBuffer;
   public final int bufferMode;
   public ByteBuffer data;
   public boolean decodeOnly;
   public io.bidmachine.media3.common.b format;
   public ByteBuffer supplementalData;
   public long timeUs;

   static {
      // Runs once, when the class is initialised.
      ModuleRegistry.registerModule("media3.decoder");
   }

   public DecoderBuffer(int bufferMode) {
      super(1);
      this.bufferMode = bufferMode;
      this.sampleBuffer = new SampleBuffer(0);
   }

   /**
    * Clears both buffers and resets flags and decodeOnly, but keeps the buffers allocated.
    */
   public void resetBuffers() {
      flags = 0;

      if (this.data != null) {
         this.data.clear();
      }

      if (this.supplementalData != null) {
         this.supplementalData.clear();
      }

      this.decodeOnly = false;
   }

   public final void flipBuffers() {
      if (this.data != null) {
         this.data.flip();
      }

      if (this.supplementalData != null) {
         this.supplementalData.flip();
      }

   }

   /**
    * bufferMode 1 allocates a heap buffer and 2 a direct buffer. Any other mode throws, reporting
    * the current capacity against the requested size.
    */
   public final ByteBuffer createBuffer(int size) {
      if (bufferMode == 1) {
         return ByteBuffer.allocate(size);
      }
      if (bufferMode == 2) {
         return ByteBuffer.allocateDirect(size);
      }
      int capacity = this.data == null ? 0 : this.data.capacity();
      throw new BufferTooSmallException(TextUtil.concat("Buffer too small (", capacity, " < ", size, ")"));
   }

   /**
    * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
    * current position.
    * <p>
    * If the capacity of {@link #data} is sufficient this method does nothing. If the capacity is
    * insufficient then a new buffer is created and the data copied. {@link #bufferMode} decides
    * whether a heap or a direct buffer is created, or whether the too small buffer is an error.
    *
    * @param length The length of the write that must be accommodated, in bytes.
    */
   public final void ensureCapacity(int length) {
      int capacity;
      ByteBuffer newData;
      if (data == null) {
         // With no buffer yet, exactly length bytes are allocated and nothing is copied.
         data = createBuffer(length);
         return;
      }

      capacity = data.capacity();
      int position = data.position();
      int requiredCapacity = position + length;
      if (capacity >= requiredCapacity) {
         // The current buffer is sufficient.
         newData = data;
      } else {
         // Allocate a new buffer and copy the data into it.
         newData = createBuffer(requiredCapacity);
         // The new buffer keeps the old buffer's byte order.
         newData.order(data.order());
         if (position > 0) {
            // The flip and put copy bytes 0 to position, which leaves the new buffer at the old
            // position. For example, capacity 100, position 80 and length 50 gives 130 bytes with
            // 80 copied.
            data.flip();
            newData.put(data);
         }
      }
      data = newData;
   }

}
