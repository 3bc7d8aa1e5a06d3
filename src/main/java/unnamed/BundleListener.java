package unnamed;

import android.os.Bundle;

public abstract interface BundleListener
{
  public abstract void onBundle(Bundle bundle);
}
