/*
 * Adapts a fixed choice of response parsing function to the VK SDK ApiResponseParser interface.
 * The integer type given at construction selects the function on every parseResponse call. Values
 * 0 to 28 each map to one PhotosService function, and any other value goes to a PodcastsService
 * function. The same instance therefore always applies the same parser.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.photos.PhotosService;
import com.vk.sdk.api.podcasts.PodcastsService;

public final class VkResponseParser2 implements ApiResponseParser {
    /**
     * Fixed selector; it is never changed after construction.
     */
    public final int type;

    public VkResponseParser2(int i) {
        this.type = i;
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public final Object parseResponse(ApiResponse apiResponse) {
        // A direct lookup with one case per value, e.g. type 3 calls PhotosService.g and type 28
        // calls PhotosService.d, each receiving the response unchanged.
        switch (this.type) {
            case 0:
                return PhotosService.C(apiResponse);
            case 1:
                return PhotosService.u(apiResponse);
            case 2:
                return PhotosService.f(apiResponse);
            case 3:
                return PhotosService.g(apiResponse);
            case 4:
                return PhotosService.q(apiResponse);
            case 5:
                return PhotosService.z(apiResponse);
            case 6:
                return PhotosService.M(apiResponse);
            case 7:
                return PhotosService.i(apiResponse);
            case 8:
                return PhotosService.n(apiResponse);
            case 9:
                return PhotosService.c(apiResponse);
            case 10:
                return PhotosService.p(apiResponse);
            case 11:
                return PhotosService.I(apiResponse);
            case 12:
                return PhotosService.t(apiResponse);
            case 13:
                return PhotosService.B(apiResponse);
            case 14:
                return PhotosService.D(apiResponse);
            case 15:
                return PhotosService.l(apiResponse);
            case 16:
                return PhotosService.O(apiResponse);
            case 17:
                return PhotosService.m(apiResponse);
            case 18:
                return PhotosService.x(apiResponse);
            case 19:
                return PhotosService.T(apiResponse);
            case 20:
                return PhotosService.v(apiResponse);
            case 21:
                return PhotosService.r(apiResponse);
            case 22:
                return PhotosService.y(apiResponse);
            case 23:
                return PhotosService.Q(apiResponse);
            case 24:
                return PhotosService.j(apiResponse);
            case 25:
                return PhotosService.P(apiResponse);
            case 26:
                return PhotosService.a(apiResponse);
            case 27:
                return PhotosService.W(apiResponse);
            case 28:
                return PhotosService.d(apiResponse);
            default:
                // Negative values and values from 29 upward all end up here.
                return PodcastsService.a(apiResponse);
        }
    }
}
