// Stand-in for the serialization library's array pools: byte buffers of stream readers are reused, so
// reading many streams does not allocate a new buffer each time.
package unnamed;

import java.util.ArrayDeque;

public final class ArrayPools {
    public static final ByteArrayPool bytes = new ByteArrayPool(16 * 1024);

    private ArrayPools() {
    }

    public static final class ByteArrayPool {
        /** At most this many bytes are kept in the pool. */
        private static final int MAX_POOLED_BYTES = 1024 * 1024;
        public final int arraySize;
        private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
        private int pooledBytes;

        public ByteArrayPool(int arraySize) {
            this.arraySize = arraySize;
        }

        public synchronized byte[] take() {
            byte[] array = arrays.pollLast();
            if (array == null) {
                return new byte[arraySize];
            }
            pooledBytes -= array.length;
            return array;
        }

        public synchronized void release(byte[] array) {
            if (pooledBytes + array.length < MAX_POOLED_BYTES) {
                pooledBytes += array.length;
                arrays.addLast(array);
            }
        }
    }
}
