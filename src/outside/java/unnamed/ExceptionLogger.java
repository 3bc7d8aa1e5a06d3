package unnamed;

import com.google.android.gms.internal.ads.zzrt;

/**
 * Exception hook that does nothing.
 */
public abstract class ExceptionLogger {

  /**
   * Does nothing; every logged exception is dropped.
   */
  public static void logException(zzrt source, Exception exception) {}
}
