/*
 * Collects a Uri, extras and flags; build then returns a ReceivedContent.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
  ReceivedContent build();

  void setUri(Uri url);

  void setExtras(Bundle extras);

  void setFlags(int flags);
}
