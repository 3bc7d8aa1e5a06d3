// Stand-in for androidx.fragment: Fragment on the platform android.app.Fragment, whose
// FragmentManager runs the lifecycle (attach, create, view, start, resume and back).
package androidx.fragment.app;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class Fragment extends android.app.Fragment {

    /** Fragment instances share one counter so that every fragment's keys differ. */
    private static final AtomicInteger nextWho = new AtomicInteger();

    /**
     * The library's who is a random UUID saved and restored with the fragment's state; this
     * counter restarts with the process, so keys can differ after recreation.
     */
    private final String who = "f" + nextWho.getAndIncrement();
    private final AtomicInteger nextRequestIndex = new AtomicInteger();

    /**
     * The view made by onCreateView; throws when the fragment has none, like the library.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this
                    + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** A registry key unique to this fragment and to each call. */
    public final String generateActivityResultKey() {
        return "fragment_" + who + "_rq#" + nextRequestIndex.getAndIncrement();
    }

    /**
     * Tells the fragment that its postponed enter transition may run now. The platform fragment
     * keeps the postponed state, so this hands over to it.
     */
    public void callStartTransitionListener(boolean calledDirectly) {
        startPostponedEnterTransition();
    }
}
