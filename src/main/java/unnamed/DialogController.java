/*
 * Holds the state of an alert-style dialog: title, icon, message, list and custom views, and up to
 * three buttons. The constructor reads layout ids and the title flag once from the theme's alert
 * dialog style. setButton pairs each button label with a Message from a handler that holds the
 * dialog only weakly. The two static helpers work on view trees: one searches for a text editor,
 * and the other chooses between two panels.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
    public CharSequence title;
    public AlertController.RecycleListView listView;
    public View customView;
    public boolean viewSpacingSpecified;
    public Button buttonPositive;
    public CharSequence buttonPositiveText;
    public Message buttonPositiveMessage;
    public Button buttonNegative;
    public CharSequence buttonNegativeText;
    public Message buttonNegativeMessage;
    public Button buttonNeutral;
    public CharSequence buttonNeutralText;
    public Message buttonNeutralMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    /**
     * Starts at -1 in the constructor, which is below every valid list position.
     */
    public int checkedItem;
    public final ClickHandler buttonClickListener;
    public final Context context;
    public final KeyEventHandler dialogInterface;
    public final Window window;
    public final ButtonHandler handler;
    public final int alertDialogLayout;
    public final int listLayout;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public final boolean showTitle;

    public DialogController(Context context, KeyEventHandler dialog, Window window) {
        this.viewSpacingSpecified = false;
        this.checkedItem = -1;
        this.buttonClickListener = new ClickHandler(this, 2);
        this.context = context;
        this.dialogInterface = dialog;
        this.window = window;
        ButtonHandler buttonHandler = new ButtonHandler(0);
        // The handler reaches the dialog only through a WeakReference, so a pending message does
        // not keep the dialog in memory.
        buttonHandler.reference = new WeakReference<>(dialog);
        this.handler = buttonHandler;
        // Attributes are resolved through the theme's alertDialogStyle attribute with no default
        // style resource. A missing layout id reads as 0, and showTitle defaults to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceItemLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(R.styleable.AlertDialog_showTitle, true);
        obtainStyledAttributes.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        // Recycling hands the TypedArray back to the system, so every read has to happen before
        // this line.
        obtainStyledAttributes.recycle();
        dialog.requestWindowFeature(1);
    }

    /**
     * Depth-first search for a text editor: the view itself is checked first, then each child from
     * the last index down to 0, stopping at the first match. For a layout holding a TextView and
     * then an EditText, the EditText at index 1 is checked first and returns true. A plain leaf or
     * an empty group returns false.
     */
    public static boolean canTextInput(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vg = (ViewGroup) v;
        int i = vg.getChildCount();
        while (i > 0) {
            if (canTextInput(vg.getChildAt(--i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first view when it is non-null and detaches the second from its parent, so the
     * two panels never show together; otherwise it returns the second view. A ViewStub is inflated
     * first. Non-stub views must be ViewGroups or the cast throws, and if both views are null the
     * result is null.
     */
    public static ViewGroup resolvePanel(View view, View view2) {
        ViewGroup viewGroup;
        ViewGroup viewGroup2;
        if (view == null) {
            if (view2 instanceof ViewStub) {
                viewGroup2 = (ViewGroup) ((ViewStub) view2).inflate();
            } else {
                viewGroup2 = (ViewGroup) view2;
            }
            return viewGroup2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            viewGroup = (ViewGroup) ((ViewStub) view).inflate();
        } else {
            viewGroup = (ViewGroup) view;
        }
        return viewGroup;
    }

    /**
     * Button ids follow DialogInterface: -1 is positive, -2 is negative and -3 is neutral, and any
     * other id throws. A null listener stores a null Message, so the button keeps its label but
     * gets no click message. A repeat call for the same id replaces both the label and the
     * message.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message obtainMessage;
        if (onClickListener != null) {
            obtainMessage = this.handler.obtainMessage(i, onClickListener);
        } else {
            obtainMessage = null;
        }
        if (i == -3) {
            this.buttonNeutralText = charSequence;
            this.buttonNeutralMessage = obtainMessage;
        } else if (i == -2) {
            this.buttonNegativeText = charSequence;
            this.buttonNegativeMessage = obtainMessage;
        } else if (i == -1) {
            this.buttonPositiveText = charSequence;
            this.buttonPositiveMessage = obtainMessage;
        } else {
            throw new IllegalArgumentException("Button does not exist");
        }
    }
}
