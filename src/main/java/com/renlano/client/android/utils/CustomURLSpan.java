/*
 * A URL span whose click goes to an optional listener instead of the default URLSpan handling,
 * falling back to the superclass when no listener is set.
 */
package com.renlano.client.android.utils;

import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import unnamed.ClickHandler;

public class CustomURLSpan extends URLSpan {

    /**
     * When null, clicks use the inherited URLSpan behaviour.
     */
    public ClickHandler listener;

    public CustomURLSpan(Parcel src) {
        super(src);
    }

    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public final void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        } else {
            super.onClick(widget);
        }
    }
}
