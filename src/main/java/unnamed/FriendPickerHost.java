package unnamed;

/**
 * Marks an activity that hosts a list for picking a friend; the list's rows reach the activity
 * through it.
 */
public interface FriendPickerHost {
}
