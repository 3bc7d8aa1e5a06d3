/*
 * Builds the whole alert layout in code at onCreate from the state held in DialogController: a
 * custom or built title, then the list and custom view, then a row of buttons aligned to the end.
 * The views it creates (icon, title, buttons) are written back into the controller. The theme is
 * resolved before the superclass constructor runs, and the controller is created afterwards from
 * the dialog's own context and window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The alert dialog that AlertDialogBuilder creates. Its controller holds the title, icon, custom
 * views, list and buttons; onCreate lays them out top to bottom, with the buttons in a row at the
 * end, and the buttons' clicks go through the controller's click listener. Keys go to the
 * dialog's scrolling content first.
 */
public class KeyEventHandler extends Dialog {
    /**
     * Created once per dialog; onCreate reads its settings and stores the views it builds into it.
     */
    public final DialogController controller;

    public KeyEventHandler(Context context, int themeResId) {
        // resolveTheme is static because it has to run before super, when no instance exists yet.
        super(context, resolveTheme(context, themeResId));
        // getContext and getWindow are called only after super, so the controller receives the
        // context already wrapped with the theme.
        this.controller = new DialogController(getContext(), this, getWindow());
    }

    /**
     * A theme given by resource id is used as it is; 0 (or any other attribute-sized value) means
     * the context theme's alert dialog theme.
     */
    public static int resolveTheme(Context context, int themeResId) {
        // Resource ids carry a package byte in their top 8 bits, so any nonzero top byte marks a
        // real style id. For example, 0x7F0A0001 has top byte 0x7F and is returned as it is, while
        // 0 falls through.
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        // Passing true for resolveRefs follows attribute references down to the final style id.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogController c = controller;
        Context context = getContext();
        // 16 dp converted to pixels and rounded; for example, density 2.0 gives 32, so half the
        // padding is 16.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        // A custom title view takes precedence; the built title row appears only when showTitle is
        // true and a title is set.
        if (c.customTitleView != null) {
            detach(c.customTitleView);
            root.addView(c.customTitleView);
        } else if (c.showTitle && c.title != null) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            titleRow.setPadding(padding, padding, padding, padding / 2);
            // Every onCreate creates a new icon view and title view and stores them in the
            // controller, replacing any from before.
            c.iconView = new ImageView(context);
            if (c.icon != null) {
                c.iconView.setImageDrawable(c.icon);
                c.iconView.setPadding(0, 0, padding / 2, 0);
            } else {
                // Without an icon, the view stays in the row but is GONE, so it takes no space.
                c.iconView.setVisibility(View.GONE);
            }
            titleRow.addView(c.iconView);
            c.titleView = new TextView(context);
            c.titleView.setTextAppearance(context, android.R.style.TextAppearance_Large);
            c.titleView.setText(c.title);
            titleRow.addView(c.titleView);
            root.addView(titleRow);
        }

        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            // checkedItem -1 means nothing is preselected; any other value is both checked and
            // scrolled into view.
            if (c.checkedItem > -1) {
                c.listView.setItemChecked(c.checkedItem, true);
                c.listView.setSelection(c.checkedItem);
            }
            detach(c.listView);
            // Height 0 with weight 1 makes the list take only the space left after the title and
            // buttons.
            root.addView(c.listView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (c.customView != null) {
            detach(c.customView);
            // Padding is added only when view spacing was requested; otherwise the custom view
            // keeps its own padding.
            if (c.viewSpacingSpecified) {
                c.customView.setPadding(padding, padding / 2, padding, padding / 2);
            }
            // Weight 1 with wrap_content: the custom view takes its own height first and then
            // shares any extra space with the list.
            root.addView(c.customView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(padding / 2, 0, padding / 2, padding / 2);
        // The order of these calls sets the order on screen: neutral, negative, positive. With the
        // row aligned to the end, positive sits at the far edge. A button whose text was never set
        // leaves its controller field null.
        c.buttonNeutral = addButton(buttons, c.buttonNeutralText);
        c.buttonNegative = addButton(buttons, c.buttonNegativeText);
        c.buttonPositive = addButton(buttons, c.buttonPositiveText);
        // With no buttons, the empty row and its bottom padding are left out.
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        setContentView(root);
    }

    /** A button with the text, or null (and no button) when the text was never set. */
    private Button addButton(LinearLayout row, CharSequence text) {
        if (text == null) {
            return null;
        }
        Button button = new Button(getContext());
        button.setText(text);
        // All buttons share the controller's one listener, which receives the clicked view.
        button.setOnClickListener(controller.buttonClickListener);
        row.addView(button);
        return button;
    }

    /** A view kept from an earlier showing may still sit in the old layout. */
    private static void detach(View view) {
        // addView throws IllegalStateException for a child that already has a parent, so a reused
        // view is removed from its old parent first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a scroll view is set, a key it handles is consumed; any other key goes on to
        // Dialog's default handling.
        if (controller.scrollView != null && controller.scrollView.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key release is routed the same way as key press, so presses and releases stay paired.
        if (controller.scrollView != null && controller.scrollView.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
