/*
 * Matches only when none of its rules evaluates true for the context. An empty list matches, and
 * rules must be set before matches runs.
 */
package unnamed;

import java.util.List;

public final class NotCondition implements Condition {
  public List<Rule> rules;

  @Override
  public final boolean matches(Context2 context) {
    for (Rule rule : this.rules) {
      if (RuleEvaluator.evaluate(rule, context)) return false;
    }

    return true;
  }

  @Override
  public final String toString() { return "not(" + rules + ")"; }
}
