/*
 * A Function0 whose invoke builds a new parser object on each call, with the class chosen by the
 * kind fixed at construction. Kinds 0 through 28 map to specific classes, and every other value
 * falls to the default branch. The component passed to the constructor is not stored, so only kind
 * affects the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory2 extends FunctionBase implements Function0 {

   public final int kind;

   public ComponentFactory2(DivParserComponent component, int kind) {
      super(0);
      this.kind = kind;
   }

   // Creates the instance selected by kind.
   public final Object invoke() {
      // Each call returns a fresh instance, so two results share no state; for example, kind 3
      // gives a ParserProvider built with 10 and kind 28 gives a BorderJsonTemplateParser.
      switch(this.kind) {
      case 0:
         // Kinds 0, 3, 15, 18 and 27 all build a ParserProvider and differ only in the constructor
         // argument: 9, 10, 11, 12 and 13 respectively.
         return new ParserProvider(9);
      case 1:
         return new AlphaAnimationTemplateJsonParser();
      case 2:
         return new AlphaAnimationJsonParser();
      case 3:
         return new ParserProvider(10);
      case 4:
         return new AccessibilityJsonTemplateParser();
      case 5:
         return new AccessibilityJsonEntityParser();
      case 6:
         return new AccessibilityJsonParser();
      case 7:
         return new AlignmentHorizontalJsonTemplateParser();
      case 8:
         return new AlignmentHorizontalJsonEntityParser();
      case 9:
         return new AlignmentHorizontalJsonParser();
      case 10:
         return new AlignmentVerticalJsonTemplateParser();
      case 11:
         return new AlignmentVerticalJsonEntityParser();
      case 12:
         return new AlignmentVerticalJsonParser();
      case 13:
         return new DivAccessibilityJsonTemplateParser();
      case 14:
         return new DivAccessibilityJsonEntityParser();
      case 15:
         return new ParserProvider(11);
      case 16:
         return new AnimationJsonTemplateParser();
      case 17:
         return new AnimationJsonParser();
      case 18:
         return new ParserProvider(12);
      case 19:
         return new AnimationJsonEntityParser();
      case 20:
         return new AnimationInterpolatorJsonTemplateParser();
      case 21:
         return new AnimationInterpolatorJsonEntityParser();
      case 22:
         return new DivActionJsonEntityParser();
      case 23:
         return new BackgroundJsonEntityParser();
      case 24:
         return new BackgroundTemplateJsonParser();
      case 25:
         return new BackgroundJsonParser();
      case 26:
         return new BorderJsonEntityParser();
      case 27:
         return new ParserProvider(13);
      case 28:
         return new BorderJsonTemplateParser();
      // Values above 28 or below 0 also land here, so an unexpected kind yields a BorderJsonParser
      // rather than an error.
      default:
         return new BorderJsonParser();
      }
   }
}
