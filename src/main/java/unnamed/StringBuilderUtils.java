package unnamed;

import java.util.List;

/**
 * Small text and list helpers, mostly the endings of toString methods ("...value}").
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** Appends the value and the closing text, and gives the whole text. */
    public static String concat(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String build(StringBuilder sb, String value, String end) {
        return concat(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return concat(sb, value, end);
    }

    public static String appendAndBuild(int value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFlags(int flags, String end, StringBuilder sb) {
        return appendAndBuild(flags, end, sb);
    }

    public static String appendWithSuffix(int value, String end, StringBuilder sb) {
        return appendAndBuild(value, end, sb);
    }

    public static String finish(int value, String end, StringBuilder sb) {
        return appendAndBuild(value, end, sb);
    }

    /** The prefix, then what the builder collected. */
    public static String buildMessage(StringBuilder sb, String prefix) {
        return prefix + sb;
    }

    public static String concatWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static Object elementAt(int index, List list) {
        return list.get(index);
    }

    /** The element at the given place from the end: 1 is the last one. */
    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
