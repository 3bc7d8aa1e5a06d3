// Stand-in for the layout engine's internal appearance transition: the base of the ways a view appears or leaves (set, fade, scale, slide).
package unnamed;

public abstract class DivAppearanceTransition {
}
