package unnamed;

import io.bidmachine.iab.vast.activity.VastView;

/**
 * Holds a single VastView reference with no further behavior.
 */
public final class VastViewHolder {
    // Not final: TaskRunnable5 type 25 clears it once the view is released.
    public VastView view;

    public VastViewHolder(VastView view) {
        this.view = view;
    }
}
