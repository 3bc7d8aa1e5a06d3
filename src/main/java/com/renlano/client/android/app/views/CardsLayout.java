/*
 * Lays adapter-supplied card views out in one horizontal row, overlapping neighbours just enough
 * to fit the available width, and runs per-item animations on them. onMeasure rebuilds the
 * children from the adapter whenever dataChanged is set, reusing existing children that getView
 * hands back. It tags each child with its adapter item id, then sizes the view from the tallest
 * child and, under wrap_content, from maxOverlapSizePx. onLayout then places the visible children
 * left to right and starts any animator stored for a child's item id. Animators are kept in the
 * animators store keyed by item id, so that startItemAnimation and onLayout can attach them to
 * whichever child currently shows that item.
 */
package com.renlano.client.android.app.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calsatix.client.android.addon.minigames.R;

import java.util.ArrayList;

import unnamed.CardViewHolder;
import unnamed.CardsAnimationEndListener;
import unnamed.CardsPreviewAdapter;
import unnamed.HandEntry;
import unnamed.JsonUtils;
import unnamed.StatusRecorder;
import unnamed.TargetObserver;
import unnamed.ThreadSafeListAdapter;

public class CardsLayout extends AdapterView<Adapter> {
    /** Minimum desired cards overlapping. */
    public int minOverlapSizePx;
    /** Maximum desired cards overlapping or 0 if no maximum size is desires (wrap layout like). */
    public int maxOverlapSizePx;
    /**
     * Current data source; only setAdapter replaces it, and it also moves the observer
     * registration from the old adapter to the new one.
     */
    public Adapter adapter;
    /**
     * Set by setAdapter when a non-null adapter is installed; onMeasure rebuilds the children only
     * while it is true, then clears it.
     */
    public boolean dataChanged = false;
    /**
     * Scratch list used only inside onMeasure: it holds the children being offered back to the
     * adapter for reuse, and is cleared at the end of each rebuild.
     */
    public final ArrayList<View> attachedViews = new ArrayList<View>();
    /**
     * Pending animators keyed by adapter item id; startItemAnimation stores them and onLayout
     * starts them on the matching child after each layout pass.
     */
    public final StatusRecorder animators = new StatusRecorder();
    /**
     * Registered with the current adapter in setAdapter and unregistered from the previous one
     * there.
     */
    public final TargetObserver observer = new TargetObserver(this, 1);

    public CardsLayout(Context context) {
        this(context, null, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor, fills the view with three sample face-up cards of ranks 2, 10 and
        // 14, and caps the overlap step at 50 px, so the preview has content to show.
        if (this.isInEditMode()) {
            ThreadSafeListAdapter ad = new CardsPreviewAdapter(context);
            HandEntry hand = new HandEntry();
            hand.faceUp  = true;
            hand.suit    = 0;
            hand.enabled = true;
            hand.rank    = 2;
            ad.addItem(new CardViewHolder(hand));
            hand = new HandEntry();
            hand.faceUp  = true;
            hand.suit    = 1;
            hand.enabled = true;
            hand.rank    = 10;
            ad.addItem(new CardViewHolder(hand));
            hand = new HandEntry();
            hand.faceUp  = true;
            hand.suit    = 0;
            hand.enabled = true;
            hand.rank    = 14;
            ad.addItem(new CardViewHolder(hand));

            setAdapter(ad);
            setMaxOverlapSizePx(50);
        }
    }

    /**
     * Sets minimum desired cards overlapping. Cards visibility is not guaranteed if
     * view maximum allowed size greater than of all overlapped cards.
     */
    public void setMinOverlapSizePx(int minOverlapSizePx) {
        this.minOverlapSizePx = minOverlapSizePx;
    }

    /**
     * Sets maximum desired cards overlapping. Wrap layout like behavior if set to 0.
     */
    public void setMaxOverlapSizePx(int maxOverlapSizePx) {
        this.maxOverlapSizePx = maxOverlapSizePx;
    }

    /** Starts the animation on the item whose holder shows this card view; cancels it if none does. */
    public final void updateCardAnimation(View cardView, Animator anim) {
        // The adapter is re-checked on each step and the loop stops at the first holder whose
        // cardView is this exact view object. If nothing matches, or there is no adapter, the
        // animator is cancelled instead of started.
        for (int j = 0; this.adapter != null && j < this.adapter.getCount(); j++) {
            Object item = this.adapter.getItem(j);
            if (item instanceof CardViewHolder && ((CardViewHolder) item).cardView == cardView) {
                startItemAnimation(this.adapter.getItemId(j), anim);
                return;
            }
        }
        anim.cancel();
    }

    /**
     * Stores anim as the item's only animation and starts it on the matching child right away,
     * unless a layout is pending; in that case onLayout starts it. An item id missing from the
     * adapter cancels anim, while a null adapter leaves anim untouched.
     */
    public final void startItemAnimation(long itemId, Animator anim) {
        if (this.adapter != null) {
            // find out item with such itemId in adapter
            Object item = null;
            for (int j = 0; j < this.adapter.getCount(); j++) {
                if (this.adapter.getItemId(j) == itemId) {
                    item = this.adapter.getItem(j);
                    break;
                }
            }
            if (item != null) {
                // cancel pending item animation if present
                Animator pendingAnim = (Animator) this.animators.get(itemId);
                if (pendingAnim != null) {
                    pendingAnim.cancel();
                }
                // Replacing the stored entry means onLayout only ever sees the newest animator for
                // this item.
                this.animators.put(itemId, anim);
                anim.addListener(new CardsAnimationEndListener(this, itemId));
                // While a layout is pending, the children may still be rebuilt or moved, so
                // starting is left to onLayout, which reads the stored animator back by item id.
                if (!isLayoutRequested()) {
                    for (int i = 0; i < getChildCount(); i++) {
                        final View child = getChildAt(i);
                        // Children carry their adapter item id as a Long tag, set in onMeasure; a
                        // child without that tag is never animated here.
                        Object childItemId = child.getTag(R.id.tag_item_id);
                        // check if this child is view for animated item
                        if ((childItemId instanceof Long) &&
                                (((Long) childItemId).longValue() == itemId)) {
                            // start item animation
                            child.setTag(R.id.tag_item_anim, anim);
                            // Tagging the child with the animator lets onLayout see that this
                            // animator is already on the child and not restart it.
                            anim.setTarget(child);
                            anim.start();
                        }
                    }
                }
            } else {
                anim.cancel();
            }
        }
    }

    @Override
    public final Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Selection is not supported: setSelection does nothing and getSelectedView always returns
     * null.
     */
    @Override
    public void setSelection(int position) {
    }

    @Override
    public final View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Drops all children and asks for a new layout. With a non-null adapter, dataChanged makes
        // the next onMeasure rebuild the children from it; with null, the view simply ends up
        // empty.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(this.observer);
            this.dataChanged = true;
        }
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = this.getChildCount();
        int privateLeft = this.getPaddingLeft();
        int privateRight = right - left - this.getPaddingRight();
        int privateTop = this.getPaddingTop();
        int privateBottom = bottom - top - this.getPaddingBottom();

        // First pass sums the measured widths of children that are not GONE; GONE children take no
        // space and are not counted.
        int totalWidth = 0;
        int visibleCount = 0;
        for (int i = 0; i < count; i++) {
            View view = this.getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                totalWidth += view.getMeasuredWidth();
                visibleCount++;
            }
        }
        // One gap between each pair of visible cards. Each gap always overlaps by at least
        // minOverlapSizePx, plus any extra squeeze computed below.
        int comprassZone = visibleCount - 1;
        int widthContainer = privateRight - privateLeft;
        // Row width once every gap overlaps by the minimum; for example, three 100 px cards with
        // minOverlapSizePx 10 give 300 - 10 * 2 = 280.
        totalWidth = totalWidth - this.minOverlapSizePx * comprassZone;

        // If the row fits, the start x comes from JsonUtils.distribute, using the container width
        // and row width, and no extra overlap is added. Otherwise totalWidth now holds the
        // overflow that the gaps must absorb.
        if (totalWidth <= widthContainer) {
            // cards fit without extra overlapping
            privateLeft = JsonUtils.distribute(widthContainer, totalWidth, 2, privateLeft);
            totalWidth = 0;
        } else {
            totalWidth = totalWidth - widthContainer;
        }
        // The overflow is split evenly over the gaps, and the remainder adds one pixel to each of
        // the first gaps. For example, an overflow of 31 over 2 gaps gives widthExcess 15 and
        // widthModulo 1, so the first gap squeezes 16 and the second 15. With one or no visible
        // card both values stay 0.
        int widthExcess = 0;
        int widthModulo = 0;
        if (visibleCount > 1) {
            widthExcess = comprassZone > 0 ? (totalWidth / comprassZone) : 0;
            widthModulo = totalWidth - widthExcess * comprassZone;
        }

        for (int i = 0; i < count; i++) {
            View view = this.getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

                final int childWidth = view.getMeasuredWidth();
                final int childHeight = view.getMeasuredHeight();

                int childLeft;
                int childTop;

                // A gravity of -1 means none was set and is treated as top-start; only the
                // vertical part is used, because x always comes from the running privateLeft.
                int gravity = lp.gravity;
                if (gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }

                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.CENTER_VERTICAL: {
                        final int availableSpace = privateBottom - privateTop - childHeight;
                        // Centres the child in the padded height, shifted down by topMargin and up
                        // by bottomMargin.
                        childTop = privateTop + (availableSpace / 2) + lp.topMargin
                                - lp.bottomMargin;
                        break;
                    }
                    case Gravity.BOTTOM: {
                        childTop = privateBottom - childHeight - lp.bottomMargin;
                        break;
                    }
                    case Gravity.TOP:
                    default: {
                        childTop = lp.topMargin + privateTop;
                        break;
                    }
                }

                // Horizontal gravity is ignored: x is the left margin plus the running position.
                childLeft = lp.leftMargin + privateLeft;
                view.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

                // Each card after the first overlaps its neighbour by the base minimum plus its
                // share of the overflow. For example, a 100 px card with a cramp of 16 and a
                // minimum of 10 moves the next card's start 74 px to the right.
                int currentCrampSize = widthExcess;
                if (widthModulo > 0) {
                    widthModulo--;
                    currentCrampSize++;
                }
                privateLeft += childWidth - currentCrampSize - this.minOverlapSizePx;
            }

            // Runs for every child, GONE ones included, once the positions are set. A child
            // already running the stored animator is left alone. A different started animator is
            // cancelled before the stored one is retargeted and started.
            if (animators.size() > 0) {
                Object itemId = view.getTag(R.id.tag_item_id);
                if (itemId instanceof Long) {
                    Animator newAnim = (Animator) animators.get(((Long)itemId).longValue());
                    if (newAnim != null) {
                        Animator currentAnim = (Animator)view.getTag(R.id.tag_item_anim);
                        if (currentAnim != newAnim) {
                            if ((currentAnim != null) && currentAnim.isStarted()) {
                                currentAnim.cancel();
                            }
                            view.setTag(R.id.tag_item_anim, newAnim);
                            newAnim.setTarget(view);
                            newAnim.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.adapter != null) {
            // Rebuild happens only after setAdapter. Surplus children beyond the adapter count are
            // removed, and the rest are detached and offered back to getView as convertView at the
            // same position.
            if (this.dataChanged) {
                final int existingCount = this.getChildCount();
                final int adapterCount = this.adapter.getCount();
                final int minAttachedCount = Math.min(existingCount, adapterCount);
                if (existingCount > adapterCount) {
                    this.removeViewsInLayout(adapterCount, existingCount - adapterCount);
                }
                // Saved before detaching, since detached children are no longer reachable through
                // getChildAt.
                for (int i = 0; i < minAttachedCount; i++) {
                    this.attachedViews.add(this.getChildAt(i));
                }
                this.detachAllViewsFromParent();

                for (int i = 0; i < adapterCount; i++) {
                    View child = null;
                    View viewFromAdapter = null;
                    if (i < minAttachedCount) {
                        child = this.attachedViews.get(i);
                    }
                    // Positions past the old child count get a null convertView, so the adapter
                    // must create a new view.
                    viewFromAdapter = this.adapter.getView(i, child, this);
                    // A reused view is reattached at its index; a new view gets WRAP_CONTENT
                    // FrameLayout params when it has none, and replaces the offered one.
                    if (viewFromAdapter == child) {
                        this.attachViewToParent(viewFromAdapter, i, viewFromAdapter.getLayoutParams());
                    } else {
                        // A child that getView did not return is removed for good, not left
                        // detached.
                        if (child != null) this.removeDetachedView(child, false);
                        // Params must be FrameLayout.LayoutParams or null, matching the cast in
                        // onLayout; any other type throws ClassCastException here.
                        FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) viewFromAdapter.getLayoutParams();
                        if (childParams == null) {
                            childParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // Index -1 appends; since each pass adds exactly one child, in order, the
                        // view still ends up at position i.
                        this.addViewInLayout(viewFromAdapter, -1, childParams, false);
                    }

                    // Every child gets its adapter item id as a tag, which startItemAnimation and
                    // onLayout use to match animators to views.
                    viewFromAdapter.setTag(R.id.tag_item_id,
                            Long.valueOf(this.adapter.getItemId(i)));
                }

                this.attachedViews.clear();
                this.dataChanged = false;
            }
        }

        // Height is the tallest child plus padding. Width starts at zero, so unless the
        // wrap_content rule below applies, the wanted width is only the padding or the suggested
        // minimum.
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;
        final int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            childState = View.combineMeasuredStates(childState, child.getMeasuredState());
            if (child.getMeasuredHeight() > maxHeight) {
                maxHeight = child.getMeasuredHeight();
            }
        }
        maxWidth += this.getPaddingLeft() + this.getPaddingRight();
        maxHeight += this.getPaddingTop() + this.getPaddingBottom();
        maxWidth = Math.max(maxWidth, this.getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, this.getSuggestedMinimumHeight());

        // Under a wrap_content width with a spec that is not EXACTLY and a positive
        // maxOverlapSizePx, width becomes the last visible card's width plus maxOverlapSizePx for
        // each other card. For example, 4 cards, the last 100 px wide, with a step of 50, give 100
        // + 150 = 250.
        LayoutParams lp = this.getLayoutParams();
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            if ((widthSpecMode != MeasureSpec.EXACTLY) && (this.maxOverlapSizePx > 0)) {
                // Only the last visible child's width counts; earlier cards contribute just the
                // fixed step each.
                int lastChildWidth = 0;
                int visibleCount = 0;
                for (int i = 0; i < count; i++) {
                    View view = this.getChildAt(i);
                    if (view.getVisibility() != View.GONE) {
                        lastChildWidth = view.getMeasuredWidth();
                        visibleCount++;
                    }
                }
                if (visibleCount > 0) {
                    maxWidth = lastChildWidth + this.maxOverlapSizePx * (visibleCount - 1);
                    if (widthSpecMode == MeasureSpec.AT_MOST) {
                        // Under AT_MOST, the smaller of this and the spec size is kept, so it
                        // never exceeds the spec size.
                        maxWidth = Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
                    }
                }
            }
        }

        // Shifting childState by 16 moves the children's height state bits into the position
        // resolveSizeAndState expects for the height dimension.
        this.setMeasuredDimension(View.resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                View.resolveSizeAndState(maxHeight, heightMeasureSpec, childState << 16));
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FrameLayout.LayoutParams are accepted, matching the casts in onMeasure and
        // onLayout; default and XML-inflated params are generated as that type too.
        return (p instanceof FrameLayout.LayoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(this.getContext(), attrs);
    }
}
