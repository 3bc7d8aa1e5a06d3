/*
 * Adapts a list of LanguageItem for a spinner. The closed view and the dropdown rows share one
 * binding routine and differ only in layout and in whether the selected mark can show.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.ViewUtilities;

public final class LangSelectorAdapter extends ArrayAdapter<LanguageItem>
{
    public LangSelectorAdapter(Context context, int textViewResourceId, List<LanguageItem> langItems) {
        super(context, textViewResourceId, langItems);
    }

    public final View bindItemView(int pos, View itemView, ViewGroup parent, boolean isDropdownItem) {
        // A view is inflated only when none is offered for reuse; a reused view keeps the layout
        // it was first inflated with.
        if (itemView == null)
            itemView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate((isDropdownItem) ? R.layout.help_fragment_settings_lang_selector_dropdown_item : R.layout.help_fragment_settings_lang_selector_item, parent, false);
        TextView nameLabel = (TextView) itemView.findViewById(R.id.item_text);
        LanguageItem item = getItem(pos);
        // A null item leaves the label with whatever text the view already had.
        if (item != null) {
            View selectedMark = itemView.findViewById(R.id.item_selected);
            // Layouts without an item_selected view skip the mark; in the closed view the flag
            // passed is always false, because isDropdownItem is false there.
            if (selectedMark != null)
                ViewUtilities.setVisibleOrInvisible(selectedMark, isDropdownItem && item.selected);
            nameLabel.setText(item.name);
        }
        return itemView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, false);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, true);
    }
}
