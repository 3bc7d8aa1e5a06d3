/*
 * Holds a constant that callers read directly; the private constructor keeps anyone from making an
 * instance.
 */
package unnamed;

/**
 * Values shared by the social network API calls.
 */
public final class VkApiConstants {
    /** The user fields asked for when a user is read. */
    public static final String DEFAULT_FIELDS = "first_name,last_name,photo_100";

    private VkApiConstants() {
    }
}
