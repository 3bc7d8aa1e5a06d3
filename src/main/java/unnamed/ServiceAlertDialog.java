/*
 * Implements an alert dialog with a title, icon, message, optional custom view and up to three
 * buttons. Fields and setters may be filled before onCreate. onCreate inflates the layout, binds
 * each button to this click listener, and applies the stored texts, gravity, text appearance, icon
 * and custom view. After onCreate, setTitle and setIcon update the views directly. A click
 * forwards to the matching listener with the standard button code and then dismisses the dialog
 * unless dismissOnClick is false.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

public class ServiceAlertDialog extends ImmersiveDialog implements View.OnClickListener {
    public CharSequence title;
    public CharSequence neutralText;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView neutralButton;
    public View buttonPanel;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public AppServiceDialogFragment fragment;
    /**
     * Set to true at construction; when false, button clicks leave the dialog open.
     */
    public boolean dismissOnClick;
    public Drawable icon;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public ButtonListener neutralListener;
    public View customView;
    /**
     * Decides in onCreate whether the divider view is visible.
     */
    public boolean showDivider = true;
    public TextView titleView;
    public int messageTextAppearance;
    public int messageGravity;
    public TextView messageView;
    /**
     * Gravity the title view had in the layout, saved in onCreate so setIcon can restore it when
     * the icon is removed.
     */
    public int titleGravity;
    public CharSequence message;
    public View topPanel;

    public ServiceAlertDialog(Context context, int theme) {
        super(context, theme);
        this.dismissOnClick = true;
        // requestFeature has to run before any content is set, which onCreate does later.
        getWindow().requestFeature(1);
    }

    public final void setIcon(Drawable drawable) {
        // Before onCreate titleView is null, so only the field is stored; onCreate calls setIcon
        // again to apply it.
        this.icon = drawable;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            Drawable drawable2 = this.icon;
            if (drawable2 != null) {
                // The text lines up with the icon. Without an icon the layout's own gravity is
                // restored.
                this.titleView.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                this.titleView.setGravity(this.titleGravity);
            }
            // The top panel shows when there is a title or an icon; a null title with an icon
            // still shows it.
            ViewUtilities.setVisibleOrGone(this.topPanel, this.title != null || this.icon != null);
        }
    }

    public final void updateButtonPanelVisibility() {
        if (this.buttonPanel != null) {
            // The panel and its parent are hidden only when all three button texts are null; one
            // non-null text shows both.
            boolean hasButtons = (this.positiveText == null && this.negativeText == null && this.neutralText == null) ? false : true;
            ViewUtilities.setVisibleOrGone(this.buttonPanel, hasButtons);
            ViewUtilities.setVisibleOrGone((View) this.buttonPanel.getParent(), hasButtons);
        }
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // While a fragment is set, the back key does nothing here; otherwise the default Dialog
        // handling runs.
        if (this.fragment != null) {
            return;
        }
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The codes -1, -2 and -3 passed to the listeners match DialogInterface.BUTTON_POSITIVE,
        // BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        int id = view.getId();
        if (id == R.id.button1) {
            DialogInterface.OnClickListener onClickListener = this.positiveListener;
            if (onClickListener != null) {
                onClickListener.onClick(this, -1);
            }
        } else if (id == R.id.button2) {
            DialogInterface.OnClickListener onClickListener2 = this.negativeListener;
            if (onClickListener2 != null) {
                onClickListener2.onClick(this, -2);
            }
        } else if (id == R.id.button3) {
            ButtonListener buttonListener = this.neutralListener;
            if (buttonListener != null) {
                buttonListener.onClick(this, -3);
            }
        }
        // Dismissal happens after the listener runs, and also when no listener is set for the
        // clicked button.
        if (this.dismissOnClick) {
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.alert_dialog);
        TextView button1 = (TextView) findViewById(R.id.button1);
        this.positiveButton = button1;
        button1.setOnClickListener(this);
        ViewUtilities.setTextOrHide(this.positiveButton, this.positiveText);
        TextView button2 = (TextView) findViewById(R.id.button2);
        this.negativeButton = button2;
        button2.setOnClickListener(this);
        ViewUtilities.setTextOrHide(this.negativeButton, this.negativeText);
        TextView button3 = (TextView) findViewById(R.id.button3);
        this.neutralButton = button3;
        button3.setOnClickListener(this);
        ViewUtilities.setTextOrHide(this.neutralButton, this.neutralText);
        this.topPanel = findViewById(R.id.topPanel);
        this.buttonPanel = findViewById(R.id.buttonPanel);
        ViewUtilities.setVisibleOrGone(findViewById(R.id.divider), this.showDivider);
        // Must come after buttonPanel is looked up, since updateButtonPanelVisibility does nothing
        // while that field is null.
        updateButtonPanelVisibility();
        TextView textView = (TextView) findViewById(R.id.alertTitle);
        this.titleView = textView;
        // Saved before setTitle and setIcon can change the title view's gravity.
        this.titleGravity = textView.getGravity();
        setTitle(this.title);
        TextView textView2 = (TextView) findViewById(R.id.message);
        this.messageView = textView2;
        this.messageGravity = this.messageGravity;
        if (textView2 != null) {
            textView2.setGravity(this.messageGravity);
        }
        int textAppearance = this.messageTextAppearance;
        // Only positive style resource ids are applied; 0 keeps the appearance set in the layout.
        if (textAppearance > 0) {
            this.messageTextAppearance = textAppearance;
            TextView textView3 = this.messageView;
            if (textView3 != null) {
                textView3.setTextAppearance(textView3.getContext(), textAppearance);
            }
        }
        ViewUtilities.setTextOrHide(this.messageView, this.message);
        // Applies an icon stored before onCreate now that titleView exists.
        setIcon(this.icon);
        View view = this.customView;
        boolean hasCustomView = view != null;
        View contentPanel = findViewById(R.id.contentPanel);
        View customPanel = findViewById(R.id.customPanel);
        // The content panel and the custom panel are mutually exclusive, so exactly one of them is
        // visible.
        ViewUtilities.setVisibleOrGone(contentPanel, true ^ hasCustomView);
        ViewUtilities.setVisibleOrGone(customPanel, hasCustomView);
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) customPanel.findViewById(R.id.custom);
            viewGroup.removeAllViews();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                int width = layoutParams.width;
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Example: a custom view with width
                // MATCH_PARENT and height WRAP_CONTENT sets the window to MATCH_PARENT by
                // WRAP_CONTENT; if neither dimension is MATCH_PARENT, the window layout is left
                // unchanged.
                int windowWidth = width == -1 ? -1 : -2;
                int height = layoutParams.height;
                // the window only stretches in the dimensions the custom view asks to fill
                if (width == -1 || height == -1) {
                    getWindow().setLayout(windowWidth, height != -1 ? -2 : -1);
                }
                viewGroup.addView(view);
                return;
            }
            // A custom view without layout params is added filling the width and wrapping its
            // height.
            viewGroup.addView(view, -1, -2);
        }
    }

    @Override // android.app.Dialog
    public final void setTitle(int titleId) {
        // Resolves the string resource and goes through the CharSequence overload, so the field
        // and the view stay in step.
        setTitle(getContext().getText(titleId));
    }

    @Override // android.app.Dialog
    public final void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(charSequence);
            ViewUtilities.setVisibleOrGone(this.topPanel, this.title != null || this.icon != null);
        }
    }
}
