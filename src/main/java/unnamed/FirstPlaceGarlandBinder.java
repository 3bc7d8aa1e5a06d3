/*
 * Extends the base row binding by showing the first-place garland view only on rows whose state
 * has rank 1, and routes the generic bindView call through bindRow so both paths bind alike.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

public final class FirstPlaceGarlandBinder extends BaseViewBinder
{
	public FirstPlaceGarlandBinder(BaseAppServiceActivity activity, long id, int status)
	{
		super(activity, id, status);
	}

	@Override
	public final void bindRow(View view, GarlandState garlandState, int i)
	{
		super.bindRow(view, garlandState, i);
		int garlandID = R.id.firstPlaceGarland;
		boolean makeVisible = garlandState.rank == 1;
		View garland = view.findViewById(garlandID);
		// Rows whose layout lacks the garland view are still bound, without error.
		if (garland != null)
		{
			ViewUtilities.setVisibleOrInvisible(garland, makeVisible);
		}
	}

	@Override
	public final void bindView(View view, int i, Object garlandState)
	{
		bindRow(view, (GarlandState)garlandState, i);
	}
}
