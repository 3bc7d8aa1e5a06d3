/*
 * Turns a template plus its JSON object into one of twenty-three result types, with the branch
 * chosen by the integer fixed at construction. resolve casts the template and the raw object, then
 * reads each field through JsonFieldResolver. Each read gets the template's matching field, the
 * JSON key, a type helper and, in some branches, a converter, validator and default. Optional
 * reads are followed by a null check that puts in a default, or their null is passed on as is.
 * Required reads use resolveExpression or resolve. Nothing is kept between calls, and kind is the
 * only state, so one instance always builds the same result type.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one typed value from a template and its JSON object; kind picks the template class and
 * result, so the template passed in must match the kind or the cast fails.
 */
public final class DivTemplateResolver2 implements TemplateResolver {
    /**
     * Chooses the switch branch on every call to resolve. It is final and set only in the
     * constructor, so an instance cannot change which template class it expects.
     */
    public final int kind;

    /**
     * The constructor accepts any int without a range check. Only 0 through 21 have their own
     * branch, so 22, 100 or -1 all build a ResolutionSize.
     */
    public DivTemplateResolver2(int i) {
        this.kind = i;
    }

    /**
     * The caller must pair kind with the matching template class and pass a JSONObject as obj, or
     * the first casts in the branch throw ClassCastException before any field is read.
     * JSONException is declared so that failures from the resolver calls can pass up unchanged.
     * Each branch returns a newly built value.
     */
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Every branch ends in return, so there is no fall-through between cases. Reordering or
        // renumbering cases changes which result a given kind builds.
        switch (this.kind) {
            // Edge insets: every side is optional and falls back to its own default when absent;
            // each value is also checked by that side's validator.
            case 0: {
                // These two casts are where a wrong template for kind 0 fails.
                EdgeInsets edgeInsetsJsonTemplate = (EdgeInsets) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                Expression bottom = JsonFieldResolver.resolveOptionalExpression(parsingContext, edgeInsetsJsonTemplate.bottom, jsonObject, "bottom", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, EdgeInsetsKeys.BOTTOM_VALIDATOR, EdgeInsetsKeys.BOTTOM_DEFAULT_VALUE);
                // A null result is replaced by the default even though the default is also passed
                // in, so the value handed on is never null.
                if (bottom == null) { bottom = EdgeInsetsKeys.BOTTOM_DEFAULT_VALUE; }
                // left is read the same way as bottom: validator, converter, default, then a null
                // fallback.
                Expression left = JsonFieldResolver.resolveOptionalExpression(parsingContext, edgeInsetsJsonTemplate.left, jsonObject, "left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, EdgeInsetsKeys.LEFT_VALIDATOR, EdgeInsetsKeys.LEFT_DEFAULT_VALUE);
                if (left == null) { left = EdgeInsetsKeys.LEFT_DEFAULT_VALUE; }
                Expression right = JsonFieldResolver.resolveOptionalExpression(parsingContext, edgeInsetsJsonTemplate.right, jsonObject, "right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, EdgeInsetsKeys.RIGHT_VALIDATOR, EdgeInsetsKeys.RIGHT_DEFAULT_VALUE);
                if (right == null) { right = EdgeInsetsKeys.RIGHT_DEFAULT_VALUE; }
                // For top the null fallback is written inline in the constructor call below rather
                // than as a separate if, but the effect is the same.
                Expression top = JsonFieldResolver.resolveOptionalExpression(parsingContext, edgeInsetsJsonTemplate.top, jsonObject, "top", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, EdgeInsetsKeys.TOP_VALIDATOR, EdgeInsetsKeys.TOP_DEFAULT_VALUE);
                // All four arguments are Expression values in the order bottom, left, right, top.
                // Swapping two of them would still compile but would silently move a value to the
                // wrong side.
                return new EdgeInsetsValue(bottom, left, right, top == null ? EdgeInsetsKeys.TOP_DEFAULT_VALUE : top);
            }
            // Accessibility: the text fields and is_checked stay null when absent, while mode,
            // mute_after_action and type always get defaults.
            case 1: {
                AccessibilityTemplate accessibilityTemplate = (AccessibilityTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // description and hint pass only the string type helper, with no converter,
                // validator or default.
                Expression description = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.description, jsonObject, "description", TypeHelpersKt.TYPE_HELPER_STRING);
                Expression hint = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.hint, jsonObject, "hint", TypeHelpersKt.TYPE_HELPER_STRING);
                // ANY_TO_BOOLEAN turns the raw JSON value into a boolean. is_checked has no
                // default, so a missing key leaves it null.
                Expression isChecked = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.isChecked, jsonObject, "is_checked", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
                // mode uses its own type helper and a string-to-mode converter, so a text value in
                // JSON becomes a mode value.
                Expression mode = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.mode, jsonObject, "mode", AccessibilityDefaults.TYPE_HELPER_MODE, AccessibilityConverters.MODE_FROM_STRING, AccessibilityDefaults.MODE_DEFAULT_VALUE);
                if (mode == null) { mode = AccessibilityDefaults.MODE_DEFAULT_VALUE; }
                // The default is held in a local so that the same object serves both as the
                // default argument below and as the null replacement in the constructor call.
                Expression expression = AccessibilityDefaults.MUTE_AFTER_ACTION_DEFAULT_VALUE;
                Expression muteAfterAction = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.muteAfterAction, jsonObject, "mute_after_action", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, expression);
                // state_description is read like description and hint and may also be null.
                Expression stateDescription = JsonFieldResolver.resolveOptionalExpression(parsingContext, accessibilityTemplate.stateDescription, jsonObject, "state_description", TypeHelpersKt.TYPE_HELPER_STRING);
                // type is read as a plain value rather than an expression, so it cannot refer to
                // variables.
                DivTypeData type = (DivTypeData) JsonFieldResolver.resolveOptional(parsingContext, accessibilityTemplate.type, jsonObject, "type", AccessibilityConverters.TYPE_FROM_STRING);
                // Seven arguments in a fixed order. Only mode, muteAfterAction and type are
                // guaranteed non-null at this point.
                return new DivAccessibility(description, hint, isChecked, mode, muteAfterAction == null ? expression : muteAfterAction, stateDescription, type == null ? AccessibilityDefaults.TYPE_DEFAULT_VALUE : type);
            }
            // Both name and value are required; a missing field makes resolveExpression fail
            // instead of giving null.
            case 2: {
                ComparableExpressionPairTemplate pairTemplate = (ComparableExpressionPairTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // name is read before value. Both are string expressions, and an error on name
                // stops the call before value is read.
                return new ComparableExpressionPair(JsonFieldResolver.resolveExpression(parsingContext, pairTemplate.name, jsonObject, "name", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveExpression(parsingContext, pairTemplate.value, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_STRING));
            }
            // ratio is required and must pass its validator.
            case 3: {
                AspectTemplate aspectTemplate = (AspectTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // NUMBER_TO_DOUBLE turns the JSON number into a double before RATIO_VALIDATOR
                // checks it, so an integer ratio such as 2 is accepted as 2.0 if the validator
                // allows it.
                return new Aspect(JsonFieldResolver.resolveExpression(parsingContext, aspectTemplate.ratio, jsonObject, "ratio", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, AspectImpl.RATIO_VALIDATOR));
            }
            // Corners have no default, so any missing corner stays null in the result.
            case 4: {
                CornerValuesTemplate cornersTemplate = (CornerValuesTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // JSON keys here use hyphens, as in "bottom-left", unlike the underscore keys
                // elsewhere, and must match exactly. Arguments follow the order bottom-left,
                // bottom-right, top-left, top-right. Each corner has a validator but no default.
                return new CornerValues(JsonFieldResolver.resolveOptionalExpression(parsingContext, cornersTemplate.bottomLeft, jsonObject, "bottom-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.BOTTOM_LEFT_VALIDATOR), JsonFieldResolver.resolveOptionalExpression(parsingContext, cornersTemplate.bottomRight, jsonObject, "bottom-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.BOTTOM_RIGHT_VALIDATOR), JsonFieldResolver.resolveOptionalExpression(parsingContext, cornersTemplate.topLeft, jsonObject, "top-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.TOP_LEFT_VALIDATOR), JsonFieldResolver.resolveOptionalExpression(parsingContext, cornersTemplate.topRight, jsonObject, "top-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.TOP_RIGHT_VALIDATOR));
            }
            // unit falls back to its default, while value is required.
            case 5: {
                DistanceValueTemplate distanceTemplate = (DistanceValueTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // The unit string is turned into a unit value by EdgeConverters.UNIT_FROM_STRING,
                // which is the same converter used for the insets and fixed-size units.
                Expression unit = JsonFieldResolver.resolveOptionalExpression(parsingContext, distanceTemplate.unit, jsonObject, "unit", DistanceValueDefaults.TYPE_HELPER_UNIT, EdgeConverters.UNIT_FROM_STRING, DistanceValueDefaults.UNIT_DEFAULT_VALUE);
                if (unit == null) { unit = DistanceValueDefaults.UNIT_DEFAULT_VALUE; }
                // value is a double with no validator, so any number that converts is accepted.
                return new DistanceValue(unit, JsonFieldResolver.resolveExpression(parsingContext, distanceTemplate.value, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE));
            }
            // end and start have no default and may stay null; the other four sides and unit
            // always get defaults.
            case 6: {
                InsetsTemplate insetsTemplate = (InsetsTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                Expression bottom = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.bottom, jsonObject, "bottom", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.BOTTOM_VALIDATOR, InsetsDefaults.BOTTOM_DEFAULT_VALUE);
                if (bottom == null) { bottom = InsetsDefaults.BOTTOM_DEFAULT_VALUE; }
                // end, like start, passes no default, so the later null check is absent and the
                // field can reach the result as null.
                Expression end = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.end, jsonObject, "end", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.END_VALIDATOR);
                Expression left = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.left, jsonObject, "left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.LEFT_VALIDATOR, InsetsDefaults.LEFT_DEFAULT_VALUE);
                if (left == null) { left = InsetsDefaults.LEFT_DEFAULT_VALUE; }
                Expression right = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.right, jsonObject, "right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.RIGHT_VALIDATOR, InsetsDefaults.RIGHT_DEFAULT_VALUE);
                if (right == null) { right = InsetsDefaults.RIGHT_DEFAULT_VALUE; }
                Expression start = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.start, jsonObject, "start", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.START_VALIDATOR);
                Expression top = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.top, jsonObject, "top", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, InsetsDefaults.TOP_VALIDATOR, InsetsDefaults.TOP_DEFAULT_VALUE);
                if (top == null) { top = InsetsDefaults.TOP_DEFAULT_VALUE; }
                // unit uses InsetsDefaults' own type helper and default, not those from the
                // distance branch.
                Expression unit = JsonFieldResolver.resolveOptionalExpression(parsingContext, insetsTemplate.unit, jsonObject, "unit", InsetsDefaults.TYPE_HELPER_UNIT, EdgeConverters.UNIT_FROM_STRING, InsetsDefaults.UNIT_DEFAULT_VALUE);
                // Seven arguments in the order bottom, end, left, right, start, top, unit. Six are
                // Expression values of the same kind, so a misordering would still compile.
                return new DivEdgeInsets(bottom, end, left, right, start, top, unit == null ? InsetsDefaults.UNIT_DEFAULT_VALUE : unit);
            }
            // id is required; params is an optional raw JSON object and may be null.
            case 7: {
                IdParamsTemplate idParamsTemplate = (IdParamsTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // id is read through resolve with no converter and cast to String, so a non-string
                // value fails at that cast or in the resolver. params is passed through as a raw
                // JSONObject with no conversion.
                return new IdParams((String) JsonFieldResolver.resolve(parsingContext, idParamsTemplate.id, jsonObject, "id"), (JSONObject) JsonFieldResolver.resolveOptional(parsingContext, idParamsTemplate.params, jsonObject, "params"));
            }
            // key is required and validated; placeholder defaults when absent; regex stays null
            // when absent.
            case 8: {
                PatternElementTemplate patternTemplate = (PatternElementTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // key gets a validator but no converter, so the string is used as given once it
                // passes.
                Expression key = JsonFieldResolver.resolveExpression(parsingContext, patternTemplate.key, jsonObject, "key", TypeHelpersKt.TYPE_HELPER_STRING, PatternElementDefaults.KEY_VALIDATOR);
                // placeholder passes its validator first, then falls back to the default when the
                // result is null.
                Expression placeholder = JsonFieldResolver.resolveOptionalExpression(parsingContext, patternTemplate.placeholder, jsonObject, "placeholder", TypeHelpersKt.TYPE_HELPER_STRING, PatternElementDefaults.PLACEHOLDER_VALIDATOR, PatternElementDefaults.PLACEHOLDER_DEFAULT_VALUE);
                if (placeholder == null) { placeholder = PatternElementDefaults.PLACEHOLDER_DEFAULT_VALUE; }
                // regex is read last, with no validator, so its text is not checked here.
                return new PatternElement(key, placeholder, JsonFieldResolver.resolveOptionalExpression(parsingContext, patternTemplate.regex, jsonObject, "regex", TypeHelpersKt.TYPE_HELPER_STRING));
            }
            // Each focus direction is optional and stays null when missing.
            case 9: {
                FieldTemplateHolder focusTemplate = (FieldTemplateHolder) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // Arguments follow the order down, forward, left, right, up. All five are optional
                // string expressions with no validators.
                return new NextFocusIds(JsonFieldResolver.resolveOptionalExpression(parsingContext, focusTemplate.down, jsonObject, "down", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveOptionalExpression(parsingContext, focusTemplate.forward, jsonObject, "forward", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveOptionalExpression(parsingContext, focusTemplate.left, jsonObject, "left", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveOptionalExpression(parsingContext, focusTemplate.right, jsonObject, "right", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveOptionalExpression(parsingContext, focusTemplate.up, jsonObject, "up", TypeHelpersKt.TYPE_HELPER_STRING));
            }
            // Both name and type are required; type is converted from its string form.
            case 10: {
                NamedTypeTemplate namedTypeTemplate = (NamedTypeTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // name is a plain String. type goes through DivConverters.TYPE_FROM_STRING and is
                // cast to DataMarker, so the converter's output must be that type.
                return new NamedType((String) JsonFieldResolver.resolve(parsingContext, namedTypeTemplate.name, jsonObject, "name"), (DataMarker) JsonFieldResolver.resolve(parsingContext, namedTypeTemplate.type, jsonObject, "type", DivConverters.TYPE_FROM_STRING));
            }
            // color is a required string converted to a color int.
            case 11: {
                ColorValueTemplate colorTemplate = (ColorValueTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // TYPE_HELPER_COLOR checks the value type and STRING_TO_COLOR_INT turns the color
                // string into an int.
                return new ColorValue(JsonFieldResolver.resolveExpression(parsingContext, colorTemplate.color, jsonObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT));
            }
            // allow_empty defaults when absent; label_id and variable may stay null.
            case 12: {
                VariableJsonTemplate variableTemplate = (VariableJsonTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // Held in a local so that one default object serves both as the default argument
                // and as the null replacement.
                Expression expression = VariableDefaults.ALLOW_EMPTY_DEFAULT_VALUE;
                Expression allowEmpty = JsonFieldResolver.resolveOptionalExpression(parsingContext, variableTemplate.allowEmpty, jsonObject, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, expression);
                // allow_empty is never null here. label_id is an optional expression, while
                // variable is a plain String that is not an expression, so it cannot refer to
                // other variables.
                return new VariableTemplate(allowEmpty == null ? expression : allowEmpty, JsonFieldResolver.resolveOptionalExpression(parsingContext, variableTemplate.labelId, jsonObject, "label_id", TypeHelpersKt.TYPE_HELPER_STRING), (String) JsonFieldResolver.resolveOptional(parsingContext, variableTemplate.variable, jsonObject, "variable"));
            }
            // Both variable names are optional plain strings, not expressions.
            case 13: {
                LayoutProviderTemplate layoutTemplate = (LayoutProviderTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // Height is passed before width. Either one can be null when its key is absent.
                return new DivLayoutProvider((String) JsonFieldResolver.resolveOptional(parsingContext, layoutTemplate.heightVariableName, jsonObject, "height_variable_name"), (String) JsonFieldResolver.resolveOptional(parsingContext, layoutTemplate.widthVariableName, jsonObject, "width_variable_name"));
            }
            // Both color and position are required; position must pass its validator.
            case 14: {
                ColorPointTemplate colorPointTemplate = (ColorPointTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // color is converted from a string to an int, and position from a number to a
                // double, before POSITION_VALIDATOR checks it.
                return new ColorPoint(JsonFieldResolver.resolveExpression(parsingContext, colorPointTemplate.color, jsonObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldResolver.resolveExpression(parsingContext, colorPointTemplate.position, jsonObject, "position", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, NetworkUtils.POSITION_VALIDATOR));
            }
            // value is required and validated.
            case 15: {
                DoubleValueTemplate doubleTemplate = (DoubleValueTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // The number is converted to a double and then checked by
                // AppPaths.VALUE_VALIDATOR. A missing or rejected value fails the call.
                return new DoubleValue(JsonFieldResolver.resolveExpression(parsingContext, doubleTemplate.value, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, AppPaths.VALUE_VALIDATOR));
            }
            // Same shape as a color point, but position is checked by a different validator.
            case 16: {
                GradientColorPointTemplate gradientTemplate = (GradientColorPointTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // position here goes through the same NetworkUtils.POSITION_VALIDATOR and the same
                // color converter as kind 14, so by the code the two kinds differ only in template
                // class and result class.
                return new GradientColorPoint(JsonFieldResolver.resolveExpression(parsingContext, gradientTemplate.color, jsonObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldResolver.resolveExpression(parsingContext, gradientTemplate.position, jsonObject, "position", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, NetworkUtils.POSITION_VALIDATOR));
            }
            // text is optional while value is required.
            case 17: {
                TextValueTemplate textValueTemplate = (TextValueTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // text is passed first and may be null. value is passed second and is always
                // resolved, or the call fails.
                return new TextValueEntity(JsonFieldResolver.resolveOptionalExpression(parsingContext, textValueTemplate.text, jsonObject, "text", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveExpression(parsingContext, textValueTemplate.value, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_STRING));
            }
            // Both color and orientation fall back to defaults, so neither is ever null.
            case 18: {
                DelimiterStyleTemplate delimiterTemplate = (DelimiterStyleTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // The color string is converted to an int and replaced by the default when the
                // read gives null.
                Expression color = JsonFieldResolver.resolveOptionalExpression(parsingContext, delimiterTemplate.color, jsonObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, DelimiterStyleDefaults.COLOR_DEFAULT_VALUE);
                if (color == null) { color = DelimiterStyleDefaults.COLOR_DEFAULT_VALUE; }
                // orientation is converted from its string form by
                // EdgeConverters.ORIENTATION_FROM_STRING.
                Expression orientation = JsonFieldResolver.resolveOptionalExpression(parsingContext, delimiterTemplate.orientation, jsonObject, "orientation", DelimiterStyleDefaults.TYPE_HELPER_ORIENTATION, EdgeConverters.ORIENTATION_FROM_STRING, DelimiterStyleDefaults.ORIENTATION_DEFAULT_VALUE);
                return new DelimiterStyle(color, orientation == null ? DelimiterStyleDefaults.ORIENTATION_DEFAULT_VALUE : orientation);
            }
            // unit defaults when absent; value is required and validated.
            case 19: {
                FixedSizeTemplate fixedSizeTemplate = (FixedSizeTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // The unit reuses UNIT_FROM_STRING but with FixedSizeDefaults' own type helper and
                // default.
                Expression unit = JsonFieldResolver.resolveOptionalExpression(parsingContext, fixedSizeTemplate.unit, jsonObject, "unit", FixedSizeDefaults.TYPE_HELPER_UNIT, EdgeConverters.UNIT_FROM_STRING, FixedSizeDefaults.UNIT_DEFAULT_VALUE);
                if (unit == null) { unit = FixedSizeDefaults.UNIT_DEFAULT_VALUE; }
                // value is an int checked by VALUE_VALIDATOR. Unlike the unit, it has no fallback.
                return new FixedSize(unit, JsonFieldResolver.resolveExpression(parsingContext, fixedSizeTemplate.value, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, FixedSizeDefaults.VALUE_VALIDATOR));
            }
            // description may be null; type always gets a default.
            case 20: {
                ExpressionDescriptorTemplate descriptorTemplate = (ExpressionDescriptorTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                Expression description = JsonFieldResolver.resolveOptionalExpression(parsingContext, descriptorTemplate.description, jsonObject, "description", TypeHelpersKt.TYPE_HELPER_STRING);
                // type is read as a plain value through TypeConstants.TYPE_FROM_STRING rather than
                // as an expression. A null result is swapped for
                // ExpressionTypeDefaults.TYPE_DEFAULT_VALUE below.
                ExpressionType type = (ExpressionType) JsonFieldResolver.resolveOptional(parsingContext, descriptorTemplate.type, jsonObject, "type", TypeConstants.TYPE_FROM_STRING);
                return new ExpressionDescriptor(description, type == null ? ExpressionTypeDefaults.TYPE_DEFAULT_VALUE : type);
            }
            // is_enabled defaults when absent, so the result always holds a value.
            case 21: {
                EnabledStateTemplate enabledTemplate = (EnabledStateTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // Kept in a local so that the same default is both passed into the read and used
                // when the read returns null.
                Expression expression = EnabledStateDefaults.IS_ENABLED_DEFAULT_VALUE;
                Expression isEnabled = JsonFieldResolver.resolveOptionalExpression(parsingContext, enabledTemplate.isEnabled, jsonObject, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, expression);
                return new EnabledState(isEnabled == null ? expression : isEnabled);
            }
            // Any kind above 21 lands here; height and width are both required and validated.
            default: {
                // With kind 22 or -1 the cast is to ResolutionSizeTemplate, so a template of
                // another class fails here.
                ResolutionSizeTemplate sizeTemplate = (ResolutionSizeTemplate) entityTemplate;
                JSONObject jsonObject = (JSONObject) obj;
                // height is resolved and validated before width. Both are ints converted from JSON
                // numbers, and either validator can stop the call.
                return new ResolutionSize(JsonFieldResolver.resolveExpression(parsingContext, sizeTemplate.height, jsonObject, "height", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, Preconditions3.HEIGHT_VALIDATOR), JsonFieldResolver.resolveExpression(parsingContext, sizeTemplate.width, jsonObject, "width", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, Preconditions3.WIDTH_VALIDATOR));
            }
        }
    }
}
