/*
 * Binds each MoneyOperationRow to its row view. The time is formatted through the shared Date and
 * dateFormat, the change text gets the icon of its currency, and the balance and description fill
 * their own views. dateFormat, date and both drawables must be set before the first bind, because
 * bindView uses them without checks.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * List adapter of the money operations history: each MoneyOperationRow shows its time, its change
 * with the icon of the money it moved, the resulting balance and the server's description.
 */
public final class MoneyOperationsHistoryAdapter extends ThreadSafeListAdapter {

    public DateFormat dateFormat;
    /** One Date reused for every row, so binding allocates nothing; only touched on the UI thread. */
    public Date date;
    public Drawable chipDrawable;
    public Drawable jmDrawable;

    public MoneyOperationsHistoryAdapter(Context context, int rowLayoutId) {
        super(context, rowLayoutId);
    }

    @Override
    public void bindView(View view, int index, Object item) {
        MoneyOperationRow row = (MoneyOperationRow) item;
        // This overwrites the shared Date, so it has to be formatted at once, as the next line
        // does, before another row is bound.
        date.setTime(row.time);
        ViewUtilities.setTextViewText(view, R.id.time, dateFormat.format(date));
        ViewUtilities.setTextViewText(view, R.id.cashAmount, row.cashChange);
        TextView changeView = (TextView) view.findViewById(R.id.cashAmount);
        if (changeView != null) {
            // A row without info gets chipDrawable. An info whose moneyType is anything but chips,
            // including the empty default, gets jmDrawable.
            Drawable icon = (row.info != null && !row.info.isChips()) ? jmDrawable : chipDrawable;
            changeView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        ViewUtilities.setTextViewText(view, R.id.cash_total, row.balance);
        // A description whose flag is not set is never shown; null is passed instead.
        ViewUtilities.setTextViewText(view, R.id.comment,
                row.info != null && row.info.hasDescription ? row.info.description : null);
    }
}
