/*
 * An enum with a single constant; requests pass DEFAULT as their only option.
 */
package unnamed;

/**
 * How an OK API request is made. DEFAULT: signed with the app's session, as the app's own calls
 * (the current user, the friends who play) are.
 */
public enum OkRequestFlags {
    DEFAULT
}
