/*
 * Static view helpers used across the screens: searches of a tree by tag or class, and text and
 * visibility setters that hide a view when its value is null. They also cover enabled-state
 * styling with a cached alpha, saving and restoring ids and layout params for a view tree, a
 * delayed loading indicator, and list scrolling that waits for layout. Offsets, centers, drawable
 * padding, sibling animations and a looping glow animator round them out. Shared static state:
 * disabledAlpha is read from resources once, location1 and location2 are scratch arrays used under
 * computeOffset's class lock, and mainHandler runs the delayed progress reveal on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * Abstract and made of static members only; nothing here needs an instance.
 */
public abstract class ViewUtilities {

    /** Used to set an alpha of a view to disable it */
    public static Float disabledAlpha;

    /**
     * Handler bound to the main looper, used for delayed UI work from any thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Used to get location of the first view */
    public static final int[] location1 = new int[2];

    /** Used to get location of the second view */
    public static final int[] location2 = new int[2];

    /**
     * Created once when the class loads, as Clock3 objects with arguments 6 and 7. The view-state
     * methods below take a Clock3 and only pass it down their recursion.
     */
    public static final Clock3 viewStateSaver = new Clock3(6);

    public static final Clock3 viewStateRestorer = new Clock3(7);

    /**
     * Depth-first search that adds the root and every descendant whose tag equals the given tag.
     */
    public static final void collectViewsByTag(View v, ArrayList<View> views, String tag) {
        // The root is tested before its children, so matches come out in pre-order: a parent
        // precedes its descendants, and earlier siblings' subtrees precede later ones.
        if (AppUtils.objectsEqual(v.getTag(), tag)) {
            views.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0, l = vg.getChildCount(); i < l; i++) {
                collectViewsByTag(vg.getChildAt(i), views, tag);
            }
        }
    }

    /**
     * Recursively search for views which are the instances of the given class or its subclasses.
     *
     * @param root root view. This view and its 'descendants' will be scanned.
     * @param clazz
     *            the view class. Only the views of this class will be found.
     * @return list of the views which belong to the given class
     */
    public static final ArrayList<View> findViewsOfType(
            View root,
            Class<?> clazz
    ) {
        // A fresh list on every call. The walk is the same pre-order as collectViewsByTag, and the
        // root is included when it matches.
        ArrayList<View> views = new ArrayList<>();
        collectViewsOfType(root, clazz, views);
        return views;
    }

    /**
     * Helper method for findViewsOfType. It populates given list with found views.
     *
     * @param root
     *            root view.
     * @param clazz
     *            the view class. Only the views of this class will be found.
     * @param views
     *            list of the views which belong to the given class.
     */
    public static void collectViewsOfType(
            View root,
            Class<?> clazz,
            ArrayList<View> views
    ) {
        // Subclasses match too, because assignability is tested rather than the exact class.
        if (clazz.isAssignableFrom(root.getClass())) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0, l = vg.getChildCount(); i < l; i++) {
                collectViewsOfType(vg.getChildAt(i), clazz, views);
            }
        }
    }

    /**
     * Searches for the text view by the given view id and sets its text. If value is null,
     * visibility of the view will be set to {@link View#GONE}, otherwise it will be
     * set to {@link View#VISIBLE}.
     *
     * @param root View from which searching will be started.
     * @param viewId Id of the view in given <code>root</code>.
     * @param value Text value.
     */
    public static final void setTextById(View root, int viewId, CharSequence value) {
        // findViewById searches the root and its descendants. A missing view is skipped silently.
        // A matching view that is not a TextView throws ClassCastException at this assignment.
        TextView view = root.findViewById(viewId);
        if (view != null) {
            setTextOrHide(view, value);
        }
    }

    /**
     * Sets text of the text view found by the given view id.
     *
     * @param root View from which searching will be started.
     * @param viewId Id of the view in given <code>root</code>.
     */
    public static final void setTextViewText(View root, int viewId, CharSequence value) {
        // Unlike setTextById, visibility is left alone, and a null value clears the text.
        TextView view = root.findViewById(viewId);
        if (view != null) {
            view.setText(value);
        }
    }

    /**
     * Sets text to given view or hides it.
     */
    public static final void setTextOrHide(TextView view, CharSequence value) {
        if (view == null) {
            return;
        }
        // A non-null empty string still counts as a value, so the view is shown with no text.
        if (value == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // Text is set even when null, so a hidden view is also cleared.
        view.setText(value);
    }

    /**
     * A null view is ignored; otherwise visibility follows whether the value is null, the same
     * rule as setTextOrHide.
     */
    public static final void setObjectText(TextView view, Object value) {
        if (view == null) {
            return;
        }
        if (value == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // Hidden when the value is null; the text comes from StringUtils.toText.
        view.setText(StringUtils.toText(value));
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike setVisibleOrGone. A null view is ignored.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * GONE frees the layout space, so siblings can move into it; a null view is ignored.
     */
    public static final void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static final void setTextEnabled(TextView view, boolean enabled) {
        // Nothing is changed when the enabled state already matches, so the alpha is left as it
        // is.
        boolean needSet = view.isEnabled() != enabled;
        if (needSet) {
            view.setEnabled(enabled);
            // The disabled alpha is read from resources once and cached for all later calls.
            if (disabledAlpha == null) {
                final int resDisabledAlpha = view.getResources()
                        .getInteger(R.integer.disabled_image_view_alpha);
                // Divides by 256, so a resource value of 128 gives an alpha of 0.5.
                disabledAlpha = resDisabledAlpha / 256f;
            }
            // Enabling always restores full opacity, 1, whatever alpha the view had before it was
            // disabled.
            view.setAlpha(enabled ? 1f : disabledAlpha);
        }
    }

    /**
     * Same steps as setTextEnabled but for an ImageView, sharing the same cached disabledAlpha;
     * whichever method runs first loads it.
     */
    public static final void setImageEnabled(ImageView view, boolean enabled) {
        boolean needSet = view.isEnabled() != enabled;
        if (needSet) {
            view.setEnabled(enabled);
            if (disabledAlpha == null) {
                final int resDisabledAlpha = view.getResources()
                        .getInteger(R.integer.disabled_image_view_alpha);
                disabledAlpha = resDisabledAlpha / 256f;
            }
            view.setAlpha(enabled ? 1f : disabledAlpha);
        }
    }

    /** Makes a view take no input and no focus; the caller styles it (alpha is left as it is). */
    public static final void setDisabled(View view) {
        view.setEnabled(false);
        // Both focus flags are cleared, so neither keyboard focus nor touch-mode focus can land on
        // the view; nothing here restores them later.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    public static final void setFormattedText(TextView v, int resId, Object... formatArgs) {
        if (v != null) {
            // A null view is ignored; formatArgs are applied to the string resource.
            v.setText(v.getContext().getString(resId, formatArgs));
        }
    }

    /**
     * Sets given click listener to the view found in given view hierarchy and by its <code>viewId</code>.
     *
     * @param root View from which search will be started.
     * @param viewId id of view which will be found in given view hierarcy
     * @param l click listener
     * @return view which was found in given view hierarcy. {@code null} is returned if view with
     * given <code>viewId</code> is not found.
     */
    public static final View setClickListenerById(View root, int viewId, View.OnClickListener l) {
        // A null listener removes the found view's current click listener.
        View view = root.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(l);
        }
        return view;
    }

    /**
     * Records the id and layout params of the view and, recursively, of all its descendants; the
     * token argument is only passed down.
     */
    public static ViewState
            captureViewState(View root, Clock3 token) {
        // Each call makes a new ViewState with a non-null children list, even for leaves, and
        // applyViewState relies on that when it reads the size. Layout params are kept by
        // reference, not copied, so later edits to the live params object show up in the saved
        // state.
        ViewState state =
                new ViewState();
        state.children = new ArrayList();
        state.layoutParams = root.getLayoutParams();
        state.id = root.getId();
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            int l = vg.getChildCount();
            // Children are saved in their current order, so index i of children matches child i at
            // capture time; applyViewState uses that index for views without an id.
            for (int i = 0; i < l; i++) {
                View child = vg.getChildAt(i);
                ViewState childState =
                        captureViewState(child, token);
                state.children.add(childState);
            }
        }
        return state;
    }

    /**
     * Walks the saved tree alongside the live one. Each saved child is matched to a live child, by
     * id when it has one and by index when it is NO_ID, and then restored recursively. Live
     * children with no saved entry are left alone, and a saved child with no match is logged and
     * skipped.
     */
    public static void applyViewState(View root, ViewState state, Clock3 token) {
        // The id is set first, and params are applied only if the view kept that id.
        root.setId(state.id);
        if (root.getId() == state.id) {
            // A view saved without layout params, such as a root that had no parent, keeps its
            // current ones.
            if (state.layoutParams != null) {
                root.setLayoutParams(state.layoutParams);
                if (root instanceof GridLayout) {
                    GridLayout gl = (GridLayout) root;
                    // Re-sets the row count to the current value after the layout params change.
                    gl.setRowCount(gl.getRowCount());
                }
            }
        }
        // Saved children are walked by saved index, even if the live group now has more or fewer
        // children.
        int l = state.children.size();
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < l; i++) {
                ViewState childState =
                        (ViewState)state.children.get(i);
                int id = childState.id;
                // Look for a direct child with the saved id
                View child = null;
                // Children with an id are matched by id among direct children only; duplicate ids
                // resolve to the first match. Children with no id are matched by position.
                if (id == View.NO_ID) {
                    // If the live group now has fewer children than index i, the saved child is
                    // treated as missing.
                    if (i < vg.getChildCount()) {
                        child = vg.getChildAt(i);
                    }
                } else {
                    for (int j = 0, count = vg.getChildCount(); j < count; j++) {
                        if (vg.getChildAt(j).getId() == id) {
                            child = vg.getChildAt(j);
                            break;
                        }
                    }
                }
                // A missing child is logged and skipped, and the remaining saved children are
                // still restored.
                if (child != null)
                    applyViewState(child, childState, token);
                else
                    Log.w("ef7", "The view with the given id #" + childState.id + " not found");
            }
        } else if (l != 0) {
            // A non-group view with saved children logs one warning and none of those children are
            // applied; with no saved children it stays silent.
            Log.w("ef7", "The given view is not the ViewGroup (#" + state.id + ")");
        }
    }

    public static final void setTextValueOf(final View view, final int subviewId, final Object value) {
        // The explicit cast throws ClassCastException if the id belongs to a view that is not a
        // TextView.
        TextView subview = (TextView) view.findViewById(subviewId);
        if (subview != null) {
            // String.valueOf turns a null value into the text "null" instead of hiding the view.
            subview.setText(String.valueOf(value));
        }
    }

    /**
     * Shows or hides the indeterminate progress found in given view by {@code android.R.id.progress}
     * and switches visibility of its siblings accordingly.
     *
     * @param view Root view containing the progress view.
     * @param visible <code>true</code>, if progress should be visible. <code>false</code> otherwise
     * @param allowAnimate <code>true</code>, if visibility of progress should be changed with animation.
     */
    public static final void setProgressVisible(View view, boolean visible, boolean allowAnimate) {
        // Throws NullPointerException if the view has no child with android.R.id.progress.
        View progress = view.findViewById(android.R.id.progress);

        // if current visibility is changed
        if ((progress.getTag() != null) != visible) {
            // The tag is the state flag: non-null while progress is wanted. ViewRunnable reads the
            // same tag, so hiding before the 500 ms delay ends keeps the posted reveal from
            // showing the progress.
            if (visible) {
                progress.setTag(Boolean.TRUE);
                if (allowAnimate) {
                    int animIn  = android.R.anim.fade_in;
                    int animOut = android.R.anim.fade_out;
                    animateSiblings(progress, animIn, animOut);
                    // After the fades start, the final visibilities are set at once: progress
                    // VISIBLE, and siblings INVISIBLE so they keep their layout space.
                    setSiblingVisibility(progress, View.VISIBLE, View.INVISIBLE);
                } else {
                    // Without animation the progress starts GONE and the delayed runnable handles
                    // it after 500 ms, so brief loads may never show it.
                    setSiblingVisibility(progress, View.GONE, View.INVISIBLE);
                    // mainHandler runs the reveal on the main thread whichever thread called. The
                    // runnable is never removed, so it always fires and decides by the tag.
                    long delayMillis = 500;
                    mainHandler.postDelayed(new ViewRunnable(1, progress), delayMillis);
                }
            } else {
                progress.setTag(null);
                if (allowAnimate) {
                    int animIn  = android.R.anim.fade_in;
                    int animOut = android.R.anim.fade_out;
                    // Animations are swapped here so the progress fades out and its siblings fade
                    // in.
                    animateSiblings(progress, animOut, animIn);
                }
                // Hiding takes effect at once in both branches: progress GONE and all siblings
                // VISIBLE. A reveal still pending then finds the tag null and does nothing.
                setSiblingVisibility(progress, View.GONE, View.VISIBLE);
            }
        }
    }

    /**
     * Sets visibility for all siblings of given view in child-parent hierarchy. If provided view
     * doesn't have parent container then this method does nithing.
     *
     * @param view view which should be ignored.
     * @param visibilityViewToSet visibility which should be set for first argument.
     * @param visibilityOthersToSet visibility which should be set for all siblings of first argument.
     */
    public static final void setSiblingVisibility(
            View view,
            int visibilityViewToSet,
            int visibilityOthersToSet
    ) {
        // Throws ClassCastException if the parent is not a ViewGroup.
        ViewGroup container = (ViewGroup) view.getParent();
        // Every child of the parent is visited, the view itself included, which gets the first
        // visibility. For example, (progress, VISIBLE, INVISIBLE) shows the progress and hides the
        // rest while keeping their space.
        if (container != null) {
            for (int i = 0, l = container.getChildCount(); i < l; i++) {
                // The child count is read once, so no child may be added or removed while the
                // visibilities change.
                final View v = container.getChildAt(i);
                if (v != view) {
                    v.setVisibility(visibilityOthersToSet);
                } else {
                    v.setVisibility(visibilityViewToSet);
                }
            }
        }
    }

    /**
     * A resId of 0 removes the background, and the padding is still restored.
     */
    public static final void setBackgroundKeepPadding(int resId, View view) {
        int paddingLeft   = view.getPaddingLeft();
        int paddingTop    = view.getPaddingTop();
        int paddingRight  = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        // Setting a background resource can replace the padding, so the padding is saved first and
        // set again after.
        view.setBackgroundResource(resId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * With a null parent, the layout attributes on the inflated root are dropped, because no
     * params can be generated for it.
     */
    public static final View inflateLayout(
            final Context context,
            final int layoutResId,
            final ViewGroup parent
    ) {
        LayoutInflater           inflater              = LayoutInflater.from(context);
        boolean                  attachToRootOfParent = false;
        // The parent only supplies layout params; the inflated view is not attached to it.
        return inflater.inflate(layoutResId, parent, attachToRootOfParent);
    }

    /**
     * Scrolls the content of listView to the last element.
     */
    public static final void scrollToBottom(final ListView listView) {
        // Keeps the first visible child's top offset, less the list padding, so the jump to the
        // last item does not shift the view.
        View topChild  = listView.getChildAt(0);
        // An empty list has no child 0, so the offset starts at 0 and becomes minus the top
        // padding.
        int  topOffset = (topChild != null) ? topChild.getTop() : 0;
        topOffset -= listView.getPaddingTop();

        // select the last item keeping the current top offset
        listView.setSelectionFromTop(listView.getCount() - 1, topOffset);
    }

    /**
     * Scrolls AbsListView to the given position. If a layout of the given {@link AbsListView} is
     * pending, the view will be scrolled after that layout.
     *
     * @param view AbsListView view which need to be scrolled to the given position.
     * @param position Position which needs to be set.
     */
    public static final void scrollToPosition(final AbsListView view, final int position) {
        // Defer until the pending layout is done.
        if (view.isLayoutRequested()) {
            // Scrolling while a layout is pending would be lost, so it waits for the next global
            // layout.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollAfterLayoutListener(
                    view, position, 1));
        } else {
            // requestFocusFromTouch takes the list out of touch mode and focuses it, so the
            // selection is drawn as highlighted.
            view.requestFocusFromTouch();
            view.setSelection(position);
            // GridView additionally gets a posted selection update.
            if (view instanceof GridView) {
                // A GridView gets an extra posted callback, with a count of 10, to update the
                // selection after layout.
                view.post(new CountDownCallback(position, 10, view));
            }
        }
    }

    /**
     * Synchronized on the class because location1 and location2 are shared static buffers;
     * otherwise two callers could overwrite each other's coordinates.
     */
    public static synchronized final void computeOffset(View v1, View v2, Point outResult) {
        // Save rotation angles which could be applied to views for correct calculation of view dimensions/positions
        final float rotation1;
        final float rotation2;
        {
            // Rotation is reset to zero during measuring so the window positions and getX/getY are
            // taken unrotated; it is restored after.
            rotation1 = v1.getRotation();
            rotation2 = v2.getRotation();
            if (rotation1 != 0f) {
                v1.setRotation(0f);
            }
            if (rotation2 != 0f) {
                v2.setRotation(0f);
            }
        }

        // Window coordinates include each view's translation and the offsets of its ancestors.
        // Subtracting getX and getY, which include translation too, leaves the parent's window
        // origin.
        v1.getLocationInWindow(location1);
        v2.getLocationInWindow(location2);
        // Get the relative position of the child in relation to its parent
        final float cloneTransitionX = v1.getX();
        final float cloneTransitionY = v1.getY();
        final float touchedTransitionX = v2.getX();
        final float touchedTransitionY = v2.getY();

        // Restore rotation of views
        {
            if (rotation1 != 0f) {
                v1.setRotation(rotation1);
            }
            if (rotation2 != 0f) {
                v2.setRotation(rotation2);
            }
        }

        // Each view's window position minus its x gives its parent's origin; the result is the
        // difference of those origins, rounded. For example, window 100 with x 20 against window
        // 50 with x 10 gives 80 - 40 = 40.
        final int offsetX = (int) (location1[0] - cloneTransitionX - (location2[0] - touchedTransitionX) + 0.5f);
        final int offsetY = (int) (location1[1] - cloneTransitionY - (location2[1] - touchedTransitionY) + 0.5f);
        if (outResult != null) {
            outResult.set(offsetX, offsetY);
        } else {
            // With a null outResult the computed point is discarded.
            Point offset = new Point(offsetX, offsetY);
        }
    }

    /**
     * Registers the listener with the given context if it is an {@link AppServiceAware} activity.
     *
     * @param context Context which should implemets {@link AppServiceAware} interface.
     * @param listener listener which will be notified.
     */
    public static void setActivityListener(Context context, InfocenterCallbacks listener) {
        // Only an AppServiceAware context is registered. It is then cast to
        // BaseAppServiceActivity, so an AppServiceAware that is not one throws ClassCastException.
        if (context instanceof AppServiceAware) {
            AppServiceAware activity = (AppServiceAware) context;
            ((BaseAppServiceActivity) activity).addListener(listener);
        }
    }

    /**
     * Undoes setActivityListener. Under the activity's lock it finds the entry for listener,
     * removes it, and ends with the entry marked unbound. Contexts that are not AppServiceAware
     * are ignored.
     */
    public static void clearActivityListener(Context context, InfocenterCallbacks listener) {
        if (context instanceof AppServiceAware) {
            BaseAppServiceActivity activity = (BaseAppServiceActivity) (AppServiceAware) context;
            // Locks the activity so the listener list is not changed while the entry is searched
            // for and removed.
            synchronized (activity) {
                // The activity's lookup entry is used as a key to find the registered entry
                ServiceListenerHolder lookup = activity.listenerKey;
                // The shared lookup entry is reused as a search key, so indexOf relies on
                // ListenerEntry equality by listener.
                lookup.listener = listener;
                int index = activity.listeners.indexOf(lookup);
                // Only the first entry equal to the key is removed, so a listener added twice
                // keeps its second entry.
                if (index >= 0) {
                    ServiceListenerHolder entry = (ServiceListenerHolder) activity.listeners.remove(index);
                    // A bound entry's listener gets onServiceDisconnected; an entry that is not
                    // bound is removed without any call.
                    if (entry.bound) {
                        try {
                            listener.onServiceDisconnected();
                        } finally {
                            // The entry is marked inactive even if onDeactivated throws.
                            entry.bound = false;
                        }
                    }
                }
                // The key's listener is cleared so the shared entry does not keep a reference to
                // it.
                activity.listenerKey.listener = null;
            }
        }
    }

    /**
     * The result is in the parent's coordinates, like left and right, and ignores translation.
     */
    public static int getCenterX(View view) {
        int left = view.getLeft();
        // Center from the left edge; left 10 and right 31 give 10 + 21 / 2 = 20, rounded down.
        return (view.getRight() - left) / 2 + left;
    }

    /**
     * Same rounding as getCenterX: top 5 and bottom 20 give 5 + 15 / 2 = 12.
     */
    public static int getCenterY(View view) {
        int top = view.getTop();
        return (view.getBottom() - top) / 2 + top;
    }

    /**
     * Gets the padding of the drawable. For a {@link LayerDrawable} the maximum padding of all
     * layers on each side is used.
     *
     * @return <code>true</code>, if the drawable (or any of its layers) has a padding.
     */
    public static boolean getMaxPadding(Drawable drawable, Rect outPadding) {
        // outPadding must not be null on any path, since every path writes into it.
        if (drawable == null) {
            // A null drawable counts as having no padding.
            outPadding.setEmpty();
            return false;
        }
        // For layers, each side takes the largest value among the layers that report padding. One
        // layer with left 4 and another with left 10 and top 2 give left 10, top 2. Layers that
        // report no padding do not count, even though they overwrite outPadding.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            boolean hasPadding = false;
            for (int i = 0, l = layers.getNumberOfLayers(); i < l; i++) {
                // outPadding is reused as a scratch buffer for each layer; the per-side maximum is
                // written into it after the loop.
                if (layers.getDrawable(i).getPadding(outPadding)) {
                    left = Math.max(left, outPadding.left);
                    top = Math.max(top, outPadding.top);
                    right = Math.max(right, outPadding.right);
                    bottom = Math.max(bottom, outPadding.bottom);
                    hasPadding = true;
                }
            }
            // With no padded layer, or no layers at all, this writes all zeros and the method
            // returns false.
            outPadding.set(left, top, right, bottom);
            return hasPadding;
        }
        // Any other drawable reports its own padding directly.
        return drawable.getPadding(outPadding);
    }

    /**
     * Animates all sibling views (including invisible and gone) with supplied animations.
     *
     * @param view View to use as reference.
     * @param viewAnimation Animation resource for the given view. If it's less than or equal 0, no animation will be applied.
     * @param siblingsAnimation Animation resource for the siblings of the given view. If it's less than or equal 0, no animation will be applied.
     */
    public static void animateSiblings(
            View view,
            int viewAnimation,
            int siblingsAnimation
    ) {
        // Views with no parent are not animated; a parent that is not a ViewGroup throws
        // ClassCastException.
        ViewGroup container = (ViewGroup) view.getParent();
        if (container != null) {
            final Animation animView;
            final Animation animSiblings;
            // Ids are tested for being above 0 because 0 is no resource. Each Animation is loaded
            // once, and the one instance is shared by every sibling it is started on.
            if (viewAnimation > 0) {
                animView = AnimationUtils.loadAnimation(
                        view.getContext(),
                        viewAnimation);
            } else {
                animView = null;
            }
            if (siblingsAnimation > 0) {
                animSiblings = AnimationUtils.loadAnimation(
                        view.getContext(),
                        siblingsAnimation);
            } else {
                animSiblings = null;
            }
            // Invisible and gone children are animated too; the reference view is matched by
            // identity.
            for (int i = 0, l = container.getChildCount(); i < l; i++) {
                final View v = container.getChildAt(i);
                if (v != view) {
                    if (animSiblings != null) {
                        v.startAnimation(animSiblings);
                    } else {
                        // A non-positive resource id clears any running animation instead of
                        // leaving it running.
                        v.clearAnimation();
                    }
                } else {
                    if (animView != null) {
                        v.startAnimation(animView);
                    } else {
                        v.clearAnimation();
                    }
                }
            }
        }
    }
    /**
     * The glowing light behind the bonus wheel: it turns a full circle every turnMillis
     * (clockwise or not) and pulses, each pulse of pulseMillis easing its scale and alpha to new
     * random values within the given ranges; the first pulse waits up to pauseMillis at random, so
     * two lights do not pulse in step. The animator is kept in ViewAnimators.byView, so AnimationUtils2.stopAnimation ends it. A missing
     * view gets an animator that does nothing.
     */
    public static android.animation.Animator createLightAnimator(final View view, boolean clockwise,
            final float minScale, final float maxScale, final float minAlpha, final float maxAlpha,
            int turnMillis, int pulseMillis, int pauseMillis, final java.util.Random random) {
        // One AnimatorSet holds both the turn and the pulse, so a single cancel stops them both.
        final android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        // An empty set, not registered, can still be started or cancelled like a real one.
        if (view == null) {
            return set;
        }
        // Rotation runs from the current angle through one full turn and repeats; starting at 30
        // degrees, clockwise goes from 30 to 390.
        android.animation.ObjectAnimator turn = android.animation.ObjectAnimator.ofFloat(
                view, View.ROTATION, view.getRotation(), view.getRotation() + (clockwise ? 360f : -360f));
        turn.setDuration(turnMillis);
        turn.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        turn.setInterpolator(new android.view.animation.LinearInterpolator());
        // from and to hold scale and alpha of the current pulse; each repeat starts where the last
        // one ended.
        final float[] from = {minScale, minAlpha};
        // The first pulse eases from the minimum scale and alpha toward a random target; a scale
        // range of 0.8 to 1.2 with nextFloat 0.5 targets 1.0.
        final float[] to = {
                minScale + random.nextFloat() * (maxScale - minScale),
                minAlpha + random.nextFloat() * (maxAlpha - minAlpha)};
        android.animation.ValueAnimator pulse = android.animation.ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(pulseMillis);
        // nextInt(pauseMillis + 1) gives 0 to pauseMillis inclusive. pauseMillis must be 0 or
        // more, since a bound of 0 or less throws IllegalArgumentException.
        pulse.setStartDelay(random.nextInt(pauseMillis + 1));
        pulse.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        pulse.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                // Linear interpolation between from and to on the eased fraction; X and Y scale
                // always get the same value.
                float scale = from[0] + (to[0] - from[0]) * t;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(from[1] + (to[1] - from[1]) * t);
            }
        });
        // Infinite repeats in the default restart mode fire onAnimationRepeat on every cycle, and
        // the listener below uses that to pick new targets.
        pulse.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        pulse.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // On each repeat the reached values become the new start and fresh random targets
                // are drawn, so the pulse never jumps back.
                from[0] = to[0];
                from[1] = to[1];
                to[0] = minScale + random.nextFloat() * (maxScale - minScale);
                to[1] = minAlpha + random.nextFloat() * (maxAlpha - minAlpha);
            }
        });
        // Both children repeat forever, so the set never ends on its own and runs until it is
        // cancelled.
        set.playTogether(turn, pulse);
        ViewAnimators.byView.put(view, set);
        return set;
    }
}
