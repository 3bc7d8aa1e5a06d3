/*
 * Shows purchased or purchasable avatars in a grid and handles taps on them. When the app service
 * connects, the adapter receives the image service and a loader fetches the avatar list through
 * that same service. Loaded items are appended after an optional placeholder entry. A tap on a
 * priced avatar checks chips against the price, then either offers a refill or runs an
 * AvatarUploader in a ProgressTask; any other item type asks whether to refresh the avatar from
 * the social network.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.imageservice.IUserPurchasedAvatarInfo;

import java.util.List;

import unnamed.AvatarUploader;
import unnamed.PurchasedAvatarMessage;
import unnamed.ProgressTask;
import unnamed.AlertBuilder;
import unnamed.LoaderUtils;
import unnamed.CacheKeyHolder;
import unnamed.AvatarShopDialogListener;
import unnamed.BuyAvatarAdapter;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.CaptchaLoader;
import unnamed.IImageService;

public class BuyUserAvatarShopActivity
    extends BaseAppServiceActivity
    implements LoaderManager.LoaderCallbacks<List<IUserPurchasedAvatarInfo>>,
        AdapterView.OnItemClickListener
{

    public GridView avatarsGrid;
    public BuyAvatarAdapter avatarsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_user_avatar_shop);

        showProgress(true, false);

        avatarsAdapter = new BuyAvatarAdapter(this);
        // The placeholder icon is looked up in "social_icons" by the ordinal of the current social
        // network, and items are greyed according to premiumActive.
        avatarsAdapter.placeholderRes = application.getResourceProvider().getResourceId("social_icons",
                application.getSocialNetwork().ordinal());
        avatarsAdapter.grayed = application.getAppSettings().premiumActive;

        avatarsGrid = (GridView) findViewById(R.id.avatarsList);
        avatarsGrid.setAdapter(avatarsAdapter);
        avatarsGrid.setOnItemClickListener(this);
    }

    @Override
    public void onServiceConnected(IAppService appService)
    {
        super.onServiceConnected(appService);

        try
        {
            IImageService imageService = appService.getImageService();
            // A null image service empties the grid. A RemoteException leaves the adapter as it
            // was, and loading still starts below.
            if (imageService == null) avatarsAdapter.clearItems();
            else avatarsAdapter.imageService = imageService;
            avatarsAdapter.notifyDataSetChanged();
        }
        catch (RemoteException ex)
        {
        }

        showProgress(true, false);
        LoaderUtils.initLoader(this, this);
    }

    @Override
    public void onServiceDisconnected()
    {
        // Clears the items before the base class drops the service, so no stale entries stay on
        // screen.
        avatarsAdapter.clearItems();
        avatarsAdapter.notifyDataSetChanged();
        super.onServiceDisconnected();
    }

    @Override
    public Loader<List<IUserPurchasedAvatarInfo>> onCreateLoader(int id, Bundle args) {
        IAppService appService = this.appService;
        // The loader gets the image service from the current connection; if that call throws, its
        // service stays unset.
        CaptchaLoader loader = new CaptchaLoader(this, 0);
        try {
            IImageService imageService = appService.getImageService();
            loader.service = imageService;
        } catch (RemoteException ex) {
        }
        return (Loader) loader;
    }

    @Override
    public void onLoadFinished(Loader<List<IUserPurchasedAvatarInfo>> loader, List<IUserPurchasedAvatarInfo> data)
    {
        LoaderUtils.handleLoadFinished(this, loader, data);
        showProgress(false, true);
        // The placeholder is added before the loaded data, so it comes first among the items added
        // here. With null data only the placeholder is added.
        if (application.getAppSettings().avatarUri != null)
        {
            // Add empty placeholder for built-in shop
            avatarsAdapter.addItem(new IUserPurchasedAvatarInfo((MessageMicro) null));
        }

        if (data != null) {
            avatarsAdapter.addItems(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IUserPurchasedAvatarInfo>> loader)
    {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        final ProtoParcelable item = (IUserPurchasedAvatarInfo) parent.getItemAtPosition(position);

        switch (avatarsAdapter.getItemViewType(position))
        {
        case 0:
            // Only items of view type 0 carry a PurchasedAvatarMessage with a price.
            final int price = ((PurchasedAvatarMessage) item.message).price;
            BaseApplication app = application;
            AppSettings session = app.getAppSettings();
            // When chips are short of the price, a dialog offers a refill through listener mode 0
            // instead of buying.
            if (session.chips < price)
            {
                AlertBuilder ad = new AlertBuilder(this, R.style.Theme_Dialog_Alert);
                ad.setTitle(R.string.buy_avatar_shop_avatar_buy_nem_dialog_title);
                ad.setMessage(R.string.buy_avatar_shop_avatar_buy_nem_dialog_msg);
                ad.messageGravity = Gravity.CENTER;
                ad.messageTextAppearance = R.style.TextAppearance_Large;
                ad.setPositiveButton(R.string.buy_avatar_shop_avatar_buy_nem_dialog_btn_refill,
                        new AvatarShopDialogListener(this, 0));
                ad.create().show();
            }
            else
            {
                final String test = ((PurchasedAvatarMessage) item.message).avatarUrl;
                // The purchase runs as a non-cancelable progress task that uploads the avatar from
                // its URL in BUY_AVATAR mode.
                final AvatarUploader uploader = new AvatarUploader(this, appService, test, AvatarUploader.BUY_AVATAR);
                ProgressTask task = new ProgressTask(getFragmentManager(), uploader, null);
                task.cancelable = Boolean.FALSE;
                task.errorListener = new CacheKeyHolder(this, 16);
                task.start();
            }
            break;
        default:
            // Any other item type prompts to refresh the avatar from the social network: OK uses
            // listener mode 1 and Cancel just closes the dialog.
            AlertBuilder ad = new AlertBuilder(this, R.style.Theme_Dialog_Alert);
            ad.setTitle(R.string.buy_avatar_shop_refresh_avatar_from_social_prompt_title);
            ad.message = getString(R.string.buy_avatar_shop_refresh_avatar_from_social_prompt_msg);
            ad.messageGravity = Gravity.CENTER;
            ad.messageTextAppearance = R.style.TextAppearance_Large;
            ad.setPositiveButton(R.string.buy_avatar_shop_refresh_avatar_from_social_prompt_btn_ok,
                    new AvatarShopDialogListener(this, 1));
            ad.setNegativeButton(R.string.buy_avatar_shop_refresh_avatar_from_social_prompt_btn_cancel,
                    null);
            ad.create().show();
            break;
        }

    }
}
