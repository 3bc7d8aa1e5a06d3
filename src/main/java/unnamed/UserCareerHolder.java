/*
 * Mutable holder pairing a career MessageRecord with an IUserCareerResponse.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

public final class UserCareerHolder {
    public MessageRecord career;
    public IUserCareerResponse response;
}
