/*
 * Counts touches and stamps the wall-clock time of the latest one; the payload is kept apart and
 * set only through updateWith, and both updates lock the instance.
 */
package unnamed;

/**
 * Access state of the cache index as its events leave it: when it was last used, how often, and
 * the data the last keyed event carried.
 */
public final class EventState {
    public long lastTouchMs;
    public int touchCount;
    public Object lastPayload;

    public synchronized void update(TouchEvent event) {
        lastTouchMs = System.currentTimeMillis();
        touchCount++;
    }

    public synchronized void updateWith(Object payload) {
        lastPayload = payload;
    }
}
