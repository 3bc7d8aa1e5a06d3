/*
 * Creates every thread it is asked for as a BackgroundThread running the given runnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new BackgroundThread(runnable);
   }
}
