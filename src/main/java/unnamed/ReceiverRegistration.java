/*
 * Pairs a BroadcastReceiver with its IntentFilter and carries two flags, registered and dead, that
 * callers set; only dead appears in the text form.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRegistration {
   public final IntentFilter filter;
   public final BroadcastReceiver receiver;
   public boolean registered;
   public boolean dead;

   public ReceiverRegistration(BroadcastReceiver receiver, IntentFilter filter) {
      this.filter = filter;
      this.receiver = receiver;
   }

   @Override
   public final String toString() {
      // Output reads Receiver{<receiver> filter=<filter>}, with " DEAD" added before the closing
      // brace when dead is set.
      StringBuilder builder = new StringBuilder(128);
      builder.append("Receiver{");
      builder.append(this.receiver);
      builder.append(" filter=");
      builder.append(this.filter);
      if (this.dead) {
         builder.append(" DEAD");
      }

      builder.append("}");
      return builder.toString();
   }
}
