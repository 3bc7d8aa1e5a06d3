/*
 * Fragment pager adapter backed by the roundFragments list. Position lookup, count and item lookup
 * all read that list, so it must be set before the pager asks for pages.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.app.activities.RoundsViewPagerAdapter;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;

public final class RoundsPagerAdapter extends LegacyFragmentPagerAdapter {

    public IPaymentSystemPrice paymentSystemPrice;
    public ArrayList roundFragments;

    public RoundsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the stored fragment itself, not a new one, so each position maps to the same
        // instance while the list holds it.
        return (RoundsViewPagerAdapter.RoundInfoFragment) roundFragments.get(position);
    }

    @Override
    public final int getCount() {
        return roundFragments.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        ArrayList l = roundFragments;
        int s = l.size();
        // Compares by identity, not equals, so a fragment that moved reports its new index.
        for (int i = 0; i < s; i++) {
            if (l.get(i) == object) return i;
        }
        // the fragment is no longer in the list
        return -2;
    }
}
