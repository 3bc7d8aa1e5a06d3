/*
 * Takes each update from the money service, stores it, counts its gifts at once and hands that
 * count to the lobby through runOnUiThread.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.money.ISendChipsData;

import java.util.List;

/**
 * Send-chips listener of the lobby: keeps the latest send-chips data and shows the number of
 * chips gifts waiting for the player. The money service calls it on its own thread; the lobby is
 * updated on the UI thread.
 */
public final class SendChipsState extends SendChipsDataListenerStub {
    public final ShellActivity activity;
    /**
     * Volatile because it is written on the service thread and may be read on another; replaced on
     * every update, null before the first.
     */
    public volatile ISendChipsData sendChipsData;

    public SendChipsState(ShellActivity activity) {
        this.activity = activity;
    }

    /**
     * Ready while the lobby is alive; a finishing lobby takes no more updates.
     */
    @Override
    public final boolean isReady() {
        return !this.activity.isFinishing();
    }

    @Override
    public final void sendChips(ISendChipsData data) {
        this.sendChipsData = data;
        // The count is taken before posting, so the UI shows the count of this data even if a
        // newer update replaces sendChipsData first.
        final int count = countItems(data);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onTournamentsCountChanged(count);
            }
        });
    }

    /**
     * Gifts waiting in valid data; no data, or data that is not valid, counts 0.
     */
    public static int countItems(ISendChipsData data) {
        if (data == null || !data.isValid()) {
            return 0;
        }
        // With valid data, null items count 0 too; three items count 3.
        List items = data.chips.items;
        return items != null ? items.size() : 0;
    }
}
