/*
 * Bundles unrelated roles in one holder whose int kind, set by the chosen constructor, decides
 * which fields carry values and how the ReadyConsumer callbacks behave. Every public constructor
 * funnels into the private one and leaves the fields of the other roles null. For kind 21 both
 * callbacks forward to the wrapped callback. For every other kind they only try to resume the
 * settings, which acts for kind 11 and at most once.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

/**
 * Holder of several roles, chosen by the constructor (kind):
 * - the chat smiley helper of an activity (kind 0): activity/context and the map from a smiley's
 *   name to its drawable id (map, drawableIds), read by ChatMessageBinder and PickSmileDialog;
 * - the atlas of a skeleton (kind 1): the atlas file the skeleton's regions come from;
 * - the task callback of a super jackpot spin (kind 11): once the spin request is done it lets
 *   the paused settings updates run again;
 * - a task callback that hands the result on to another callback (kind 21);
 * - the lower and upper bounds of an insets animation (kind 26);
 * - plain slots that media and SDK code fill (format, name, signals, errorMessage, session).
 */
public final class ActivityHolder implements ReadyConsumer {
    public final int kind;
    public final Activity activity;
    public final Object context;
    public final Object map;
    public final Object drawableIds;
    public final AssetFile atlasFile;
    public final Object callback;
    public final Object lower, upper;
    public final AppSettings appSettings;
    /** Kind 11: set once the settings updates were resumed, so a second report does nothing. */
    public boolean done;
    /** Kind 1: set once the skeleton let its atlas go. */
    public boolean disposed;
    public Object format, name, signals, errorMessage, session;

    /** The smileys of the picker's grid, in the order of CoroutineLauncher.smiles. */
    private static final int[] SMILE_DRAWABLES = {
            R.drawable.smiles_r1_c1, R.drawable.smiles_r1_c2, R.drawable.smiles_r1_c3, R.drawable.smiles_r1_c4, R.drawable.smiles_r1_c5,
            R.drawable.smiles_r2_c1, R.drawable.smiles_r2_c2, R.drawable.smiles_r2_c3, R.drawable.smiles_r2_c4, R.drawable.smiles_r2_c5,
            R.drawable.smiles_r3_c1, R.drawable.smiles_r3_c2, R.drawable.smiles_r3_c3, R.drawable.smiles_r3_c4, R.drawable.smiles_r3_c5,
            R.drawable.smiles_r4_c1, R.drawable.smiles_r4_c2, R.drawable.smiles_r4_c3, R.drawable.smiles_r4_c4, R.drawable.smiles_r4_c5,
            R.drawable.smiles_r5_c1, R.drawable.smiles_r5_c2, R.drawable.smiles_r5_c3, R.drawable.smiles_r5_c4, R.drawable.smiles_r5_c5};

    private ActivityHolder(int kind, Activity activity, Object context, Object map, AssetFile atlasFile,
                           Object callback, Object lower, Object upper, AppSettings appSettings, boolean done) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.map = map;
        // drawableIds and map refer to the same HashMap object, so a change through one name shows
        // through the other.
        this.drawableIds = map;
        this.atlasFile = atlasFile;
        this.callback = callback;
        this.lower = lower;
        this.upper = upper;
        this.appSettings = appSettings;
        this.done = done;
    }

    /** Kind 0: the smiley helper of the activity. */
    public ActivityHolder(Activity activity) {
        // activity and context are the same object here, and the smiley map is built fresh for
        // each holder.
        this(0, activity, activity, smileMap(), null, null, null, null, null, false);
    }

    /** Kind 1: the atlas of a skeleton. */
    public ActivityHolder(AssetFile atlasFile) {
        this(1, null, null, null, atlasFile, null, null, null, null, false);
    }

    /** Kind 11: the callback of a super jackpot spin; the settings updates were paused before it. */
    public ActivityHolder(Activity activity, AppSettings appSettings, boolean done, int kind) {
        // The kind is stored as given, so resume acts only when it equals 11. Passing done as true
        // means resume never turns the stats back on.
        this(kind, activity, activity, null, null, null, null, null, appSettings, done);
    }

    /** Kind 21: context and the callback that gets the result; kind 26: the lower and upper bounds. */
    public ActivityHolder(int kind, Object first, Object second) {
        // The kind decides where the two objects go. Kind 21 puts first into context and second
        // into callback, kind 26 puts them into lower and upper, and any other kind leaves all
        // four null.
        this(kind, null, kind == 21 ? first : null, null, null, kind == 21 ? second : null,
                kind == 26 ? first : null, kind == 26 ? second : null, null, false);
    }

    private static HashMap smileMap() {
        HashMap map = new HashMap();
        String[][] smiles = CoroutineLauncher.smiles;
        // The loop stops at the shorter of the two arrays, so surplus smiley names get no
        // drawable. A name that appears twice keeps the drawable of its later position, because
        // put overwrites.
        for (int i = 0; i < smiles.length && i < SMILE_DRAWABLES.length; i++) {
            map.put(smiles[i][0], SMILE_DRAWABLES[i]);
        }
        return map;
    }

    /** Kind 1: the atlas is let go with the skeleton; no texture of it stays in use after this. */
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isReady() {
        if (kind == 21) {
            // For kind 21 the callback field must hold a ReadyConsumer, that is, the second object
            // given to the kind-21 constructor.
            return ((ReadyConsumer) callback).isReady();
        }
        // Any kind other than 21 reports ready once the resume attempt is made.
        resume();
        return true;
    }

    @Override
    public void submit(Object result) {
        if (kind == 21) {
            ((ReadyConsumer) callback).submit(result);
            return;
        }
        resume();
    }

    /** Kind 11: the spin request is over, the chip counter may follow the settings again. */
    private void resume() {
        // A null appSettings, as in every holder not built by the kind-11 constructor, makes this
        // a no-op.
        if (kind == 11 && !done && appSettings != null) {
            done = true;
            appSettings.setStatsEnabled(true);
        }
    }
}
