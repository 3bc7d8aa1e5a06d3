/*
 * Relays data-set events to chooserView.b in mode 0, calling its notifyDataSetChanged or
 * notifyDataSetInvalidated after the base DataSetObserver handler; in other modes onInvalidated
 * runs only the base handler.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
  public final int mode;
  public final ActivityChooserView chooserView;

  public ChooserDataObserver(ActivityChooserView chooserView, int mode) {
    this.mode = mode;
    this.chooserView = chooserView;
  }

  public final void onChanged() {
    switch (mode) {
      case 0:
        super.onChanged();
        chooserView.b.notifyDataSetChanged();
        return;
      default:
        super.onChanged();
        throw new NullPointerException();
    }
  }

  public void onInvalidated() {
    switch (mode) {
      case 0:
        super.onInvalidated();
        chooserView.b.notifyDataSetInvalidated();
        return;
      default:
        super.onInvalidated();
        return;
    }
  }
}
