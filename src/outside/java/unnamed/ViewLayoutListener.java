/*
 * Global layout listener that holds three untyped values and a kind. On each layout pass it casts
 * the values to the arguments of one of two static handlers and calls that handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

/**
 * Layout listener that forwards to one of two handlers, chosen by kind.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final int kind;
	public final Object target, payload, extra;

	public ViewLayoutListener( final Object target, final Object payload, final Object extra, final int kind )
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.extra = extra;
	}

	@Override
	public final void onGlobalLayout()
	{
		// Kind 0 treats the values as a view and a frame layout. Any other kind treats them as a
		// byte array and watermark data, and a mismatch throws ClassCastException.
		switch( this.kind )
		{
			case 0: com.applovin.impl.f1.h( (com.applovin.impl.f1)target, (View)payload, (FrameLayout)extra );
				break;
			default: com.inmobi.media.pi.a( (com.inmobi.media.pi)this.target, (byte[])this.payload, (WatermarkData)this.extra );
		}
	}
}
