/*
 * Keeps the row of action buttons in container in step with mode. Callers build views with
 * createButton and hand a list to showButtons, which records the mode, empties the container and
 * adds the list in order. setMode and setState clear the row without adding buttons. showFinished
 * builds the single "enough" button for a finished move, and sendMove turns a pressed move button
 * into a game message sent through the fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

import java.util.ArrayList;

/**
 * The action buttons under the human's hand (stand up, start, the move buttons). mode tells
 * which set is shown: 0 none yet, 1 a move's buttons or none while the game runs, 2 the final
 * button of a finished move, 3 the idle buttons of a spectator, 4 the start buttons.
 */
public final class ActionButtonsController {
    public int mode;
    public DurakGameFragment fragment;
    public ViewGroup container;
    public ArrayList<View> idleButtons;
    public ArrayList<View> startButtons;

    /** A button of the game's action style with the text; not added to the container yet. */
    public final View createButton(String text) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflating with the container as parent but attachToRoot false gives the button the
        // container's layout params without adding it.
        View button = inflater.inflate(R.layout.btn_human_action, container, false);
        if (button instanceof TextView) {
            ((TextView) button).setText(text);
        }
        return button;
    }

    /** Replaces the shown buttons with these, in order. */
    public final void showButtons(int newMode, ArrayList<View> buttons) {
        this.mode = newMode;
        ViewGroup container = this.container;
        // Clearing first means a null or empty list leaves an empty row, which is how setMode
        // hides the buttons.
        container.removeAllViews();
        if (buttons == null) {
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            View button = buttons.get(i);
            // A button may still sit in the container from an earlier set.
            if (button.getParent() instanceof ViewGroup) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
            container.addView(button);
        }
    }

    /** Switches to a mode whose buttons come later (or never): the old ones go away now. */
    public final void setMode(int newMode) {
        showButtons(newMode, null);
    }

    public final void setState(int newMode) {
        setMode(newMode);
    }

    /** A finished move leaves only "enough": the human has nothing more to play. */
    public final void showFinished(HumanMove humanMove) {
        ArrayList<View> buttons = new ArrayList<>();
        View button = createButton(fragment.getResources().getString(R.string.move_text_enough));
        // The handler is given this HumanMove, so the press refers to this very move.
        button.setOnClickListener(new ClickHandler2(0, this, humanMove));
        buttons.add(button);
        showButtons(2, buttons);
    }

    /**
     * A move button was pressed: the human plays no card, "done" or "enough" from an attacker and
     * "take" from the defender. The move code says which (1 done/enough, 2 take, as GameTable reads
     * a move): the table applies the human's own move at once, where code 0 is a card move.
     */
    public final void sendMove(HumanMove humanMove) {
        DurakMoveMessage message = new DurakMoveMessage();
        // Each value is paired with its has-flag, the way these micro messages mark which fields
        // are sent.
        message.hasType = true;
        message.type = MoveType.MOVE;
        message.hasStamp = true;
        message.stamp = humanMove.timestamp;
        message.hasSeatNumber = true;
        // An endOfTurn move sends 2 and any other move sends 1.
        message.seatNumber = humanMove.endOfTurn ? 2 : 1;
        fragment.sendGameMessage(message, true, true);
    }
}
