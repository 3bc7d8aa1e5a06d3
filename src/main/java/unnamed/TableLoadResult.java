/*
 * A plain holder for the two values loaded for one user; its fields are public, filled in by the
 * loader, and never checked here.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * What GameTableLoader's mode 0 loads for one user id: the user's record from the search by id and
 * the user's career. Both stay null when the search found nobody or a service call failed; table is
 * filled before details, so a failed career call leaves only details null.
 */
public final class TableLoadResult {
    public MessageRecord table;
    public IUserCareerResponse details;
}
