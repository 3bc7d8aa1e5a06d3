/*
 * Kotlin suspend lambda that measures a bitmap region and never suspends. invoke builds a fresh
 * copy bound to the given continuation and runs invokeSuspend on it. invokeSuspend rethrows any
 * failure in its input and then returns the owner's measurer result for the bitmap and rect as a
 * boxed Integer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapDecodeLambda extends SimpleAaptResourceValue implements Function1 {
    public final BitmapRegionProcessor owner;
    public final Bitmap bitmap;
    public final Rect rect;

    public BitmapDecodeLambda(BitmapRegionProcessor processor, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(1, continuation);
        this.owner = processor;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BitmapDecodeLambda(this.owner, this.bitmap, this.rect, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BitmapDecodeLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Integer(this.owner.measurer.measure(this.bitmap, this.rect));
    }
}
