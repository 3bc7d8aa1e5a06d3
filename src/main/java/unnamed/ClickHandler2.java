/*
 * Routes a click to one of five actions chosen by kind, with first and second as that action's two
 * operands, cast to the types each kind expects. Kind 0 sends a move through a controller, 1
 * forwards the click to up to two listeners, 2 handles a home-ads banner button, and 3 sends a
 * smile and closes its popup. Any other kind selects a toolbar menu item. The three-argument
 * constructor accepts any kind, while the other two fix kind at 1 and 4.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

public final class ClickHandler2 implements View.OnClickListener {
	/**
	 * Set once at construction. Operands whose runtime types don't match this kind's casts throw
	 * ClassCastException only when the click arrives.
	 */
	public final int kind;
	public Object first;
	public Object second;

	public ClickHandler2(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override // android.view.View.OnClickListener
    public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				((ActionButtonsController) this.first).sendMove((HumanMove) this.second);
				return;
			case 1:
				// A null listener is skipped, and first always runs before second. The no-argument
				// constructor leaves both null, so its clicks do nothing.
				View.OnClickListener onClickListener = (View.OnClickListener) this.first;
				if (onClickListener != null) {
					onClickListener.onClick(view);
				}
				View.OnClickListener onClickListener2 = (View.OnClickListener) this.second;
				if (onClickListener2 != null) {
					onClickListener2.onClick(view);
					return;
				}
				return;
			case 2:
				PendingHomeAdsDialogFragment pendingHomeAdsDialogFragment = (PendingHomeAdsDialogFragment) this.first;
				HomeAdsBannerButton itemMessage2 = (HomeAdsBannerButton) this.second;
				// A null button yields a null URI, and that path only dismisses the dialog.
				Uri uri = itemMessage2 != null ? Uri.parse(itemMessage2.value) : null;
				if (uri != null) {
					pendingHomeAdsDialogFragment.getBaseApplication().logEvent("home_ads", "button_click", uri.toString());
					// When the banner message's flag is set, the link is shared as text built from
					// the message tag, the user's nick and the URI. The dialog stays open on this
					// path.
					if (pendingHomeAdsDialogFragment.banner.message.flag) {
						String userNick = pendingHomeAdsDialogFragment.getBaseApplication().getAppSettings().nick;
						AppUtils.shareText(pendingHomeAdsDialogFragment.getActivity(), "", pendingHomeAdsDialogFragment.getString(R.string.ads_share_text, pendingHomeAdsDialogFragment.banner.message.tag, userNick, uri.toString()));
						return;
					}
					Intent intent;
					// The scheme is compared ignoring case, so both GAME and game dismiss the
					// dialog and use the deep-link action. Every other scheme gets a plain view
					// intent.
					if ("game".equalsIgnoreCase(uri.getScheme())) {
						pendingHomeAdsDialogFragment.dismissAllowingStateLoss();
						intent = ApiCompatKt.createPackageIntent("ACTION_HANDLE_DEEP_LINKING_URL");
					} else {
						intent = new Intent("android.intent.action.VIEW");
					}
					intent.setData(uri);
					// If starting the activity throws, the URI is shown in a toast of length 1 and
					// the click is otherwise dropped.
					try {
						pendingHomeAdsDialogFragment.startActivity(intent);
					} catch (Exception unused) {
						AppUtils.makeStyledToast(pendingHomeAdsDialogFragment.getActivity(), pendingHomeAdsDialogFragment.getString(R.string.action_view_uri_error, uri), 1).show();
					}
				} else {
					pendingHomeAdsDialogFragment.dismissAllowingStateLoss();
				}
				return;
			case 3:
				SmilePopupWindow smilePopupWindow = (SmilePopupWindow) this.first;
				DurakGameFragment durakGameFragment = smilePopupWindow.fragment;
				if (durakGameFragment != null) {
					durakGameFragment.sendSmile((String) this.second);
				}
				// The popup is dismissed even when no fragment is attached to receive the smile.
				smilePopupWindow.dismiss();
				return;
			default:
				// Kinds other than 0 to 3 land here, including the 4 set by the wrapper
				// constructor.
				ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper) this.first;
				Window.Callback callback = wrapper.windowCallback;
				// The menu item is sent only while the callback exists and the menu has been prepared.
				if (callback != null && wrapper.menuPrepared) {
					callback.onMenuItemSelected(0, (ActionMenuItem) this.second);
					return;
				}
				return;
		}
	}

	public ClickHandler2() {
		this.kind = 1;
	}

	/**
	 * Builds, once, the menu item that the default branch passes to onMenuItemSelected. It uses
	 * the toolbar's context and the wrapper's title as read at construction.
	 */
	public ClickHandler2(ToolbarWidgetWrapper wrapper) {
		this.kind = 4;
		this.first = wrapper;
		Context context = wrapper.toolbar.getContext();
		CharSequence title = wrapper.title;
		ActionMenuItem menuItem = new ActionMenuItem();
		// Both shortcut modifier sets are Ctrl, and all icon tint state is cleared.
		menuItem.shortcutNumericModifiers = KeyEvent.META_CTRL_ON;
		menuItem.shortcutAlphabeticModifiers = KeyEvent.META_CTRL_ON;
		menuItem.iconTintList = null;
		menuItem.iconTintMode = null;
		menuItem.hasIconTint = false;
		menuItem.hasIconTintMode = false;
		menuItem.flags = 16;
		menuItem.context = context;
		menuItem.title = title;
		this.second = menuItem;
	}
}
