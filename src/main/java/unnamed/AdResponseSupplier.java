/*
 * Defers one of nineteen lookups on an ad response until get is called. The int chosen at
 * construction picks which static accessor of the BidMachine classes receives the stored response,
 * or which labelled text is built from it. The two fields are final, so one instance always takes
 * the same branch. Nothing is cached, so the chosen call runs again on every get.
 */
package unnamed;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

public final class AdResponseSupplier implements Request {
    public final int type;
    public final AdResponse response;

    /**
     * type is not range-checked here; any value outside 0 to 17 falls to the default branch in
     * get.
     */
    public AdResponseSupplier(int type, AdResponse adResponse) {
        this.type = type;
        this.response = adResponse;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return AdObjectImpl.c(this.response);
            case 1:
                return AdRequest.f(this.response);
            case 2:
                return AdResponse.e(this.response);
            case 3:
                return AdResponse.f(this.response);
            case 4:
                return AdResponse.c(this.response);
            case 5:
                return AdResponse.g(this.response);
            case 6:
                return AdResponse.b(this.response);
            case 7:
                return AdResponse.d(this.response);
            case 8:
                return AdResponseAdProcessCallback.h(this.response);
            case 9:
                return AdResponseAdProcessCallback.j(this.response);
            case 10:
                return AdResponseAdProcessCallback.c(this.response);
            case 11:
                return AdResponseAdProcessCallback.a(this.response);
            case 12:
                return AdResponseAdProcessCallback.d(this.response);
            case 13:
                return AdResponseAdProcessCallback.m(this.response);
            case 14:
                return AdResponseAdProcessCallback.e(this.response);
            case 15:
                return AdResponseAdProcessCallback.n(this.response);
            // The last three branches only format text, and String.format prints the response
            // through its toString, or as null when the response is null.
            case 16:
                return String.format("receive - %s", this.response);
            case 17:
                return String.format("remove - %s", this.response);
            // Every type above 17, and every negative type, lands here, so a type of 99 yields
            // "store - " followed by the response.
            default:
                return String.format("store - %s", this.response);
        }
    }
}
