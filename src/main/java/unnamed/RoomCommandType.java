/*
 * Micro-protobuf enum of room commands, numbered 1 to 10 on the wire. fromNumber and getNumber
 * convert between constants and those numbers in both directions.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RoomCommandType implements Internal.EnumMicro {
  CREATE_ROOM(1),
  CONFIGURE_ROOM(2),
  DESTROY_ROOM(3),
  JOIN_ROOM(4),
  LEAVE_ROOM(5),
  CHANGE_SUBJECT(6),
  CHANGE_ROLE(7),
  CHANGE_AFFILIATION_BY_ADMIN(8),
  CHANGE_AFFILIATION_BY_OWNER(9),
  REQUEST_ROOM_CONFIGURATION(10);

  public final int value;

  RoomCommandType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant, so 4 gives JOIN_ROOM. Any other number, including 0,
   * negatives and values above 10, returns null, and callers must check for it.
   */
  public static RoomCommandType fromNumber(int value) {
    switch (value) {
      case 1:
        return CREATE_ROOM;
      case 2:
        return CONFIGURE_ROOM;
      case 3:
        return DESTROY_ROOM;
      case 4:
        return JOIN_ROOM;
      case 5:
        return LEAVE_ROOM;
      case 6:
        return CHANGE_SUBJECT;
      case 7:
        return CHANGE_ROLE;
      case 8:
        return CHANGE_AFFILIATION_BY_ADMIN;
      case 9:
        return CHANGE_AFFILIATION_BY_OWNER;
      case 10:
        return REQUEST_ROOM_CONFIGURATION;
      default:
        return null;
    }
  }

  @Override
  public int getNumber() {
    return value;
  }
}
