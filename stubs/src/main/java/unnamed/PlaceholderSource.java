// Stand-in for the layout engine's internal placeholder kind: what a view shows until its background is loaded (a preset picture, a colour or an image).
package unnamed;

public abstract class PlaceholderSource {
}
