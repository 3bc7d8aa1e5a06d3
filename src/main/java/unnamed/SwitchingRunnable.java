/*
 * Runs one of two jobs on a SyncService's avatar and item caches, chosen by switchId.
 */
package unnamed;

public final class SwitchingRunnable implements Runnable {
  public SwitchingRunnable(SyncService source, int switchId) {
    this.switchId = switchId;
    this.source = source;
  }
  
  @Override
  public void run() {
    // 0 clears both caches; any other value flushes and then closes each one.
    switch (switchId) {
      case 0: 
        source.avatarCache.clearCache();
        source.itemCache.clearCache();
        return;
    }
    source.avatarCache.flush();
    source.avatarCache.close();
    source.itemCache.flush();
    source.itemCache.close();
  }
  
  public final int switchId;
  public final SyncService source;
}
