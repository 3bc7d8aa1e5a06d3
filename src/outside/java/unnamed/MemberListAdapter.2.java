package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

public final class MemberListAdapter extends TournamentListAdapter {

    public MemberListAdapter(BaseAppServiceActivity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        // item must be a MemberItem.
        ConfigInfo info = ((MemberItem)item).info;
        ViewUtils2.setTextViewText(view, R.id.name, info.name);
        ViewUtils2.setTextValueOf(view, R.id.members, info.members.size());
        // Unset stacks show as empty text rather than 0.
        ViewUtils2.setTextValueOf(view, R.id.minStack, info.hasMinStack ? Long.valueOf(info.minStack) : "");
        ViewUtils2.setTextValueOf(view, R.id.maxStack, info.hasMaxStack ? Long.valueOf(info.maxStack) : "");
        // INVISIBLE keeps the row layout stable where GONE would shift it.
        view.findViewById(R.id.isPlayerOnTable)
                .setVisibility(info.playerOnTable ? View.VISIBLE : View.INVISIBLE);
    }
}
