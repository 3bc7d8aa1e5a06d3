package unnamed;

/**
 * Exposes an integer number for a value through getNumber.
 */
public interface ProtoEnum {
  int getNumber();
}
