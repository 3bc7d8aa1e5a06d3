/*
 * Keeps 16-bit indices in a direct buffer and mirrors them into an OpenGL buffer object. The
 * constructor allocates two bytes per index and leaves the GL store without data. setIndices
 * copies indices in and uploads at once only while the buffer is bound; otherwise it marks the
 * data dirty and bind uploads it. The short view counts indices and the byte view is what gets
 * uploaded, so their limits must match.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class IndexBuffer implements IndexData {
    public boolean isDirty = true;
    public boolean isBound = false;
    public final ByteBuffer byteBuffer;
    public final int bufferHandle;
    public final ShortBuffer shortBuffer;

    public IndexBuffer(int i) {
        BufferUtils.getAllocatedBytesUnsafe();
        // Two bytes per index, so 6000 indices need 12000 bytes.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(i * 2);
        // Native byte order, so the driver reads the shorts as they were written.
        allocateDirect.order(ByteOrder.nativeOrder());
        this.byteBuffer = allocateDirect;
        this.shortBuffer = allocateDirect.asShortBuffer();
        // Flipping an empty buffer sets both limits to 0, so getNumIndices returns 0 until
        // setIndices runs.
        this.shortBuffer.flip();
        this.byteBuffer.flip();
        int[] iArr = (int[]) AppPaths.gl.tmpInts;
        GLES20.glGenBuffers(1, iArr, 0);
        int i2 = iArr[0];
        AppPaths.gl.getClass();
        GLES20.glBindBuffer(34963, i2);
        PaymentParams paymentParams = AppPaths.gl;
        int capacity = this.byteBuffer.capacity();
        paymentParams.getClass();
        // Reserves the whole capacity with no data; contents arrive later through glBufferSubData.
        GLES20.glBufferData(34963, capacity, null, 35048);
        AppPaths.gl.getClass();
        GLES20.glBindBuffer(34963, 0);
        this.bufferHandle = i2;
    }

    @Override // unnamed.IndexData
    public final void bind() {
        int i = this.bufferHandle;
        // A handle of 0 marks a disposed buffer, which throws.
        if (i != 0) {
            AppPaths.gl.getClass();
            GLES20.glBindBuffer(34963, i);
            if (this.isDirty) {
                // The byte limit is derived from the index count, so 300 indices give 600 bytes.
                this.byteBuffer.limit(this.shortBuffer.limit() * 2);
                PaymentParams paymentParams = AppPaths.gl;
                int limit = this.byteBuffer.limit();
                paymentParams.getClass();
                GLES20.glBufferSubData(34963, 0, limit, this.byteBuffer);
                this.isDirty = false;
            }
            this.isBound = true;
            return;
        }
        throw new ParsingRuntimeException("IndexBufferObject cannot be used after it has been disposed.");
    }

    @Override // unnamed.IndexData
    public final int getNumMaxIndices() {
        return this.shortBuffer.capacity();
    }

    @Override // unnamed.IndexData
    public final void unbind() {
        AppPaths.gl.getClass();
        GLES20.glBindBuffer(34963, 0);
        this.isBound = false;
    }

    @Override // unnamed.IndexData
    public final void setIndices(short[] sArr, int i) {
        this.isDirty = true;
        this.shortBuffer.clear();
        // put throws BufferOverflowException when the count exceeds the capacity given to the
        // constructor.
        this.shortBuffer.put(sArr, 0, i);
        this.shortBuffer.flip();
        this.byteBuffer.position(0);
        this.byteBuffer.limit(i << 1);
        if (this.isBound) {
            PaymentParams paymentParams = AppPaths.gl;
            int limit = this.byteBuffer.limit();
            paymentParams.getClass();
            GLES20.glBufferSubData(34963, 0, limit, this.byteBuffer);
            this.isDirty = false;
        }
    }

    @Override // unnamed.IndexData
    public final int getNumIndices() {
        return this.shortBuffer.limit();
    }

    @Override // unnamed.IndexData
    public final ShortBuffer getBuffer() {
        return this.shortBuffer;
    }
}
