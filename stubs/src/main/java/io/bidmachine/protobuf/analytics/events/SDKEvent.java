// Stand-in for BidMachine's protocol messages: one ad event reported to the SDK's analytics (which the
// stand-in never sends). The context and the times are held as Object, as the callers fix no type for them.
package io.bidmachine.protobuf.analytics.events;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;

import io.bidmachine.protobuf.sdk.Error;

public final class SDKEvent {

    public final int action;
    public final boolean billable;
    public final Object context;
    public final Object startTime;
    public final Object finishTime;
    /**
     * Unset message fields stay null here; protobuf gives the default instance instead.
     */
    public final StringValue adType;
    public final StringValue network;
    public final double price;
    public final Struct customParams;
    public final Error error;

    private SDKEvent(Builder builder) {
        this.action = builder.action;
        this.billable = builder.billable;
        this.context = builder.context;
        this.startTime = builder.startTime;
        this.finishTime = builder.finishTime;
        this.adType = builder.adType;
        this.network = builder.network;
        this.price = builder.price;
        this.customParams = builder.customParams;
        this.error = builder.error;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private int action;
        private boolean billable;
        private Object context;
        private Object startTime;
        private Object finishTime;
        private StringValue adType;
        private StringValue network;
        private double price;
        private Struct customParams;
        private Error error;

        private Builder() {
        }

        public Builder setAction(int action) {
            this.action = action;
            return this;
        }

        public Builder setBillable(boolean billable) {
            this.billable = billable;
            return this;
        }

        public Builder setContext(Object context) {
            this.context = context;
            return this;
        }

        public Builder setStartTime(Object startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
            return this;
        }

        /**
         * Takes null here; a generated protobuf setter throws NullPointerException on null.
         */
        public Builder setAdType(StringValue adType) {
            this.adType = adType;
            return this;
        }

        public Builder setNetwork(StringValue network) {
            this.network = network;
            return this;
        }

        public Builder setPrice(double price) {
            this.price = price;
            return this;
        }

        public Builder setCustomParams(Struct customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder setError(Error.Builder error) {
            this.error = error.build();
            return this;
        }

        public SDKEvent build() {
            return new SDKEvent(this);
        }
    }
}
