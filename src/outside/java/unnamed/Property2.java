/*
 * Extends the getter and naming contracts with a set method and an accessor returning a
 * ValueListener2.
 */
package unnamed;

public interface Property2 extends Getter, Named {
  void set(Object value);

  ValueListener2 getSetter();
}
