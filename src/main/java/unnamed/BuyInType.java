/*
 * Maps the two buy-in kinds to fixed wire numbers 1 and 2, and maps those numbers back to the
 * kinds.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum BuyInType implements Internal.EnumMicro {
  REBUY(1),
  ADDON(2);
  
  public final int number;
  
  @Override
  public final int getNumber() {
    return number;
  }
  
  /**
   * Any number other than 1 or 2 gives null.
   */
  public static BuyInType fromNumber(int number) {
    switch (number) {
      case 1: 
        return REBUY;
      case 2: 
        return ADDON;
    }
    return null;
  }
  
  private BuyInType(int value) {
    number = value;
  }
}
