// Stand-in for AndroidX fragment: the fragment manager's implementation class. Fragments run on the
// platform android.app.FragmentManager here, so the transactions waiting to run are handed to it.
package androidx.fragment.app;

public class r {
    /** The platform manager that holds and runs the transactions. */
    public final android.app.FragmentManager platform;

    public r(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /** Runs the transactions waiting to be executed; true when any ran. */
    public boolean x(boolean allowStateLoss) {
        return platform.executePendingTransactions();
    }
}
