/*
 * Writes one numbered field from the given stream and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ProtoFieldWriter {
   void writeField(QueueFileInputStream input, int fieldNumber) throws IOException;
}
