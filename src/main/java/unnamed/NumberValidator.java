/*
 * One class serves as value validator, list validator and API response parser, with the kind
 * passed to the constructor choosing which rule each call applies.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.docs.DocsService;
import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class NumberValidator implements ValueValidator, DivTooltipRestrictor, ListValidator, DivViewConfig, ApiResponseParser
{
	public final int kind;

	public NumberValidator(int kind) {
		this.kind = kind;
	}

	@Override
	public boolean isValid(Object value) {
		// A long kind casts value to Long and unboxes it, so an Integer, a Double or null throws
		// instead of failing validation.
		long asLong;
		double d;
		switch (kind) {
			case 0:
				asLong = (long) value;
				return  asLong >= 0L;
			case 1:
				asLong = (long) value;
				return asLong > 0L;
			case 2:
				asLong = (long) value;
				return  asLong >= 0L;
			case 3:
				asLong = (long) value;
				return  asLong >= 0L;
			case 4:
				asLong = (long) value;
				return asLong >= 0L;
			case 5:
				// Kind 5 excludes 0 but kind 11 below accepts it: 0.0 fails here, while 1.0 passes
				// in both.
				d = (double) value;
				return d > 0.0 && d <= 1.0;
			case 6:
				asLong = (long) value;
				return  asLong >= 0L;
			case 7:
				asLong = (long) value;
				return asLong > 0L;
			case 8:
				asLong = (long) value;
				return  asLong >= 0L;
			case 11:
				d = (double) value;
				return  d >= 0.0 && d <= 1.0;
			case 12:
				asLong = (long) value;
				return asLong >= 0L;
			case 13:
				asLong = (long) value;
				return  asLong >= 0L;
			case 16:
				asLong = (long) value;
				return  asLong > 0L;
			case 17:
				asLong = (long) value;
				return asLong > 0L;
			case 19:
				asLong = (long) value;
				return asLong >= 0L;
			case 20:
				asLong = (long) value;
				return asLong >= 0L;
			default:
				// Any kind not listed, such as 9 or 10, accepts 1 to 100 inclusive: 100 passes, 0
				// and 101 fail.
				asLong = (long) value;
				return  asLong > 0L && asLong <= 100L;
		}
	}

	@Override
	public boolean isValid(List list) {
		// Every kind requires at least one element, so an empty list is invalid.
		switch (kind) {
			case 10:
				return list.size() >= 1;
			case 14:
				return list.size() >= 1;
			default:
				return list.size() >= 1;
		}
	}

	@Override
	public Object parseResponse(ApiResponse input) {
		// Kinds 22 to 28 each select a different DocsService method; every other kind uses b.
		switch (kind) {
			case 22:
				return DocsService.a(input);
			case 23:
				return DocsService.c(input);
			case 24:
				return DocsService.k(input);
			case 25:
				return DocsService.i(input);
			case 26:
				return DocsService.e(input);
			case 27:
				return DocsService.f(input);
			case 28:
				return DocsService.g(input);
			default:
				return DocsService.b(input);
		}
	}
}
