/*
 * A PopupWindow that, when focusable, is first shown without focus. AppUtils then applies
 * immersive mode to its content view, and the popup is made focusable again and updated so the
 * change reaches the window already on screen. Both show methods follow this order, and popups
 * that are not focusable are shown without any change.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.AppUtils;

public class ImmersivePopupWindow extends PopupWindow {

    public ImmersivePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImmersivePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImmersivePopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The original flag is remembered so it can be restored once the popup is on screen.
        boolean focusable = isFocusable();
        if (focusable) {
            setFocusable(false);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (focusable) {
            // Immersive flags are applied to the content view before the window takes focus.
            AppUtils.enableImmersiveMode(getContentView());
            setFocusable(true);
            // update() pushes the restored focusable flag to the visible window; setFocusable on
            // its own only affects later shows.
            update();
        }
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        boolean focusable = isFocusable();
        if (focusable) {
            setFocusable(false);
        }
        super.showAtLocation(parent, gravity, x, y);
        if (focusable) {
            AppUtils.enableImmersiveMode(getContentView());
            setFocusable(true);
            update();
        }
    }
}
