// Stand-in for Google Play Billing: the products whose store details are asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products;

        private Builder() {
        }

        public Builder setProductList(List<Product> products) {
            this.products = products;
            return this;
        }

        // An empty list is taken as it is: the store then finds no details, as for any other list.
        public QueryProductDetailsParams build() {
            // A null or empty product list gives params with no products in this stub, unlike Play
            // Billing, which rejects an empty product list with IllegalArgumentException.
            List<Product> list = products != null ? new ArrayList<>(products) : new ArrayList<Product>();
            return new QueryProductDetailsParams(Collections.unmodifiableList(list));
        }
    }

    /** One product id with its type ("inapp" or "subs"). */
    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null || productType == null) {
                    throw new IllegalArgumentException("Product id and product type must be set");
                }
                return new Product(productId, productType);
            }
        }
    }
}
