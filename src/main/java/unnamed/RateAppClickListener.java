/*
 * Dialog button handler whose fixed action chooses the effect: action 0 submits a rating with
 * true, and any other value dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

public final class RateAppClickListener implements DialogInterface.OnClickListener
{
	public final RateAppDialog dialog;

	public final int action;

	public RateAppClickListener(RateAppDialog dialog, int action)
	{
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The which argument is ignored; only the constructor's action decides what happens.
		switch (action)
		{
			case 0:
				this.dialog.submitRating(true);
			break;
			default:
				this.dialog.dismiss();
				break;
		}
	}

}
