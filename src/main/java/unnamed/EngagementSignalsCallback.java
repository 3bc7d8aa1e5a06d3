/*
 * Binder interface through which a custom tab session reports engagement: vertical scroll events
 * with their direction, a higher greatest scroll percentage, and session end with whether the user
 * interacted, each with an extras Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EngagementSignalsCallback extends IInterface
{
	public final static String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

	void onVerticalScrollEvent(boolean isDirectionUpwards, Bundle extras) throws RemoteException;

	void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

	void onSessionEnded(boolean didUserInteract, Bundle extras) throws RemoteException;
}
