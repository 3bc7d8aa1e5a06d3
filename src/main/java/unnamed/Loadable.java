package unnamed;

import java.io.IOException;

/**
 * A unit of work a loader runs on its background thread: load() does the blocking work and
 * cancelLoad() asks it, from another thread, to stop early.
 */
public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
