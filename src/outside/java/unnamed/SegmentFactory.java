/*
 * Singleton Function2 that builds a new x36 from a long id and the previous x36, passing 0 as the
 * third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends w93 implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, w36.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        x36 previous = (x36) obj2;
        // Reading w36.a makes sure that class is initialized; the value itself is discarded.
        int ignored = w36.a;
        return new x36(longValue, previous, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
