package unnamed;

/**
 * An element of the fixed-capacity list that RoundsRequest builds in its kind-2 form; the list
 * only counts its slots (limit), so the element carries no data of its own.
 */
public final class ElementTypeA {
}
