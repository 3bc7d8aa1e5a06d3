/*
 * Game action that, when performed, turns chat on or off in the fragment held by its holder, using
 * the enabled value fixed at construction.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

public final class GameFragmentAction extends GameAction {
    public final boolean enabled;
    public final GameFragmentHolder holder;

    public GameFragmentAction(GameFragmentHolder holder, boolean enabled) {
        super((GameFragment) holder.fragment);
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public void perform() {
        ((GameFragment) holder.fragment).setChatEnabled(enabled);
    }
}
