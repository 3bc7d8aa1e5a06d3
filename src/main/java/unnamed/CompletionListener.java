/*
 * Runs one of four completion actions, picked by which constructor built the listener: each
 * constructor passes its owning game fragment to FragmentCallback, stores an action code and keeps
 * its argument as target. onComplete switches on that code and casts target back to the matching
 * type, so code and target must always be set together. The nested MediaCompletion does the same
 * for MediaPlayer completions, routing to one of two static handlers by its kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.media.MediaPlayer;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class CompletionListener extends FragmentCallback {
    public final int actionType;
    public final Object target;

    public CompletionListener(DurakGameFragment durakGame, PlaceView view) {
        super(durakGame);
        actionType = 0;
        target = view;
    }

    public CompletionListener(AnimatorListener listener) {
        // The listener's owner is cast to GameFragment, so an owner of any other type throws
        // ClassCastException here.
        super((GameFragment) listener.owner);
        actionType = 1;
        target = listener;
    }

    public CompletionListener(GameTableHolder gameTableHolder) {
        super(gameTableHolder.fragment);
        actionType = 2;
        target = gameTableHolder;
    }

    public CompletionListener(HomeAdsListenerStub adsListenerStub) {
        super(adsListenerStub.fragment);
        actionType = 3;
        target = adsListenerStub;
    }

    @Override
    public final void onComplete() {
        final int type = actionType;
        final Object target = this.target;

        switch (type) {
            case 0: {
                PlaceView placeView = (PlaceView)target;
                // A null view skips showing the avatar.
                if (placeView != null) {
                    placeView.showAvatar();
                }
                return;
            }
            case 1: {
                final GameFragment fragment = (GameFragment) ((AnimatorListener)target).owner;
                // The fade-out is inflated with the toast view's own context and aimed at that
                // view; a SwitchingAnimatorListener built with this listener and code 2 receives
                // its animation events.
                Animator fadeOutAnim = AnimatorInflater.loadAnimator(fragment.toastView.getContext(), R.animator.fade_out);
                fadeOutAnim.setTarget(fragment.toastView);
                fadeOutAnim.addListener(new SwitchingAnimatorListener(this, 2));
                fadeOutAnim.start();
                return;
            }
            case 2: {
                GameTableHolder gameTableHolder = (GameTableHolder)target;
                // Timers stop only when the holder has no leave action; otherwise nothing happens.
                if (!gameTableHolder.hasLeaveAction) {
                    GameFragment cachedFragment = gameTableHolder.fragment;
                    cachedFragment.stopTimers();
                    return;
                }
                return;
            }
            // Code 3, and any other value, lands here.
            default: {
                HomeAdsListenerStub listenerStub = (HomeAdsListenerStub) target;
                // Banners are cleared before reloading, so the carousel shows nothing stale
                // meanwhile; connecting again subscribes anew and the service sends its banners.
                listenerStub.callback.clearBanners();
                listenerStub.fragment.onServiceConnected(listenerStub.fragment.service);
            }
        }
    }

    public static final class MediaCompletion implements MediaPlayer.OnCompletionListener {
        public final Object target;
        public final int kind;

        public MediaCompletion(Object obj, int kind) {
            this.kind = kind;
            this.target = obj;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            // Kind 0 expects an AdVideoView target; every other kind casts target to the wn class,
            // so kind and target type must agree.
            switch (kind) {
                case 0:
                    AdVideoView.d((AdVideoView) target, mediaPlayer);
                    break;
                default:
                    com.inmobi.media.wn.a((com.inmobi.media.wn) target, mediaPlayer);
                    break;
            }
        }
    }
}
