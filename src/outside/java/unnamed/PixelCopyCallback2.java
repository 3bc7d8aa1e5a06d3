/*
 * Completion listener for PixelCopy that hands the result code to one of two static handlers. Kind
 * 0 passes a Function1 listener and the Bitmap to BlackScreenDetector.a; any other kind passes a
 * ResultRef and a zg instance to zg.a.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy.OnPixelCopyFinishedListener;

import com.vungle.ads.internal.util.BlackScreenDetector;

import kotlin.jvm.functions.Function1;

public final class PixelCopyCallback2 implements OnPixelCopyFinishedListener {

    public final Object result;
    public final int kind;
    public final Object listener;



    public PixelCopyCallback2(int kind, Object listener, Object result){
        this.kind = kind;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void onPixelCopyFinished(int i10) {

        switch (kind){
            case 0:
                BlackScreenDetector.a((Function1) this.listener, (Bitmap) this.result, i10);
                break;
            default:
                com.inmobi.media.zg.a((ResultRef) this.listener, (com.inmobi.media.zg) this.result, i10);
                break;
        }
    }
}
