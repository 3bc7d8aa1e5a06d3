/*
 * A plain holder of public fields. ViewUtilities.captureViewState fills id, layoutParams and
 * children, and applyViewState reads them back. children holds nested ViewState objects and must
 * not be null when applyViewState reads it.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Saved state of a view tree and a few owners of a message loop. As a saved view: its id, its
 * layout params and the states of its children, in child order. As an owner of a loop: the
 * handler that takes its messages (message 10: the track selection is no longer valid) and the
 * controller an update goes to (message 2) while active.
 */
public final class ViewState {
    public int id;
    public ViewGroup.LayoutParams layoutParams;
    public ArrayList children;

    public Handler handler;
    public Handler controller;
    public boolean active;
}
