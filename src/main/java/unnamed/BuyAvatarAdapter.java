/*
 * Binds purchased-avatar list rows using two row layouts, chosen by whether an item carries a
 * message. Rows with a message show the avatar through the image service and a formatted price.
 * Rows without one get the placeholder resource through Picasso, fitted to the view and optionally
 * cropped to a circle. getItemViewType picks both the layout in inflateView and the branch in
 * bindView, so the two always agree for a position. On every bind, the grayed flag sets the level
 * of the avatar view's foreground drawable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.imageservice.IUserPurchasedAvatarInfo;
import com.renlano.client.android.views.ImageServiceView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class BuyAvatarAdapter extends ThreadSafeListAdapter {
    /**
     * Drawable resource that Picasso loads into rows whose item has no message.
     */
    public int placeholderRes;
    /**
     * When true, each bound row's foreground drawable is set to level 1; otherwise it is set to
     * level 0.
     */
    public boolean grayed;
    /**
     * Handed to each message row's ImageServiceView before its image id is set.
     */
    public IImageService imageService;

    public BuyAvatarAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        ProtoParcelable avatarInfo = (IUserPurchasedAvatarInfo) item;
        ImageServiceView imageServiceView = (ImageServiceView) view.findViewById(R.id.avatar);
        Drawable drawable = imageServiceView.foregroundDrawable;
        if (drawable != null) {
            drawable.setLevel(this.grayed ? 1 : 0);
        }
        // Type 1 means the item's message is null, so the row shows only the placeholder and skips
        // the price.
        if (getItemViewType(position) != 0) {
            RequestCreator creatorFit = Picasso.get().load(this.placeholderRes).fit();
            // The layout opts into circle cropping through the view's tag string; any other tag
            // leaves the image uncropped.
            if ("circle".equals(imageServiceView.getTag())) {
                creatorFit.transform(new CircleTransformation());
            }
            creatorFit.into(imageServiceView);
            return;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        // Message rows take the adapter's image service first, then the image id and price from
        // the same message.
        imageServiceView.setImageService(this.imageService);
        imageServiceView.setImageId(((PurchasedAvatarMessage) avatarInfo.message).imageId);
        // formatAmount is passed 3 and the price, and its result fills the cost string resource.
        ViewUtilities.setTextViewText(view, R.id.cost, resources.getString(R.string.buy_avatar_shop_avatar_cost, StringUtils.formatAmount(context, 3, ((PurchasedAvatarMessage) avatarInfo.message).price)));
    }

    @Override
    public final int getItemViewType(int position) {
        // Yields 0 for a non-null message and 1 for a null one; for example, a null message gives
        // char 1, which is non-zero, so the result is 1.
        return (((IUserPurchasedAvatarInfo) this.items.get(position)).message != null ? (char) 0 : (char) 1) != 0 ? 1 : 0;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types, matching the two layouts inflated below.
        return 2;
    }

    @Override
    public final View inflateView(LayoutInflater layoutInflater, int rowType, ViewGroup viewGroup, int position) {
        // rowType is ignored and the type is recomputed from position, so type 0 gets the server
        // row and type 1 the refresh row.
        return layoutInflater.inflate(getItemViewType(position) == 0 ? R.layout.buy_avatar_list_row_from_server : R.layout.buy_avatar_list_row_refresh_from_social, viewGroup, false);
    }
}
