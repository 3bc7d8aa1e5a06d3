// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the struct message (a map
// of named values), handing on to protobuf's own Struct.
package com.explorestack.protobuf;

public final class Struct implements Message {
    private final com.google.protobuf.Struct message;

    private Struct(com.google.protobuf.Struct message) {
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder(com.google.protobuf.Struct.newBuilder());
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder(com.google.protobuf.Struct.newBuilder(prototype.message));
    }

    public int getFieldsCount() {
        return message.getFieldsCount();
    }

    public static final class Builder implements Message.Builder {
        private final com.google.protobuf.Struct.Builder builder;

        private Builder(com.google.protobuf.Struct.Builder builder) {
            this.builder = builder;
        }

        public int getFieldsCount() {
            return builder.getFieldsCount();
        }

        /** Fields of other replace fields of the same name, as protobuf merges maps. */
        public Builder mergeFrom(Struct other) {
            builder.mergeFrom(other.message);
            return this;
        }

        public Struct build() {
            return new Struct(builder.build());
        }

        public Struct buildPartial() {
            return new Struct(builder.buildPartial());
        }
    }
}
