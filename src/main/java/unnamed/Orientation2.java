package unnamed;

/** The orientation of an object. */
public enum Orientation2 {
  /** Vertical axis. */
  VERTICAL,
  /** Horizontal axis. */
  HORIZONTAL,
}
