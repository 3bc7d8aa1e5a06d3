package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the screens: empty checks, money amounts, dates, and the markers that string
 * resources carry for styled parts ("##bold##") and icons ("** 100").
 */
public final class StringUtils {

    /** The marker used when a caller names none. */
    public static final String DEFAULT_MARKER = "##";

    /**
     * Whole amounts with grouped thousands ("1 234 567"). One shared instance: DecimalFormat is
     * not thread safe, so it is used from the UI thread only.
     */
    public static final DecimalFormat NUMBER_FORMAT = createGroupedFormat();
    public static final DecimalFormat numberFormat = NUMBER_FORMAT;
    public static final DecimalFormat amountFormat = NUMBER_FORMAT;
    public static final DecimalFormat chipsFormat = NUMBER_FORMAT;
    public static final DecimalFormat moneyFormat = NUMBER_FORMAT;
    public static final DecimalFormat decimalFormat = NUMBER_FORMAT;
    public static final DecimalFormat formatter = NUMBER_FORMAT;
    /** A separate instance for the service thread. */
    public static final DecimalFormat INTEGER_FORMATTER = createGroupedFormat();

    private static final String[] SUFFIXES = {"", "K", "M", "B", "T"};

    private StringUtils() {
    }

    private static DecimalFormat createGroupedFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols);
    }

    // ---- empty and null

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    public static String nullToEmpty(String s) {
        return emptyIfNull(s);
    }

    public static String nullIfEmpty(String s) {
        return isEmpty(s) ? null : s;
    }

    public static String trimToNull(String s) {
        if (s == null) {
            return null;
        }
        String trimmed = s.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text without styling; null stays null. */
    public static String asString(CharSequence s) {
        return s == null ? null : s.toString();
    }

    public static String toPlainString(CharSequence s) {
        return asString(s);
    }

    /** The text shown for a value: numbers grouped, null as null (the view is then hidden). */
    public static String toText(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short) {
            return NUMBER_FORMAT.format(((Number) value).longValue());
        }
        return value.toString();
    }

    /** The text shown for a parameter value; null shows as nothing. */
    public static String toDisplayString(Object value) {
        String text = toText(value);
        return text == null ? "" : text;
    }

    /** Throws when a name is given but blank; null stands for no name (GameFragment's queue has none). */
    public static String validate(String s) {
        if (s != null && isEmpty(s.trim())) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        return s;
    }

    /** Runs of white space become one space, and the ends are trimmed; null stays null. */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("\\s+", " ").trim();
    }

    /** The user part of an address "name@host/resource"; null for none. */
    public static String extractName(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        String name = at >= 0 ? jid.substring(0, at) : jid;
        return name.isEmpty() ? null : name;
    }

    // ---- amounts

    /**
     * An amount for display. Below 10 000 it is written out in full with grouped thousands;
     * larger ones are shortened with a K, M, B or T suffix to at most precision significant
     * digits, e.g. 1 234 567 with precision 3 gives "1.23M" and with precision 1 "1M".
     */
    public static String formatAmount(Context context, int precision, long amount) {
        long abs = Math.abs(amount);
        if (abs < 10000L) {
            return NUMBER_FORMAT.format(amount);
        }
        int group = 0;
        double value = abs;
        while (value >= 1000d && group < SUFFIXES.length - 1) {
            value /= 1000d;
            group++;
        }
        int intDigits = value >= 100d ? 3 : value >= 10d ? 2 : 1;
        int decimals = Math.max(0, Math.max(precision, 1) - intDigits);
        // Rounded down, so a shown amount never exceeds the real one.
        double shown = BigDecimal.valueOf(abs).movePointLeft(3 * group).setScale(decimals, RoundingMode.FLOOR).doubleValue();
        StringBuilder pattern = new StringBuilder("0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('#');
            }
        }
        String digits = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(shown);
        return (amount < 0 ? "-" : "") + digits + SUFFIXES[group];
    }

    public static String formatMoney(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    public static String formatChips(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    public static String formatCash(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    public static String formatCurrency(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    public static String formatNumber(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    public static String formatLabel(Context context, int precision, long amount) {
        return formatAmount(context, precision, amount);
    }

    // ---- dates

    /** A date in the given java.text.DateFormat style (e.g. DateFormat.MEDIUM). */
    public static String formatDate(int style, long millis) {
        return DateFormat.getDateInstance(style).format(new Date(millis));
    }

    /** A time of day in the given java.text.DateFormat style. */
    public static String formatTime(int style, long millis) {
        return DateFormat.getTimeInstance(style).format(new Date(millis));
    }

    public static String formatDateTime(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    // ---- marked text

    /** The text as a builder that can take spans; a builder passed in is used as it is. */
    private static SpannableStringBuilder editable(CharSequence text) {
        if (text instanceof SpannableStringBuilder) {
            return (SpannableStringBuilder) text;
        }
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /**
     * Styles the parts of the text that stand between two markers and removes the markers:
     * "a ##b## c" shows "a b c" with b styled. all styles every marked part, otherwise only the
     * first. A text without markers is styled whole. The given text is changed when it is a
     * builder; the result is always the styled text.
     */
    public static SpannableStringBuilder applySpan(CharSequence text, String marker, boolean all, Object span) {
        SpannableStringBuilder sb = editable(text);
        String mark = marker != null ? marker : DEFAULT_MARKER;
        boolean found = false;
        int from = 0;
        while (true) {
            int start = sb.toString().indexOf(mark, from);
            if (start < 0) {
                break;
            }
            int end = sb.toString().indexOf(mark, start + mark.length());
            if (end < 0) {
                break;
            }
            sb.delete(end, end + mark.length());
            sb.delete(start, start + mark.length());
            int partEnd = end - mark.length();
            // One span object marks one range only, so later parts get a copy of the style.
            Object partSpan = found && span instanceof CharacterStyle ? CharacterStyle.wrap((CharacterStyle) span) : span;
            if (!found || partSpan != span) {
                sb.setSpan(partSpan, start, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            found = true;
            from = partEnd;
            if (!all) {
                break;
            }
        }
        if (!found && sb.length() > 0) {
            sb.setSpan(span, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static SpannableStringBuilder applySpans(CharSequence text, String marker, boolean all, Object span) {
        return applySpan(text, marker, all, span);
    }

    public static SpannableStringBuilder formatSpanned(CharSequence text, String marker, boolean all, Object span) {
        return applySpan(text, marker, all, span);
    }

    public static SpannableStringBuilder formatStyledText(CharSequence text, String marker, boolean all, Object span) {
        return applySpan(text, marker, all, span);
    }

    public static SpannableStringBuilder buildSpanned(CharSequence text, String marker, boolean all, Object span) {
        return applySpan(text, marker, all, span);
    }

    /**
     * Shows the icon span in place of the first marker that has no span yet ("** 100" shows the
     * icon before the amount). The marker characters stay in the text under the icon. The given
     * text is changed when it is a builder.
     */
    public static SpannableStringBuilder replaceWithSpan(CharSequence text, String marker, Object span) {
        SpannableStringBuilder sb = editable(text);
        String mark = marker != null ? marker : DEFAULT_MARKER;
        String plain = sb.toString();
        int at = plain.indexOf(mark);
        while (at >= 0) {
            // A marker already covered by an icon is skipped, so repeated calls fill the next one.
            if (sb.getSpans(at, at + mark.length(), DrawableSpan.class).length == 0) {
                sb.setSpan(span, at, at + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            at = plain.indexOf(mark, at + mark.length());
        }
        return sb;
    }

    public static SpannableStringBuilder appendIcon(CharSequence text, String marker, Object span) {
        return replaceWithSpan(text, marker, span);
    }

    public static SpannableStringBuilder formatMessage(CharSequence text, String marker, Object span) {
        return replaceWithSpan(text, marker, span);
    }
}
