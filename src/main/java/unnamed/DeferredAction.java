/*
 * Wraps one of five static calls as a Kotlin Function0 so it can run later; kind picks the call,
 * and target and argument are cast to that call's parameter types.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Jn;
import com.inmobi.media.Kn;
import com.inmobi.media.Qo;
import com.inmobi.media.Ro;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DeferredAction(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = InMobiBanner.a((InMobiBanner)this.target, (byte[])this.argument);
         break;
      case 1:
         result = Kn.a((View)this.target, (Jn)this.argument);
         break;
      case 2:
         result = Ro.a((View)this.target, (Qo)this.argument);
         break;
      case 3:
         result = com.inmobi.media.c.a((com.inmobi.media.c)this.target, (com.inmobi.media.w5)this.argument);
         break;
      // Any kind other than 0 to 3 lands here, so target must be a Context and argument a
      // com.inmobi.media.k, or invoke throws ClassCastException.
      default:
         result = com.inmobi.media.q.a((Context)this.target, (com.inmobi.media.k)this.argument);
      }

      return result;
   }
}
