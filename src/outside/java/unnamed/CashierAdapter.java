/*
 * Feeds cashier items into list views, picking a layout per item kind and per double-bonus mode.
 * Coin purchase items are filled in bindView from their price message. Gift, video, ad and
 * everyday-bonus items are wired once in inflateView, which keeps their child views in adapter
 * fields. updateVideoState and updateEverydayBonus later refresh those stored views, driven by
 * availability callbacks and by listeners registered on the current ActionService, which
 * setActionService moves from the old service to the new one.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IEverydayBonusInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

public final class CashierAdapter extends ThreadSafeListAdapter implements ValueListener {
	
	public BaseApplication app;
	public IGiftInfo giftInfo;
	public ActionService actionService;
	public boolean videoAvailable;
	public TextView videoMessage;
	public TextView watchVideoLabel;
	public VideoStateListener videoListener;
	public TextView adMessage;
	public IEverydayBonusInfo everydayBonusInfo;
	public TextView everydayCashAmount;
	public TextView consumeBonusLabel;
	public TimerView everydayTimerView;
	public TextView everydayTimerLabel;
	public View everydayBonusItem;
	public EverydayBonusStateListener everydayBonusListener;
	public TimerView giftTimerView;
	/**
	 * Selects the bonus layouts, changes the amounts bindView shows, and forms the low bit of
	 * every view type.
	 */
	public boolean doubleBonus;
	public GiftInfoView giftInfoView;
	public TextView giftCashAmount;
	public View giftReadyFrame;
	
	
	public CashierAdapter(Activity activitiesStartHost) {
		super(activitiesStartHost);
	}

	@Override
	public int getItemViewType(int position) {
		CashierItem item = (CashierItem) items.get(position);
		// Packs the kind's index above one bit for doubleBonus: index 3 with doubleBonus gives (3
		// << 1) | 1 = 7, so a view inflated for one mode is never recycled for the other.
		return (JsonUtils.viewTypeIndex(item.kind) << 1) | (this.doubleBonus ? 0x00000001 : 0x00000000);
	}

	@Override
	public int getViewTypeCount() {
		// Twice the array length, matching the one-bit shift in getItemViewType.
		return JsonUtils.kindValues(8).length << 1;
	}
	
	@Override
	public boolean isEnabled(int position) {
		CashierItem item = (CashierItem) items.get(position);
		// The everyday item follows its inflated view, which updateEverydayBonus enables only when
		// the bonus can be consumed; before inflation the item counts as enabled.
		if (item.kind == 4) { // everyday bonus
			if (everydayBonusItem != null) {
				return everydayBonusItem.isEnabled();
			}
		}
		return true;
	}

	@Override
	public void bindView(View view, int position, Object item) {
		CashierItem cashierItem = (CashierItem) item;
		// gift, video, ad and everyday bonus items are bound when inflated
		if (cashierItem.kind != 1 && cashierItem.kind != 2 && cashierItem.kind != 3 && cashierItem.kind != 4) { // coin
			// Only coin kinds reach here, and their price must be an IPaymentSystemPrice whose
			// message is a ClientInfoMicro, or the casts throw ClassCastException.
			ClientInfoMicro purchaseInfo = (ClientInfoMicro) ((IPaymentSystemPrice) cashierItem.price).message;
			
			View coinImageWidget = view.findViewById(R.id.cashImage);
			if (coinImageWidget != null) {
				coinImageWidget.setBackgroundResource(cashierItem.backgroundRes);
			}
			
			ViewUtils.setTextById(view, R.id.cashAmount,
					StringUtils.formatAmount(context, 3, purchaseInfo.build));
			
			// In double-bonus mode cashAmountWithBonus shows the average of locale and build, so
			// build 100 and locale 300 give 200, and the double-bonus field shows locale itself.
			if (doubleBonus) {
				ViewUtils.setTextById(view, R.id.cashAmountWithBonus,
						StringUtils.formatAmount(context, 3, (purchaseInfo.locale + purchaseInfo.build) / 2));
				ViewUtils.setTextById(view, R.id.cashAmountWithPurchaseDoubleBonus,
						StringUtils.formatAmount(context, 3, purchaseInfo.locale));
			} else {
				ViewUtils.setTextById(view, R.id.cashAmountWithBonus,
						StringUtils.formatAmount(context, 3, purchaseInfo.locale));
			}
			
			// The formatted price is computed once and cached on the item, so later binds of that
			// item skip formatPrice.
			ViewUtils.setTextById(view, R.id.costLabel,
					((cashierItem.formattedPrice != null) ? cashierItem.formattedPrice : (cashierItem.formattedPrice = cashierItem.price.formatPrice(context))));
			
			String bonusLabel = null;
			if (purchaseInfo.hasOs && (purchaseInfo.os > 0)) {
				// Integer division halves the bonus in double-bonus mode, so os 50 shows 25 and os
				// 5 shows 2; a missing or non-positive os leaves the label null and hidden.
				int os = (this.doubleBonus ? (purchaseInfo.os / 2) : purchaseInfo.os);
				bonusLabel = context.getString(R.string.cashier_fragment_bonus_label, String.valueOf(os));
			}
			ViewUtils.setTextViewText(view, R.id.bonusLabel, bonusLabel);
			View bonusLabelView = view.findViewById(R.id.bonusLabel);
			if (bonusLabelView != null) {
				ViewUtils.setVisible(bonusLabelView, bonusLabel != null);
			}

			String specialText;
			if (cashierItem.kind == 6) {
				specialText = context.getString(R.string.cashier_fragment_best_deal_label);
			} else if (cashierItem.kind == 7) {
				specialText = context.getString(R.string.cashier_fragment_most_popular_label);
			} else {
				specialText = null;
			}
			ViewUtils.setTextViewText(view, R.id.specialText, specialText);
		}
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the list ask isEnabled for each position.
		return false;
	}

	@Override
	public View inflateView(LayoutInflater inflater, int viewType,
			ViewGroup parent, int position) {
		CashierItem item = (CashierItem) items.get(position);
		// Uses the same doubleBonus flag that sets the view type's low bit, so recycled views
		// match their layout.
		View container = inflater.inflate(this.doubleBonus ? item.layoutResWithBonus : item.layoutRes, parent, false);
		
		if (item.kind == 1) { // gift
			// initialize view
			giftInfoView = (GiftInfoView) container.findViewById(R.id.giftInfoView);
			giftCashAmount = (TextView) container.findViewById(R.id.cashAmount);
			giftReadyFrame = (View)container.findViewById(R.id.giftReadyFrame);
			giftInfoView.setActionService(actionService);
			giftTimerView = (TimerView)container.findViewById(R.id.timerView);
			giftInfoView.setTimerView(giftTimerView);
			giftInfoView.setManageVisibility(true);
			giftInfoView.setBig(true);
			// Hides the ready frame once a game round finishes; the other callbacks do nothing.
			giftInfoView.setGiftProgressListener(new GiftProgressListener() {
				
				@Override
				public void onGameRoundFinished(int gameId, int tableId,
						int gameResult, long cashBet, int giftWin,
						long cashPrize, CounterMessage[] counters) {
					giftReadyFrame.setVisibility(View.INVISIBLE);
				}
				
				@Override
				public void onGameRoundBegin(int gameId, int tableId) {
				}
				
				@Override
				public void onGameRoundAborted(int gameId, int tableId) {
				}
				
				@Override
				public void onBetPlaced(int gameId, int tableId, int gameResult,
						long cashBet, int giftWin, long cashPrize) {
				}
				
				@Override
				public void onActionReceived(int gameId, int tableId,
						int gameResult, long cashBet, int giftWin,
						long cashPrize) {
				}
			});
			
		} else if (item.kind == 2) { // video rewarded
			videoMessage = (TextView)container.findViewById(R.id.message);
			watchVideoLabel = (TextView)container.findViewById(R.id.watch_video_clip_label);
			// Applies the last known availability immediately, since onAvailabilityChanged may have fired
			// before this view existed.
			updateVideoState();
			
		} else if (item.kind == 3) {
			adMessage = (TextView)container.findViewById(R.id.message);
			// Each inflation of this kind creates a new listener that replaces the stored one. If
			// no service is set yet, setActionService registers it later, and a RemoteException
			// during registration is ignored.
			videoListener = new VideoStateListener(this);
			if (actionService != null) {
				try {
					actionService.addVideoListener(videoListener);
				} catch(RemoteException ex) {}
			}
			
		} else if (item.kind == 4) { // coin everyday
			everydayBonusItem = container.findViewById(R.id.everydayBonusItem);
			everydayCashAmount = (TextView)container.findViewById(R.id.cashAmount);
			consumeBonusLabel = (TextView)container.findViewById(R.id.consumeBonusLabel);
			everydayTimerView = (TimerView)container.findViewById(R.id.timerView);
			everydayTimerLabel = (TextView)container.findViewById(R.id.timerLabel);
			everydayTimerView.setTimerLabel(everydayTimerLabel);
			// Fills the views before the listener is registered, so the item shows its current
			// state even if no update ever arrives.
			updateEverydayBonus();
			everydayBonusListener = new EverydayBonusStateListener(this);
			if(actionService != null){
				try{
					actionService.addEverydayBonusListener(everydayBonusListener);
				}catch(RemoteException ex){}
			}

		}
		
		return container;
	}
	
	@Override
	public void onAvailabilityChanged(boolean newValue) {
		videoAvailable = newValue;
		updateVideoState();
	}
	
	public void setActionService(ActionService actionService) {
		BaseApplication app = this.app;
		
		// Listeners are removed from the old service before the field is replaced, because the old
		// reference is lost afterwards.
		if ((this.videoListener != null) && (this.actionService != null)) {
			try {
				this.actionService.removeVideoListener(this.videoListener);
			} catch (RemoteException ex) {}
		}
		if ((this.everydayBonusListener != null) && (this.actionService != null)) {
			try {
				this.actionService.removeEverydayBonusListener(this.everydayBonusListener);
			} catch (RemoteException ex) {}
		}
		this.actionService = actionService;
		if (this.actionService != null) {
			// This adapter stays registered with RewardedAdManager under the "shop" key while a
			// service is set, and is removed when the service is cleared.
			RewardedAdManager.getInstance(app).addVideoNetworkListener("shop", this);
			if (this.videoListener != null) {
				try {
					this.actionService.addVideoListener(this.videoListener);
				} catch (RemoteException ex) {}
			}
			if (this.everydayBonusListener != null) {
				try{
					this.actionService.addEverydayBonusListener(everydayBonusListener);
				}catch (RemoteException ex) {}
			}
		} else {
			RewardedAdManager.getInstance(app).removeVideoNetworkListener("shop", this);
		}
		
		if (giftInfoView != null) {
			giftInfoView.setActionService(this.actionService);
		}
	}

	public void updateVideoState() {
		// Does nothing until the video item is inflated, since videoMessage and watchVideoLabel
		// are assigned together there.
		if (videoMessage != null) {
			if (videoAvailable) {
				watchVideoLabel.setEnabled(true);
				videoMessage.setText(R.string.v4vc_msg_video_available);
			} else {
				watchVideoLabel.setEnabled(false);
				videoMessage.setText(R.string.v4vc_msg_video_not_available);
			}
		}
	}

	public void updateEverydayBonus() {
		boolean everydayBonusItemEnabled = false;

		// With no bonus info, or before the everyday item is inflated, the item stays disabled.
		if (everydayBonusInfo != null && everydayCashAmount != null) {
			everydayCashAmount.setText(StringUtils.formatAmount(context, 3, ((EverydayBonusMicro) everydayBonusInfo.message).amount));

			// Remaining time is the delay minus the time since the info was received: a delay of
			// 60000 ms received 15000 ms ago leaves 45000, so the timer shows and the item stays
			// disabled; at zero or below, the consume label shows and the item is enabled.
			long tmTimeLeft = ((EverydayBonusMicro) everydayBonusInfo.message).delay - (System.currentTimeMillis() - everydayBonusInfo.receivedTime);
			if (tmTimeLeft > 0) {
				everydayTimerLabel.setVisibility(View.VISIBLE);
				consumeBonusLabel.setVisibility(View.INVISIBLE);
				everydayTimerView.setTimeLeft(((EverydayBonusMicro) everydayBonusInfo.message).delay - (System.currentTimeMillis() - everydayBonusInfo.receivedTime),true);
				// This adapter, wrapped in a ConfigHolder, becomes the timer's time-over listener.
				everydayTimerView.setOnTimeIsOverListener(new ConfigHolder(this));

			} else {
				everydayTimerLabel.setVisibility(View.INVISIBLE);
				consumeBonusLabel.setVisibility(View.VISIBLE);
				everydayBonusItemEnabled = true;
			}
		}
		if (everydayBonusItem != null) {
			everydayBonusItem.setEnabled(everydayBonusItemEnabled);
		}
	}
}
