/*
 * Maps a fixed integer index to one of many parser, template and serializer constructors, each
 * given the same owner component, and exposes that choice as a no-argument Kotlin function. The
 * caller sets index and owner once in the constructor. Each invoke call then runs the switch and
 * returns the new object. For example, index 3 yields an ActionJsonParser and index 28 a
 * PagerTemplateParser, both built around the one owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates a parser object bound to owner; the index, fixed at construction, picks which one.
 */
public final class ProviderFactory5 extends FunctionBase implements Function0 {
    /**
     * Final, so one factory instance always builds the same kind of object; picking a different
     * kind needs a new ProviderFactory5.
     */
    public final int index;
    /**
     * Passed unchanged to every constructor in invoke, so all objects made by one factory share
     * this component; nothing here checks it for null.
     */
    public final DivParserComponent owner;

    /**
     * The arguments come as owner first, then index, which is the reverse of the order the fields
     * are declared in.
     */
    public ProviderFactory5(DivParserComponent divfbparser, int index) {
        // The 0 passed up matches the zero arguments that invoke takes.
        super(0);
        this.index = index;
        this.owner = divfbparser;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case, the default included, assigns provider, so this null start value is never
        // what invoke returns.
        Object provider = null;
        // Every invoke builds a new instance; nothing is cached. Indexes 8 and 11 both build
        // SharedEntityParser, with 12 and 13 as the second argument. Any index outside 0 to 28,
        // negatives included, falls to the default, PagerTemplateResolver.
        switch(this.index) {
            case 0: {
                provider = new DivNodeSerializer(this.owner);
                break;
            }
            case 1: {
                provider = new DivNodeTemplateParser(this.owner);
                break;
            }
            case 2: {
                provider = new DivNodeTemplateResolver(this.owner);
                break;
            }
            case 3: {
                provider = new ActionJsonParser(this.owner);
                break;
            }
            case 4: {
                provider = new ActionTemplateParser(this.owner);
                break;
            }
            case 5: {
                provider = new ActionTemplateResolver(this.owner);
                break;
            }
            case 6: {
                provider = new BorderJsonParser(this.owner);
                break;
            }
            case 7: {
                provider = new BorderTemplateParser(this.owner);
                break;
            }
            case 8: {
     // Only the integer argument, 12 here against 13 in case 11, tells this SharedEntityParser
     // apart from the one built for index 11.
     provider = new SharedEntityParser(
  this.owner,
  12);
                break;
            }
            case 9: {
                provider = new ContainerJsonParser(this.owner);
                break;
            }
            case 10: {
                provider = new TemplateSerializer(this.owner);
                break;
            }
            case 11: {
  provider = new SharedEntityParser(
   this.owner,
   13);
                break;
            }
            case 12: {
                provider = new GalleryJsonConverter(this.owner);
                break;
            }
            case 13: {
                provider = new GalleryTemplateParser(this.owner);
                break;
            }
            case 14: {
                provider = new DivTemplateParser(this.owner);
                break;
            }
            case 15: {
                provider = new GifJsonConverter(this.owner);
                break;
            }
            case 16: {
                provider = new GifTemplateParser(this.owner);
                break;
            }
            case 17: {
                provider = new TemplateParser2(this.owner);
                break;
            }
            case 18: {
                provider = new GridJsonParser(this.owner);
                break;
            }
            case 19: {
                provider = new GridTemplateParser(this.owner);
                break;
            }
            case 20: {
                provider = new GridTemplateResolver(this.owner);
                break;
            }
            case 21: {
                provider = new ImageJsonParser(this.owner);
                break;
            }
            case 22: {
                provider = new ImageTemplateParser(this.owner);
                break;
            }
            case 23: {
                provider = new ImageTemplateResolver(this.owner);
                break;
            }
            case 24: {
                provider = new InputJsonParser(this.owner);
                break;
            }
            case 25: {
                provider = new InputTemplateParser(this.owner);
                break;
            }
            case 26: {
                provider = new InputTemplateResolver(this.owner);
                break;
            }
            case 27: {
                provider = new PagerJsonParser(this.owner);
                break;
            }
            case 28: {
                provider = new PagerTemplateParser(this.owner);
                break;
            }
            default: {
                provider = new PagerTemplateResolver(this.owner);
            }
        }
        // The declared return type is Object, so the caller must cast the result to the type its
        // index selects; a wrong cast fails only at the caller.
        return provider;
    }
}
