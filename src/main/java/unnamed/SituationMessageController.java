/*
 * Shows the phrases offered for the current game situation and sends the one the user taps to the
 * table chat. restoreState reads the situation and the phrase list from a bundle and hands the
 * list to setMessages. setMessages copies the list, stops any display through resetAnimations,
 * records the situation as the one shown, and posts message 0 only when every phrase view can get
 * a phrase of its own. resetAnimations clears both handler messages, both flags, and each view's
 * alpha and click listener, so taps are ignored until the views are shown again. onClick sends the
 * tapped key and then resets.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.DurakGameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick phrases of the game table: for each game situation the server lists phrases
 * ("key:text") the human may say, and they fade in over the table in the phrase views, a random
 * choice each time. A tap on one says it at the table. Its handler (a TypedMessageHandler of
 * type 5) shows the phrases (message 0) and, three seconds later, checks that the situation is
 * still the one they were chosen for (message 1).
 */
public final class SituationMessageController implements View.OnClickListener {
    public final DurakGameFragment fragment;
    public final TypedMessageHandler handler = new TypedMessageHandler(this, 5);
    public View hintContainer;
    /** The phrase views (TextViews tagged game_chat_message). */
    public List messageViews;
    public TextView currentSituationLabel;
    public TextView nextSituationLabel;
    /** The situation the server reported last. */
    public SituationState situation;
    /** The situation whose phrases were chosen last. */
    public SituationState lastShownSituation;
    /** The phrases of the situation, "key:text" each. */
    public ArrayList messages = new ArrayList();
    public boolean animating;
    public boolean visible;

    public SituationMessageController(DurakGameFragment fragment) {
        this.fragment = fragment;
    }

    /** Takes the situation and its phrases from a table state bundle. */
    public final void restoreState(Bundle state) {
        // A missing situation gives null, which clears the next-situation label; a missing list
        // becomes an empty one, which shows nothing.
        SituationState newSituation = (SituationState) state.getSerializable("KEY_GAME_SITUATION");
        ArrayList<String> phrases = state.getStringArrayList("KEY_GAME_SITUATION_MESSAGES");
        this.situation = newSituation;
        if (nextSituationLabel != null) {
            nextSituationLabel.setText(newSituation == null ? null : newSituation.name());
        }
        setMessages(phrases != null ? phrases : new ArrayList());
    }

    /** Shows the phrases of the current situation, replacing those shown before. */
    public final void setMessages(List phrases) {
        // The list is copied first, so later changes to the caller's list don't change the phrases
        // on show; a null list throws here.
        ArrayList copy = new ArrayList(phrases);
        resetAnimations();
        this.messages = copy;
        // Recording the situation here lets the later message 1 tell whether the situation has
        // changed since these phrases were chosen.
        this.lastShownSituation = this.situation;
        if (currentSituationLabel != null) {
            currentSituationLabel.setText(situation == null ? null : situation.name());
        }
        List views = this.messageViews;
        // Each view needs a phrase of its own.
        if (views != null && !views.isEmpty() && copy.size() >= views.size()) {
            handler.sendEmptyMessage(0);
        }
    }

    /** Hides the phrases and forgets what was scheduled for them. */
    public final void resetAnimations() {
        // Both pending messages are removed, so a display or a situation check queued for the old
        // phrases can't run on the new ones.
        handler.removeMessages(0);
        handler.removeMessages(1);
        animating = false;
        visible = false;
        List views = this.messageViews;
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            // The fade is cancelled before alpha is set to 0, so a running fade can't raise it
            // again. Removing the listener keeps hidden views from taking taps.
            view.animate().cancel();
            view.setAlpha(0.0F);
            view.setOnClickListener(null);
        }
    }

    /** A phrase was tapped: it is said at the table as its key, which every client shows in its language. */
    @Override
    public final void onClick(View view) {
        // Taps count only while visible is set; resetAnimations clears it.
        if (!visible) {
            return;
        }
        // The tag holds the phrase key, so a key greet is sent as {greet}. A view without a tag
        // sends nothing but still hides the phrases.
        Object key = view.getTag(R.id.tag_value);
        if (key != null) {
            fragment.sendChatMessage(StringBuilderUtils.concat("{", key.toString(), "}"));
        }
        resetAnimations();
    }
}
