/*
 * Snap helper bound to a ViewPager2, whose findSnapView returns whatever PageSnapHelper picks for
 * the given layout manager.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PageSnapHelper
{
	public final ViewPager2 pager;

	public ViewPagerSnapHelper(ViewPager2 pager)
	{
		super();
		this.pager = pager;
	}

	@Override
	public final View findSnapView(androidx.recyclerview.widget.r layoutManager)
	{
		Object pagerState = this.pager.o.c;
		View v = super.findSnapView(layoutManager);
		return v;
	}
}
