/*
 * Same shape as EmptyDefaultCtor: no members, and the marker argument is ignored.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyDefaultCtorAlt(marker: DefaultConstructorMarker?)
