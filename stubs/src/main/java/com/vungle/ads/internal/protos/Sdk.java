// Stand-in for Vungle (Liftoff Monetize): the SDK's analytics proto, reduced to the enums the app passes around.
package com.vungle.ads.internal.protos;

public final class Sdk {

    private Sdk() {
    }

    public static final class SDKMetric {

        private SDKMetric() {
        }

        public enum SDKMetricType {
            UNKNOWN_METRIC_TYPE
        }
    }

    public static final class SDKError {

        private SDKError() {
        }

        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
