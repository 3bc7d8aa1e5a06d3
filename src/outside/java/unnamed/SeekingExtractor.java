/*
 * Declares creating a seek map, starting a seek and reading input.
 */
package unnamed;

import java.io.IOException;

public interface SeekingExtractor {

    i26 createSeekMap();
    void startSeek(long position);
    long readFromInput(xw2 input) throws IOException;
}
