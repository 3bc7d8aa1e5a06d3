/*
 * Builds a log message only when invoke is called: the kind code picks a fixed prefix, which is
 * joined to the stored text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {

	public final int kind;
	public final String message;

	public LogMessageSupplier(String str, int i) {
		this.kind = i;
		this.message = str;
	}

	@Override
	public final Object invoke() {
		// For example, kind 2 with text "x" gives "Callback - onOpen: x". Kinds 0 and 8 share one
		// prefix, kind 7 returns the text unchanged, and any other code is handed to pi.m.
		return switch ( this.kind )
		{
		case 0 -> BuilderUtil.concat( "handleJsCommand - ", this.message );
case 1 -> BuilderUtil.concat( "Callback - onExpand: ", this.message );
case 2 -> BuilderUtil.concat( "Callback - onOpen: ", this.message );
case 3 -> BuilderUtil.concat( "Callback - onOpenPrivacySheet: ", this.message );
case 4 -> BuilderUtil.concat( "Callback - onStorePicture: ", this.message );
case 5 -> BuilderUtil.concat( "Callback - onPlayVideo: ", this.message );
case 6 -> BuilderUtil.concat( "Callback - onCalendarEvent: ", this.message );
case 7 -> this.message;
case 8 -> BuilderUtil.concat( "handleJsCommand - ", this.message );
default -> com.inmobi.media.pi.m( this.message );
		};
	}
}
