/*
 * Exposes a static factory that builds a DivStateSwitcher by forwarding the activation flag and
 * both value providers to the Div2ViewModule companion.
 */
package unnamed;

import com.yandex.div.core.dagger.Div2ViewModule;
import com.yandex.div.core.view2.state.DivStateSwitcher;

public abstract class Div2StateModule {

    static {
        // Reading the companion field here means loading this class also initializes
        // Div2ViewModule.
        Div2ViewModule.Companion companion = Div2ViewModule.Companion;
    }

    public static DivStateSwitcher createStateSwitcher(final boolean enableActivationEvents,
            final ValueProvider div2Logger,
            final ValueProvider div2Visibility) {
        return Div2ViewModule.Companion.provideStateSwitcher(enableActivationEvents, div2Logger,
                div2Visibility);
    }
}
