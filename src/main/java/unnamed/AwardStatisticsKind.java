/*
 * Protobuf-micro enum with two constants whose wire numbers come back through getNumber; unlike
 * the result-code enum, it has no lookup from a number to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum AwardStatisticsKind implements Internal.EnumMicro {
   CAREER(1),
   LEAGUE(2);

   /**
    * The value used on the wire: CAREER is 1 and LEAGUE is 2.
    */
   public final int number;

   AwardStatisticsKind(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
