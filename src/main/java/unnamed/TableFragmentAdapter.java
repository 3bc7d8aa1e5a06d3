/*
 * Drives the activity's table pager from a list of TableTab entries. A tab's list position is its
 * pager position, and its index is both its item id and its slot in activeTableViews. The
 * constructor registers the adapter as the page listener, so a swipe reaches onPageSelected and
 * then selectTab, which moves the highlight and can turn off auto switching. After the tabs
 * change, updateItemIds must run so that getItemId follows the new order.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.GameplayMultiTablesActivity;

import java.util.ArrayList;

public final class TableFragmentAdapter extends FragmentAdapterBase implements PageChangeListener {
	public final SparseIntArray itemIds = new SparseIntArray();
	public final GameplayMultiTablesActivity activity;
	public final DelayedTaskQueue fragmentCache = new DelayedTaskQueue(10);
	public final ArrayList tabs = new ArrayList();
	/**
	 * Index of the selected tab, or -1 before any tab has been selected.
	 */
	public int selectedTabId = -1;

	public TableFragmentAdapter(GameplayMultiTablesActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		activity.pager.setOnPageChangeListener(this);
	}

	@Override
	public Fragment getItem(int position) {
		TableTab tabInfo = (TableTab) tabs.get(position);
		// The tab keeps its table's game fragment, so the pager gets the same one each time.
		return tabInfo.getFragment();
	}

	@Override
	public long getItemId(int position) {
		// SparseIntArray returns 0 for a position that updateItemIds has not filled.
		return itemIds.get(position);
	}

	public void selectTab(int tabId, boolean smoothScroll) {
		GameplayMultiTablesActivity activity = this.activity;
		ArrayList lastFragments = activity.lastFragments;
		int position = -1;
		for (int i = 0; i < tabs.size(); ++i) {
			if (((TableTab) this.tabs.get(i)).index == tabId) {
				position = i;
				break;
			}
		}
		// An unknown id falls back to the first tab only while nothing is selected yet; otherwise
		// the call does nothing.
		if (position == -1 && !tabs.isEmpty() && selectedTabId == -1) {
			tabId = ((TableTab) tabs.get(0)).index;
			position = 0;
		}
		if (position != -1) {
			if (selectedTabId != tabId) {
				int lastTabId = selectedTabId;
				// Set before setCurrentItem, so if the pager reports the change back through
				// onPageSelected, the nested selectTab sees the same id and stops at the check
				// above.
				selectedTabId = tabId;
				activity.pager.setCurrentItem(position, smoothScroll);

				if (lastTabId != -1) {
					activity.activeTableViews[lastTabId].setSelected(false);
				}

				if (tabId != -1) {
					activity.activeTableViews[tabId].setSelected(true);
				}

				// Auto switching is cleared only when lastFragments already has a non-null first
				// entry.
				if (!lastFragments.isEmpty()) {
					Object lastFragment = lastFragments.get(0);
					activity.getActiveFragment();
					if (lastFragment != null) {
						activity.application.autoSwitchTablesEnabled = Boolean.FALSE; // a manual switch stops auto switching
						activity.refreshAutoSwitch();
					}
				}
			}
		}
	}

	public void updateItemIds() {
		itemIds.clear();
		for (int i = 0; i < tabs.size(); ++i) {
			// Example: tabs with indexes 4 and 7 give id 4 at position 0 and id 7 at position 1.
			itemIds.put(i, ((TableTab) tabs.get(i)).index);
		}
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public int getItemPosition(Object object) {
		int i;
		for (i = 0; i < tabs.size(); i++) {
			TableTab tabInfo = (TableTab) tabs.get(i);
			if (tabInfo.fragment == object) {
				break;
			}
		}
		if (i >= tabs.size()) {
			// -2 is the pager's "position none"
			i = -2;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("getItemPosition: ");
		sb.append(object);
		sb.append(" -> ");
		sb.append(i);
		sb.append(" (from ");
		sb.append(tabs);
		sb.append(")");
		return i;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0 is the idle scroll state
		activity.keepLastTable = state == 0;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(((TableTab) tabs.get(position)).index, false);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if ((position >= 0) && (position < tabs.size())) {
			TableTab tabInfo = (TableTab) tabs.get(position);
		}
	}
}
