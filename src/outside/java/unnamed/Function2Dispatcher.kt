/*
 * Adapts a two-argument function call to one of three actions chosen by kind. Kind 0 casts the
 * target to a CheckedFlowCollector and runs countContextElement on a running Int and one coroutine
 * context element; kinds 1 and above forward to static helpers of other classes. Any argument of
 * the wrong type fails its cast with a ClassCastException.
 */
package unnamed

import com.inmobi.media.Z5

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

class Function2Dispatcher(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 -> countContextElement(target as CheckedFlowCollector<*>, p1 as Int, p2 as CoroutineContext.Element)
            1 -> Z5.a(target as Z5, p1 as String, p2 as Map<String, Int>)
            else -> com.inmobi.media.cb.a(target as com.inmobi.media.cb, p1 as String, p2 as Map<Any?, Any?>)
        }
    }

    /**
     * Applied to each element of an emission's context in turn, threading currentState through; a
     * matching element adds one, for example 2 becomes 3.
     */
    private fun countContextElement(
        collector: CheckedFlowCollector<*>,
        currentState: Int,
        context: CoroutineContext.Element
    ): Int {
        // Counts the elements that match the collector's own context
        val key: CoroutineContext.Key<*> = context.key
        val originalContextElement: CoroutineContext.Element? = collector.collectContext[key]
        // The job element is compared by parentage, not identity, since emissions from scoped
        // child coroutines still count as the collector's own.
        if (key === DefaultConstants.jobKey ) {
            val collectorJob: CoroutineJob? = originalContextElement as CoroutineJob?
            var emissionParentJob: CoroutineJob? = context as CoroutineJob

            // Walk up through scoped coroutines to the nearest parent job
            while (emissionParentJob != null) {
                // Stops at the collector's job or at the first job that is not a ScopedCoroutine;
                // a null parent ends the loop with null.
                if (emissionParentJob === collectorJob || emissionParentJob !is ScopedCoroutine) {
                    break
                }
                val parentHandle = JobFields.parentHandle.get(emissionParentJob) as ChildJobHandle?
                emissionParentJob = parentHandle?.parent
            }

            // Emissions must come from the collector's own coroutine
            val actualParent: CoroutineJob? = emissionParentJob
            // error throws IllegalStateException, so a mismatched parent aborts the emission
            // instead of returning a count.
            if (actualParent !== collectorJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $actualParent, expected child of $collectorJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }

            // A collector with no job leaves the count unchanged.
            return collectorJob?.let { currentState + 1 } ?: currentState
        }

        // Any other key must hold the very same element instance; a mismatch returns
        // Int.MIN_VALUE.
        return if (originalContextElement !== context) Int.MIN_VALUE else currentState + 1
    }
}
