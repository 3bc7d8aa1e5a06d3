/*
 * A Button that carries a public integer state, which starts at 0, and makes itself GONE during
 * construction, so it stays hidden until other code shows it.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class TournamentRegistrationButton extends Button {
    public int state;

    public TournamentRegistrationButton(Context cx) {
        this(cx, null);
    }

    public TournamentRegistrationButton(Context cx, AttributeSet as) {
        this(cx, as, 0);
    }

    public TournamentRegistrationButton(Context cx, AttributeSet as, int defStyle) {
        super(cx, as, defStyle);
        if (state != 0) {
            state = 0;
        }
        setVisibility(View.GONE);
    }
}
