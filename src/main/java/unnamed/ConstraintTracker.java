/*
 * Keeps the ids of the work items that a subclass's matches() selects for one constraint, and
 * reports that constraint's state to a ConstraintsMonitor. updateItems rebuilds the id list, then
 * leaves the shared ConstraintStateTracker when nothing matches or joins it otherwise; the first
 * tracker to join reads the initial state and starts tracking. State changes arrive through
 * onConstraintChanged and, like every registration, end in notifyListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConstraintTracker implements ConstraintStateListener {
	public Object state;
	public ConstraintListener listener;
	final public ArrayList matchedKeys = new ArrayList();

    /** The tracked constraint changed: the new state is kept and the listener told. */
    @Override
    public final void onConstraintChanged(Object newState) {
	this.state = newState;
	notifyListener(this.listener, newState);
    }

    public final ConstraintStateTracker tracker;

    public ConstraintTracker(ConstraintStateTracker tracker) {
	this.tracker = tracker;
    }

    abstract public boolean matches(WorkItem key);

    abstract public boolean isValueSatisfied(Object value);

    public final void updateItems(Iterable iterable) {
	Iterator iterator;

	// Cleared first, so ids from items no longer passed in are dropped.
	this.matchedKeys.clear();
	iterator = iterable.iterator();
	while (iterator.hasNext()) {
	    WorkItem workSpec;
	    workSpec = (WorkItem)iterator.next();
	    if (!this.matches(workSpec)) continue;
	    this.matchedKeys.add((Object)workSpec.id);
	}

	if (this.matchedKeys.isEmpty()) {
	    this.tracker.removeListener(this);
	} else {
	    ConstraintStateTracker constraintTracker2 = this.tracker;
	    synchronized (constraintTracker2.lock) {
		// add returns false for a tracker that is already registered, so running updateItems again
		// skips this block.
		if (constraintTracker2.listeners.add(this)) {
		    if (constraintTracker2.listeners.size() == 1) {
			constraintTracker2.currentState = constraintTracker2.readState();
			LogManager d2 = LogManager.get();
			String name = constraintTracker2.getClass().getSimpleName();
			Object object = constraintTracker2.currentState;
			String.format("%s: initial state = %s", new Object[]{name, object});
			d2.debug();
			constraintTracker2.startTracking();
		    }
		    Object object = constraintTracker2.currentState;
		    this.state = object;
		    this.notifyListener(this.listener, object);
		}
	    }
	}
	// Runs after either branch; with no matched ids, notifyListener returns at once.
	this.notifyListener(this.listener, this.state);
    }

    public final void notifyListener(ConstraintListener constraintListener, Object object) {
	if (this.matchedKeys.isEmpty() || constraintListener == null) return;
	// A non-null state that isValueSatisfied rejects sends onConstraintsMet only the ids for which
	// the monitor's areAllConstraintsMet holds, all under the monitor's lock; a null or accepted
	// state sends every matched id to onConstraintsNotMet.
	if (object != null && !this.isValueSatisfied(object)) {
	    ArrayList arrayList = this.matchedKeys;
	    ConstraintsMonitor constraintsTracker = (ConstraintsMonitor)constraintListener;
	    synchronized (constraintsTracker.lock) {
		ArrayList arrayList2 = new ArrayList();
		for (Object item : arrayList) {
		    String workSpecId = (String)item;
		    if (!constraintsTracker.areAllConstraintsMet(workSpecId)) continue;
		    LogManager d2 = LogManager.get();
		    d2.debug();
		    arrayList2.add((Object)workSpecId);
		}
		ConstraintsCallback constraintsCallback = constraintsTracker.callback;
		if (constraintsCallback != null) {
		    constraintsCallback.onConstraintsMet(arrayList2);
		}
	    }
	    return;
	}
	ArrayList arrayList = this.matchedKeys;
	((ConstraintsMonitor)constraintListener).onConstraintsNotMet(arrayList);
    }
}
