package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.MiniGamesActivity;

import java.util.ArrayList;

import unnamed.CheckedChangeListener;
import unnamed.CheckedChangeListener2;
import unnamed.HierarchyChangeWrapper;
import unnamed.ViewUtilities;

/**
 * A LinearLayout that keeps track of a single checked id among its checkable
 * children, which may also be nested inside the added views.
 */
public class RadioGroupExtended extends LinearLayout {

    // holds the checked id; the selection is empty by default
    public int checkedId = View.NO_ID;

    /**
     * Only a MiniGamesActivity is expected here; updateCheckedState casts it.
     */
    public CheckedChangeListener checkedChangeListener;
    public final HierarchyChangeWrapper hierarchyListener;
    public final CheckedChangeListener2 checkedStateTracker;

    public boolean suppressCallbacks = false;

    public RadioGroupExtended(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Both constructors must set the tracker and hierarchy listener the same way, as those
        // fields are final.
        checkedStateTracker = new CheckedChangeListener2(this, 3);
        hierarchyListener = new HierarchyChangeWrapper(this);
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    public RadioGroupExtended(Context context, AttributeSet attrs) {
        super(context, attrs);

        // retrieve selected radio button as requested by the user in the
        // XML layout file
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.checkedButton },
                android.R.attr.radioButtonStyle, 0);

        // The checked button from XML is only stored here and applied in onFinishInflate, once the
        // children exist.
        int resId = attributes.getResourceId(0, View.NO_ID);
        if (resId != View.NO_ID) {
            checkedId = resId;
        }

        attributes.recycle();

        attributes = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.orientation },
                android.R.attr.radioButtonStyle, 0);
        setOrientation(attributes.getInt(0, VERTICAL));
        attributes.recycle();

        checkedStateTracker = new CheckedChangeListener2(this, 3);
        hierarchyListener = new HierarchyChangeWrapper(this);
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Stores the id and shows the matching mini game fragment and name; any other id hides both
     * and the name.
     */
    public final void updateCheckedState(int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            MiniGamesActivity activity = (MiniGamesActivity) checkedChangeListener;
            boolean showHigLow = id == R.id.rb_mini_game_high_low;
            boolean showBlackjack = id == R.id.rb_mini_game_blackjack;

            ViewUtilities.setVisibleOrGone(activity.highLowFragment.getView(), showHigLow);
            ViewUtilities.setVisibleOrGone(activity.blackjackFragment.getView(), showBlackjack);
            ViewUtilities.setTextOrHide(activity.miniGameNameView,
                    showHigLow ? activity.highLowFragment.getLogTag() :
                            showBlackjack ? activity.blackjackFragment.getLogTag() : null);
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroupExtended.LayoutParams;
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroupExtended.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioGroupExtended.LayoutParams(getContext(), attrs);
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return RadioGroupExtended.class.getName();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            // Callbacks are suppressed while the button is checked, and the state is then updated
            // once.
            suppressCallbacks = true;
            setButtonChecked(checkedId, true);
            suppressCallbacks = false;
            updateCheckedState(checkedId);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // only the first checkable found inside the child is considered
        ArrayList<View> checkables = ViewUtilities.findViewsOfType(child, Checkable.class);
        if (!checkables.isEmpty()) {
            Checkable checkable = (Checkable) checkables.get(0);
            // A child added already checked unchecks the current one, giving single selection with
            // the new one.
            if (checkable.isChecked()) {
                suppressCallbacks = true;
                if (checkedId != View.NO_ID)
                    setButtonChecked(checkedId, false);
                suppressCallbacks = false;
                updateCheckedState(((View) checkable).getId());
            }
        }

        // The state is updated before the child joins the group, so the new id is set even before
        // it can be found.
        super.addView(child, index, params);
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyListener.delegate = listener;
    }

    public final void setButtonChecked(int id, boolean checked) {
        View view = findViewById(id);
        // Ids not found or not Checkable are ignored.
        if (view != null && view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
    }

    /**
     * This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class uses the value read from the XML file.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        public final void setBaseAttributes(TypedArray a,
                int widthAttr, int heightAttr) {

            // A width or height left out of the XML falls back to WRAP_CONTENT instead of making
            // inflation fail.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }
}
