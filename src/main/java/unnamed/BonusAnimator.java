/*
 * Static helpers with no instance: a coin-flight animation drawn in the activity's content
 * overlay, a main-thread runner built on one shared Handler, null-tolerant string normalizers, and
 * parsers that split a chat address at its first '@' and first '/'. Several methods only forward
 * to another, so changing one changes all of its aliases.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * Helpers of the chips animation and of chat addresses ("name@host/resource"), and a few small
 * ones of views and connections.
 */
public final class BonusAnimator {

    /** Marks a removed entry in a table that keeps its slots. */
    public static final Object DELETED = new Object();

    /** The nick of the logged-in user in the chat service. */
    public static volatile String currentNick;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BonusAnimator() {
    }

    // ---- chips animation

    /**
     * Flies coins from one view to another, e.g. from a bought offer to the balance, then runs
     * onEnd on the UI thread. More chips fly more coins (one per power of ten, 1 to 5).
     */
    public static void animateChips(Activity activity, View from, View to, long amount, int coinResId,
            int startDelayMs, final Runnable onEnd) {
        final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // Hidden or missing views leave nothing to animate between, so onEnd runs at once on the
        // calling thread and the caller's follow-up still happens.
        if (root == null || from == null || to == null || !from.isShown() || !to.isShown()) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        int[] rootAt = new int[2];
        int[] fromAt = new int[2];
        int[] toAt = new int[2];
        root.getLocationInWindow(rootAt);
        from.getLocationInWindow(fromAt);
        to.getLocationInWindow(toAt);
        // Centres of both views relative to the content root, since the overlay draws in the
        // root's coordinates.
        float fromX = fromAt[0] - rootAt[0] + from.getWidth() / 2f;
        float fromY = fromAt[1] - rootAt[1] + from.getHeight() / 2f;
        float toX = toAt[0] - rootAt[0] + to.getWidth() / 2f;
        float toY = toAt[1] - rootAt[1] + to.getHeight() / 2f;

        int coins = 1;
        // One coin per factor of ten, capped at 5. 9 gives 1; 1234 gives 4, since 1234, 123 and 12
        // pass the test; 1,000,000 gives 5. Math.abs of Long.MIN_VALUE stays negative, giving 1
        // coin.
        for (long rest = Math.abs(amount); rest >= 10 && coins < 5; rest /= 10) {
            coins++;
        }
        final ViewGroupOverlay overlay = root.getOverlay();
        AnimatorSet all = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0; i < coins; i++) {
            final ImageView coin = new ImageView(activity);
            coin.setImageResource(coinResId);
            int w = coin.getDrawable() != null ? coin.getDrawable().getIntrinsicWidth() : 0;
            int h = coin.getDrawable() != null ? coin.getDrawable().getIntrinsicHeight() : 0;
            // Overlay views get no layout pass, so the coin is given its bounds by hand.
            coin.layout(0, 0, w, h);
            // The coin sits at 0,0 and is moved by translation; subtracting half its size puts its
            // centre on the view centre.
            coin.setTranslationX(fromX - w / 2f);
            coin.setTranslationY(fromY - h / 2f);
            coin.setAlpha(0f);
            overlay.add(coin);
            ObjectAnimator fly = ObjectAnimator.ofFloat(coin, "translationX", fromX - w / 2f, toX - w / 2f);
            ObjectAnimator flyY = ObjectAnimator.ofFloat(coin, "translationY", fromY - h / 2f, toY - h / 2f);
            ObjectAnimator show = ObjectAnimator.ofFloat(coin, "alpha", 0f, 1f);
            AnimatorSet one = new AnimatorSet();
            one.playTogether(fly, flyY, show);
            one.setDuration(600L);
            // Coins leave 80 ms apart: with 5 coins, the last starts 320 ms in and lands at 920
            // ms.
            one.setStartDelay(i * 80L);
            one.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each coin is taken off the overlay as soon as its own flight ends.
                    overlay.remove(coin);
                }
            });
            // play for the first coin and with for the rest, so all coins run in one group and
            // differ only by their start delays.
            builder = builder == null ? all.play(one) : builder.with(one);
        }
        // Set on the AnimatorSet, the interpolator is applied to every child animation.
        all.setInterpolator(new AccelerateDecelerateInterpolator());
        all.setStartDelay(Math.max(startDelayMs, 0));
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs once, after the whole set ends, which is after the last coin lands.
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        all.start();
    }

    public static void setImageMatrix(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
        // Some platform versions do not redraw on a new matrix alone.
        view.invalidate();
    }

    public static void applyImageMatrix(ImageView view, Matrix matrix) {
        setImageMatrix(view, matrix);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (RuntimeException e) {
                // the connection is gone either way
            }
        }
    }

    /** Lower case and trimmed, for comparing names; null stays null. */
    public static String normalize(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    public static String normalizeMessage(String s) {
        // Unlike normalize, this does not trim, so surrounding spaces are kept.
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    // ---- chat addresses "name@host/resource"

    /** The name part before '@'; the whole address when it has none. */
    public static String getJidLocalPart(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        // Cuts at the first '@': "a@b@c" gives "a", and "user" with no '@' comes back whole.
        return at >= 0 ? jid.substring(0, at) : jid;
    }

    public static String getLocalPart(String jid) {
        return getJidLocalPart(jid);
    }

    public static String parseName(String jid) {
        return getJidLocalPart(jid);
    }

    /** The address without its resource ("name@host"). */
    public static String stripResource(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        // Cuts at the first '/': "u@h/r/x" gives "u@h".
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    public static String parseBareAddress(String jid) {
        return stripResource(jid);
    }

    public static String toBareJid(String jid) {
        return stripResource(jid);
    }

    /** The bare address in lower case, as the roster keys it. */
    public static String toBareKey(String jid) {
        // For example, "Bob@Host/phone" gives "bob@host", so different resources of one user share
        // a key.
        String bare = stripResource(jid);
        return bare == null ? null : bare.toLowerCase(Locale.ROOT);
    }

    public static String toChatKey(String jid) {
        return toBareKey(jid);
    }

    /** The resource after '/'; empty when there is none. */
    public static String getResource(String jid) {
        if (jid == null) {
            return "";
        }
        int slash = jid.indexOf('/');
        // Everything after the first '/': "u@h/r/x" gives "r/x", and a null address or one without
        // '/' gives "".
        return slash >= 0 ? jid.substring(slash + 1) : "";
    }
}
