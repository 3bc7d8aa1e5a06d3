// Stand-in for the layout engine's internal remote image: the picture is loaded from a url.
package unnamed;

public final class RemoteImage implements HtmlSource {
    public final String url;

    public RemoteImage(String url) {
        this.url = url;
    }
}
