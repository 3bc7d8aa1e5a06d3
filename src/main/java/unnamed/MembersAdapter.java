/*
 * Binds MemberRowItem rows into a list layout, writing rank, name and prize into fixed view ids
 * and marking the row of userId. Rows from other threads go through enqueue, which posts addUnique
 * onto the adapter's thread, so the list is only changed there.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * The players list of the tournament screen: one MemberRowItem a row, with the place, the
 * player's name and the prize the place pays. The row of the user is drawn activated. Rows may
 * come from a service thread (enqueue); they are added on the adapter's own thread.
 */
public final class MembersAdapter extends ThreadSafeListAdapter {
    /** The user whose row is marked. */
    public long userId;
    /** The tournament's rule type; the screen refreshes the list when it changes. */
    public Object ruleType;

    public MembersAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Sets one text view inside the given header; it works on any view passed in, not only on
     * rows.
     */
    public final void setHeaderText(View header, int viewId, String text) {
        ViewUtilities.setTextViewText(header, viewId, text);
    }

    /** Adds the row, or replaces the row of the same player, on the adapter's thread. */
    public final void enqueue(final Object row) {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.addUnique(MembersAdapter.this, row);
            }
        });
    }

    @Override
    public void bindView(View view, int position, Object item) {
        RoundResultMessage member = ((MemberRowItem) item).member;
        // The rank is the list position plus one, so it follows list order rather than a stored
        // place; for example, the third row shows 3.
        ViewUtilities.setTextViewText(view, R.id.rank, String.valueOf(position + 1));
        ViewUtilities.setTextViewText(view, R.id.name, member.title);
        // The member message carries no chip count, so the stack column stays empty.
        ViewUtilities.setTextViewText(view, R.id.stack, null);
        EventEntry prize = member.eventEntry;
        // The prize shows only when the entry exists, has an amount and that amount is positive;
        // otherwise the field is set to null.
        String prizeText = prize != null && prize.hasAmount && prize.amount > 0
                ? StringUtils.formatMoney(context, 3, prize.amount) : null;
        ViewUtilities.setTextViewText(view, R.id.prize, prizeText);
        // Activation is set both ways, so a recycled view loses the mark when it shows another
        // member.
        view.setActivated(member.id == userId);
    }
}
