/*
 * The text is built only when invoke runs, so the string concatenation waits until the logger asks
 * for the message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A downloader's log message about a URL, built when the log asks for it. Kind 2: the URL is
 * already downloading, so the running download is handed out again.
 */
public final class DownloadLogMessage implements Function0<Object> {
    public final String url;
    public final int kind;

    public DownloadLogMessage(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "Downloading " + url;
            case 1:
                return "Downloaded " + url;
            case 2:
                return "Download of " + url + " is already in progress, joining it";
            // Every kind other than 0, 1 and 2 gives the failure text, and the download body uses
            // 3 for it.
            default:
                return "Download failed: " + url;
        }
    }
}
