/*
 * Runnable that calls one of two methods on its target, chosen by a mode fixed at construction.
 */
package unnamed;

public final class DashTaskRunnable implements Runnable
{
	public final int mode;
	public final com.monetization.ads.exo.source.dash.i target;

	public DashTaskRunnable( final com.monetization.ads.exo.source.dash.i target, final int mode )
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run()
	{
		// Any mode other than 0 runs the second method.
		switch( this.mode )
		{
			case 0: this.target.h();
				break;
			default: this.target.f();
		}
	}
}
