// Stand-in for the AdCOM protobuf of the BidMachine SDK: the context of an ad request; here only the
// device's connection.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Message;

public final class Context implements Message {
    private Context() {
    }

    public static final class Device implements Message {
        private Device() {
        }

        public static final class Connection implements Message {
            private final ConnectionType type;
            private final ConnectionStatus vpn;
            private final ConnectionStatus proxy;

            private Connection(Builder builder) {
                this.type = builder.type;
                this.vpn = builder.vpn;
                this.proxy = builder.proxy;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public ConnectionType getType() {
                return type;
            }

            public ConnectionStatus getVpn() {
                return vpn;
            }

            public ConnectionStatus getProxy() {
                return proxy;
            }

            public static final class Builder implements Message.Builder {
                // Unset fields read as the first value of their enum, as in protobuf.
                private ConnectionType type = ConnectionType.CONNECTION_TYPE_INVALID;
                private ConnectionStatus vpn = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
                private ConnectionStatus proxy = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;

                private Builder() {
                }

                /**
                 * This stub keeps a null value as given, and so do setVpn and setProxy, unlike
                 * protobuf's generated builders, which throw NullPointerException when an enum
                 * field is set to null.
                 */
                public Builder setType(ConnectionType type) {
                    this.type = type;
                    return this;
                }

                public Builder setVpn(ConnectionStatus vpn) {
                    this.vpn = vpn;
                    return this;
                }

                public Builder setProxy(ConnectionStatus proxy) {
                    this.proxy = proxy;
                    return this;
                }

                public Connection build() {
                    return new Connection(this);
                }
            }
        }
    }
}
