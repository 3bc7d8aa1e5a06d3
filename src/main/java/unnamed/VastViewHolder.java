package unnamed;

import io.bidmachine.iab.vast.activity.VastView;

/**
 * Holds a single VastView reference with no further behavior.
 */
public final class VastViewHolder {
    public final VastView view;

    public VastViewHolder(VastView view) {
        this.view = view;
    }
}
