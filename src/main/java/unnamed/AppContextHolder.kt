/*
 * Keeps one application Context in a read-only property for sharing.
 */
package unnamed

import android.content.Context

class AppContextHolder(val appContext: Context)
