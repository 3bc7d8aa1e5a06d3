/*
 * Three categories, declared in the order DEFAULT, VERY_LOW, HIGHEST, so their ordinals run from 0
 * to 2.
 */
package unnamed;

/**
 * How urgently a logged event is to be sent. Events are stored and uploaded per category, the
 * configured one first; HIGHEST is scheduled at once.
 */
public enum EventCategory {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
