/*
 * Holds the default ExpressionType, AUTO, as a static constant.
 */
package unnamed;

public abstract class DefaultConfig2 {
   public static final ExpressionType DEFAULT_MODE;

   static {
      DEFAULT_MODE = ExpressionType.AUTO;
   }
}
