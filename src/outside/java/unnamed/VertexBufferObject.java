/*
 * Keeps vertex floats in a byte buffer with a float view over the same memory, and setVertices
 * copies floats in and bounds the view to them. The constructor also requests one GL buffer name
 * into a shared handle array.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class VertexBufferObject implements VertexData {

    public final FloatBuffer floatBuffer;
    public final ByteBuffer byteBuffer;
    public static final IntBuffer tempHandles = BufferUtils.newIntBuffer(1);

    public VertexBufferObject(VertexDataSpec spec) {
        // Capacity is spec.size*4*500 bytes: 4 bytes per float, for 500 vertices.
        this.byteBuffer = BufferUtils.newByteBuffer(spec.size * 4 * 500);
        this.floatBuffer = this.byteBuffer.asFloatBuffer();
        // After the flips, both buffers start empty until setVertices sets the limit.
        this.floatBuffer.flip();
        this.byteBuffer.flip();
        int[] bufferHandles = (int[]) GlState.sharedState.bufferHandles;
        // glGenBuffers writes the new buffer name into slot 0 of the shared array, which the next
        // line reads.
        GLES20.glGenBuffers(1, bufferHandles, 0);
        int handle = bufferHandles[0];
        tempHandles.clear();
        throw null;
    }

    @Override
    public void setVertices(float[] vertices, int count) {
        BufferUtils.copy(vertices, this.byteBuffer, count, 0);
        Buffer buffer = this.floatBuffer;
        buffer.position(0);
        // The limit counts floats, not vertices: 4 vertices of 3 floats need a count of 12, and
        // count may not exceed the view's capacity of spec.size*500 floats.
        buffer.limit(count);
    }

    @Override
    public void bind(ShaderProgram shader) {
        throw null;
    }

    @Override
    public void unbind(ShaderProgram shader) {
        throw null;
    }
}
