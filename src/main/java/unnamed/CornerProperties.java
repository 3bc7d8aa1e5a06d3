/*
 * Collects unrelated helpers behind one abstract type: empty transition methods for subclasses to
 * override, four validators that accept only non-negative corner radii, a single-thread executor
 * that logs failing tasks, text helpers that add link spans or look up resource ids by name, and a
 * reflective dumper. The dumper walks a protocol message's public fields and skips unset ones by
 * their has-flags. It recurses into nested messages and lists, adding two spaces of indent per
 * nesting level.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;
import com.yandex.div.internal.parser.ValueValidator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves several roles. As a base class it is a transition between drawable states
 * (FrameAnimationDrawableAnimator) and the base of the shared background executor
 * (ThreadedHandlerBase). Its static part holds the text helpers: a readable dump of protocol
 * messages for the logs, links in plain text, the corner-radius validators of the layout engine
 * and the executor of the event transport.
 */
public abstract class CornerProperties {

    /** A corner radius is a length, so it cannot be negative. */
    public static final ValueValidator<Long> BOTTOM_LEFT_VALIDATOR = value -> value >= 0;
    public static final ValueValidator<Long> BOTTOM_RIGHT_VALIDATOR = value -> value >= 0;
    public static final ValueValidator<Long> TOP_LEFT_VALIDATOR = value -> value >= 0;
    public static final ValueValidator<Long> TOP_RIGHT_VALIDATOR = value -> value >= 0;

    /**
     * One background thread for the event transport. A failing task is logged and does not kill
     * the thread for the ones after it.
     */
    public static final Executor INSTANCE = new Executor() {
        // With a single thread, tasks run one at a time in the order they were submitted.
        private final ExecutorService delegate = Executors.newSingleThreadExecutor();

        @Override
        public void execute(Runnable command) {
            // The wrapper catches an Exception thrown by the task and logs it, with its stack
            // trace, under the "Executor" tag.
            delegate.execute(() -> {
                try {
                    command.run();
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                }
            });
        }
    };

    // ---- the transition role; a role without frames has nothing to run

    public void start() {
    }

    public void stop() {
    }

    public void reverse() {
    }

    /**
     * The base role has nothing to reverse; subclasses with frames override all four methods.
     */
    public boolean canReverse() {
        return false;
    }

    // ---- text

    /** The text with its web addresses and e-mail addresses turned into URL spans. */
    public static SpannableStringBuilder linkify(CharSequence text) {
        // A null text becomes an empty builder, so callers always get a non-null result.
        SpannableStringBuilder builder = new SpannableStringBuilder(text != null ? text : "");
        // Scans the builder in place and attaches URL spans to web and e-mail addresses; the rest
        // of the text is left as it is.
        Linkify.addLinks(builder, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        return builder;
    }

    /** A chat message body, ready for spans: links are already marked. */
    public static SpannableStringBuilder toSpannable(String body) {
        return linkify(body);
    }

    /** The id of a resource named at run time, or 0 when the package has none of that name. */
    public static int getResourceId(Context context, String name, String type) {
        // Resolves the name and type within the app's own package, so a resource of another
        // package is not found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    // ---- readable dumps of protocol messages, for the logs

    public static String toDebugString(Object message) {
        StringBuilder out = new StringBuilder();
        // At depth 0 the top-level message gets no indent, and its fields get one level.
        appendValue(out, message, 0);
        return out.toString();
    }

    public static String dump(MessageMicro message) {
        return toDebugString(message);
    }

    public static String describe(Object message) {
        return toDebugString(message);
    }

    /** The dump of a payment event's message; callers only log it. */
    public static String validate(Object paymentInfo) {
        return toDebugString(paymentInfo);
    }

    /** The dump of an award's info, null included; callers only log it. */
    public static String release(Object info) {
        return toDebugString(info);
    }

    private static void appendValue(StringBuilder out, Object value, int depth) {
        if (value instanceof MessageMicro) {
            // Example: a message Foo with number 3 set prints "Foo {", then "  number: 3" on its
            // own line, then "}" at the caller's indent.
            out.append(value.getClass().getSimpleName()).append(" {\n");
            appendFields(out, value, depth + 1);
            indent(out, depth).append('}');
        } else if (value instanceof List) {
            out.append('[');
            List list = (List) value;
            // List items stay at the list's depth and are joined by ", ", so a list of plain
            // values prints on one line.
            for (int i = 0; i < list.size(); i++) {
                out.append(i == 0 ? "" : ", ");
                appendValue(out, list.get(i), depth);
            }
            out.append(']');
        } else if (value instanceof ByteStringMicro) {
            // Only the byte count is printed; the raw bytes never reach the log.
            out.append("<").append(((ByteStringMicro) value).size()).append(" bytes>");
        } else if (value instanceof String) {
            out.append('"').append(value).append('"');
        } else {
            // Any other value, null included, is printed as its string form, so a null field shows
            // as "null".
            out.append(value);
        }
    }

    /**
     * Public instance fields in declaration order. A field with a false "has" flag is not set, so
     * it is left out; the flags themselves are not printed.
     */
    private static void appendFields(StringBuilder out, Object message, int depth) {
        // getFields returns public fields only, inherited ones included.
        Class type = message.getClass();
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            String name = field.getName();
            // Static constants and the has-flags themselves never print; a flag only decides below
            // whether its own field prints.
            if (Modifier.isStatic(modifiers) || isHasFlag(type, field)) {
                continue;
            }
            try {
                Field flag = hasFlag(type, name);
                // Example: field first with hasFirst false is skipped, while a field with no
                // matching flag always prints.
                if (flag != null && !flag.getBoolean(message)) {
                    continue;
                }
                indent(out, depth).append(name).append(": ");
                appendValue(out, field.get(message), depth);
                out.append('\n');
            } catch (IllegalAccessException e) {
                // Public fields are always readable; nothing to print otherwise.
            }
        }
    }

    private static boolean isHasFlag(Class type, Field field) {
        String name = field.getName();
        // Example: hasFirst and hasNumber count as flags. hash does not, because its fourth letter
        // is lower case, and a non-boolean named hasX is not a flag either.
        return field.getType() == boolean.class && name.length() > 3 && name.startsWith("has")
                && Character.isUpperCase(name.charAt(3));
    }

    private static Field hasFlag(Class type, String name) {
        try {
            // Example: the field name "first" looks up "hasFirst"; a field of that name that is
            // not a boolean is ignored.
            Field flag = type.getField("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return flag.getType() == boolean.class ? flag : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static StringBuilder indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        return out;
    }
}
