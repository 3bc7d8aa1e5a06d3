/*
 * Static helpers with no shared state. Several come in pairs where one method only forwards to the
 * other, so either name gives the same result.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.CodedInputStreamMicro;

import java.io.IOException;

/**
 * Small helpers: text joins, a log line, a multiply-add of vertex maths, and the reading of a
 * game parameter nested in a protocol message.
 */
public final class BuilderUtil {

    private BuilderUtil() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String format(int count, String prefix, String suffix) {
        // Puts count between the two texts: format(3, "x", " left") gives "x3 left".
        return prefix + count + suffix;
    }

    public static String appendAndToString(long value, String end, StringBuilder sb) {
        // Appends to the caller's builder and so changes it. The returned string includes whatever
        // the builder held before: "t=" plus 5 and "ms" gives "t=5ms".
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(long value, String end, StringBuilder sb) {
        return appendAndToString(value, end, sb);
    }

    /** The builder's text followed by the throwable's message. */
    public static String appendMessage(Throwable cause, StringBuilder sb) {
        return sb.append(cause.getMessage()).toString();
    }

    /** Logs message + detail as a warning under tag. */
    public static void logWarning(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }

    /** a * b + c + d: one coordinate of a transformed vertex. */
    public static float multiplyAdd(float a, float b, float c, float d) {
        // Evaluated left to right in float: 2 * 3 + 1 + 0.5 = 7.5.
        return a * b + c + d;
    }

    public static float mulAdd(float a, float b, float c, float d) {
        return multiplyAdd(a, b, c, d);
    }

    /** Reads the next length-delimited field of the input as a game parameter. */
    public static GameParameter readGameParameter(CodedInputStreamMicro input) throws IOException {
        GameParameter parameter = new GameParameter();
        // readMessage reads the length prefix and limits parsing of the parameter to that many
        // bytes.
        input.readMessage(parameter);
        return parameter;
    }

    public static GameParameter parseGameParameter(CodedInputStreamMicro input) throws IOException {
        return readGameParameter(input);
    }
}
