/*
 * Lists seven event kinds for two separate users; because the queue switches on ordinals, a
 * constant added or moved among the first six changes which case runs.
 */
package unnamed;

/**
 * Kind of an event. The first six are what an animation track reports, in this order (the
 * skeleton event queue switches on the ordinal): a track entry started, was interrupted by
 * another, ended, was disposed, completed a loop, or fired a key event (which carries a
 * StopItem). SESSION_START is the event of a new app session in the sessions report.
 */
public enum EventType {
    start,
    interrupt,
    end,
    dispose,
    complete,
    event,
    SESSION_START
}
