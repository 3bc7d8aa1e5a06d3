/*
 * Adapter whose rows follow one of two modes fixed by the constructor. Mode 0 shows emotion items
 * with a selector on one row and a drawable taken from source. Mode 1 shows award items with name,
 * image and count, and uses a second layout for awards whose count is not positive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

public final class AwardsAdapter extends ThreadSafeListAdapter {
	public Object source;
	public final int mode;
	/**
	 * In mode 1 this is the layout for rows of view type 1. In mode 0 bindView compares it with
	 * the position, and an unset field is 0, which marks row 0.
	 */
	public int layoutResId;

	public AwardsAdapter(Context context, int itemResource) {
		super(context, itemResource);
		mode = 0;
	}

	public AwardsAdapter(Activity activity, int itemResource, int selectedItemResource) {
		super(activity, itemResource);
		mode = 1;
		layoutResId = selectedItemResource;
	}

	@Override
	public int getItemViewType(int position) {
		switch (mode) {
			case 1:
				// An item with count 3 is type 0 and uses the constructor's row layout; count 0 is
				// type 1 and gets layoutResId in inflateView.
				return ((AwardItem) items.get(position)).count > 0 ? 0 : 1;
			default:
				return super.getItemViewType(position);
		}
	}

	@Override
	public int getViewTypeCount() {
		switch (mode) {
			case 1:
				return 2;
			default:
				return super.getViewTypeCount();
		}
	}

	@Override
	public final void bindView(View view, int position, Object item) {
		boolean visible;
		switch (mode) {
			case 0:
				EmotionItem emotionItem = (EmotionItem) item;
				if (layoutResId == position) {
					visible = true;
				} else {
					visible = false;
				}
				View selectorView = view.findViewById(R.id.selector);
				if (selectorView != null) {
					ViewUtilities.setVisibleOrInvisible(selectorView, visible);
				}
				// source must be a ResourceRegistry in mode 0 and an IImageService in mode 1; a wrong
				// type throws ClassCastException.
				view.findViewById(R.id.emotion).setBackgroundResource(((ResourceRegistry) source).getResourceId("RATE_APP_EMOTIONS", emotionItem.index));
				return;
			default:
				AwardItem awardItem = (AwardItem) item;
				ViewUtilities.setTextViewText(view, R.id.name, awardItem.award.key.toUpperCase());
				ImageServiceView imageServiceView = (ImageServiceView) view.findViewById(R.id.awardImage);
				imageServiceView.setImageService((IImageService) source);
				imageServiceView.setImageId(awardItem.award.timestamp);
				TextView textView = (TextView) view.findViewById(R.id.awardsCount);
				if (textView != null) {
					// The count text shows only from 2 up and is gone for a count of 0 or 1.
					if (awardItem.count > 1) {
						visible = true;
					} else {
						visible = false;
					}
					ViewUtilities.setVisibleOrGone(textView, visible);
					if (visible) {
						textView.setText(String.valueOf(awardItem.count));
						return;
					}
					return;
				}
				return;
		}
	}

	@Override
	public View inflateView(LayoutInflater layoutInflater, int itemResource, ViewGroup parent, int position) {
		switch (mode) {
			case 1:
				// Because getViewTypeCount returns 2, the list reuses each layout only for rows of
				// the same type.
				if (getItemViewType(position) == 1) {
					itemResource = layoutResId;
				}
				return layoutInflater.inflate(itemResource, parent, false);
			default:
				return super.inflateView(layoutInflater, itemResource, parent, position);
		}
	}
}
