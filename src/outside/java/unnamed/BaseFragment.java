/*
 * Final subclass of androidx.fragment.app.r that adds no members.
 */
package unnamed;

public final class BaseFragment extends androidx.fragment.app.r {
}
