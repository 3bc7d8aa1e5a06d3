/*
 * Turns a template holder and its raw JSON into a resolved value by dispatching on the holder's
 * concrete class. resolve is the TemplateResolver entry point; it casts its arguments and passes
 * them to resolveTemplate, which tests seventeen holder types in turn. The matching branch runs
 * one parser from the shared DivParserComponent on the holder's value and rawData and wraps the
 * parsed result in a type-specific value object. Parsers are fetched from the component at call
 * time, and parse failures surface as JSONException or ParsingException.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver5 implements TemplateResolver {
    /**
     * Supplies one parser or resolver per holder type; each is fetched through getValue() only in
     * the branch that needs it.
     */
    public final DivParserComponent templates;

    public DivTemplateResolver5(DivParserComponent templates) {
        this.templates = templates;
    }
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts narrow the generic arguments, so a template that is not a BaseValueHolder, or
        // non-null data that is not a JSONObject, fails with ClassCastException before any
        // parsing.
        return resolveTemplate(context, (BaseValueHolder) template, (JSONObject) data);
    }
    public final AbstractValue resolveTemplate(ParsingContext context, BaseValueHolder data, JSONObject rawData) throws JSONException {
        // The instanceof tests run in order and the first match wins; for example a ValueHolder7
        // goes through divTemplateParser.parseTemplate and its result comes back wrapped in a
        // JobCancelHandler.
        if (data instanceof ValueHolder1) {
            return new ResolvedValue1(((ValueParser1)templates.valueParser1.getValue()).parse(context, ((ValueHolder1)data).value, rawData));
        } else if (data instanceof ValueHolder2) {
            return new WrappedSource(((TemplateParser2)templates.templateParser2.getValue()).parse(context, ((ValueHolder2)data).value, rawData));
        } else if (data instanceof ValueHolder3) {
            return new ValueWrapper6(((ValueParser3)templates.valueParser3.getValue()).parse(context, ((ValueHolder3)data).value, rawData));
        } else if (data instanceof ValueHolder4) {
            return new ValueWrapper5(((ValueParser4)templates.valueParser4.getValue()).parse(context, ((ValueHolder4)data).value, rawData));
        } else if (data instanceof ValueHolder5) {
            return new ResolvedValue5(((ValueParser5)templates.valueParser5.getValue()).parse(context, ((ValueHolder5)data).value, rawData));
        } else if (data instanceof ValueHolder6) {
            return new ResolvedValue6(((ValueParser6)templates.valueParser6.getValue()).parse(context, ((ValueHolder6)data).value, rawData));
        } else if (data instanceof ValueHolder7) {
            return new JobCancelHandler(((DivTemplateParser)templates.divTemplateParser.getValue()).parseTemplate(context, ((ValueHolder7)data).value, rawData));
        } else if (data instanceof ValueHolder8) {
            return new ValueWrapper(((ContainerTemplateResolver)templates.containerTemplateResolver.getValue()).parse(context, ((ValueHolder8)data).value, rawData));
        } else if (data instanceof ValueHolder9) {
            return new ResolvedValue9(((ValueParser9)templates.valueParser9.getValue()).parse(context, ((ValueHolder9)data).value, rawData));
        } else if (data instanceof ValueHolder10) {
            return new ResolvedValue10(((ValueParser10)templates.valueParser10.getValue()).parse(context, ((ValueHolder10)data).value, rawData));
        } else if (data instanceof ValueHolder11) {
            return new ResolvedValue11(((ValueParser11)templates.valueParser11.getValue()).parse(context, ((ValueHolder11)data).value, rawData));
        } else if (data instanceof ValueHolder12) {
            return new ResolvedValue12(((ValueParser12)templates.valueParser12.getValue()).parse(context, ((ValueHolder12)data).value, rawData));
        } else if (data instanceof ValueHolder13) {
            return new ModelHolder(((ValueParser13)templates.valueParser13.getValue()).parse(context, ((ValueHolder13)data).value, rawData));
        } else if (data instanceof ValueHolder14) {
            return new ResultWrapper(((ValueParser14)templates.valueParser14.getValue()).parse(context, ((ValueHolder14)data).value, rawData));
        } else if (data instanceof ValueHolder15) {
            return new ResolvedValue15(((ValueParser15)templates.valueParser15.getValue()).parse(context, ((ValueHolder15)data).value, rawData));
        } else if (data instanceof ValueHolder16) {
            // This branch calls parseEntity on divTemplateResolver7, where the others call parse
            // or parseTemplate.
            return new ResolvedValue16(((DivTemplateResolver7)templates.divTemplateResolver7.getValue()).parseEntity(context, ((ValueHolder16)data).value, rawData));
        } else if (data instanceof ValueHolder17) {
            return new ResolvedValue17(((ValueParser17)templates.valueParser17.getValue()).parse(context, ((ValueHolder17)data).value, rawData));
        } else {
            // Any other holder type, including null since instanceof is false for null, ends in
            // ParsingException(0).
            throw new ParsingException(0);
        }
    }
}
