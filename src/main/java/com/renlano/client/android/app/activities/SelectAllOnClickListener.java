/*
 * Selects all text of a clicked view, which must be an EditText, so typing replaces the whole
 * value.
 */
package com.renlano.client.android.app.activities;

import android.view.View;
import android.widget.EditText;

public final class SelectAllOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ((EditText) v).selectAll();
    }

}
