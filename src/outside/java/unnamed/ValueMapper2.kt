/*
 * A one-argument function whose action is chosen by kind: values 0 to 21 each have their own case
 * and every other value, negative ones included, falls to the last helper. Most cases cast the
 * argument and forward it to a static helper of another class, so a wrong argument type fails with
 * a ClassCastException. A few work locally: type filters, identity, a null test and a random draw.
 */
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.A3
import com.inmobi.media.B1
import com.inmobi.media.J2
import com.inmobi.media.Sh
import com.inmobi.media.Ug
import com.inmobi.media.Xf
import com.yandex.div.internal.parser.JsonParsers

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.sequences.Sequence

import org.json.JSONObject

class ValueMapper2(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(element: Any?): Any? {
        return when(kind) {
            0 -> A3.a(element as J2)
            1 -> B1.a(element as AppSetIdInfo)
            // The first cast needs a context element; the safe cast then yields null for any
            // element of another kind.
            2 -> (element as CoroutineContext.Element) as? ContinuationDispatcher
            3 -> (element as CoroutineContext.Element) as? ExecutorHolder
            4 -> JsonParsers.b(element)
            5 -> (element as Sequence<*>).iterator()
            // The argument is ignored; each call draws a fresh number from the shared default
            // instance.
            6 -> RandomSource.defaultInstance.nextInt(2147418112) + 65536
            // Returns the argument unchanged.
            7 -> element
            // isInstance is false for null, so null maps to false.
            8 -> io.bidmachine.analytics.internal.h.a::class.java.isInstance(element)
            9 -> element == null
            10 -> Sh.a(element as J2)
            11 -> Ug.a(element as String)
            12 -> Ug.b(element as String)
            13 -> Xf.a(element as WeakReference<*>)
            14 -> com.inmobi.media.af.a(element as Map.Entry<*, *>)
            15 -> com.inmobi.media.eh.a(element as com.inmobi.media.fh)
            16 -> com.inmobi.media.h6.a(element as Int)
            17 -> com.inmobi.media.nk.a(element as J2)
            18 -> com.inmobi.media.pi.a(element as com.inmobi.media.xi)
            // Same helper name as kind 18, but the JSONObject cast selects a different overload.
            19 -> com.inmobi.media.pi.a(element as JSONObject)
            20 -> com.inmobi.media.pi.c(element as com.inmobi.media.xi)
            21 -> com.inmobi.media.pi.b(element as com.inmobi.media.xi)
            else -> com.inmobi.media.v7.a(element as com.inmobi.media.pi)
        }
    }
}
