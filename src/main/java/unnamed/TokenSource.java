/*
 * A single getter that hands out a Play services Task, from which the caller obtains the token
 * asynchronously.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Supplies the token (the encoded usage record) that goes with a request, as a task.
 */
public interface TokenSource {
    Task getTokenTask();
}
