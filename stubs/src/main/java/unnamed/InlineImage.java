// Stand-in for the layout engine's internal inline image: the picture's bytes given in the markup, base64-encoded.
package unnamed;

public final class InlineImage implements HtmlSource {
    public final String data;

    public InlineImage(String data) {
        this.data = data;
    }
}
