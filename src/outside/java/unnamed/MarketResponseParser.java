/*
 * Parses an API response with one of the MarketService methods, chosen by the kind fixed at
 * construction, so each instance always routes responses the same way.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.market.MarketService;

public final class MarketResponseParser implements ApiResponseParser {
	/**
	 * Switch selector: values 0 to 28 each pick their own method, and any other value, negative or
	 * larger, falls to h, giving 30 routes in all.
	 */
	public final int kind;

    public MarketResponseParser(int switchingKind) {
    	this.kind = switchingKind;
    }

    @Override
    public final Object parseResponse(ApiResponse response) {
    	// Each case returns at once, so no case falls through; the switch only decides which
    	// method receives the response, and its result is handed back as a plain Object.
    	switch (kind) {
    	case 0:
    		return MarketService.c(response);
    	case 1:
    		return MarketService.n(response);
    	case 2:
    		return MarketService.B(response);
    	case 3:
    		return MarketService.m(response);
    	case 4:
    		return MarketService.o(response);
    	case 5:
    		return MarketService.F(response);
    	case 6:
    		return MarketService.E(response);
    	case 7:
    		return MarketService.b(response);
    	case 8:
    		return MarketService.g(response);
    	case 9:
    		return MarketService.t(response);
    	case 10:
    		return MarketService.q(response);
    	case 11:
    		return MarketService.e(response);
    	case 12:
    		return MarketService.A(response);
    	case 13:
    		return MarketService.u(response);
    	case 14:
    		return MarketService.p(response);
    	case 15:
    		return MarketService.y(response);
    	case 16:
    		return MarketService.D(response);
    	case 17:
    		return MarketService.a(response);
    	case 18:
    		return MarketService.x(response);
    	case 19:
    		return MarketService.l(response);
    	case 20:
    		return MarketService.f(response);
    	case 21:
    		return MarketService.z(response);
    	case 22:
    		return MarketService.k(response);
    	case 23:
    		return MarketService.i(response);
    	case 24:
    		return MarketService.G(response);
    	case 25:
    		return MarketService.s(response);
    	case 26:
    		return MarketService.r(response);
    	case 27:
    		return MarketService.d(response);
    	case 28:
    		return MarketService.w(response);
    	}
        return MarketService.h(response);
    }

}
