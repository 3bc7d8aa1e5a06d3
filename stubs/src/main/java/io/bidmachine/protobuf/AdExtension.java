// Stand-in for BidMachine's protocol messages: the ad extension that says which ad events to report and where.
// The stand-in receives no ads, so only the empty configuration exists.
package io.bidmachine.protobuf;

import java.util.Collections;
import java.util.List;

public final class AdExtension {

    private AdExtension() {
    }

    public static final class EventConfiguration {

        private static final EventConfiguration DEFAULT_INSTANCE =
                new EventConfiguration(Collections.<Integer>emptyList(), "", null);

        private final List<Integer> actions;
        private final String url;
        private final Object context;

        EventConfiguration(List<Integer> actions, String url, Object context) {
            this.actions = actions;
            this.url = url;
            this.context = context;
        }

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // The event actions to report.
        public List<Integer> getActionsList() {
            return actions;
        }

        public String getUrl() {
            return url;
        }

        // Data sent back with every event.
        public Object getContext() {
            return context;
        }
    }
}
