/*
 * Checks that a top status bar of 24 pixels, applied through TaskCallbackHolder, reaches a
 * listener the dispatcher holds as PixelInsets (0, 24, 0, 0); Robolectric supplies the View and
 * WindowInsets classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Window insets reach the dispatcher's listeners when they change. */
@RunWith(RobolectricTestRunner.class)
public class InsetsDispatcherTest {

    @Test
    public void aStatusBarReachesTheListeners() {
        InsetsDispatcher dispatcher = new InsetsDispatcher();
        InsetsListenerGroup group = new InsetsListenerGroup();
        List<PixelInsets> heard = new ArrayList<>();
        // The listener records only its first argument and drops the stable insets.
        group.listeners.add((insets, stableInsets) -> heard.add(insets));
        dispatcher.groups.add(group);
        WindowInsets statusBar = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
        new TaskCallbackHolder(dispatcher, 14)
                .onApplyWindowInsets(new View(RuntimeEnvironment.getApplication()), new InsetsCompat(statusBar));
        // List equality also requires exactly one delivery: none or two fail.
        assertEquals(List.of(PixelInsets.of(0, 24, 0, 0)), heard);
    }
}
