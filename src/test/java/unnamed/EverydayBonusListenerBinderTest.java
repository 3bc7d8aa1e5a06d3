/*
 * Sends each everyday-bonus callback through EverydayBonusListenerProxy into a stub's binder and
 * records which stub method receives it and with what bonus. This checks that the proxy and the
 * stub agree on each call's code and on how the bonus crosses the parcel, null included.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renlano.client.android.services.action.IEverydayBonusInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The everyday bonus reaches the lobby's listener through the binder: proxy and stub agree. */
@RunWith(RobolectricTestRunner.class)
public class EverydayBonusListenerBinderTest {

    /**
     * Records each callback's name in arrival order and keeps the most recent bonus. The order
     * check and the null check both rely on this.
     */
    private static final class Recorder extends EverydayBonusListenerStub {
        final List<String> calls = new ArrayList<>();
        IEverydayBonusInfo last;

        @Override
        public void onBonusInfoChanged(IEverydayBonusInfo info) {
            calls.add("changed");
            last = info;
        }

        @Override
        public void onBonusInfoReceived(IEverydayBonusInfo info) {
            calls.add("received");
            last = info;
        }

        @Override
        public void onBonusStateUpdated() {
            calls.add("state");
        }
    }

    @Test
    public void eachCallArrivesAtItsOwnMethodWithItsBonus() throws Exception {
        Recorder stub = new Recorder();
        EverydayBonusListenerProxy proxy = new EverydayBonusListenerProxy();
        // Pointing the proxy at the stub's own binder sends its calls to the Recorder within the
        // test process.
        proxy.remote = stub.asBinder();

        CounterMessage counter = new CounterMessage();
        counter.hasCount = true;
        counter.first = 5;
        counter.hasTimestamp = true;
        counter.second = 86_400_000L;
        proxy.onBonusInfoReceived(new IEverydayBonusInfo(counter));
        proxy.onBonusStateUpdated();
        // The last call passes null, so last ends as null. This shows a missing bonus crosses as
        // null, not as an empty record.
        proxy.onBonusInfoChanged(null);

        // Three calls in three different orders from their declaration check that each one reaches
        // its own method rather than a neighbour's.
        assertEquals(List.of("received", "state", "changed"), stub.calls);
        assertNull(stub.last);
    }

    @Test
    public void bonusCrossesTheParcelIntact() throws Exception {
        Recorder stub = new Recorder();
        EverydayBonusListenerProxy proxy = new EverydayBonusListenerProxy();
        proxy.remote = stub.asBinder();
        CounterMessage counter = new CounterMessage();
        counter.hasCount = true;
        counter.first = 3;
        counter.hasTag = true;
        counter.third = 7;
        proxy.onBonusInfoChanged(new IEverydayBonusInfo(counter));

        CounterMessage got = stub.last.message;
        assertEquals(3, got.first);
        assertEquals(7, got.third);
        // hasTimestamp was never set on this counter, so it must stay false after the round trip.
        assertEquals(false, got.hasTimestamp);
    }
}
