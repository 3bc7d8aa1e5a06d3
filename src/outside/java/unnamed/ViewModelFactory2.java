/*
 * Each invoke call returns a new object built from owner, with its type chosen by index. Indexes 0
 * to 28 map to specific classes, and qd1 is built with 0 for index 23 and with 1 for index 26. Any
 * other index, negative or above 28, gives ie1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory2 extends b94 implements Function0 {

  public ViewModelFactory2(DivParserComponent component, int id) {
    super(0);
    this.index = id;
    this.owner = component;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return new va1(owner);
      case 1:
        return new wa1(owner);
      case 2:
        return new xa1(owner);
      case 3:
        return new gb1(owner);
      case 4:
        return new hb1(owner);
      case 5:
        return new ib1(owner);
      case 6:
        return new qb1(owner);
      case 7:
        return new rb1(owner);
      case 8:
        return new sb1(owner);
      case 9:
        return new kc1(owner);
      case 10:
        return new lc1(owner);
      case 11:
        return new mc1(owner);
      case 12:
        return new qc1(owner);
      case 13:
        return new rc1(owner);
      case 14:
        return new sc1(owner);
      case 15:
        return new vc1(owner);
      case 16:
        return new wc1(owner);
      case 17:
        return new xc1(owner);
      case 18:
        return new ad1(owner);
      case 19:
        return new bd1(owner);
      case 20:
        return new cd1(owner);
      case 21:
        return new od1(owner);
      case 22:
        return new pd1(owner);
      case 23:
        return new qd1(owner, 0);
      case 24:
        return new sd1(owner);
      case 25:
        return new td1(owner);
      case 26:
        return new qd1(owner, 1);
      case 27:
        return new ge1(owner);
      case 28:
        return new he1(owner);
      default:
        return new ie1(owner);
    }
  }

  /**
   * Fixed at construction and never range-checked, so an out-of-range value quietly falls to the
   * default case.
   */
  public final int index;
  public final DivParserComponent owner;
}
