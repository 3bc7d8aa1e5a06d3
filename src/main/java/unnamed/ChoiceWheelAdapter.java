/*
 * Backs a wheel with a fixed array: the item count is the array length, and rows use the
 * platform's one-line list row and its text1 view until the setters pick others.
 */
package unnamed;

import android.content.Context;

/**
 * Wheel adapter over a fixed array of choices; each row shows its item's text (toString), so a
 * ParameterModelHelper.ChoiceItem shows its label.
 */
public final class ChoiceWheelAdapter<T> extends BaseWheelTextAdapter {
    public final T[] items;

    public ChoiceWheelAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1);
        this.items = items;
    }

    /** The layout each row is inflated from. */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /** The text view inside the row layout that gets the item's text; 0 when the row is the text view. */
    public void setItemTextResourceId(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside 0 to length minus one yields null text instead of throwing.
        if (index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        // A CharSequence is returned as is, keeping any styling; a null element shows as "null".
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
