/*
 * Two commit modes, each carrying a lowercase text label.
 */
package unnamed;

/**
 * Enumeration Commit mode
 */

public enum CommitMode {
  TRANSACTIONAL("transactional"),
  PARTIAL("partial"),
  ;

  public final String label;

  CommitMode(String label) {
    this.label = label;
  }
}
