/*
 * Declares three support queries on a b value, plus a shared FACTORY policy built with 14.
 */
package unnamed;

import io.bidmachine.media3.common.b;

public interface FormatSupportChecker {

  ObfuscatedSpanPolicy FACTORY =
      new ObfuscatedSpanPolicy(14);

  TrackSupportInfo getTrackSupport(b format);

  boolean supportsFormat(b format);

  int getSupportLevel(b format);
}
