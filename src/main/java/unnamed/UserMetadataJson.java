package unnamed;

import org.json.JSONObject;

/**
 * The user data of a crash report session as written to its "user-data" file.
 */
public final class UserMetadataJson extends JSONObject {
}
