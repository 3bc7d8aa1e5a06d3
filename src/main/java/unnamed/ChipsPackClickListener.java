package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;

public final class ChipsPackClickListener implements View.OnClickListener
{
	public ChipsPackClickListener(MegaBonusActivity activity, View view, int action)
	{
		this.action = action;
		this.activity = activity;
		this.view = view;
	}

	public final int action;

	public final MegaBonusActivity activity;

	public final View view;

	@Override
	public final void onClick(View view)
	{
		// The clicked view argument is ignored; both branches use the constructor's view. Any
		// action other than 0 records that view in pendingView before starting the video ads
		// activity.
		switch (action)
		{
			case 0:
			{
				MegaBonusActivity activity = this.activity;
				RangeChangeHandler rangeHandler = activity.rangeChangeHandler;
				activity.startChipsPackPurchase(this.view, rangeHandler, false);
			break;
			}
			default:
			{
				View targetView = this.view;
				MegaBonusActivity activity = this.activity;
				activity.pendingView = targetView;
				Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_VIDEO_ADS");
				intent.putExtra("type", "internal:megabonus");
				activity.startActivity(intent);
				break;
			}
		}
	}
}
