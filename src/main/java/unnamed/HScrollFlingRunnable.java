/*
 * Runs one of two jobs chosen by mode. Mode 0 animates a horizontal fling on an AbsHListView:
 * flingWithVelocity starts an HOverScroller, and each run() advances it, moves the list by the
 * change in x since the previous frame, switches between fling and overfling at edges and hands
 * itself to A.d6 again while motion continues; stopFling and continueFlingCheck end the motion or
 * spring it back. Mode 1 works through an AdRequestBatch's sources on the calling thread, turning
 * each into an ad through the AdPool's factory and blocking in processRequest on a latch; the
 * first ad in state 3 is kept in the pool and ends the loop. The fields target, helper and
 * scroller change type with mode, and retryDelay holds the last x position in mode 0 but a sleep
 * time in ms in mode 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public final class HScrollFlingRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the list fling, 1 for ad loading; it fixes how target,
     * helper and scroller are cast.
     */
    public final int mode;
    public final Object target;
    public final Object helper;
    public final Object scroller;
    /**
     * Mode 1: pause in ms after each rejected ad, 500 by default. Mode 0: the scroller x position
     * seen on the previous frame, from which each frame's delta is taken.
     */
    public int retryDelay;

    /**
     * Mode 1: target is the batch whose sources are tried, helper the pool that receives the ready
     * ad.
     */
    public HScrollFlingRunnable(AdPool adPool, AdRequestBatch batch) {
        this.mode = 1;
        this.scroller = UUID.randomUUID().toString();
        this.helper = adPool;
        this.target = batch;
        this.retryDelay = 500;
    }

    /**
     * Mode 0: helper is a FlingCheckRunnable bound to this runnable, and scroller an HOverScroller
     * built from the list's context.
     */
    public HScrollFlingRunnable(AbsHListView absHListView) {
        this.mode = 0;
        this.target = absHListView;
        this.helper = new FlingCheckRunnable(this, 0);
        this.scroller = new HOverScroller(absHListView.getContext());
    }

    /**
     * Ends the motion: g0 goes to -1, both this runnable and the fling check are removed from the
     * list's queue, and each axis scroller is snapped to its final position and marked finished.
     */
    public void stopFling() {
        AbsHListView absHListView = (AbsHListView) this.target;
        absHListView.g0 = -1;
        absHListView.removeCallbacks(this);
        absHListView.removeCallbacks((FlingCheckRunnable) this.helper);
        absHListView.x();
        HOverScroller overScroller = (HOverScroller) this.scroller;
        SplineScroller scrollerX = overScroller.scrollerX;
        scrollerX.currentPosition = scrollerX.finalPosition;
        scrollerX.finished = true;
        SplineScroller scrollerY = overScroller.scrollerY;
        scrollerY.currentPosition = scrollerY.finalPosition;
        scrollerY.finished = true;
        AbsHListView.l(absHListView);
    }

    /**
     * Starts a fling whose start x depends on the sign of the velocity: negative starts at
     * Integer.MAX_VALUE, anything else at 0, leaving the whole int range to travel. retryDelay
     * gets the same start so the first frame's delta is measured from it.
     */
    public void flingWithVelocity(int initialVelocity) {
        this.retryDelay = initialVelocity < 0 ? Integer.MAX_VALUE : 0;
        HOverScroller overScroller = (HOverScroller) this.scroller;
        overScroller.interpolator = null;
        overScroller.fling(this.retryDelay, initialVelocity, 0, Integer.MAX_VALUE, 0);
        AbsHListView absHListView = (AbsHListView) this.target;
        // With g0 at 4, the next run() takes the fling branch.
        absHListView.g0 = 4;
        absHListView.A.d6(this);
    }

    /**
     * Asks each axis scroller to spring back, x from the current scrollX and y from 0. If either
     * one starts, g0 becomes 6 and the runnable is queued again to animate it; otherwise g0 is
     * reset to -1.
     */
    public void continueFlingCheck() {
        HOverScroller overScroller = (HOverScroller) this.scroller;
        AbsHListView absHListView = (AbsHListView) this.target;
        SplineScroller scrollerX = overScroller.scrollerX;
        int scrollX = absHListView.getScrollX();
        overScroller.mode = 1;
        boolean springX = scrollerX.springBack(scrollX);
        boolean springY = overScroller.scrollerY.springBack(0);
        if (springX || springY) {
            absHListView.g0 = 6;
            absHListView.invalidate();
            absHListView.A.d6(this);
            return;
        }
        absHListView.g0 = -1;
    }

    @Override
    public final void run() {


        int mode = this.mode;
        switch (mode) {
            // Mode 0 does one frame per call, branching on the value in g0.
            case 0: {
                HOverScroller overScroller = (HOverScroller) this.scroller;
                AbsHListView absHListView = (AbsHListView) this.target;
                // touch modes: 3 scrolling, 4 flinging, 6 overflinging
                int touchMode = absHListView.g0;
                // A scroll whose scroller has already finished needs no more frames, so it returns
                // without changing any state.
                if (touchMode == 3 && overScroller.isFinished()) {
                    return;
                }
                // Fling and scroll share this path: advance the scroller, then move the list by
                // the x change since the last frame.
                if (touchMode == 4 || touchMode == 3) {
                    if (absHListView.l) {
                        absHListView.I();
                    }
                    // With r at 0 or no children there is nothing to move, so the fling ends.
                    if (absHListView.r == 0 || absHListView.getChildCount() == 0) {
                        stopFling();
                        return;
                    }
                    boolean more = overScroller.computeScrollOffset();
                    SplineScroller scrollerX = overScroller.scrollerX;
                    int currX = scrollerX.currentPosition;
                    // delta is the previous x minus the current one; e.g. retryDelay 1000 and
                    // currX 970 give delta 30.
                    int delta = this.retryDelay - currX;
                    // Positive delta tracks the first child (position b) and negative delta the
                    // last. Either way delta is capped at one less than the padded width; e.g.
                    // width 500 with padding 10 on each side caps |delta| at 479.
                    if (delta > 0) {
                        absHListView.d0 = absHListView.b;
                        absHListView.getChildAt(0).getLeft();
                        delta = Math.min(((absHListView.getWidth() - absHListView.getPaddingRight()) - absHListView.getPaddingLeft()) - 1, delta);
                    } else {
                        int childCount = absHListView.getChildCount() - 1;
                        absHListView.d0 = absHListView.b + childCount;
                        absHListView.getChildAt(childCount).getLeft();
                        delta = Math.max(-(((absHListView.getWidth() - absHListView.getPaddingRight()) - absHListView.getPaddingLeft()) - 1), delta);
                    }
                    // d0 - b turns the tracked position into a child index. The child's left edge
                    // is recorded before the move, so the distance it actually moved can be
                    // measured afterwards.
                    View childAt = absHListView.getChildAt(absHListView.d0 - absHListView.b);
                    int left = childAt != null ? childAt.getLeft() : 0;
                    // A true result from Y together with a nonzero delta counts as hitting an
                    // edge.
                    boolean atEdge = absHListView.Y(delta, delta);
                    boolean hitEdge;
                    if (atEdge && delta != 0) {
                        hitEdge = true;
                    } else {
                        hitEdge = false;
                    }
                    if (hitEdge) {
                        if (childAt != null) {
                            // The value passed to m is the part of delta the tracked child did not
                            // move, from its left edge before and after.
                            AbsHListView.m(absHListView, -(delta - (childAt.getLeft() - left)), absHListView.getScrollX(), absHListView.L0);
                        }
                        if (more) {
                            int scrollX = absHListView.getScrollX();
                            int overflingDistance = absHListView.L0;
                            // If the x scroller is in state 0, it is restarted through
                            // startAfterEdge from the current scrollX, with L0 as overDistance and
                            // its current velocity.
                            if (scrollerX.state == 0) {
                                scrollerX.overDistance = overflingDistance;
                                scrollerX.startTime = AnimationUtils.currentAnimationTimeMillis();
                                scrollerX.startAfterEdge(scrollX, 0, 0, (int) scrollerX.currentVelocity);
                            }
                            int overScrollMode = absHListView.getOverScrollMode();
                            // Overscroll mode 0 (always), or mode 1 when y() is false, switches g0
                            // to 6 and passes the combined speed to M0 for positive delta or N0
                            // for negative. Otherwise g0 returns to -1 and any l0 scroller is
                            // stopped.
                            if (overScrollMode == 0 || (overScrollMode == 1 && !absHListView.y())) {
                                absHListView.g0 = 6;
                                float velocityX = scrollerX.currentVelocity;
                                float velocityY = overScroller.scrollerY.currentVelocity;
                                // Speed is the length of the velocity vector; e.g. x 300 and y 400
                                // give 500.
                                int velocity = (int) (float) Math.sqrt(velocityY * velocityY + velocityX * velocityX);
                                if (delta > 0) {
                                    absHListView.M0.d(velocity);
                                } else {
                                    absHListView.N0.d(velocity);
                                }
                            } else {
                                absHListView.g0 = -1;
                                AbsHListView.PositionScroller positionScroller = absHListView.l0;
                                if (positionScroller != null) {
                                    positionScroller.stop();
                                }
                            }
                            absHListView.invalidate();
                            absHListView.A.d6(this);
                            return;
                        }
                        // Edge hit and the scroller is done: nothing is queued again and g0 keeps
                        // its value.
                        return;
                    } else if (!more || hitEdge) {
                        stopFling();
                        return;
                    } else {
                        if (atEdge) {
                            absHListView.invalidate();
                        }
                        // Storing currX makes the next frame's delta relative to this frame.
                        this.retryDelay = currX;
                        absHListView.A.d6(this);
                        return;
                    }
                } else if (touchMode == 6) {
                    // Overfling: ends when the scroller is done, otherwise moves by the gap
                    // between the scroller's x and scrollX.
                    boolean more = overScroller.computeScrollOffset();
                    SplineScroller scrollerY = overScroller.scrollerY;
                    SplineScroller scrollerX = overScroller.scrollerX;
                    if (!more) {
                        stopFling();
                        return;
                    }
                    int scrollX = absHListView.getScrollX();
                    int currX = scrollerX.currentPosition;
                    // When n returns true, the code checks whether the motion crossed x 0. If it
                    // did not, a spring-back is tried instead.
                    if (AbsHListView.n(absHListView, currX - scrollX, scrollX, absHListView.L0)) {
                        // A crossing turns the overfling back into a normal fling at the combined
                        // speed, negated when moving toward negative x; e.g. scrollX 5 and currX
                        // -3 count as crossedBackward, so speed 500 becomes -500.
                        boolean crossedForward = scrollX <= 0 && currX > 0;
                        boolean crossedBackward = scrollX >= 0 && currX < 0;
                        if (!crossedForward && !crossedBackward) {
                            continueFlingCheck();
                            return;
                        }
                        float velocityX = scrollerX.currentVelocity;
                        float velocityY = scrollerY.currentVelocity;
                        int velocity = (int) (float) Math.sqrt(velocityY * velocityY + velocityX * velocityX);
                        int newVelocity = crossedBackward ? -velocity : velocity;
                        // Both scrollers are snapped to their final positions and marked finished
                        // before the new fling starts from them.
                        scrollerX.currentPosition = scrollerX.finalPosition;
                        scrollerX.finished = true;
                        scrollerY.currentPosition = scrollerY.finalPosition;
                        scrollerY.finished = true;
                        flingWithVelocity(newVelocity);
                        return;
                    }
                    absHListView.invalidate();
                    absHListView.A.d6(this);
                    return;
                } else {
                    // Any other g0 value ends the fling.
                    stopFling();
                    return;
                }
            }
            case 1:  {
                // The pool's factory turns each source into an ad, in list order. Null results are
                // skipped, the first ad that processRequest accepts ends the loop, and the thread
                // sleeps retryDelay ms after each rejected ad.
                AdRequestBatch batch = (AdRequestBatch) this.target;
                try {
                    // Iterating a copy keeps the loop's list fixed even if batch.sources changes
                    // during the sleeps.
                    ArrayList arrayList = new ArrayList(batch.sources);
                    for (int i = 0; i < arrayList.size(); i++) {
                        AdSource adSource = (AdSource) arrayList.get(i);
                        AdPool adPool = (AdPool) this.helper;
                        ExpirableAd ads = adPool.adFactory.create(adPool, batch.key, adSource);
                        if (ads == null) {
                            continue;
                        }
                        // The ad's price comes from its source's ad unit before the ad is
                        // processed.
                        ads.price = (float) adSource.adUnit.getPrice();
                        if (processRequest(ads)) {
                            return;
                        } else {
                            Thread.sleep((long) this.retryDelay);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    // any failure or interruption ends the loading loop
                    return;
                }

        }
        }
    }

    /**
     * Traces an AdEventMessage, posts a DispatchRunnable4 with the application context and a
     * RangeChangeHandler that holds a one-count latch, and then waits on that latch. Afterwards,
     * an ad in state 3 is added to readyAds once and returns true; an ad in any other state is
     * discarded and returns false.
     */
    public boolean processRequest(final ExpirableAd ads) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            final Context poolContext = ((AdPool) this.helper).context;
            final RangeChangeHandler doneHandler = new RangeChangeHandler(countDownLatch, 5);
            final AdEventMessage eventMessage = new AdEventMessage(ads, 4);
            AdsLogger.trace(ads.executor, eventMessage);
            final Context context = poolContext.getApplicationContext();
            AndroidUtils.post(new DispatchRunnable4(ads, context, doneHandler, 24));
            // await has no timeout, so this thread stays blocked until the latch reaches zero.
            countDownLatch.await();
        } catch (Throwable th) {
            // On any failure, including interruption, the latch is released and the ad's state is
            // still checked below.
            countDownLatch.countDown();
        }
        if (ads.state == 3) {
            AdPool adPool = (AdPool) this.helper;
            // Under the pool lock, the contains check keeps an ad from being listed twice, and
            // each insert is followed by a sort with SwitchComparator(1).
            synchronized (adPool.lock) {
                    if (!adPool.readyAds.contains(ads)) {
                        adPool.readyAds.add(ads);
                        Collections.sort(adPool.readyAds, new SwitchComparator(1));
                    }
            }
            return true;
        }
        discardAd(ads);
        return false;
    }

    /**
     * Releases the ad, passing true only for a nonzero state whose stateOrdinal is at least 4.
     * Errors from release are swallowed, so the pool's discard still runs.
     */
    private void discardAd(ExpirableAd expirableAd) {
        AdPool adPool = (AdPool) this.helper;
        // getClass() throws NullPointerException early if the pool is null.
        adPool.getClass();
        try {
            int i = expirableAd.state;
            expirableAd.release(i != 0 && JsonUtils.stateOrdinal(i) >= 4);
        } catch (Throwable unused) {
        }
        adPool.discard(expirableAd);
    }
}
