/*
 * Dialog fragment that adds nothing to the app-service dialog base it extends.
 */
package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

public class FortuneWheelDialogFragment extends AppServiceDialogFragment
{
}
