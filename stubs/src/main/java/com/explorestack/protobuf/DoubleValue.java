// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the double wrapper
// message, handing on to protobuf's own DoubleValue.
package com.explorestack.protobuf;

public final class DoubleValue implements Message {
    private final com.google.protobuf.DoubleValue message;

    private DoubleValue(com.google.protobuf.DoubleValue message) {
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public double getValue() {
        return message.getValue();
    }

    public static final class Builder implements Message.Builder {
        private final com.google.protobuf.DoubleValue.Builder builder = com.google.protobuf.DoubleValue.newBuilder();

        private Builder() {
        }

        public Builder setValue(double value) {
            builder.setValue(value);
            return this;
        }

        public DoubleValue build() {
            return new DoubleValue(builder.build());
        }
    }
}
