/*
 * Base fragment that keeps the IAppService reference, a lazily cached BaseApplication, and a
 * progress overlay made of a spinner and a one-line label. ensureProgressViews must run after the
 * fragment's view exists. It looks up a view with id android.R.id.progress, or builds one and adds
 * it to the root, then applies the saved label text. setProgressText and setProgressShown call it
 * first. The fragment registers as the activity's listener on each resume and unregisters when its
 * view is destroyed.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.IAppService;
import unnamed.InfocenterCallbacks;
import unnamed.ViewUtilities;

public class AppServiceFragment extends Fragment implements InfocenterCallbacks {

    public static final int DEFAULT_VALUE = 0;

    public IAppService service;
    /**
     * Filled lazily by getBaseApplication; runOnApplicationThread reads this field directly, so
     * getBaseApplication must have run first.
     */
    public BaseApplication application;

    public boolean progressViewsCreated = false;
    public View progressView;
    public TextView progressLabel;
    /**
     * Holds the last label text so a label created later by ensureProgressViews starts with it.
     */
    public CharSequence progressText;
    public boolean progressShown;

// Fragment API
    @Override
    public void onResume() {
        super.onResume();
        ViewUtilities.setActivityListener(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtilities.clearActivityListener(getActivity(), this);
    }

    public final boolean isActivityAlive() {
        BaseActivity a = (BaseActivity) getActivity();
        // Requires a BaseActivity host; a null activity gives false.
        return a != null ? a.isActive() : false;
    }

    public final BaseApplication getBaseApplication() {
        if (application == null) {
            Activity a = getActivity();
            if (a instanceof BaseActivity) {
                application = ((BaseActivity) a).application;
            }
        }
        return application;
    }

    public final long getUserId() {
        // Requires a BaseActivity host whose application has an account.
        return getBaseApplication().getAccount().userId;
    }

    public LinearLayout createProgressView(Context context) {
        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setId(android.R.id.progress);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; the same id lets ensureProgressViews find it again.
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);

        progressContainer.addView(progressBar,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView progressText = new TextView(context, null, android.R.attr.textAppearanceSmall);
        // The tag is how ensureProgressViews finds the label inside the container.
        progressText.setTag("progressLabel");
        progressText.setSingleLine();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts 4dp to pixels, rounding half up: at density 1.5 this is 6.0 + 0.5, giving 6 px;
        // at 2.625 it is 10.5 + 0.5, giving 11 px.
        progressText.setPadding(0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5f), 0, 0);
        progressContainer.addView(progressText,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return progressContainer;
    }

    public final void ensureProgressViews() {
        // Runs only once per fragment; later calls reuse the cached views.
        if (progressViewsCreated) {
            return;
        }
        View root = getView();
        if (root == null) {
            // Calling this before onCreateView has returned a view, or after the view is gone,
            // throws.
            throw new IllegalStateException("Content view not yet created");
        }
        progressView = root.findViewById(android.R.id.progress);
        if (progressView == null) {
            // When the layout has no progress view of its own, one is built and added full size;
            // the root must be a ViewGroup for the cast.
            progressView = createProgressView(root.getContext());
            ((ViewGroup) root).addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A layout may supply a plain TextView as the progress view, which then serves as its own
        // label.
        if (progressView instanceof TextView) {
            this.progressLabel = (TextView) progressView;
        } else {
            this.progressLabel = (TextView) progressView.findViewWithTag("progressLabel");
        }
        if (this.progressLabel != null) {
            this.progressLabel.setText(this.progressText);
        }
        progressShown = true;

        progressViewsCreated = true;
    }

    public void setProgressText(String labelText) {
        ensureProgressViews();

        // The label may be missing, so the text is also saved for later.
        if (progressLabel != null)
            progressLabel.setText(labelText);
        progressText = labelText;
    }

    public final void setProgressShown(boolean progressShown, boolean animate) {
        ensureProgressViews();

        // Only a change of state touches the views. ViewUtilities receives the inverted flag.
        if (this.progressShown != progressShown) {
            this.progressShown = progressShown;
            ViewUtilities.setProgressVisible(getView(), !progressShown, animate);
        }
    }

// interface methods region
    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected() {
        this.service = null;
    }

    public final void runOnApplicationThread(Runnable r) {
        // Hands the runnable to the application's post method.
        application.post(r);
    }

    public final void runOnUiThread(final Runnable r) {
        Activity a = getActivity();
        if (a != null) {
            a.runOnUiThread(r);
        }
    }

    /**
     * Same check as in AppServiceDialogFragment: false with a log line when detached or finishing.
     */
    public final boolean canHandlePostedRunnable() {
        Activity activity = getActivity();
        if ((activity == null) || activity.isFinishing()) {
            if (activity == null) {
                Log.w(AppServiceFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is null");
            } else {
                Log.w(AppServiceFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is finishing");
            }
            return false;
        }
        return true;
    }

}
