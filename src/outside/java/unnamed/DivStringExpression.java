/*
 * DivValue variant wrapping a single StringLiteral, set once at construction.
 */
package unnamed;

public final class DivStringExpression extends DivValue {
   public final StringLiteral value;


   public DivStringExpression(StringLiteral value) {
      this.value = value;
   }
}
