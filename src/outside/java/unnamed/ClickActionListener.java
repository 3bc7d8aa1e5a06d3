/*
 * Click listener that passes its apu owner and the clicked view to one of five static apu methods,
 * chosen by the action fixed at construction.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.apu;

public final class ClickActionListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Action 0 calls e, 1 calls c, 2 calls d and 3 calls a; any other value, including
        // negatives, falls to b.
        switch (action) {
            case 0:
                apu.e(owner, v);
                return;
            case 1:
                apu.c(owner, v);
                return;
            case 2:
                apu.d(owner, v);
                return;
            case 3:
                apu.a(owner, v);
                return;
            default:
                apu.b(owner, v);
        }
    }

    public final apu owner;
    public final int action;

    public ClickActionListener(apu owner, int arg) {
        this.action = arg;
        this.owner = owner;
    }
}
