package unnamed;

/**
 * Where an image or page comes from: inline data, a remote url or raw HTML text (HtmlData);
 * users tell the kinds apart by their type.
 */
public interface HtmlSource {
}
