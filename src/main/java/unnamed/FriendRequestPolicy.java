/*
 * Maps the wire numbers 1 to 3 to the three policy constants and back; fromNumber returns null for
 * any other number, so callers must check its result.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum FriendRequestPolicy implements Internal.EnumMicro {
  ACCEPT_ALL(1),
  ACCEPT_FRIEND(2),
  FORBID(3);

  public final int number;

  private FriendRequestPolicy(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  public static FriendRequestPolicy fromNumber(int number) {
    return switch (number) {
      case 1 -> ACCEPT_ALL;
      case 2 -> ACCEPT_FRIEND;
      case 3 -> FORBID;
      default -> null;
    };
  }
}
