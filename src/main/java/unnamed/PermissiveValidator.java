/*
 * Validator that accepts any parsing context: isValid always returns true.
 */
package unnamed;

import com.yandex.div.serialization.ParsingContext;

public abstract class PermissiveValidator {
  public static boolean isValid(ParsingContext parsingContext) {
    return true;
  }
}
