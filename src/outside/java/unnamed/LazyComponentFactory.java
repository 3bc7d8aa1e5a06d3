/*
 * A Kotlin zero-argument function that builds one parsing component bound to owner, chosen by the
 * index fixed at construction. Every invoke returns a new instance, so any caching is up to the
 * caller. Indices come in groups per entity kind, usually an entity parser, a template parser and
 * a template resolver. SharedTemplateResolver serves three of these groups with different second
 * arguments, and any value outside 0 to 28 falls to the default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyComponentFactory extends FunctionBase implements Function0 {
   public final int index;
   public final ParsersHolder owner;

   public LazyComponentFactory(ParsersHolder owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Renumbering a case changes what an existing index yields, so the numbering acts as a fixed
      // contract.
      switch (this.index) {
         case 0:
            return new TransitionSerializer2(this.owner);
         case 1:
            return new TransitionTemplateParser(this.owner);
         case 2:
            return new TransitionTemplateResolver(this.owner);
         case 3:
            return new ContentEntityParser(this.owner);
         case 4:
            return new ContentTemplateParser(this.owner);
         case 5:
            return new ContentTemplateResolver(this.owner);
         case 6:
            return new ItemEntityParser(this.owner);
         case 7:
            return new ItemTemplateParser(this.owner);
         // Same class as indices 23 and 26; only the second argument, 4, 5 or 6, differs.
         case 8:
            return new SharedTemplateResolver(this.owner, 4);
         case 9:
            return new ListEntityParser(this.owner);
         case 10:
            return new ListTemplateParser(this.owner);
         case 11:
            return new ListTemplateResolver(this.owner);
         case 12:
            return new StyleEntityParser(this.owner);
         case 13:
            return new StyleTemplateParser(this.owner);
         case 14:
            return new StyleTemplateResolver(this.owner);
         case 15:
            return new ReferenceEntityParser(this.owner);
         case 16:
            return new ReferenceTemplateParser(this.owner);
         case 17:
            return new ReferenceResolver(this.owner);
         case 18:
            return new CloudShapeEntityParser(this.owner);
         case 19:
            return new CloudShapeSerializer(this.owner);
         case 20:
            return new CloudShapeTemplateResolver(this.owner);
         case 21:
            return new ValueEntityParser(this.owner);
         case 22:
            return new ValueTemplateParser(this.owner);
         case 23:
            return new SharedTemplateResolver(this.owner, 5);
         case 24:
            return new SelectorJsonCodec(this.owner);
         case 25:
            return new SelectorTemplateParser(this.owner);
         case 26:
            return new SharedTemplateResolver(this.owner, 6);
         case 27:
            return new AnimationEntityParser(this.owner);
         case 28:
            return new AnimationTemplateParser(this.owner);
         // Reached by 29 and also by negative or larger indices, so an invalid index still yields
         // an AnimationTemplateResolver2 rather than an error.
         default:
            return new AnimationTemplateResolver2(this.owner);
      }
   }
}
