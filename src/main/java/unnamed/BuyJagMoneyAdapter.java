/*
 * Feeds a list of chip packages to a list view, reading the fragment's prices list on every call
 * rather than keeping a copy. Each row shows the package's chip amount, its amount with bonus, a
 * bonus percentage label and a price text. The price text is formatted once and cached on the
 * price object until refresh clears it. One flag, purchaseEnabled, decides whether rows are
 * enabled and whether a click reaches fragment.onPriceClicked. It is copied from the fragment at
 * construction, so a later change must be written to the field and followed by
 * notifyDataSetChanged for rows already bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * The rows of the cashier's buy-chips tab: one row per chip package of the fragment's sorted
 * prices. The list is the fragment's own, so notifyDataSetChanged after the fragment changes it
 * is enough. Picking a row starts its purchase through the fragment while purchaseEnabled.
 */
public final class BuyJagMoneyAdapter extends BaseAdapter {

    public final BuyJagMoneyFragment fragment;
    /** Off while the cashier has no payment system that can sell; rows then show but do not buy. */
    public boolean purchaseEnabled;

    public BuyJagMoneyAdapter(BuyJagMoneyFragment fragment) {
        this.fragment = fragment;
        this.purchaseEnabled = !fragment.purchaseDisabled;
    }

    private List<IPaymentSystemPrice> prices() {
        return fragment.prices;
    }

    @Override
    public int getCount() {
        return prices().size();
    }

    @Override
    public IPaymentSystemPrice getItem(int position) {
        return prices().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids do not stay with a package when the fragment
        // reorders or replaces its list.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return purchaseEnabled;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row shares the single flag, so the list treats either all rows or none as
        // clickable.
        return purchaseEnabled;
    }

    /**
     * The store may have answered with its own localized prices since the labels were made: the
     * cached labels are dropped so every row formats its price again.
     */
    public void refresh() {
        for (IPaymentSystemPrice price : prices()) {
            price.formattedPrice = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.cashier_price_list_row, parent, false);
        // The price object is shared with the fragment's list, so its cached formattedPrice
        // survives rebinds and view recycling.
        final IPaymentSystemPrice price = getItem(position);
        ClientInfoMicro info = price.message;

        // build is the package's chips, locale the chips with its bonus (as on the main cashier).
        ViewUtilities.setTextById(view, R.id.cashAmount, StringUtils.formatAmount(context, 3, info.build));
        ViewUtilities.setTextById(view, R.id.cashAmountWithBonus,
                info.hasLocale ? StringUtils.formatAmount(context, 3, info.locale) : null);
        // Formatting runs once per price until refresh resets the field to null.
        if (price.formattedPrice == null) {
            price.formattedPrice = price.formatPrice(context);
        }
        ViewUtilities.setTextById(view, R.id.costLabel, price.formattedPrice);
        // A recycled row must not keep another package's bonus.
        String bonusLabel = info.hasOs && info.os > 0
                ? context.getString(R.string.cashier_fragment_bonus_label, String.valueOf(info.os)) : null;
        ViewUtilities.setTextById(view, R.id.bonusLabel, bonusLabel);

        // The cost label is looked up again to grey it out together with the row; a layout without
        // it is tolerated.
        View costLabel = view.findViewById(R.id.costLabel);
        if (costLabel != null) {
            costLabel.setEnabled(purchaseEnabled);
        }
        view.setEnabled(purchaseEnabled);
        // A new listener is set on every bind, so a recycled row always buys the price it
        // currently shows.
        view.setOnClickListener(v -> {
            // The flag is read at click time: the cashier may have disabled buying since binding.
            if (purchaseEnabled) {
                fragment.onPriceClicked(price);
            }
        });
        return view;
    }
}
