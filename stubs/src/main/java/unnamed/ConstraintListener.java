// Stand-in for WorkManager's internal constraint listener: a constraint tracker reports to it the
// work whose condition does not hold.
package unnamed;

import java.util.List;

public interface ConstraintListener {
    void onConstraintsNotMet(List workSpecIds);
}
