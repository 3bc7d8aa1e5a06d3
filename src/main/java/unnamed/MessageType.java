/*
 * Three constants that mark a message as mine, not mine or system.
 */
package unnamed;

public enum MessageType {
   MINE,
   NOT_MINE,
   SYSTEM;

   MessageType() {}
}
