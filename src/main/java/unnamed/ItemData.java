package unnamed;

/**
 * The data of one list item that an ItemCallback binds into an ItemHolder. The callback reads the
 * item through its own type, so this names only the role.
 */
public interface ItemData {
}
