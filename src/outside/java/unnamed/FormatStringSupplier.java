/*
 * Kotlin Function0 that produces a formatted string on demand from a stored format text and
 * argument array through StringFormat.formatChecked. Every kind value, including ones other than 0
 * and 1, follows the same steps.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class FormatStringSupplier extends FunctionBase implements Function0 {
   public final int kind;
   public final String text;
   public final Object[] args;

   public FormatStringSupplier(int kind, String text, Object[] args) {
      super(0);
      this.kind = kind;
      this.text = text;
      this.args = args;
   }

   @Override
   public final Object invoke() {
      String source;
      Object result;
      switch(this.kind) {
      case 0:
         source = this.text;
         String firstFormat;
         // A null format text is treated as an empty string, so formatting still runs instead of
         // failing on null.
         if(source == null) {
            firstFormat = "";
         } else {
            firstFormat = source;
         }

         Object[] firstArgs = this.args;
         // args must be non-null because its length is read; formatChecked receives a copy of the
         // array rather than the stored array.
         Object[] firstCopy = Arrays.copyOf(firstArgs, firstArgs.length);
         // The argument count is passed alongside the array, for example 2 for {name, count}.
         result = StringFormat.formatChecked(firstFormat, "format(format, *args)", firstCopy.length, firstCopy);
         break;
      case 1:
         source = this.text;
         String secondFormat;
         if(source == null) {
            secondFormat = "";
         } else {
            secondFormat = source;
         }

         Object[] secondArgs = this.args;
         Object[] secondCopy = Arrays.copyOf(secondArgs, secondArgs.length);
         result = StringFormat.formatChecked(secondFormat, "format(format, *args)", secondCopy.length, secondCopy);
         break;
      default:
         source = this.text;
         String defaultFormat;
         if(source == null) {
            defaultFormat = "";
         } else {
            defaultFormat = source;
         }

         Object[] defaultArgs = this.args;
         Object[] defaultCopy = Arrays.copyOf(defaultArgs, defaultArgs.length);
         result = StringFormat.formatChecked(defaultFormat, "format(format, *args)", defaultCopy.length, defaultCopy);
      }

      return result;
   }
}
