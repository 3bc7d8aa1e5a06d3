/*
 * A single class serves several callback interfaces. The type code fixed at construction selects
 * which parser parseResponse calls. The other instance methods ignore the code: consume does
 * nothing, apply passes a UiModeManager to O7.a, and isValid accepts non-negative Long values. The
 * static helpers return BasicFileAttributes.class and LinkOption.NOFOLLOW_LINKS.
 */
package unnamed;

import android.app.UiModeManager;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.notes.NotesService;
import com.vk.sdk.api.notifications.NotificationsService;
import com.vk.sdk.api.orders.OrdersService;
import com.vk.sdk.api.pages.PagesService;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.O7;

import java.nio.file.LinkOption;
import java.nio.file.attribute.BasicFileAttributes;

public final class ServiceResponseParser2 implements ApiResponseParser, FunctionWithThrowable, ValueValidator, PayloadConsumer {

	public final int type;

	public ServiceResponseParser2(int type) {
		this.type = type;
	}

	public static Class basicFileAttributesClass() {
		return BasicFileAttributes.class;
	}

	public static LinkOption noFollowLinks() {
		return LinkOption.NOFOLLOW_LINKS;
	}

	@Override
	public void consume(Payload payload) {
		// Nothing to do.
	}

	@Override
	public Object apply(Object o) {
		// The argument must be a UiModeManager, or the cast throws.
		return O7.a( (UiModeManager) o );
	}

	@Override
	public boolean isValid(Object o) {
		// Zero passes. A non-Long argument throws ClassCastException, and null throws
		// NullPointerException when unboxed.
		return (Long) o >= 0L;
	}

	@Override
	public Object parseResponse(ApiResponse x) {
		// Codes 3 to 12, 14 to 16 and 20 to 28 each map to one fixed method. Every other code,
		// including 0 to 2, 13 and 17 to 19, falls through to PagesService.c.
		return switch ( type )
		{
case 3 -> NotesService.f( x );
case 4 -> NotesService.i( x );
case 5 -> NotesService.g( x );
case 6 -> NotesService.e( x );
case 7 -> NotesService.d( x );
case 8 -> NotesService.a( x );
case 9 -> NotesService.h( x );
case 10 -> NotesService.j( x );
case 11 -> NotesService.b( x );
case 12 -> NotesService.c( x );
case 14 -> NotificationsService.c( x );
case 15 -> NotificationsService.b( x );
case 16 -> NotificationsService.a( x );
case 20 -> OrdersService.d( x );
case 21 -> OrdersService.g( x );
case 22 -> OrdersService.b( x );
case 23 -> OrdersService.c( x );
case 24 -> OrdersService.f( x );
case 25 -> OrdersService.h( x );
case 26 -> OrdersService.a( x );
case 27 -> OrdersService.e( x );
case 28 -> PagesService.h( x );
default -> PagesService.c( x );
		};
	}
}
