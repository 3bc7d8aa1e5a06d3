/*
 * Task that sends one ping through a connection's writer, passing true along with the stored
 * streamId and flags. Any write failure fails the whole connection.
 */
package unnamed;

import java.io.IOException;

public final class ReadStatusTask extends NamedTask {
  public final Http2Connection parent;
  public final int streamId;
  public final int flags;

  public ReadStatusTask(String name, Http2Connection parent, int streamId, int flags) {
    super(name, true);
    this.parent = parent;
    this.streamId = streamId;
    this.flags = flags;
  }

  @Override
  public final long runOnce() {
    Http2Connection connection = this.parent;
    int streamId = this.streamId;
    int flags = this.flags;
    try {
      Http2Writer writer = connection.writer;
      writer.ping(true, streamId, flags);
    } catch (IOException exception) {
      connection.failConnection(exception);
    }
    // Returns -1 whether the ping succeeded or failed.
    return -1L;
  }
}
