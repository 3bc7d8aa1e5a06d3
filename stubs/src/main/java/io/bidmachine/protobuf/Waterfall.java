// Stand-in for BidMachine's protocol messages: the mediation waterfall: the ad units to try and the price an
// ad was won at.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Waterfall {

    private Waterfall() {
    }

    public static final class Configuration {

        private Configuration() {
        }

        public static final class AdUnit {

            private final String adUnitId;
            private final double price;
            private final String requestAgent;
            private final Map<String, String> customTargeting;

            /**
             * A public constructor here; generated protobuf messages are built only through
             * newBuilder.
             */
            public AdUnit(String adUnitId, double price, String requestAgent, Map<String, String> customTargeting) {
                this.adUnitId = adUnitId;
                this.price = price;
                this.requestAgent = requestAgent != null ? requestAgent : "";
                this.customTargeting = customTargeting != null
                        ? Collections.unmodifiableMap(new HashMap<>(customTargeting))
                        : Collections.<String, String>emptyMap();
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }

            public String getRequestAgent() {
                return requestAgent;
            }

            public Map<String, String> getCustomTargetingMap() {
                return customTargeting;
            }
        }
    }

    public static final class Result {

        private Result() {
        }

        public static final class EstimatedPrice {

            public final DoubleValue value;
            public final StringValue currency;
            public final UInt32Value precision;

            private EstimatedPrice(Builder builder) {
                this.value = builder.value;
                this.currency = builder.currency;
                this.precision = builder.precision;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {

                private DoubleValue value;
                private StringValue currency;
                private UInt32Value precision;

                private Builder() {
                }

                /**
                 * This setter and the two below take null here; a generated protobuf builder
                 * throws NullPointerException for a null message value.
                 */
                public Builder setValue(DoubleValue value) {
                    this.value = value;
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    this.currency = currency;
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    this.precision = precision;
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(this);
                }
            }
        }
    }
}
