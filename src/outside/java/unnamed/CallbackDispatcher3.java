/*
 * Resolution node for a dimension run. When it is completed with a value, it records that value,
 * marks itself resolved and notifies each dependency listed at that moment.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackDispatcher3 extends ResolutionNode {
    public int count;

    public CallbackDispatcher3(DimensionConstraint widgetRun) {
        super(widgetRun);
        // 2 for a horizontal run, 3 otherwise
        if (widgetRun instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    /**
     * Only the first call takes effect; later values are ignored because resolved is already set.
     * Each dependency's update receives the dependency itself, and the size read once up front
     * means listeners added during notification are not visited.
     */
    @Override
    public final void complete(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        ArrayList dependencies = this.dependencies;
        int size = dependencies.size();
        int i = 0;
        while (i < size) {
            NodeListener dependency = (NodeListener) dependencies.get(i);
            i++;
            dependency.update(dependency);
        }
    }
}
