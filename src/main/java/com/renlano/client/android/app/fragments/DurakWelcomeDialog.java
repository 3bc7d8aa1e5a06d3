/*
 * Supplies the three welcome scene layouts before the base onCreate runs; the base dialog later
 * builds one scene per layout.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;

import com.calsatix.client.android.app.durak.R;

public class DurakWelcomeDialog extends WelcomeDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        sceneLayouts = new int[] {
            R.layout.welcome_dialog_scene_1,
            R.layout.welcome_dialog_scene_2,
            R.layout.welcome_dialog_scene_3
        };
        super.onCreate(savedInstanceState);
    }
}
