/*
 * Intercepts a RadioGroupExtended's hierarchy callbacks. For direct children of the group it finds
 * every Checkable inside the child through ViewUtilities.findViewsOfType, and it attaches or
 * detaches the group's checkedStateTracker on each CompoundButton. It then forwards the callback
 * to delegate when one is set; changes under other parents are only forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import com.renlano.client.android.views.RadioGroupExtended;

import java.util.List;

/**
 * Pass-through hierarchy listener of a RadioGroupExtended: the checkable views inside an added
 * child (which may be nested) get an id and the group's checked-state tracker; a removed child's
 * checkables lose the tracker. The user's own listener (delegate) hears every change after that.
 */
public final class HierarchyChangeWrapper implements ViewGroup.OnHierarchyChangeListener {

    public final RadioGroupExtended group;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public HierarchyChangeWrapper(RadioGroupExtended group) {
        this.group = group;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Identity check: only children added directly under the group are wired; deeper additions
        // are just forwarded.
        if (parent == group) {
            List<View> checkables = ViewUtilities.findViewsOfType(child, Checkable.class);
            for (View view : checkables) {
                // An id is needed to track the checked one.
                if (view.getId() == View.NO_ID) {
                    // Generated ids are distinct, so several checkables without ids never share
                    // one.
                    view.setId(View.generateViewId());
                }
                // Checkables that are not CompoundButtons get an id but no tracker.
                if (view instanceof CompoundButton) {
                    ((CompoundButton) view).setOnCheckedChangeListener(group.checkedStateTracker);
                }
            }
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == group) {
            List<View> checkables = ViewUtilities.findViewsOfType(child, Checkable.class);
            for (View view : checkables) {
                if (view instanceof CompoundButton) {
                    ((CompoundButton) view).setOnCheckedChangeListener(null);
                }
            }
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
