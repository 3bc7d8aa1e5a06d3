/*
 * Binds each privacy setting row: a label chosen by the ordinal of the property key, and a spinner
 * of the values that key allows with the current value selected. The spinner's tag holds the
 * property, so a choice in onItemSelected writes straight back into that IUserPrivacyProperty
 * object. Holders cache their adapters, so later binds only reattach the adapter and reselect.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import unnamed.FriendRequestPolicy;
import unnamed.ThreadSafeListAdapter;
import unnamed.ViewUtilities;

public final class PrivacyPropertyViewBinder extends ThreadSafeListAdapter implements AdapterView.OnItemSelectedListener {
    public PrivacyPropertyViewBinder(Context context, int itemResId) {
        super(context, itemResId);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        PrivacyPropertyHolder holder = (PrivacyPropertyHolder) item;
        ViewUtilities.setTextViewText(view, R.id.parameterLabel,
                context.getResources().getStringArray(R.array.user_privacy_properties)[holder.property.key.ordinal()]);
        Spinner parameter = (Spinner) view.findViewById(R.id.parameter);
        // The listener is cleared before the adapter and selection change, so the selection set
        // below cannot overwrite property.value; it is attached again once the selection is set.
        parameter.setOnItemSelectedListener(null);
        IUserPrivacyProperty property = holder.property;
        // Built once per holder; a later bind, for example of a recycled row, reuses the cached
        // adapter.
        if (holder.adapter == null) {
            final FriendRequestPolicy[] values;
            // Ordinals 0 and 4 offer ACCEPT_ALL or ACCEPT_FRIEND, ordinals 1, 2, 3 and 5 offer
            // ACCEPT_ALL or FORBID, and any other ordinal throws.
            switch(property.key.ordinal()) {
                case 0:
                    values = new FriendRequestPolicy[] { FriendRequestPolicy.ACCEPT_ALL, FriendRequestPolicy.ACCEPT_FRIEND };
                    break;
                case 1:
                case 2:
                case 3:
                    values = new FriendRequestPolicy[] { FriendRequestPolicy.ACCEPT_ALL, FriendRequestPolicy.FORBID };
                    break;
                case 4:
                    values = new FriendRequestPolicy[] { FriendRequestPolicy.ACCEPT_ALL, FriendRequestPolicy.ACCEPT_FRIEND };
                    break;
                case 5:
                    values = new FriendRequestPolicy[] { FriendRequestPolicy.ACCEPT_ALL, FriendRequestPolicy.FORBID };
                    break;
                default:
                    throw new RuntimeException("Not supported user privacy property type");
            }
            final String[] valueLabels;
            // Labels follow the same ordinal grouping, and valueLabels[i] names values[i], so each
            // label array needs at least two entries in the same order as the values.
            switch(property.key.ordinal()) {
                case 0:
                case 4:
                    valueLabels = context.getResources().getStringArray(R.array.user_privacy_properties_values_all_friends_only);
                    break;
                case 1:
                case 2:
                case 3:
                case 5:
                    valueLabels = context.getResources().getStringArray(R.array.user_privacy_properties_values_2);
                    break;
                default:
                    throw new RuntimeException("Not supported user privacy property type");
            }
            PrivacyValueItem[] privacyValueItems = new PrivacyValueItem[values.length];
            for (int valueIndex = 0; valueIndex < values.length; valueIndex++) {
                PrivacyValueItem valueItem = new PrivacyValueItem();
                valueItem.privacyValue = values[valueIndex];
                valueItem.label = valueLabels[valueIndex];
                privacyValueItems[valueIndex] = valueItem;
            }
            // simple_spinner_item shows each PrivacyValueItem through toString, which returns its
            // label.
            holder.adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, privacyValueItems);
            holder.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        parameter.setAdapter(holder.adapter);
        ArrayAdapter<PrivacyValueItem> adapter = holder.adapter;
        if (adapter == null)
            throw new IllegalStateException("Adapter is null, call getAdapter(Context) before");
        // select the item holding the property's value, else the first one
        FriendRequestPolicy value = property.value;
        int count = adapter.getCount();
        // Falls back to the first item when the property's value is not offered. For example, a
        // FORBID value under ordinal 0, whose items are ACCEPT_ALL and ACCEPT_FRIEND, selects
        // index 0.
        int selection = (count > 0) ? 0 : -1;
        for (int i = 0; i < count; i++) {
            if (adapter.getItem(i).privacyValue == value) {
                selection = i;
                break;
            }
        }
        parameter.setSelection(selection, false);
        parameter.setOnItemSelectedListener(this);
        parameter.setClickable(true);
        parameter.setTag(property);
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        PrivacyValueItem selectedItem = (PrivacyValueItem) parent.getSelectedItem();
        IUserPrivacyProperty property = (IUserPrivacyProperty) parent.getTag();
        // Only the in-memory property changes here; nothing is sent from this method.
        property.value = selectedItem.privacyValue;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
