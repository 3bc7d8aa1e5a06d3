// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the string wrapper
// message, handing on to protobuf's own StringValue.
package com.explorestack.protobuf;

public final class StringValue implements Message {
    private final com.google.protobuf.StringValue message;

    private StringValue(com.google.protobuf.StringValue message) {
        this.message = message;
    }

    public static StringValue of(String value) {
        return new StringValue(com.google.protobuf.StringValue.of(value));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getValue() {
        return message.getValue();
    }

    public static final class Builder implements Message.Builder {
        private final com.google.protobuf.StringValue.Builder builder = com.google.protobuf.StringValue.newBuilder();

        private Builder() {
        }

        public Builder setValue(String value) {
            builder.setValue(value);
            return this;
        }

        public StringValue build() {
            return new StringValue(builder.build());
        }
    }
}
