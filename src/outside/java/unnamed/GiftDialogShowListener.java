/*
 * Wires a GiftInfoDialog to its views when the dialog is shown. It stores the positive button as
 * the bonus button, looks up the message, timer and gift views in the root view, and configures
 * the gift view. The DialogInterface argument is not used; everything comes from the constructor.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

public final class GiftDialogShowListener implements DialogInterface.OnShowListener
{
	public final GiftInfoDialog dialog;
	public final ServiceAlertDialog viewHolder;
	public final View rootView;

	public GiftDialogShowListener(GiftInfoDialog dialog, ServiceAlertDialog viewHolder, View rootView)
	{
		this.dialog = dialog;
		this.viewHolder = viewHolder;
		this.rootView = rootView;
	}

	@Override
	public final void onShow(DialogInterface bDialog)
	{
		TextView positiveButton = (TextView)this.viewHolder.positiveButton;
		GiftInfoDialog dialog = this.dialog;
		dialog.getBonusButton = positiveButton;
		dialog.getClass();
		View root = this.rootView;
		dialog.progressView = root.findViewById(R.id.giftAvailableInLabel);
		dialog.messageView = (TextView)root.findViewById(R.id.info);
		// updateMessage runs once progressView and messageView are assigned, but before timerView
		// and giftInfoView are.
		dialog.updateMessage();
		dialog.timerView = (TimerView)root.findViewById(R.id.timerView);
		dialog.giftInfoView = (GiftInfoView)root.findViewById(R.id.giftImage);
		dialog.giftInfoView.setBig(true);
		dialog.giftInfoView.setTimerView(dialog.timerView);
		// The dialog itself is registered as the gift view's progress listener.
		dialog.giftInfoView.setGiftProgressListener(dialog);
		dialog.giftInfoView.setActionService(dialog.actionService);
	}
}
