/*
 * DivEntity variant holding a single SerializableHashable continuation value.
 */
package unnamed;

public final class DivEntity2 extends DivEntity {

   public final SerializableHashable continuation;


   public DivEntity2(SerializableHashable continuation) {
      this.continuation = continuation;
   }
}
