/*
 * Text watcher whose behaviour is chosen by kind, with target cast to a different type for each
 * kind. Depending on kind it clears and gates a buddy search, writes the text into a parameter,
 * runs a filter, updates a search view's state, or replaces zero-width spaces. Kind 4 acts only in
 * onTextChanged; every other kind acts only in afterTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.views.TextViewZws;

public final class SwitchingTextWatcher implements TextWatcher {

    /**
     * Must match target's type; a mismatch throws ClassCastException on the first text change.
     */
    public final int kind;
    public final Object target;

    public SwitchingTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void afterTextChanged(Editable p) {
        switch (kind) {
            case 0: {
                BuddiesFragment fragment = (BuddiesFragment) target;
                // The search results are the global users section, under its header view.
                if (!fragment.usersAdapter.isEmpty()) {
                    fragment.usersAdapter.clearItems();
                    fragment.usersAdapter.notifyDataSetChanged();
                    ViewUtilities.setVisibleOrGone(fragment.globalSearchView, !fragment.usersAdapter.isEmpty());
                }
                // Search needs at least three characters after trimming: " ab " trims to 2
                // characters and disables the button.
                fragment.findBuddiesButton.setEnabled(fragment.filterInput.getText().toString().trim().length() >= 3);
                break;
            }
            case 1:

                ((BaseBinding) target).parameter.setValue(p.toString());

                break;
            case 2:

                ((ParameterHolder) target).setValue(p.toString());

                break;
            case 3:

                ((Filter) target).filter(p);

                break;
            // Kind 4 does its work in onTextChanged instead.
            case 4:
                break;
            // Any kind above 4 casts target to TextViewZws.
            default:

                ((TextViewZws) target).replaceZeroWidthSpaces(p);

                break;
        }
    }

    public final void beforeTextChanged(CharSequence p, int p2, int p3, int p4) {
    }

    public final void onTextChanged(CharSequence p, int p2, int p3, int p4) {
        switch (kind) {
            case 0:break;
            case 1:break;
            case 2:break;
            case 3:break;
            case 4: {

                SearchView searchView = (SearchView) target;
                // The current query text is stored in W, and whether it is empty drives the calls
                // below.
                boolean isEmpty = TextUtils.isEmpty(searchView.W = searchView.q.getText());

                searchView.t(!isEmpty);

                // x is shown only when V is true, O is false and the text is empty, and in that
                // case v is hidden; otherwise x is gone.
                int i = View.GONE;
                if (searchView.V && !searchView.O && isEmpty) {
                    searchView.v.setVisibility(View.GONE);
                    i = View.VISIBLE;
                }
                searchView.x.setVisibility(i);
                searchView.p();
                searchView.s();
                p.toString();

                break;
            }
            default:
                return;
        }
    }
}
