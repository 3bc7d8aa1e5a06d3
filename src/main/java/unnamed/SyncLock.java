package unnamed;

/**
 * Lock object shared by a decoder and the threads that report on it: a reporter takes it once
 * before posting, so everything written under it is visible to the thread the report runs on.
 */
public final class SyncLock {
}
