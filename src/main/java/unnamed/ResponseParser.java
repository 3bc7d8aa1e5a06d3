/*
 * Turns a LifecycleState request into a VideoCodec and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseParser {
    VideoCodec parse(LifecycleState request) throws IOException;
}
