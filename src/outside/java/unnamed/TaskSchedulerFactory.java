/*
 * Supplier whose kind chooses the product: 0 yields a ThreadExecutor over a new single-thread
 * executor, and any other value yields an UploadSchedulerConfig with per-priority settings. Each
 * get() call builds fresh objects.
 */
package unnamed;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class TaskSchedulerFactory implements ChangeListenerType {

    public final int kind;

    public TaskSchedulerFactory(int i15) {
        this.kind = i15;
    }

    @Override // unnamed.ChangeListenerType
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ThreadExecutor(Executors.newSingleThreadExecutor(), 1);
            default: {
                Clock3 clock = new Clock3(9);
                // DEFAULT and HIGHEST use an empty flag set and differ only in the first value
                // (30000 versus 1000); both use 86400000 as the second.
                HashMap configs = new HashMap();
                Set flags = Collections.EMPTY_SET;
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                UploadConfigValue defaultConfig = new UploadConfigValue(30000L, 86400000L, flags);
                configs.put(EventPriority.DEFAULT, defaultConfig);
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                UploadConfigValue highestConfig = new UploadConfigValue(1000L, 86400000L, flags);
                configs.put(EventPriority.HIGHEST, highestConfig);
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                // VERY_LOW uses 86400000 for both values and requires the DEVICE_IDLE flag, held
                // in an unmodifiable set.
                UploadFlag[] idleFlags = {UploadFlag.DEVICE_IDLE};
                Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                UploadConfigValue veryLowConfig = new UploadConfigValue(86400000L, 86400000L, veryLowFlags);
                configs.put(EventPriority.VERY_LOW, veryLowConfig);
                // Every EventPriority constant must have an entry; if the enum defines any
                // priority beyond the three put above, get() throws IllegalStateException instead
                // of returning a config.
                if (configs.keySet().size() < EventPriority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap();
                return new UploadSchedulerConfig(clock, configs);
            }
        }
    }
}
