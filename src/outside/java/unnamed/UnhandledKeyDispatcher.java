/*
 * Searches a view tree for a view carrying unhandled-key listeners, visiting only views present in
 * attachedViews. It recurses into children from the last index to the first, so later-drawn
 * children are checked first. A non-null child result returns immediately. It returns null when
 * attachedViews is null, the view is absent, or no listeners are found.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList instances = new ArrayList();
    public WeakHashMap attachedViews;
    public SparseArray viewTags;
    public WeakReference rootView;
    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap weakHashMap = this.attachedViews;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledKeyTarget = findUnhandledKeyTarget(viewGroup.getChildAt(childCount));
                    if (findUnhandledKeyTarget != null) {
                        return findUnhandledKeyTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            // A null tag or an empty list means this view has no listeners; when the list is
            // non-empty, the method throws what StringFormat.elementError returns for the last
            // index.
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    throw StringFormat.elementError(size, arrayList);
                }
            }
        }
        return null;
    }
}
