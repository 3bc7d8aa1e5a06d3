/*
 * A mutable set of dialog settings that a builder fills field by field. Only the context and the
 * inflater derived from it are fixed at construction; every other field stays null, false or -1
 * until it is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * What an AlertDialogBuilder collects before create() puts it on the dialog's controller.
 */
public final class DialogParams {
    /** The themed context the dialog is built in. */
    public final Context context;
    public final LayoutInflater inflater;

    public Drawable icon;
    public CharSequence title;
    /** Replaces the title and the icon when set. */
    public View customTitleView;
    public View view;

    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    /** The ListAdapter of the dialog's list; no list without it. */
    public Object adapter;
    /** Told the position of a clicked list row. */
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * Works together with checkedItem to make the adapter's list a single choice list.
     */
    public boolean isSingleChoice;
    /** The row checked at first in a single choice list; -1 for none. */
    public int checkedItem = -1;

    /**
     * Receives the key events of the dialog once it is built.
     */
    public DialogInterface.OnKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        // The inflater is taken from the themed context, so views inflated with it use the
        // dialog's theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
