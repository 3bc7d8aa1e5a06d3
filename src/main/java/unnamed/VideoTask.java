package unnamed;

/**
 * A task that records or saves a video, as its listener sees it.
 */
public interface VideoTask {
}
