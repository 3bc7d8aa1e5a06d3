/*
 * The kind passed at construction fixes, for the object's whole life, which MessagesService method
 * parses every response. apply ignores kind and turns a ProtoPayload into bytes through the shared
 * Serialization.serializer.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.messages.MessagesService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Response parser that hands an {@link ApiResponse} to the {@link MessagesService} method
 * selected by {@code kind}; also serializes payloads to bytes.
 */
public final class MessagesResponseMapper implements ApiResponseParser, Options {
	/**
	 * Values 0 to 27 each select their own branch. Any other value, including a negative one,
	 * takes the default branch.
	 */
	public final int kind;

	public MessagesResponseMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public Object parseResponse(ApiResponse apiResponse) {
		switch (kind) {
			case 0:
				return MessagesService.J(apiResponse);
			case 1:
				return MessagesService.r(apiResponse);
			case 2:
				return MessagesService.s(apiResponse);
			case 3:
				return MessagesService.a(apiResponse);
			case 4:
				return MessagesService.w(apiResponse);
			case 5:
				return MessagesService.R(apiResponse);
			case 6:
				return MessagesService.M(apiResponse);
			case 7:
				return MessagesService.H(apiResponse);
			case 8:
				return MessagesService.Q(apiResponse);
			case 9:
				return MessagesService.F(apiResponse);
			case 10:
				return MessagesService.K(apiResponse);
			case 11:
				return MessagesService.g(apiResponse);
			case 12:
				return MessagesService.l(apiResponse);
			case 13:
				return MessagesService.f(apiResponse);
			case 14:
				return MessagesService.n(apiResponse);
			case 15:
				return MessagesService.t(apiResponse);
			case 16:
				return MessagesService.u(apiResponse);
			case 17:
				return MessagesService.i(apiResponse);
			case 18:
				return MessagesService.v(apiResponse);
			case 19:
				return MessagesService.x(apiResponse);
			case 20:
				return MessagesService.q(apiResponse);
			case 21:
				return MessagesService.O(apiResponse);
			case 22:
				return MessagesService.p(apiResponse);
			case 23:
				return MessagesService.L(apiResponse);
			case 24:
				return MessagesService.P(apiResponse);
			case 25:
				return MessagesService.B(apiResponse);
			case 26:
				return MessagesService.E(apiResponse);
			case 27:
				return MessagesService.h(apiResponse);
			default:
				return MessagesService.S(apiResponse);
		}
	}

	@Override
	public Object apply(Object obj) {
		ProtoPayload payload = (ProtoPayload) obj;
		// Calling getClass here forces a NullPointerException for a null payload before any
		// serialization starts.
		payload.getClass();
		PayloadSerializer serializer = Serialization.serializer;
		// The same null check is applied to the shared serializer.
		serializer.getClass();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// An IOException is swallowed. The caller then gets whatever bytes were written before
			// the failure, possibly an empty array.
			serializer.serialize(payload, out);
		} catch (IOException ignored) {
		}
		return out.toByteArray();
	}
}
