package unnamed;

/** Kinds of number encoding. */
public enum NumberEncoding {
  /**
   * Declaration order fixes ordinal(): DEFAULT 0, SIGNED 1, FIXED 2.
   */
  DEFAULT,

  SIGNED,

  FIXED
}
