/*
 * Six constants in a fixed order. Serialized enums travel by name, so a renamed constant no longer
 * reads back, while reordering changes nothing.
 */
package unnamed;

/**
 * The kinds of contact a user's privacy settings govern; each maps to a FriendRequestPolicy in
 * IUserPrivacyProperties. Parcels carry the constant as a Serializable.
 */
public enum NotificationType {
    TEXT_MESSAGES,
    PUSH_MESSAGES,
    ADD_TO_FRIENDS,
    INVITE_TO_TOURNAMENTS,
    INVITE_TO_TABLES,
    /** Being shown in the top lists; never sent, the service adds it for itself. */
    SHOW_IN_JM_TOP
}
