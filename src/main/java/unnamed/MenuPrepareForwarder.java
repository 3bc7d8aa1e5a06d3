/*
 * Wraps another prepare listener and passes each onPrepareMenu call through unchanged, adding no
 * behavior.
 */
package unnamed;

/**
 * A registered prepare listener that hands the call on to the provider it wraps (target).
 */
public final class MenuPrepareForwarder implements MenuPrepareListener {
    public final MenuPrepareListener target;

    public MenuPrepareForwarder(MenuPrepareListener target) {
        // A null target is accepted here and fails only when onPrepareMenu is called.
        this.target = target;
    }

    @Override
    public void onPrepareMenu(MenuModel menu) {
        target.onPrepareMenu(menu);
    }
}
