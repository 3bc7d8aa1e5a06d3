/*
 * Text adapter for a spinner wheel that formats list items through StringUtils.formatter and
 * animates the selected item. One ObjectAnimator is shared by all rows. getView resets each row's
 * scale to 1. For the row at selectedIndex, it retargets the animator to that row's text view and
 * starts it, which scales the view from 1 to topItemScale over one second. reset clears the
 * selection, undoes the scaling and notifies observers.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.base.R;

import java.util.List;

public final class WheelAdapter extends BaseWheelTextAdapter {
    public AbstractWheel wheel;
    /**
     * -1 means no item is highlighted; getView compares this value with each index.
     */
    public int selectedIndex = -1;
    public final ObjectAnimator scaleAnimator;
    public List items;

    public WheelAdapter(Context context, float topItemScale) {
        super(context, R.layout.fortune_wheel_text_item, R.id.text);
        // Created without a target; scaleWheelItem assigns one each time it starts the animation.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 1f, topItemScale),
                PropertyValuesHolder.ofFloat("scaleY", 1f, topItemScale)
        );
        scaleAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        scaleAnimator.setDuration(1000);
        scaleAnimator.addUpdateListener(new AnimatorUpdateRelay(this, 3));
    }

    private void scaleWheelItem(View itemView) {
        // The animator targets the text view inside the row, not the row itself.
        View parent = itemView.findViewById(R.id.text);
        ObjectAnimator objectAnimator = scaleAnimator;
        objectAnimator.setTarget(parent);
        objectAnimator.start();
    }

    @Override
    public View getView(int index, View cachedView, ViewGroup parent) {
        View itemView = super.getView(index, cachedView, parent);
        // Recycled rows may still carry an earlier scale, so the row is reset before deciding
        // whether to animate it.
        itemView.setScaleX(1f);
        itemView.setScaleY(1f);
        if (selectedIndex == index) {
            scaleWheelItem(itemView);
        }
        return itemView;
    }

    @Override
    public CharSequence getItemText(int index) {
        // items must be set before the wheel asks for text; a null list or an out-of-range index
        // throws.
        return StringUtils.formatter.format(items.get(index));
    }

    /**
     * Clears the highlighted item, stops the scale animation, restores the item scale
     * and notifies the data set observers.
     */
    public void reset() {
        AbstractWheel wheel = this.wheel;
        if (wheel != null) {
            wheel.invalidate();
        }
        selectedIndex = -1;
        ObjectAnimator animator = scaleAnimator;
        animator.cancel();
        // This also drops the update relay added in the constructor, so later runs of the animator
        // have no update listener.
        animator.removeAllListeners();
        // The target is the text view of the item animated most recently, or null if no animation
        // has run.
        View view = (View) animator.getTarget();
        if (view != null) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        // Every observer registered with the parent adapter is told the data changed.
        List dataObservers = this.dataSetObservers;
        if (dataObservers != null) {
            for (Object obj : dataObservers) {
                ((DataSetObserver) obj).onChanged();
            }
        }
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

}
