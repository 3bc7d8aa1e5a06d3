/*
 * Base for table tasks that fills BaseTask's canStart, prepare and perform hooks, with perform
 * handing the work to the subclass's execute. The constructor used fixes kind: kind 0 holds a
 * DurakGameFragment and may retry and run onReady, while kind 1 holds a tag string and differs
 * mainly in never starting and in its toString form. The id and isCanceled shown in toString come
 * from BaseTask.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * The kind is set by which constructor runs: 0 comes with a fragment owner, 1 with a tag string.
 */
public abstract class GameTableTask extends BaseTask {

    /**
     * Handed in by the constructor and kept as given; toString prints it.
     */
    public final Bundle data;

    // Either the owning DurakGameFragment (kind 0) or a tag string (kind 1)
    public final Object owner;
    /**
     * Final and set only by the two constructors, so it is always 0 or 1.
     */
    public final int kind;

    /**
     * Empty hook for subclasses; prepare calls it only for kind 0 with a live fragment.
     */
    public void onReady() {
    }

    private void releaseResources() {
    }

    @Override
    public final boolean canStart() {
        // Kind 1 tasks never report that they can start.
        switch (this.kind) {
            case 0:
                return this.shouldRetry();
            default:
                return false;
        }
    }

    @Override
    public final void prepare() {
        switch (this.kind) {
            case 0:
                // onReady runs only while the owning fragment is active; otherwise prepare does
                // nothing.
                if(((DurakGameFragment)this.owner).isActivityAlive()) {
                    this.onReady();
        }

                break;
            default:
                break;
        }

    }


    /**
     * Subclasses put their work here; perform calls it directly.
     */
    public abstract void execute();

    public boolean shouldRetry() {
        // Only PairFriendLeftToastAction instances report a retry, unless a subclass overrides
        // this.
        return this instanceof PairFriendLeftToastAction;
    }

    @Override
    public void perform() {
        execute();
    }

    public GameTableTask(String tag, Bundle data) {
        super();
        this.kind = 1;
        this.owner = tag;
        this.data = data;
    }

    public GameTableTask(Bundle data, DurakGameFragment owner) {
        super();
        this.kind = 0;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return this.getClass().getSimpleName()+" {data="+this.data+"} @"+this.id;
            }
            default: {
                // The cast is valid only because kind 1 always stores a String owner.
                return this.getClass().getSimpleName()
                        +"{"+(String) this.owner
                        +"} {data="+this.data
                        +"} @"+this.id
                        +" {isCanceled="+this.isCanceled
                        +"}";
            }
        }
    }
}
