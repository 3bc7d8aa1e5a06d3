/*
 * Strategy that decides whether two ArrayLists match, with the rule left to each implementation.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEqualityChecker {
    boolean matches(ArrayList list1, ArrayList list2);
}
