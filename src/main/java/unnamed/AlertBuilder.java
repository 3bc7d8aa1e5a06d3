/*
 * Collects alert settings in public fields and turns them into a new ServiceAlertDialog on each
 * create() call. The int setters resolve resource ids through the stored Context. create() copies
 * every field onto the dialog, so fields must be set before calling it. Later field changes do not
 * reach a dialog that was already built.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

public final class AlertBuilder
{
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    /**
     * Passed to the dialog and to its message view's setGravity; it stays 0 unless a caller sets
     * it.
     */
    public int messageGravity;
    public boolean cancelable = true;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence neutralText;
    public ButtonListener neutralListener;
    public boolean dismissOnClick = true;
    public View view;
    public AppServiceDialogFragment fragment;
    public final Context context;
    /**
     * A Boolean rather than a boolean, so null means setCanceledOnTouchOutside is never called and
     * the dialog keeps its own default.
     */
    public Boolean canceledOnTouchOutside;
    public DialogInterface.OnDismissListener dismissListener;
    /** The dialog fragment that builds the dialog, told of its cancel through the fragment itself. */
    public DialogInterface.OnCancelListener onCancelListener;
    /** Whether the line under the title shows. */
    public boolean showDivider = true;
    /**
     * Only values above 0 are applied in create(); the default 0 leaves the message view's text
     * style as it is.
     */
    public int messageTextAppearance;
    /**
     * Passed to the ServiceAlertDialog constructor on each create() call.
     */
    public final int theme;

    public AlertBuilder(Context context, int paramInt)
    {
        this.context = context;
        this.theme = paramInt;
    }

    public final ServiceAlertDialog create()
    {
        // A fresh dialog is built on every call, so one builder can produce several independent
        // dialogs.
        ServiceAlertDialog dialog = new ServiceAlertDialog(this.context, this.theme);
        dialog.setCancelable(this.cancelable);
        // The cancel and key listeners are always cleared, whatever was set on the dialog before: a
        // DialogFragment that hosts the dialog takes its cancel itself.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(this.dismissListener);
        dialog.setOnKeyListener(null);
        dialog.fragment = this.fragment;
        dialog.customView = this.view;
        dialog.showDivider = this.showDivider;

        dialog.message = this.message;

        // When messageView is null, only the dialog's message field holds the text and no view is
        // touched here.
        if (dialog.messageView != null)
            ViewUtilities.setTextOrHide(dialog.messageView, dialog.message);

        dialog.setTitle(this.title);
        CharSequence buttonText = this.positiveText;

        dialog.positiveListener = this.positiveListener;
        dialog.positiveText = buttonText;

        if (dialog.positiveButton != null)
            ViewUtilities.setTextOrHide(dialog.positiveButton, buttonText);
        // Called again after each of the three buttons, so the panel is re-evaluated once the
        // positive, negative and neutral text are all in place.
        dialog.updateButtonPanelVisibility();

        buttonText = this.negativeText;

        dialog.negativeListener = this.negativeListener;
        dialog.negativeText = buttonText;

        if (dialog.negativeButton != null)
            ViewUtilities.setTextOrHide(dialog.negativeButton, buttonText);
        dialog.updateButtonPanelVisibility();

        buttonText = this.neutralText;

        dialog.neutralListener = this.neutralListener;
        dialog.neutralText = buttonText;

        if (dialog.neutralButton != null)
            ViewUtilities.setTextOrHide(dialog.neutralButton, buttonText);
        dialog.updateButtonPanelVisibility();

        dialog.setIcon(this.icon);
        dialog.dismissOnClick = this.dismissOnClick;
        int gravity = this.messageGravity;

        dialog.messageGravity = gravity;

        if (dialog.messageView != null)
            dialog.messageView.setGravity(gravity);

        // For example, leaving the field null skips this call, while Boolean.FALSE is unboxed and
        // passed as false.
        if (this.canceledOnTouchOutside != null)
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);

        int textAppearance = this.messageTextAppearance;

        // The text appearance is stored on the dialog and applied to the message view only when
        // both exist; a value of 0 or less touches neither.
        if (textAppearance > 0)
        {
            dialog.messageTextAppearance = textAppearance;
            TextView messageView = dialog.messageView;
            if (messageView != null)
                messageView.setTextAppearance(messageView.getContext(), textAppearance);
        }

        return dialog;
    }

    /**
     * An id of 0 or less clears the icon instead of loading it, so setIcon(0) leaves icon null and
     * create() then passes null to dialog.setIcon.
     */
    public final void setIcon(int paramInt)
    {
        if (paramInt > 0)
            this.icon = this.context.getResources().getDrawable(paramInt);
        else
            this.icon = null;
    }

    public final void setMessage(int paramInt)
    {
        // Context.getText keeps any styling from the string resource, and an unknown id throws
        // Resources.NotFoundException.
        this.message = this.context.getText(paramInt);
    }

    public final void setNegativeButton(int paramInt, DialogInterface.OnClickListener paramOnClickListener)
    {
        this.negativeText = this.context.getText(paramInt);
        this.negativeListener = paramOnClickListener;
    }

    public final void setPositiveButton(int paramInt, DialogInterface.OnClickListener paramOnClickListener)
    {
        this.positiveText = this.context.getText(paramInt);
        this.positiveListener = paramOnClickListener;
    }

    public final void setTitle(int paramInt)
    {
        this.title = this.context.getText(paramInt);
    }
}
