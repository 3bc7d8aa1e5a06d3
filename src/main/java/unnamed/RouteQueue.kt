/*
 * Wraps a mutable route list and a limit; hasMoreRoutes is true once the list outgrows the limit,
 * for example 129 entries against 128.
 */
package unnamed

import java.util.Collections

class RouteQueue {
    @JvmField
    val routes: ArrayList<Any?>

    @JvmField
    var maxRouteCount: Int

    constructor() {
        routes = arrayListOf()
        maxRouteCount = 128
    }

    constructor(
        routes: ArrayList<Any?>
    ) {
        this.routes = routes
        maxRouteCount = 0
    }

    /**
     * Returns a read-only snapshot, so later list changes don't show in it.
     */
    @Synchronized
    fun getRoutes(): List<Any?> = Collections.unmodifiableList(ArrayList(routes))

    fun hasMoreRoutes(): Boolean = maxRouteCount < routes.size
}
