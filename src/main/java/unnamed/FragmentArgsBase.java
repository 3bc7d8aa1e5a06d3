/*
 * Base of strict-mode violation exceptions; it keeps the offending fragment next to the message so
 * a handler can report which fragment broke the policy.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A breach of the fragment strict-mode policy by one fragment; the message says what was done.
 * With the penalty of death it is thrown on the thread that saw it.
 */
public abstract class FragmentArgsBase extends RuntimeException {
    public final Fragment fragment;

    public FragmentArgsBase(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
