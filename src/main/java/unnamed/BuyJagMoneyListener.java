/*
 * Relays product selection and change events from the cashier fragment to its UI thread as a
 * MultiTask. Closing does nothing.
 */
package unnamed;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

public final class BuyJagMoneyListener {
	public final BuyJagMoneyFragment fragment;

	public BuyJagMoneyListener(BuyJagMoneyFragment fragment) {
		this.fragment = fragment;
	}

	public void onClosed() {
	}

	public void onProductSelected(int stocksAvailable, int productCount) {
		// MultiTask takes the product count first and the stock count second, the reverse of this
		// method's order, followed by kind 0 and this listener. The change handler below posts the
		// same work.
		fragment.runOnUiThread(new MultiTask(productCount, stocksAvailable, 0, this));
	}

	public void onProductChanged(int stocksAvailable, int productCount) {
		fragment.runOnUiThread(new MultiTask(productCount, stocksAvailable, 0, this));
	}

	public boolean selected;
}
