/*
 * Holds a single static hook that takes an expression resolver and a parsing error; its body does
 * nothing with them.
 */
package unnamed;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.expressions.ExpressionResolver;

public abstract class ParsingErrorHandler {

    public static void logError(ExpressionResolver resolver, final ParsingException error) {
    }
}
