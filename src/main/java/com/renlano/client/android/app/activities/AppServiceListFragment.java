/*
 * Extends the service fragment into a list screen. onCreateView builds a FrameLayout with a
 * progress container under a list container, which holds an empty-text view and a ListView, all
 * found later by Android's standard ids. ensureListView resolves those views (or views of a custom
 * layout with the same ids) and wires the empty view and item clicks. It then applies an adapter
 * set before the view existed, or shows progress, and posts updateRunnable. setListAdapter reveals
 * the list when the first adapter arrives. setListShown cross-fades between progress and list.
 * onDestroyView drops every view reference, so the next view goes through ensureListView again.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.DispatchItemClickListener;
import unnamed.ScreenRunnable;

public class AppServiceListFragment extends AppServiceFragment {

    /**
     * Posted at the end of ensureListView and removed in onDestroyView.
     */
    public final ScreenRunnable updateRunnable = new ScreenRunnable(this, 8);
    public final DispatchItemClickListener itemClickListener = new DispatchItemClickListener(this, 1);

    /**
     * A no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();

    /**
     * May be set before the view exists; ensureListView applies it once listView is found.
     */
    public ListAdapter adapter;
    public AdapterView listView;
    public View emptyView;
    public CharSequence listProgressText;
    public View listProgressView;
    public TextView listProgressLabel;
    public ViewGroup listContainer;
    public boolean listShown;

// Fragment API
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity context = getActivity();
        FrameLayout root = new FrameLayout(context);
        // The progress container is added first, so the list container, added later, draws above
        // it in the FrameLayout.
        root.addView(createProgressView(context),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // list container
        FrameLayout listContainer = new FrameLayout(context);
        TextView tv = new TextView(getActivity());
        // The standard empty id lets ensureListView find this view and hand it to the list.
        tv.setId(android.R.id.empty);
        tv.setGravity(Gravity.CENTER);
        listContainer.addView(tv,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ListView lv = new ListView(getActivity());
        lv.setId(android.R.id.list);
        lv.setDrawSelectorOnTop(false);
        listContainer.addView(lv,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(listContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolves and wires the views as soon as the view hierarchy exists.
        ensureListView();
    }

    @Override
    public final void onDestroyView() {
        // The callback is removed first so it cannot run against views that are being released.
        handler.removeCallbacks(updateRunnable);
        // Clearing listView makes the next ensureListView rebuild all references for the new view.
        listView = null;
        listShown = false;
        listContainer = null;
        listProgressView = null;
        emptyView = null;
        super.onDestroyView();
    }


    @Override
    public final LinearLayout createProgressView(Context context) {
        // LinearLayout
        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setId(android.R.id.progress);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);
        // progress bar
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressContainer.addView(progressBar,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // progress label
        TextView progressText = new TextView(context, null, android.R.attr.textAppearanceSmall);
        progressText.setTag("progressLabel");
        progressText.setSingleLine();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Same 4dp padding as the parent: at density 2.0 this is 8.0 + 0.5, giving 8 px.
        progressText.setPadding(0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5f), 0, 0);
        progressContainer.addView(progressText,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return progressContainer;
    }

    @Override
    public final void setProgressText(String labelText) {
        // Unlike the parent, this writes to the list's own progress label. It throws if there is
        // no view yet.
        ensureListView();

        if (listProgressLabel != null) {
            listProgressLabel.setText(labelText);
        }
        // Saved so ensureListView can apply the text to a label it finds later.
        listProgressText = labelText;
    }

    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            // Only the first adapter reveals a hidden list. For example, with no adapter
            // ensureListView hides the list behind progress, then setListAdapter(a) sees
            // hadAdapter false and shows it. The change animates only when the view is attached to
            // a window.
            if (!listShown && !hadAdapter) {
                // The list was hidden, and previously didn't have an
                // adapter.  It is now time to show it.
                setListShown(true, getView().getWindowToken() != null);
            }
        }
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    public void onItemClick(AdapterView parent, int pos) {
        // nop
    }

    public final void setListShown(boolean shown, boolean animate) {
        ensureListView();
        // listProgressView stays null when the root itself is the AdapterView, so toggling needs
        // the built-in layout.
        if (listProgressView == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        // Repeating the current state does nothing, which also avoids restarting animations.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                listProgressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                // Clearing a running animation makes the visibility change take effect at once.
                listProgressView.clearAnimation();
                listContainer.clearAnimation();
            }
            listProgressView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                listProgressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            } else {
                listProgressView.clearAnimation();
                listContainer.clearAnimation();
            }
            listProgressView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    public final void ensureListView() {
        if (listView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // A root that is itself an AdapterView is used directly, with no progress view, container
        // or empty view.
        if (root instanceof AdapterView) {
            listView = (AdapterView) root;
        } else {
            if (!(root instanceof ViewGroup)) {
                throw new RuntimeException("Your content must be a group");
            }

            Context context = root.getContext();

            // A progress view from the layout is preferred; otherwise one is built and added full
            // size.
            listProgressView = root.findViewById(android.R.id.progress);
            if (listProgressView == null) {
                listProgressView = createProgressView(context);
                ((ViewGroup) root).addView(listProgressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (listProgressView instanceof TextView) {
                listProgressLabel = (TextView) listProgressView;
            } else {
                listProgressLabel = (TextView) listProgressView.findViewWithTag("progressLabel");
            }
            listProgressLabel.setText(listProgressText);

            View rawListView = root.findViewById(android.R.id.list);
            // A missing view and a view of the wrong type with the list id fail with different
            // messages.
            if (!(rawListView instanceof AdapterView)) {
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                        + "that is not a ListView class");
            }
            if (!(rawListView.getParent() instanceof ViewGroup)) {
                throw new RuntimeException("Your list view must be in ViewGroup container, FrameLayout preferred");
            }
            // The list's parent is what setListShown fades in and out, so it must be a ViewGroup.
            listContainer = (ViewGroup) rawListView.getParent();
            listView = (AdapterView) rawListView;
            emptyView = listContainer.findViewById(android.R.id.empty);
            // A layout without an empty view gets a centered TextView added to the list container.
            if (emptyView == null) {
                TextView tv = new TextView(getActivity());
                tv.setId(android.R.id.empty);
                tv.setGravity(Gravity.CENTER);
                emptyView = tv;
                listContainer.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (emptyView != null) {
                if (emptyView instanceof TextView) {
                    TextView emptyViewText = (TextView) this.emptyView;
                } else {
                    TextView emptyViewText = (TextView) this.emptyView.findViewWithTag("emptyViewLabel");
                }
                // Starts hidden; once set as the empty view, the AdapterView shows or hides it
                // depending on whether the adapter has items.
                emptyView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            }
        }
        // Set to true before the branches below, so setListShown(false, false) really hides the
        // list, and a pending adapter leaves it visible.
        listShown = true;
        listView.setOnItemClickListener(itemClickListener);
        if (adapter != null) {
            // The field is cleared first so setListAdapter treats the adapter as new and sets it
            // on listView.
            ListAdapter adapter = this.adapter;
            this.adapter = null;
            setListAdapter(adapter);
        } else {
            if (listProgressView != null) {
                // With no adapter yet, progress is shown without animation until setListAdapter
                // reveals the list.
                setListShown(false, false);
            }
        }
        handler.post(updateRunnable);
    }

}
