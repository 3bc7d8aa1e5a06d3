/*
 * Lets one Animator listener class drive side effects for several unrelated screens, choosing the
 * behaviour by an integer kind and casting the shared target to the type that kind expects. Start
 * callbacks play sounds through a SoundPoolManager or reveal a foreground, while end callbacks
 * hide views or finish the typed message and then always hand off to the base class. A target
 * whose type does not match its kind throws ClassCastException when the callback runs.
 */
package unnamed;

import android.animation.Animator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.MegaBonusDashboardFragment;
import com.renlano.client.android.app.fragments.WelcomeDialog;

/**
 * Animator listener whose kind says what its target does as the animation starts and ends:
 * 0 a dealt blackjack card (deal sound), 2 a flipped blackjack card (open sound), 5 the mega
 * bonus blink (the foreground hides when it stops), 6 a view animated out (hidden at the end),
 * 7 a typed character of the intro (typing sound), 8 the intro's typed message (shown whole at
 * the end, also when cut short). The counters of the base classes count down at the end.
 */
public final class VisibilityAnimatorListener extends CountingAnimatorListener {

    /**
     * Volume passed for every sound these animations play, about a third of full.
     */
    private static final float SOUND_VOLUME = 0.33f;

    public final Object target;
    public final int kind;

    public VisibilityAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Kinds 6 and 8 do nothing at start, and neither does any kind not listed.
        switch (kind) {
            case 0: {
                BlackjackMiniGameFragment fragment = ((CardsDealAnimation) target).fragment;
                play(fragment.soundPlayer, fragment.dealCardSoundId);
                break;
            }
            case 2: {
                BlackjackMiniGameFragment fragment = ((BlackjackCardAnimation) target).fragment;
                play(fragment.soundPlayer, fragment.openCardSoundId);
                break;
            }
            case 5: {
                // Reveals the foreground so the blink is seen; the null check skips a fragment
                // whose foreground field is null.
                View foreground = ((MegaBonusDashboardFragment) target).megaBonusStateReadyForeground;
                if (foreground != null) {
                    foreground.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 7: {
                WelcomeDialog dialog = (WelcomeDialog) target;
                play(dialog.typingSound, dialog.typingSoundId);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 5: {
                // Fading to zero alpha leaves the view VISIBLE and in layout while it no longer
                // shows.
                View foreground = ((MegaBonusDashboardFragment) target).megaBonusStateReadyForeground;
                if (foreground != null) {
                    foreground.setAlpha(0f);
                }
                break;
            }
            case 6:
                ((View) target).setVisibility(View.GONE);
                // The out animator is shared by the switches; this view's part is over.
                animation.removeListener(this);
                break;
            case 8: {
                // The instanceof check also rejects a null result when the container has no view
                // with that id.
                View message = ((TransitionScene) target).container.findViewById(R.id.message);
                if (message instanceof TextView) {
                    showWhole((TextView) message);
                }
                break;
            }
            default:
                break;
        }
        // Runs for every kind, so the base counters count down even when no case above applied.
        super.onAnimationEnd(animation);
    }

    /** Sound ids of 0 or less were never loaded; a released pool plays nothing. */
    private static void play(SoundPoolManager sounds, int soundId) {
        if (sounds != null && soundId > 0 && sounds.soundPool != null) {
            sounds.queuePlay(soundId, null, 0, 0L, SOUND_VOLUME);
        }
    }

    /** Drops the spans that keep characters not yet typed transparent. */
    private static void showWhole(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            // Works on a copy that holds the same characters and spans, so only the
            // TransparentSpan ones are dropped and any other styling stays.
            SpannableStringBuilder whole = new SpannableStringBuilder(text);
            for (TransparentSpan span : whole.getSpans(0, whole.length(), TransparentSpan.class)) {
                whole.removeSpan(span);
            }
            textView.setText(whole);
        }
        // The view is made visible even when the text had no spans to remove.
        textView.setVisibility(View.VISIBLE);
    }
}
