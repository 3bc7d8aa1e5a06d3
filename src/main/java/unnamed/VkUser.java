/*
 * Immutable VK user profile, built either from the SDK's UsersUserFull model or from a raw JSON
 * object, with a field-by-field toString.
 */
package unnamed;

import com.vk.sdk.api.users.dto.UsersUserFull;

import org.json.JSONException;
import org.json.JSONObject;

public final class VkUser {
public final long userId;
public final String firstName, lastName, photoUrl, birthDate, deactivated;
public final int sex;

public VkUser(long userId, String firstName, String lastName, String photoUrl, int sex, String birthDate, String deactivated) {
    this.userId = userId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.photoUrl = photoUrl;
    this.sex = sex;
    this.birthDate = birthDate;
    this.deactivated = deactivated;
}

/**
 * The SDK wraps id and sex in nullable value objects, so a missing id becomes -1 and a missing sex
 * becomes 0.
 */
public static VkUser fromUsersUserFull(UsersUserFull userFull) {
    long id = userFull.getId() != null ? userFull.getId().getValue() : -1;
    int sex;
    if (userFull.getSex() != null) {
        sex = userFull.getSex().getValue();
    } else {
        sex = 0;
    }

    return new VkUser(
            id,
            userFull.getFirstName(),
            userFull.getLastName(),
            userFull.getPhoto200(),
            sex,
            userFull.getBdate(),
            userFull.getDeactivated()
    );
}

/**
 * The opt getters tolerate absent keys, but sex is read with getInt, so JSON without sex, or with
 * a value that is not an integer, throws JSONException.
 */
public static VkUser fromJson(JSONObject jsonObject) throws JSONException {
    return new VkUser(
            jsonObject.optLong("id"),
            jsonObject.optString("first_name"),
            jsonObject.optString("last_name"),
            jsonObject.optString("photo_200"),
            jsonObject.getInt("sex"),
            jsonObject.optString("bdate"),
            jsonObject.optString("deactivated")
    );
}

@Override
public final String toString() {
    // The id, photoUrl and birthDate fields are printed under the labels id, photo and bdate.
    return "VKUser{" +
            "id=" + userId +
            ", firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", photo='" + photoUrl + '\'' +
            ", sex=" + sex +
            ", bdate='" + birthDate + '\'' +
            ", deactivated=" + deactivated +
            '}';
}
}
