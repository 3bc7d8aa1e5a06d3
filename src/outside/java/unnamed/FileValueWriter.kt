package unnamed

import java.io.File
import java.io.FileOutputStream

class FileValueWriter(file: File, serializer: ValueSerializer) : FileValueScope(file, serializer), ValueWriter {

    override suspend fun writeValue(value: Any?) {
        // Fails fast once the scope is closed, before the file is opened or truncated.
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        // FileOutputStream truncates the file, so a failed serialization can leave it partly
        // written.
        val stream = FileOutputStream(file)
        stream.use {
            serializer.writeTo(value, StreamWrapper(stream))
            // Flush the written bytes to the device before the stream is closed
            stream.getFD().sync()
        }
    }
}
