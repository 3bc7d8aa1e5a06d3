/*
 * Touch listener that forwards each event, with its view and the stored handler, to one of four
 * static handler methods chosen by a mode fixed at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.U5;

/**
 * Dispatcher that routes a touch event to a specific handler method of {@link U5}.
 */
public final class TouchDispatcher implements View.OnTouchListener
{
	public final U5 gestureHandler;
	public final int mode;

	public TouchDispatcher( final U5 handler, final int mode )
	{
		this.mode = mode;
		this.gestureHandler = handler;
	}

	@Override
	public final boolean onTouch( final View view, final MotionEvent motionEvent )
	{
		// Modes 0, 1 and 2 each have their own method, and any other value falls through to the
		// last one.
		switch( this.mode )
		{
			case 0: return U5.a( this.gestureHandler, view, motionEvent );
			case 1: return U5.b( this.gestureHandler, view, motionEvent );
			case 2: return U5.d( this.gestureHandler, view, motionEvent );
		}
		return U5.c( this.gestureHandler, view, motionEvent );
	}
}
