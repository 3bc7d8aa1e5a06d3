/*
 * Value type whose client type is fixed to ANDROID_FIREBASE, so its equality, hash and text depend
 * only on the wrapped androidClientInfo.
 */
package unnamed;

public final class FirebaseClientInfo extends xg0 {
   public final mt androidClientInfo;

   public FirebaseClientInfo(mt androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof xg0) {
         xg0 info = (xg0)other;
         wg0 clientType = wg0.ANDROID_FIREBASE;
         if(clientType.equals(clientType) && this.androidClientInfo.equals(((FirebaseClientInfo) info).androidClientInfo)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the 1000003 mixing pattern: the constant client-type hash is folded in first, then
      // the wrapped info's hash is XORed in.
      return (wg0.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
   }

   @Override
   public final String toString() {
      return "ClientInfo{clientType=" + wg0.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
   }
}
