/*
 * Wraps one of three handle types behind the CancelHandler callback, chosen by the int kind given
 * at construction: 0 means a ScheduledFuture, 1 a Function1, and any other value a
 * DisposableHandle. onError and toString both switch on kind and cast handle to the matching type,
 * so a handle that doesn't match its kind fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class DisposeHandler implements CancelHandler {
   public final int kind;
   public final Object handle;

   public DisposeHandler(Object handle, int kind) {
      this.kind = kind;
      this.handle = handle;
   }

   @Override
   public void onError(Throwable cause) {
      switch(this.kind) {
      case 0:
         ((ScheduledFuture)this.handle).cancel(false);
         break;
      case 1:
         ((Function1)this.handle).invoke(cause);
         break;
      default:
         ((DisposableHandle)this.handle).dispose();
      }

   }

   @Override
   public String toString() {
      String text;
      // For kind 1 the label uses the function's class simple name and a hex string of this
      // object, not the function's own toString.
      switch(this.kind) {
      case 0:
         text = "CancelFutureOnCancel[" + (ScheduledFuture)this.handle + ']';
         break;
      case 1:
         text = "CancelHandler.UserSupplied[" + ((Function1)this.handle).getClass().getSimpleName() + '@' + Preconditions3.toHexString((Object) this) + ']';
         break;
      default:
         text = "DisposeOnCancel[" + (DisposableHandle)this.handle + ']';
      }

      return text;
   }
}
