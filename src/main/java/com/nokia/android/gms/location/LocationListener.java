/*
 * Callback that LocationClient calls with each converted Location fix.
 */
package com.nokia.android.gms.location;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
