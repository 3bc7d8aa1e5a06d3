/*
 * Packages a listener, a list and a kind into a Runnable so the list can be applied on whatever
 * thread runs it; run passes the list to the listener's activity through updateItems.
 */
package unnamed;

import java.util.List;

/**
 * Hands a list of royal mega bonus infos, which arrived on a binder thread, to the super jackpot
 * screen on its UI thread. Kind 1 is the first list after the listener was added, kind 0 a later
 * change; either replaces the items the screen shows.
 */
public final class InfosTask implements Runnable {
    public final RoyalMegaBonusListenerStub listener;
    public final List infos;
    public final int kind;

    public InfosTask(RoyalMegaBonusListenerStub listener, List infos, int kind) {
        this.listener = listener;
        this.infos = infos;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is never read, so kinds 0 and 1 take this same path.
        listener.activity.updateItems(infos);
    }
}
