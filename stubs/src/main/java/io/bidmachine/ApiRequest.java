// Stand-in for BidMachine: an HTTP call of the SDK. The SDK's calls are analytics and auctions, so the
// stand-in sends nothing: a built request is dropped.
package io.bidmachine;

import java.net.URLConnection;

import unnamed.HttpMethod;

public class ApiRequest<RequestDataType, ResponseType> {

    public final String url;
    public final HttpMethod method;
    public final RequestDataType requestData;

    ApiRequest(Builder<RequestDataType, ResponseType> builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.requestData = builder.requestData;
    }

    // Log text of a failed connection.
    public static String a(Throwable error, URLConnection connection) {
        return String.format("%s - %s", connection != null ? connection.getURL() : null, error);
    }

    public static class Builder<RequestDataType, ResponseType> {

        String url;
        HttpMethod method;
        RequestDataType requestData;
        ApiEventDataBinder dataBinder;

        public Builder() {
        }

        public Builder<RequestDataType, ResponseType> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setDataBinder(ApiEventDataBinder dataBinder) {
            this.dataBinder = dataBinder;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setRequestData(RequestDataType requestData) {
            this.requestData = requestData;
            return this;
        }

        // Builds the request; the stand-in does not send it.
        public ApiRequest<RequestDataType, ResponseType> request() {
            return new ApiRequest<>(this);
        }
    }

    // Binds an SDK event to the request body.
    public static class ApiEventDataBinder {

        public ApiEventDataBinder() {
        }
    }
}
