// Stand-in for the ad SDK's internal ads element (the controller of one ad placement's forms): it never gets an ad, since no ad fills here.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Owner of an ad placement's forms. CallbackHolder (kind 9, through AdFormAdapter) logs under its
 * tag and drops a form from loadingForms once the form has loaded or failed to load.
 */
public class ElementActionHandler {
    public final String tag;
    /** The forms asked to load that have not answered yet. */
    public final Set<AdForm> loadingForms = Collections.synchronizedSet(new HashSet<>());

    public ElementActionHandler(String tag) {
        this.tag = tag;
    }
}
