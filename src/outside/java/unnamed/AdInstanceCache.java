/*
 * Keeps a pool of ad instances and tracks which ad unit each one is assigned to. The pool is a
 * list guarded by instancesLock and kept sorted with SwitchComparator. Assignments live in a
 * WeakHashMap from unit to instance guarded by unitsLock, so an entry disappears once its unit is
 * no longer strongly referenced. An instance counts as available while no unit maps to it. Methods
 * that need both locks take instancesLock first and unitsLock second, and no method takes them the
 * other way round, which keeps the two locks from deadlocking.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class AdInstanceCache {

    public final AdsLogger logger;

    public final ArrayList<AdInstance> instances = new ArrayList<>();
    public final Object instancesLock = new Object();
    /**
     * Several units may map to the same instance; each unit maps to at most one instance.
     */
    public final WeakHashMap<NetworkAdUnit, AdInstance> instancesByUnit = new WeakHashMap<>();
    public final Object unitsLock = new Object();

    public AdInstanceCache(String tag) {
        logger = new AdsLogger(JsonUtils.concat(tag, "AdManager"));
    }

    public final AdInstance findLastAvailable(AdsFormat adsFormat) {
        synchronized (instancesLock) {
            // Scans from the end of the sorted list, so it returns the last free instance of the
            // format in comparator order; findFirstAvailable returns the first.
            for (int i = instances.size() - 1; i >= 0; i--) {
                AdInstance adInstance = instances.get(i);
                if (adInstance.format == adsFormat) {
                    if (!isAssigned(adInstance)) {
                        return adInstance;
                    }
                }
            }
            return null;
        }
    }

    public final AdInstance findFirstAvailable(AdsFormat adsFormat) {
        synchronized (instancesLock) {
            for (AdInstance adInstance : instances) {
                if (adInstance.format == adsFormat) {
                    if (!isAssigned(adInstance)) {
                        return adInstance;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Counts every pooled instance of the format, whether assigned or not.
     */
    public final int countByFormat(AdsFormat adsFormat) {
        int count = 0;
        synchronized (instancesLock) {
            for (AdInstance instance : instances) {
                if (instance.format == adsFormat) {
                    count++;
                }
            }
        }
        return count;
    }

    public final AdInstance getByUnit(NetworkAdUnit networkAdUnit) {
        synchronized (unitsLock) {
            return (AdInstance) instancesByUnit.get(networkAdUnit);
        }
    }

    /**
     * Counts map entries, so an instance assigned to two units is counted twice.
     */
    public final int countAssignedByFormat(AdsFormat adsFormat) {
        int count = 0;
        synchronized (unitsLock) {
            for (AdInstance instance : instancesByUnit.values()) {
                if (instance.format == adsFormat) {
                    count++;
                }
            }
        }
        return count;
    }

    public final boolean isAssigned(AdInstance instance) {
        synchronized (unitsLock) {
            // containsValue scans every entry, so this takes time linear in the number of assigned
            // units.
            return instancesByUnit.containsValue(instance);
        }
    }

    public final boolean removeInstance(AdInstance instance) {
        synchronized (instancesLock) {
            boolean removed = instances.remove(instance);
            if (removed) {
                LogUtils.log(logger, new AdCacheLogger(this, instance, 0));
            }
            // Assignments are dropped even when the instance was not in the list.
            unassignAll(instance);
            return removed;
        }
    }

    public final void assign(NetworkAdUnit networkAdUnit, AdInstance instance) {
        synchronized (unitsLock) {
            LogUtils.log(logger, new UnitChangeTask(this, networkAdUnit, instance, 0));
            // put replaces any instance the unit held before and does not log that replacement as
            // an unassignment.
            instancesByUnit.put(networkAdUnit, instance);
        }
    }

    public final AdInstance assignAvailable(NetworkAdUnit networkAdUnit, AdsFormat adsFormat) {
        // Holding instancesLock means another assignAvailable call cannot pick the same instance
        // between the availability check and the assignment.
        synchronized (instancesLock) {
            AdInstance availableInstance = findFirstAvailable(adsFormat);
            if (availableInstance == null) {
                return null;
            }
            assign(networkAdUnit, availableInstance);
            return availableInstance;
        }
    }

    public final void addInstance(AdInstance instance) {
        synchronized (instancesLock) {
            // Duplicates, judged by equals, are ignored; the list is re-sorted after each
            // insertion.
            if (!instances.contains(instance)) {
                instances.add(instance);
                Collections.sort(instances, new SwitchComparator(0));
                LogUtils.log(logger, new AdCacheLogger(this, instance, 1));
            }
        }
    }

    public final void unassignAll(AdInstance instance) {
        synchronized (unitsLock) {
            // collect first, unassign afterwards, so the map is not changed while iterating
            ArrayList list = new ArrayList();
            for (Map.Entry entry : instancesByUnit.entrySet()) {
                AdInstance targetInstance = (AdInstance) entry.getValue();
                if (targetInstance.equals(instance)) {
                    list.add((NetworkAdUnit) entry.getKey());
                }
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // unassign takes unitsLock again, which works because Java monitors are reentrant.
                unassign((NetworkAdUnit) iterator.next());
            }
        }
    }

    public final void unassign(NetworkAdUnit networkAdUnit) {
        synchronized (unitsLock) {
            AdInstance removed = (AdInstance) instancesByUnit.remove(networkAdUnit);
            if (removed != null) {
                LogUtils.log(logger, new UnitChangeTask(this, networkAdUnit, removed, 1));
            }
        }
    }
}
