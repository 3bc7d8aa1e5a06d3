// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the uint32 wrapper
// message, handing on to protobuf's own UInt32Value.
package com.explorestack.protobuf;

public final class UInt32Value implements Message {
    private final com.google.protobuf.UInt32Value message;

    private UInt32Value(com.google.protobuf.UInt32Value message) {
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getValue() {
        return message.getValue();
    }

    public static final class Builder implements Message.Builder {
        private final com.google.protobuf.UInt32Value.Builder builder = com.google.protobuf.UInt32Value.newBuilder();

        private Builder() {
        }

        public Builder setValue(int value) {
            builder.setValue(value);
            return this;
        }

        public UInt32Value build() {
            return new UInt32Value(builder.build());
        }
    }
}
