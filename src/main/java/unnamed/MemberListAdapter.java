/*
 * List adapter that binds one of three row kinds, chosen by the viewType fixed at construction:
 * SpectatorInfo rows (0), SeasonTopEntry rows (1), or RoundResultMessage rows (any other value).
 * Each kind shows a name and an avatar that loads through the shared image service. A nested
 * adapter binds table rows with a member count, stack limits and an own-seat marker. The image
 * service should be set before rows bind, because every bind hands it to the avatar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.views.AvatarView;

public class MemberListAdapter extends ThreadSafeListAdapter implements MemberListHolder {
    public IImageService imageService;
    public final int viewType;

    public MemberListAdapter(Context context, int itemResource, int viewType) {
        super(context, itemResource);
        this.viewType = viewType;
    }

    @Override
    public void bindView(View view, int position, Object item) {
        // The default branch handles every viewType other than 0 and 1.
        switch (this.viewType) {
            default: {
                RoundResultMessage result = (RoundResultMessage) item;
                // An id of 0 marks a row without a user, and noUser is passed on as the progress
                // visibility for that row.
                boolean noUser = result.id == 0L;
                ViewUtilities.setTextViewText(view, R.id.name, result.title);
                AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
                avatarView.setImageService(this.imageService);
                avatarView.setUserId(result.id);
                avatarView.setIsPremium(result.enabled);
                ViewUtilities.setProgressVisible(view, noUser, false);
                break;
            }
            case 1: {
                bindPlayer(view, (SeasonTopEntry) item, position);
                break;
            }
            case 0: {
                IPlayerInfo playerInfo = (IPlayerInfo) item;
                // Spectator rows unwrap the protobuf message inside the ProtoParcelable. The item
                // must be that concrete type, or the cast fails.
                ViewUtilities.setTextViewText(view, R.id.name, ((SpectatorInfo) ((ProtoParcelable) playerInfo).message).name);
                AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
                avatarView.setImageService(this.imageService);
                avatarView.setUserId(((SpectatorInfo) ((ProtoParcelable) playerInfo).message).userId);
            }
        }
    }

    /**
     * Fills in name, avatar, premium mark, career level and award count. The medal background's
     * drawable level is set to the row position, so it can vary by row; for example, the first row
     * gets level 0.
     */
    public void bindPlayer(View view, SeasonTopEntry entry, int position) {
        ViewUtilities.setTextViewText(view, R.id.name, entry.name);
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        avatarView.setImageService(this.imageService);
        avatarView.setUserId(entry.userId);
        avatarView.setIsPremium(entry.premium);
        ViewUtilities.setTextValueOf(view, R.id.careerLevel, entry.careerLevel);
        ViewUtilities.setTextValueOf(view, R.id.awardsLabel, entry.awardsCount);
        View medal = view.findViewById(R.id.medal);
        // Layouts with no medal view, or with a medal that has no background, are skipped.
        if ((medal != null) && (medal.getBackground() != null)) {
            medal.getBackground().setLevel(position);
        }
    }

    /**
     * A null service empties the list instead of storing null, so the previous service is kept. In
     * both cases the view is told that the data changed.
     */
    public void setImageService(IImageService imageService) {
        if (imageService == null) {
            clearItems();
        } else {
            this.imageService = imageService;
        }
        notifyDataSetChanged();
    }

    /**
     * Binds tournament table rows (MemberItem over ConfigInfo). It shared this class's name;
     * TournamentInfoActivity builds this role as TableListItemBinder.
     */
    public static class TableListAdapter extends ThreadSafeListAdapter {

        public TableListAdapter(BaseAppServiceActivity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        /**
         * Each item must be a MemberItem. Its ConfigInfo supplies the name and the member count.
         */
        @Override
        public final void bindView(View view, int position, Object item) {
            ConfigInfo info = ((MemberItem)item).info;
            ViewUtilities.setTextViewText(view, R.id.name, info.name);
            ViewUtilities.setTextValueOf(view, R.id.members, info.members.size());
            // Unset stacks show as empty text rather than 0; the table message carries the
            // minimum stack in field 6, the maximum in 7 and the own seat flag in 4.
            ViewUtilities.setTextValueOf(view, R.id.minStack, info.hasBuyIn ? Long.valueOf(info.buyIn) : "");
            ViewUtilities.setTextValueOf(view, R.id.maxStack, info.hasRake ? Long.valueOf(info.rake) : "");
            // INVISIBLE, rather than GONE, keeps the marker's space, so rows stay aligned whether
            // or not the marker shows.
            view.findViewById(R.id.isPlayerOnTable)
                    .setVisibility(info.active ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
