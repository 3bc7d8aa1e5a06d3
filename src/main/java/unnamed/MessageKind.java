/*
 * Protobuf-micro enum with two kinds; getNumber returns the wire number, 1 or 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MessageKind
        implements Internal.EnumMicro
{
  GET(1),
  RESULT(2);

  public final int number;

  private MessageKind(int value)
  {
    this.number = value;
  }

  @Override
  public final int getNumber()
  {
    return this.number;
  }
}
