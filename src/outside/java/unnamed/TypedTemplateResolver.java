/*
 * Converts a typed template and its JSON data into the matching component by testing the
 * template's holder class in a fixed instanceof chain. For each holder it either asks a lazily
 * obtained resolver from the shared DivParserComponent for the parsed data, or reads the few
 * fields inline with JsonFieldResolver, then wraps that data in a component class. ActionHolder is
 * the last case, and anything not matched throws InvalidBranchException. The resolve override is
 * the TemplateResolver entry point; it only casts its arguments before delegating.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedTemplateResolver implements TemplateResolver {
    /**
     * Source of the lazily created sub-resolvers that the branches look up.
     */
    public final DivParserComponent components;

    public TypedTemplateResolver(final DivParserComponent components) {
        this.components = components;
    }

    /**
     * Each branch returns, so the first matching holder wins. In branches that call getClass on a
     * resolver, the call only null-checks the lazily created value; the fields are then read here
     * or through a static method, not by that resolver instance.
     */
    public final BaseComponent resolveTemplate(final ParsingContext parsingContext, final TypedTemplate template, final JSONObject data) throws JSONException {
        final DivParserComponent components = this.components;
        if (template instanceof ValueWrapper3) {
            // Animator holders hand all parsing to the animator resolver, and the result is
            // wrapped in a DataSourceHolder.
            final AnimatorData animatorData = ((AnimatorTemplateResolver) components.animatorTemplateResolver.getValue()).parseAnimator(parsingContext, ((ValueWrapper3) template).value, data);
            return new DataSourceHolder(animatorData);
        }
        if (template instanceof TextTemplateHolder) {
            final AnimatorIdResolver animatorIdResolver = (AnimatorIdResolver) components.animatorIdResolver.getValue();
            final AnimatorIdTemplate animatorIdTemplate = ((TextTemplateHolder) template).template;
            animatorIdResolver.getClass();
            // animator_id is read as a plain String field rather than an Expression, unlike the
            // ids in later branches.
            final String animatorId = (String) JsonFieldResolver.resolve(parsingContext, animatorIdTemplate.animatorId, data, "animator_id");
            final AnimatorIdData animatorIdData = new AnimatorIdData(animatorId);
            return new OwnedComponent(animatorIdData);
        }
        if (template instanceof SetVariableTemplateHolder) {
            // Set-variable templates are parsed entirely by their own resolver.
            final SetVariableData setVariableData = ((SetVariableTemplateResolver) components.setVariableTemplateResolver.getValue()).resolveSetVariable(parsingContext, ((SetVariableTemplateHolder) template).template, data);
            return new SetVariableComponent(setVariableData);
        }
        if (template instanceof PairTemplateHolder) {
            final PairTemplateResolver pairTemplateResolver = (PairTemplateResolver) components.pairTemplateResolver.getValue();
            final PairTemplate pairTemplate = ((PairTemplateHolder) template).template;
            pairTemplateResolver.getClass();
            // index is converted with NUMBER_TO_INT under the int type helper, while variable_name
            // is a string expression with no converter.
            final Expression index = JsonFieldResolver.resolveExpression(parsingContext, pairTemplate.index, data, "index",
                    TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);
            final Expression variableName = JsonFieldResolver.resolveExpression(parsingContext, pairTemplate.variableName, data, "variable_name",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            final PairData pairData = new PairData(index, variableName);
            return new OwnerHolder(pairData);
        }
        if (template instanceof ArraySetValueHolder) {
            // Array set-value templates are parsed entirely by their own resolver.
            final ArraySetValueData arraySetValueData = ((ArraySetValueTemplateResolver) components.arraySetValueTemplateResolver.getValue()).resolveArraySetValue(parsingContext, ((ArraySetValueHolder) template).template, data);
            return new ArraySetValueComponent(arraySetValueData);
        }
        if (template instanceof EmptyTemplateHolder) {
            ((EmptyTemplateResolver) components.emptyTemplateResolver.getValue()).getClass();
            // The empty variant reads nothing from data; its resolver is fetched only to
            // null-check it.
            final EmptyData emptyData = new EmptyData();
            return new EmptyComponent(emptyData);
        }
        if (template instanceof BoundTcWrapper) {
            final CopyContentResolver copyContentResolver = (CopyContentResolver) components.copyContentResolver.getValue();
            final CopyContentTemplate copyContentTemplate = ((BoundTcWrapper) template).source;
            copyContentResolver.getClass();
            final Field contentField = copyContentTemplate.content;
            final DivParserComponent resolverComponents = copyContentResolver.components;
            // content is parsed by the creator and reader taken from the copy resolver's own
            // components, not from this class's components field.
            final CopyContent content = (CopyContent) JsonFieldResolver.resolve(parsingContext, contentField, data, "content", resolverComponents.contentCreator, resolverComponents.contentReader);
            final CopyContentData copyContentData = new CopyContentData(content);
            return new CopyToClipboardComponent(copyContentData);
        }
        if (template instanceof ListenerTemplateHolder) {
            // Listener and element templates, here and in the next branch, are parsed by their own
            // resolvers.
            final ListenerData listenerData = ((ListenerTemplateResolver) components.listenerTemplateResolver.getValue()).resolveTemplate(parsingContext, ((ListenerTemplateHolder) template).template, data);
            return new ListenerComponent(listenerData);
        }
        if (template instanceof ElementTemplateHolder) {
            final ElementData elementData = ((ElementTemplateResolver) components.elementTemplateResolver.getValue()).resolveTemplate(parsingContext, ((ElementTemplateHolder) template).template, data);
            return new ElementComponent(elementData);
        }
        if (template instanceof ElementIdHolder) {
            final ElementIdResolver elementIdResolver = (ElementIdResolver) components.elementIdResolver.getValue();
            final ElementIdTemplate elementIdTemplate = ((ElementIdHolder) template).template;
            elementIdResolver.getClass();
            // element_id is read as a string expression with no converter, the same pattern the id
            // branches below use.
            final Expression elementId = JsonFieldResolver.resolveExpression(parsingContext, elementIdTemplate.elementId, data, "element_id",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            final ElementIdData elementIdData = new ElementIdData(elementId);
            return new ElementIdComponent(elementIdData);
        }
        if (template instanceof IdTemplateHolder) {
            final IdTemplateResolver idTemplateResolver = (IdTemplateResolver) components.idTemplateResolver.getValue();
            final IdTemplate idTemplate = ((IdTemplateHolder) template).template;
            idTemplateResolver.getClass();
            // Same string-expression read as element_id, but under the id key.
            final Expression id = JsonFieldResolver.resolveExpression(parsingContext, idTemplate.id, data, "id",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            final IdData idData = new IdData(id);
            return new IdComponent(idData);
        }
        if (template instanceof PagerTemplateHolder) {
            final PagerTemplateResolver pagerTemplateResolver = (PagerTemplateResolver) components.pagerTemplateResolver.getValue();
            final PagerTemplate pagerTemplate = ((PagerTemplateHolder) template).template;
            pagerTemplateResolver.getClass();
            // Pager and state data come from static methods on their resolver classes, called
            // after the instance null-check.
            final PagerData pagerData = PagerTemplateResolver.createFromJson(parsingContext, pagerTemplate, data);
            return new PagerComponent(pagerData);
        }
        if (template instanceof ScrollTemplateHolder) {
            final ScrollData scrollData = ((ScrollTemplateResolver) components.scrollTemplateResolver.getValue()).resolveTemplate(parsingContext, ((ScrollTemplateHolder) template).template, data);
            return new ScrollComponent(scrollData);
        }
        if (template instanceof StateTemplateHolder) {
            final StateTemplateResolver stateTemplateResolver = (StateTemplateResolver) components.stateTemplateResolver.getValue();
            final StateTemplate stateTemplate = ((StateTemplateHolder) template).template;
            stateTemplateResolver.getClass();
            final StateData stateData = StateTemplateResolver.parseState(parsingContext, stateTemplate, data);
            return new StateComponent(stateData);
        }
        if (template instanceof AnimationTemplateHolder) {
            final AnimationData animationData = ((ExpressionTemplateResolver) components.expressionTemplateResolver.getValue()).readTemplate(parsingContext, ((AnimationTemplateHolder) template).template, data);
            return new FadeComponent(animationData);
        }
        if (template instanceof TemplateValueHolder) {
            final TemplateValueData templateValueData = ((TemplateValueResolver) components.templateValueResolver.getValue()).parseValue(parsingContext, ((TemplateValueHolder) template).template, data);
            return new ModelWrapper(templateValueData);
        }
        if (template instanceof CheckboxTemplateHolder) {
            final CheckboxTemplateResolver checkboxTemplateResolver = (CheckboxTemplateResolver) components.checkboxTemplateResolver.getValue();
            final CheckboxTemplate checkboxTemplate = ((CheckboxTemplateHolder) template).template;
            checkboxTemplateResolver.getClass();
            final Expression id = JsonFieldResolver.resolveExpression(parsingContext, checkboxTemplate.id, data, "id",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            // multiple is read with the optional variant and ANY_TO_BOOLEAN, while id uses the
            // plain read; CheckboxData receives id first, then multiple.
            final Expression multiple = JsonFieldResolver.resolveOptionalExpression(parsingContext, checkboxTemplate.multiple, data, "multiple",
                    TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
            final CheckboxData checkboxData = new CheckboxData(id, multiple);
            return new CheckboxComponent(checkboxData);
        }
        if (template instanceof TransitionTemplateHolder) {
            final TransitionData transitionData = ((TransitionTemplateResolver) components.transitionTemplateResolver.getValue()).resolveTransition(parsingContext, ((TransitionTemplateHolder) template).template, data);
            return new TransitionComponent(transitionData);
        }
        if (template instanceof ActionPairHolder) {
            final ActionPairResolver actionPairResolver = (ActionPairResolver) components.actionPairResolver.getValue();
            final ActionPairTemplate actionPairTemplate = ((ActionPairHolder) template).template;
            actionPairResolver.getClass();
            // action passes through the ACTION_PAIR_FROM_STRING converter under its own type
            // helper, and id is a plain string expression.
            final Expression action = JsonFieldResolver.resolveExpression(parsingContext, actionPairTemplate.action, data, "action",
                    ActionPairTypeHelpers.TYPE_HELPER_ACTION, EnumConverters.ACTION_PAIR_FROM_STRING);
            final Expression id = JsonFieldResolver.resolveExpression(parsingContext, actionPairTemplate.id, data, "id",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            final ActionPairData actionPairData = new ActionPairData(action, id);
            return new ActionPairComponent(actionPairData);
        }
        if (template instanceof VariableHolder) {
            // Variable holders are parsed by VariableTemplateResolver, which reads path, value and
            // variable_name.
            final VariableData variableData = ((VariableTemplateResolver) components.variableTemplateResolver.getValue()).resolveTemplate(parsingContext, ((VariableHolder) template).template, data);
            return new VariableComponent(variableData);
        }
        // ActionHolder is the final check; a template of any other type that reaches here throws
        // InvalidBranchException.
        if (!(template instanceof ActionHolder)) {
            throw new InvalidBranchException(0);
        }
        final ActionTemplateResolver actionTemplateResolver = (ActionTemplateResolver) components.actionTemplateResolver.getValue();
        final ActionTemplate actionTemplate = ((ActionHolder) template).template;
        actionTemplateResolver.getClass();
        // Same shape as the action-pair branch, but it uses ActionTypeHelpers and
        // ACTION_FROM_STRING, so the two action enums are parsed separately.
        final Expression action = JsonFieldResolver.resolveExpression(parsingContext, actionTemplate.action, data, "action",
                ActionTypeHelpers.TYPE_HELPER_ACTION, EnumConverters.ACTION_FROM_STRING);
        final Expression id = JsonFieldResolver.resolveExpression(parsingContext, actionTemplate.id, data, "id",
                TypeHelpersKt.TYPE_HELPER_STRING);
        final ActionData actionData = new ActionData(action, id);
        return new ActionComponent(actionData);
    }

    @Override
    public final Object resolve(final ParsingContext parsingContext, final EntityTemplate entityTemplate, final Object o) throws JSONException {
        // Only casts; a wrong template type or a non-JSONObject argument throws ClassCastException
        // here.
        return this.resolveTemplate(parsingContext, (TypedTemplate) entityTemplate, (JSONObject) o);
    }
}
