package unnamed;

/**
 * The user a crash or event report is about (its identifier); a report carries it as given and
 * an encoder writes it out. User is the form the app builds.
 */
public abstract class UserData {
}
