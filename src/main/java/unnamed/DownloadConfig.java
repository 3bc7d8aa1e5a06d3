/*
 * Three callbacks: background work first, then main-thread callbacks that receive its result.
 */
package unnamed;

/**
 * The work of a DownloadManager task: what runs on the pool, and what the main thread does with
 * its result, or instead once the task was cancelled.
 */
public interface DownloadConfig {
    Object doInBackground();

    void onPostExecute(Object result);

    void onCancelled(Object result);
}
