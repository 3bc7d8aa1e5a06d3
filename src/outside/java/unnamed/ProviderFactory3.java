/*
 * Builds a parser-related object for a DivParserComponent, choosing the class by index. Each
 * invoke call constructs a new instance bound to owner, so callers that want one shared object
 * must cache the result. Several indexes build IndexedParserProvider with a second argument
 * instead of a dedicated class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 extends FunctionBase implements Function0 {
    /**
     * Cases 0 to 28 are handled explicitly; any other value, including a negative one, takes the
     * default branch.
     */
    public final int index;
    public final DivParserComponent owner;

    public ProviderFactory3(DivParserComponent owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Entity, template and resolver objects for one kind sit on consecutive indexes, e.g. 0 to
        // 2 for actions and 21 to 23 for divs.
        switch (this.index) {
            case 0:
                return new ActionEntityParser(this.owner);
            case 1:
                return new ActionTemplateParser(this.owner);
            case 2:
                return new ActionTemplateResolver(this.owner);
            case 3:
                return new ImageEntityParser(this.owner);
            case 4:
                return new ImageTemplateParser(this.owner);
            case 5:
                // IndexedParserProvider numbers differ from this switch's indexes: 5 builds
                // provider 23, 8 builds 24, 11 builds 25, 17 builds 26 and 26 builds 27.
                return new IndexedParserProvider(this.owner,23);
            case 6:
                return new BorderEntityParser(this.owner);
            case 7:
                return new BorderTemplateParser(this.owner);
            case 8:
                return new IndexedParserProvider(this.owner,24);
            case 9:
                return new ListStateParser(this.owner);
            case 10:
                return new ListStateTemplateParser(this.owner);
            case 11:
                return new IndexedParserProvider(this.owner,25);
            case 12:
                return new PagerEntityParser(this.owner);
            case 13:
                return new PagerTemplateParser(this.owner);
            case 14:
                return new PagerTemplateResolver(this.owner);
            case 15:
                return new ShapeEntityParser(this.owner);
            case 16:
                return new ShapeTemplateParser(this.owner);
            case 17:
                return new IndexedParserProvider(this.owner,26);
            case 18:
                return new StrokeEntityParser(this.owner);
            case 19:
                return new StrokeTemplateParser(this.owner);
            case 20:
                return new StrokeTemplateResolver(this.owner);
            case 21:
                return new DivEntityParser(this.owner);
            case 22:
                return new DivTemplateParser(this.owner);
            case 23:
                return new DivTemplateResolver(this.owner);
            case 24:
                return new TextEntityParser(this.owner);
            case 25:
                return new TextTemplateParser(this.owner);
            case 26:
                return new IndexedParserProvider(this.owner,27);
            case 27:
                return new TriggerEntityParser(this.owner);
            case 28:
                return new TriggerTemplateParser(this.owner);
            default:
                // The default yields provider 28, which no numbered case produces.
                return new IndexedParserProvider(this.owner,28);
        }
    }
}
