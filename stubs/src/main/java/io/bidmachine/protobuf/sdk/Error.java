// Stand-in for BidMachine's protocol messages: an error attached to an SDK event.
package io.bidmachine.protobuf.sdk;

public final class Error {

    private final Data error;
    private final Data reason;

    private Error(Builder builder) {
        this.error = builder.error;
        this.reason = builder.reason;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gives null when unset, unlike protobuf, which gives Data's default instance.
     */
    public Data getError() {
        return error;
    }

    public Data getReason() {
        return reason;
    }

    public static final class Builder {

        private Data error;
        private Data reason;

        private Builder() {
        }

        public Builder setError(Data error) {
            this.error = error;
            return this;
        }

        public Builder setReason(Data reason) {
            this.reason = reason;
            return this;
        }

        public Error build() {
            return new Error(this);
        }
    }

    public static final class Data {

        private final int code;
        private final String description;

        private Data(Builder builder) {
            this.code = builder.code;
            this.description = builder.description;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public static final class Builder {

            private int code;
            private String description = "";

            private Builder() {
            }

            public Builder setCode(int code) {
                this.code = code;
                return this;
            }

            /**
             * Takes null here; protobuf's string setter throws NullPointerException on null.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Data build() {
                return new Data(this);
            }
        }
    }
}
