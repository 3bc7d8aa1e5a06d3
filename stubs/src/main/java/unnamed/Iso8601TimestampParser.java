// Stand-in for the ad SDKs' embedded media player: reads a server time answer for the manifest's UTC timing.
package unnamed;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the first line of a time server's answer into epoch ms: kind 0 an ISO 8601 UTC time
 * ("2014-05-12T12:00:00Z"), kind 10 an xs:dateTime.
 */
public final class Iso8601TimestampParser implements LoadCallback<Long> {
    public static final int KIND_XS_DATE_TIME = 10;

    public final int kind;

    public Iso8601TimestampParser() {
        this(0);
    }

    public Iso8601TimestampParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        if (line == null) {
            throw new ContentParseException("empty time answer");
        }
        if (kind == KIND_XS_DATE_TIME) {
            return ApiLevel.parseXsDateTime(line);
        }
        // Only a time ending in a literal Z is read here, where ExoPlayer's Iso8601Parser also
        // takes a +hh:mm or -hh:mm offset and applies it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(line.trim()).getTime();
        } catch (ParseException e) {
            throw new ContentParseException(e.getMessage());
        }
    }
}
