// Stand-in for Firebase components: a provider that hands out a component when asked.
package unnamed;

/** Supplies a component on demand; the value may be null when none is registered. */
public interface ResultEvent {
    Object get();
}
