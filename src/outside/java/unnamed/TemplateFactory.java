/*
 * Zero-argument function that creates one parser, serializer or resolver bound to a
 * DivParserComponent, chosen by the index fixed at construction. Each invoke builds a new object,
 * and nothing is cached here. Indices come in groups of related objects, mostly a JSON parser, a
 * template parser and a resolver for one entity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TemplateFactory extends FunctionBase implements Function0 {

    /**
     * Values 0 to 28 pick a specific class; any other value, negative ones included, yields
     * AnimationTemplateResolver.
     */
    public final int index;
    public final DivParserComponent owner;

    public TemplateFactory(DivParserComponent owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DivParserComponent owner = this.owner;
        switch (index) {
            // Indices 0 to 14 cover radial gradients in triples of JSON parser, template parser
            // and resolver: the gradient itself, then center, fixed center, radius and relative
            // center; e.g. index 5 gives RadialGradientCenterTemplateResolver.
            case 0: {
                return new RadialGradientJsonParser(owner);
            }
            case 1: {
                return new RadialGradientTemplateParser(owner);
            }
            case 2: {
                // The resolver built here reads its center, color map and radius resolvers and
                // parsers from this same owner.
                return new RadialGradientTemplateResolver(owner);
            }
            case 3: {
                return new RadialGradientCenterJsonParser(owner);
            }
            case 4: {
                return new RadialGradientCenterTemplateParser(owner);
            }
            case 5: {
                return new RadialGradientCenterTemplateResolver(owner);
            }
            case 6: {
                return new RadialGradientFixedCenterJsonParser(owner);
            }
            case 7: {
                return new RadialGradientFixedCenterTemplateParser(owner);
            }
            case 8: {
                return new RadialGradientFixedCenterTemplateResolver(owner);
            }
            case 9: {
                return new RadialGradientRadiusJsonParser(owner);
            }
            case 10: {
                return new RadialGradientRadiusTemplateParser(owner);
            }
            case 11: {
                return new RadialGradientRadiusTemplateResolver(owner);
            }
            case 12: {
                return new RadialGradientRelativeCenterJsonParser(owner);
            }
            case 13: {
                return new RadialGradientRelativeCenterTemplateParser(owner);
            }
            case 14: {
                return new RadialGradientRelativeCenterTemplateResolver(owner);
            }
            case 15: {
                return new ShadowJsonParser(owner);
            }
            case 16: {
                return new ShadowSerializer(owner);
            }
            case 17: {
                // Passes 17 on to IndexedComponentFactory.
                return new IndexedComponentFactory(owner, 17);
            }
            case 18: {
                return new ShapeDrawableSerializer(owner);
            }
            case 19: {
                return new ShapeDrawableTemplateParser(owner);
            }
            // 20 is TemplateParser, and 21 to 23 are the Div JSON parser, template parser and
            // resolver.
            case 20: {
                return new TemplateParser(owner);
            }
            case 21: {
                return new DivJsonParser(owner);
            }
            case 22: {
                return new DivTemplateParser(owner);
            }
            case 23: {
                return new DivTemplateResolver(owner);
            }
            case 24: {
                return new SizeSerializer(owner);
            }
            case 25: {
                return new ValueSerializer(owner);
            }
            case 26: {
                return new ValueTemplateResolver(owner);
            }
            // 27 and 28 cover slide transitions; only indices outside 0 to 28 reach the default.
            case 27: {
                return new SlideTransitionJsonParser(owner);
            }
            case 28: {
                return new SlideTransitionTemplateParser(owner);
            }
            default: {
                return new AnimationTemplateResolver(owner);
            }
        }
    }
}
