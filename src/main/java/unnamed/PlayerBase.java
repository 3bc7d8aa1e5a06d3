/*
 * Single-method interface: isCommandAvailable takes an int command code and answers for the
 * present moment.
 */
package unnamed;

/**
 * A player as the controls ask it whether a command may be used now (29: setting track selection
 * parameters). Used by ClickHandler4 jobs 23 and 25, which nothing creates yet.
 */
public interface PlayerBase {
    boolean isCommandAvailable(int command);
}
