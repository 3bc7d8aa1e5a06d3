/*
 * Routes VK API response parsing and Div JSON error logging through static helpers chosen by an
 * int type. parseResponse maps types 0 to 5 onto PagesService and 8 to 28 onto PhotosService.
 * logError treats type 6 apart from all others, and template errors ignore the type.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.pages.PagesService;
import com.vk.sdk.api.photos.PhotosService;
import com.yandex.div.json.ParsingErrorLogger;

public final class ParserDispatcher implements ApiResponseParser, ParsingErrorLogger {
    public final int type;

    /**
     * The type is final, so one instance always uses the same parser and error route.
     */
    public ParserDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object parseResponse(ApiResponse apiResponse) {
        // Types 6 and 7, negatives and anything above 28 fall to the default, PhotosService.F.
        switch (this.type) {
            case 0:
                return PagesService.g(apiResponse);
            case 1:
                return PagesService.d(apiResponse);
            case 2:
                return PagesService.b(apiResponse);
            case 3:
                return PagesService.a(apiResponse);
            case 4:
                return PagesService.f(apiResponse);
            case 5:
                return PagesService.e(apiResponse);
            case 8:
                return PhotosService.k(apiResponse);
            case 9:
                return PhotosService.A(apiResponse);
            case 10:
                return PhotosService.H(apiResponse);
            case 11:
                return PhotosService.N(apiResponse);
            case 12:
                return PhotosService.e(apiResponse);
            case 13:
                return PhotosService.K(apiResponse);
            case 14:
                return PhotosService.S(apiResponse);
            case 15:
                return PhotosService.X(apiResponse);
            case 16:
                return PhotosService.J(apiResponse);
            case 17:
                return PhotosService.Y(apiResponse);
            case 18:
                return PhotosService.L(apiResponse);
            case 19:
                return PhotosService.R(apiResponse);
            case 20:
                return PhotosService.o(apiResponse);
            case 21:
                return PhotosService.G(apiResponse);
            case 22:
                return PhotosService.V(apiResponse);
            case 23:
                return PhotosService.b(apiResponse);
            case 24:
                return PhotosService.U(apiResponse);
            case 25:
                return PhotosService.h(apiResponse);
            case 26:
                return PhotosService.s(apiResponse);
            case 27:
                return PhotosService.E(apiResponse);
            case 28:
                return PhotosService.w(apiResponse);
            default:
                return PhotosService.F(apiResponse);
        }
    }

    @Override
    public void logError(Exception exc) {
        switch (this.type) {
            // Type 6 goes to ParsingErrorHandlers.log; every other type, including the parser
            // types, goes to report.
            case 6:
                ParsingErrorHandlers.log(exc);
                return;
            default:
                ParsingErrorHandlers.report(exc);
                return;
        }
    }

    @Override
    public void logTemplateError(Exception exc, String templateId) {
        int type = this.type;
        // Passes this dispatcher itself with the exception and template id; the type read above
        // plays no part.
        ParsingErrorHandlers.logTemplateError(this, exc, templateId);
    }
}
