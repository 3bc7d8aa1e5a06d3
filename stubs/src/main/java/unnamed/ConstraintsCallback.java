// Stand-in for WorkManager's internal constraints callback: told which work may run now that
// every condition it waits for holds.
package unnamed;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List workSpecIds);
}
