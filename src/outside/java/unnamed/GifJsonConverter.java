/*
 * Converts a gif element between its JSON form and the mt1 model, in both directions. parse reads
 * each known key with the matching parser from the o54 registry, validating some values and
 * substituting st1 defaults where a key is absent. It then passes all fifty values to the mt1
 * constructor by position. write sends the same fields back out under the same keys with reverse
 * converters and adds a type tag of gif. deserialize and serialize only cast their argument and
 * delegate, so a value of any other type fails with a ClassCastException.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class GifJsonConverter implements Serializer, Deserializer {
    /**
     * Registry of shared sub-parsers. For any key, parse and write must use the same member so
     * that written output can be read back.
     */
    public final o54 parsers;

    public GifJsonConverter(o54 parsers) {
        this.parsers = parsers;
    }

    public final mt1 parse(ParsingContext context, JSONObject data) throws JSONException {
        o54 parsers = this.parsers;
        // These four parsers are kept in locals because each serves two keys: visibility_action
        // and visibility_actions, transition_in and transition_out, margins and paddings, and
        // height and width.
        qk6 visibilityActionParser = parsers.t9;
        qk6 appearanceTransitionParser = parsers.z1;
        qk6 edgeInsetsParser = parsers.Y2;
        qk6 sizeParser = parsers.Y6;
        // Optional objects with no fallback, such as accessibility and action, stay null when
        // their key is missing.
        ma1 accessibility = (ma1) JsonPropertyParser.readOptional(context, data, "accessibility", parsers.H);
        qk6 actionParser = parsers.k1;
        ta1 action = (ta1) JsonPropertyParser.readOptional(context, data, "action", actionParser);
        yi1 actionAnimationValue = (yi1) JsonPropertyParser.readOptional(context, data, "action_animation", parsers.q1);
        // Keys with a default are resolved here, so the model never holds null for
        // action_animation; a JSON without that key parses as st1.a.
        yi1 actionAnimation = actionAnimationValue == null ? st1.a : actionAnimationValue;
        // The single action parser is reused for every action list key below: actions, doubletap,
        // hover, longtap, press and selected. All of them accept the same item shape.
        List actions = JsonPropertyParser.readOptionalList(context, data, "actions", actionParser);
        TypeHelper alignmentHorizontalHelper = st1.l;
        // The same string converters serve alignment_horizontal and content_alignment_horizontal,
        // and likewise their vertical pair. write uses pi1.i and pi1.k as their reverse.
        pi1 horizontalFromString = pi1.h;
        // Unlike the content alignment keys, the plain alignment keys get no default and may be
        // null in the model.
        Expression alignmentHorizontal = JsonExpressionParser.readOptionalExpression(context, data, "alignment_horizontal", alignmentHorizontalHelper, horizontalFromString);
        TypeHelper alignmentVerticalHelper = st1.m;
        pi1 verticalFromString = pi1.j;
        Expression alignmentVertical = JsonExpressionParser.readOptionalExpression(context, data, "alignment_vertical", alignmentVerticalHelper, verticalFromString);
        TypeHelper doubleHelper = TypeHelpersKt.TYPE_HELPER_DOUBLE;
        Function1 numberToDouble = ParsingConvertersKt.NUMBER_TO_DOUBLE;
        to1 alphaValidator = st1.r;
        Expression alphaDefault = st1.b;
        // alpha is converted from any number to a double and checked by st1.r before it is
        // accepted. The default is passed to the reader and is also applied on the next line when
        // the reader returns null.
        Expression alphaValue = JsonExpressionParser.readOptionalExpression(context, data, "alpha", doubleHelper, numberToDouble, alphaValidator, alphaDefault);
        Expression alpha = alphaValue != null ? alphaValue : alphaDefault;
        List animators = JsonPropertyParser.readOptionalList(context, data, "animators", parsers.t1);
        hk1 aspect = (hk1) JsonPropertyParser.readOptional(context, data, "aspect", parsers.C1);
        List background = JsonPropertyParser.readOptionalList(context, data, "background", parsers.F1);
        il1 border = (il1) JsonPropertyParser.readOptional(context, data, "border", parsers.L1);
        TypeHelper booleanHelper = TypeHelpersKt.TYPE_HELPER_BOOLEAN;
        Function1 anyToBoolean = ParsingConvertersKt.ANY_TO_BOOLEAN;
        Expression captureFocusDefault = st1.c;
        // capture_focus_on_action and preload_required both accept any value that ANY_TO_BOOLEAN
        // turns into a boolean. They default to st1.c and st1.h respectively.
        Expression captureFocusValue = JsonExpressionParser.readOptionalExpression(context, data, "capture_focus_on_action", booleanHelper, anyToBoolean, captureFocusDefault);
        Expression captureFocusOnAction = captureFocusValue == null ? captureFocusDefault : captureFocusValue;
        TypeHelper intHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 numberToInt = ParsingConvertersKt.NUMBER_TO_INT;
        // column_span and row_span are converted to int and checked by st1.s and st1.t. They have
        // no default, so they stay null when absent.
        Expression columnSpan = JsonExpressionParser.readOptionalExpression(context, data, "column_span", intHelper, numberToInt, st1.s);
        TypeHelper contentHorizontalHelper = st1.n;
        Expression contentHorizontalDefault = st1.d;
        Expression contentHorizontalValue = JsonExpressionParser.readOptionalExpression(context, data, "content_alignment_horizontal", contentHorizontalHelper, horizontalFromString, contentHorizontalDefault);
        Expression contentAlignmentHorizontal = contentHorizontalValue == null ? contentHorizontalDefault : contentHorizontalValue;
        TypeHelper contentVerticalHelper = st1.o;
        Expression contentVerticalDefault = st1.e;
        Expression contentVerticalValue = JsonExpressionParser.readOptionalExpression(context, data, "content_alignment_vertical", contentVerticalHelper, verticalFromString, contentVerticalDefault);
        Expression contentAlignmentVertical = contentVerticalValue == null ? contentVerticalDefault : contentVerticalValue;
        List disappearActions = JsonPropertyParser.readOptionalList(context, data, "disappear_actions", parsers.P2);
        List doubletapActions = JsonPropertyParser.readOptionalList(context, data, "doubletap_actions", actionParser);
        List extensions = JsonPropertyParser.readOptionalList(context, data, "extensions", parsers.b3);
        ms1 focus = (ms1) JsonPropertyParser.readOptional(context, data, "focus", parsers.z3);
        List functions = JsonPropertyParser.readOptionalList(context, data, "functions", parsers.I3);
        // gif_url is the only key read with the non-optional reader, and it is the only expression
        // here given neither a validator nor a fallback value.
        Expression gifUrl = JsonExpressionParser.readExpression(context, data, "gif_url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
        m72 heightValue = (m72) JsonPropertyParser.readOptional(context, data, "height", sizeParser);
        // height and width default to st1.f and st1.k when absent, so the model never holds null
        // for either size.
        m72 height = heightValue == null ? st1.f : heightValue;
        List hoverEndActions = JsonPropertyParser.readOptionalList(context, data, "hover_end_actions", actionParser);
        List hoverStartActions = JsonPropertyParser.readOptionalList(context, data, "hover_start_actions", actionParser);
        // id is read as a plain string rather than as an Expression, so it holds a fixed value.
        String id = (String) JsonPropertyParser.readOptional(context, data, "id");
        hy1 layoutProvider = (hy1) JsonPropertyParser.readOptional(context, data, "layout_provider", parsers.M4);
        List longtapActions = JsonPropertyParser.readOptionalList(context, data, "longtap_actions", actionParser);
        // margins and paddings share the edge-insets parser and have no default, so each may be
        // null.
        kq1 margins = (kq1) JsonPropertyParser.readOptional(context, data, "margins", edgeInsetsParser);
        kq1 paddings = (kq1) JsonPropertyParser.readOptional(context, data, "paddings", edgeInsetsParser);
        TypeHelper colorHelper = TypeHelpersKt.TYPE_HELPER_COLOR;
        Function1 stringToColor = ParsingConvertersKt.STRING_TO_COLOR_INT;
        Expression placeholderColorDefault = st1.g;
        // placeholder_color arrives as a color string and is stored as an int through
        // STRING_TO_COLOR_INT. write turns it back into a string with COLOR_INT_TO_STRING.
        Expression placeholderColorValue = JsonExpressionParser.readOptionalExpression(context, data, "placeholder_color", colorHelper, stringToColor, placeholderColorDefault);
        Expression placeholderColor = placeholderColorValue == null ? placeholderColorDefault : placeholderColorValue;
        Expression preloadRequiredDefault = st1.h;
        Expression preloadRequiredValue = JsonExpressionParser.readOptionalExpression(context, data, "preload_required", booleanHelper, anyToBoolean, preloadRequiredDefault);
        Expression preloadRequired = preloadRequiredValue == null ? preloadRequiredDefault : preloadRequiredValue;
        List pressEndActions = JsonPropertyParser.readOptionalList(context, data, "press_end_actions", actionParser);
        List pressStartActions = JsonPropertyParser.readOptionalList(context, data, "press_start_actions", actionParser);
        TypeHelper<String> stringHelper = TypeHelpersKt.TYPE_HELPER_STRING;
        // preview and reuse_id are string expressions taken as they are, with no converter,
        // validator or default.
        Expression preview = JsonExpressionParser.readOptionalExpression(context, data, "preview", stringHelper);
        Expression reuseId = JsonExpressionParser.readOptionalExpression(context, data, "reuse_id", stringHelper);
        Expression rowSpan = JsonExpressionParser.readOptionalExpression(context, data, "row_span", intHelper, numberToInt, st1.t);
        TypeHelper scaleHelper = st1.p;
        ot1 scaleFromString = ot1.B;
        Expression scaleDefault = st1.i;
        // scale uses ot1.B to map its string to a value and falls back to st1.i. write uses ot1.C
        // for the reverse.
        Expression scaleValue = JsonExpressionParser.readOptionalExpression(context, data, "scale", scaleHelper, scaleFromString, scaleDefault);
        Expression scale = scaleValue == null ? scaleDefault : scaleValue;
        List selectedActions = JsonPropertyParser.readOptionalList(context, data, "selected_actions", actionParser);
        // tooltips, transform, transition_change and the two transition keys are optional objects
        // or lists with no default.
        List tooltips = JsonPropertyParser.readOptionalList(context, data, "tooltips", parsers.V8);
        xg2 transform = (xg2) JsonPropertyParser.readOptional(context, data, "transform", parsers.Y8);
        bm1 transitionChange = (bm1) JsonPropertyParser.readOptional(context, data, "transition_change", parsers.U1);
        yj1 transitionIn = (yj1) JsonPropertyParser.readOptional(context, data, "transition_in", appearanceTransitionParser);
        yj1 transitionOut = (yj1) JsonPropertyParser.readOptional(context, data, "transition_out", appearanceTransitionParser);
        // transition_triggers maps each string item through md2.C and checks the list with st1.u.
        // write uses md2.D as the reverse.
        List transitionTriggers = JsonPropertyParser.readOptionalList(context, data, "transition_triggers", md2.C, st1.u);
        List variableTriggers = JsonPropertyParser.readOptionalList(context, data, "variable_triggers", parsers.b9);
        List variables = JsonPropertyParser.readOptionalList(context, data, "variables", parsers.h9);
        TypeHelper visibilityHelper = st1.q;
        fj2 visibilityFromString = fj2.j;
        Expression visibilityDefault = st1.j;
        Expression visibilityValue = JsonExpressionParser.readOptionalExpression(context, data, "visibility", visibilityHelper, visibilityFromString, visibilityDefault);
        Expression visibility = visibilityValue != null ? visibilityValue : visibilityDefault;
        yj2 visibilityAction = (yj2) JsonPropertyParser.readOptional(context, data, "visibility_action", visibilityActionParser);
        List visibilityActions = JsonPropertyParser.readOptionalList(context, data, "visibility_actions", visibilityActionParser);
        m72 widthValue = (m72) JsonPropertyParser.readOptional(context, data, "width", sizeParser);
        m72 width = widthValue == null ? st1.k : widthValue;
        // Arguments are positional, and write reads them back as value.a through value.X in this
        // same order; for example, the 21st argument, gif_url, is value.u. Inserting or moving a
        // key means changing both methods together.
        return new mt1(accessibility, action, actionAnimation, actions, alignmentHorizontal, alignmentVertical, alpha,
                animators, aspect, background, border, captureFocusOnAction, columnSpan, contentAlignmentHorizontal,
                contentAlignmentVertical, disappearActions, doubletapActions, extensions, focus, functions, gifUrl,
                height, hoverEndActions, hoverStartActions, id, layoutProvider, longtapActions, margins, paddings,
                placeholderColor, preloadRequired, pressEndActions, pressStartActions, preview, reuseId, rowSpan,
                scale, selectedActions, tooltips, transform, transitionChange, transitionIn, transitionOut,
                transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions,
                width);
    }

    /**
     * Builds a fresh JSONObject on each call and writes the keys in alphabetical order. Because
     * parse filled in defaults, a JSON without alpha that is parsed and then written comes out
     * with alpha set to the st1.b value.
     */
    public final JSONObject write(ParsingContext context, mt1 value) {
        JSONObject object = new JSONObject();
        JsonPropertyParser.write(context, object, "accessibility", value.a, parsers.H);
        JsonPropertyParser.write(context, object, "action", value.b, parsers.k1);
        JsonPropertyParser.write(context, object, "action_animation", value.c, parsers.q1);
        JsonPropertyParser.writeList(context, object, "actions", value.d, parsers.k1);
        // Enum-like expressions need a reverse converter to produce their string form. Plain
        // numbers, booleans and strings, such as alpha, capture_focus_on_action and column_span,
        // are written without one.
        JsonExpressionParser.writeExpression(context, object, "alignment_horizontal", value.e, pi1.i);
        JsonExpressionParser.writeExpression(context, object, "alignment_vertical", value.f, pi1.k);
        JsonExpressionParser.writeExpression(context, object, "alpha", value.g);
        JsonPropertyParser.writeList(context, object, "animators", value.h, parsers.t1);
        JsonPropertyParser.write(context, object, "aspect", value.i, parsers.C1);
        JsonPropertyParser.writeList(context, object, "background", value.j, parsers.F1);
        JsonPropertyParser.write(context, object, "border", value.k, parsers.L1);
        JsonExpressionParser.writeExpression(context, object, "capture_focus_on_action", value.l);
        JsonExpressionParser.writeExpression(context, object, "column_span", value.m);
        JsonExpressionParser.writeExpression(context, object, "content_alignment_horizontal", value.n, pi1.i);
        JsonExpressionParser.writeExpression(context, object, "content_alignment_vertical", value.o, pi1.k);
        JsonPropertyParser.writeList(context, object, "disappear_actions", value.p, parsers.P2);
        JsonPropertyParser.writeList(context, object, "doubletap_actions", value.q, parsers.k1);
        JsonPropertyParser.writeList(context, object, "extensions", value.r, parsers.b3);
        JsonPropertyParser.write(context, object, "focus", value.s, parsers.z3);
        JsonPropertyParser.writeList(context, object, "functions", value.t, parsers.I3);
        // URI_TO_STRING mirrors the ANY_TO_URI used when reading gif_url.
        JsonExpressionParser.writeExpression(context, object, "gif_url", value.u, ParsingConvertersKt.URI_TO_STRING);
        JsonPropertyParser.write(context, object, "height", value.v, parsers.Y6);
        JsonPropertyParser.writeList(context, object, "hover_end_actions", value.w, parsers.k1);
        JsonPropertyParser.writeList(context, object, "hover_start_actions", value.x, parsers.k1);
        JsonPropertyParser.write(context, object, "id", value.y);
        JsonPropertyParser.write(context, object, "layout_provider", value.z, parsers.M4);
        JsonPropertyParser.writeList(context, object, "longtap_actions", value.A, parsers.k1);
        JsonPropertyParser.write(context, object, "margins", value.B, parsers.Y2);
        JsonPropertyParser.write(context, object, "paddings", value.C, parsers.Y2);
        JsonExpressionParser.writeExpression(context, object, "placeholder_color", value.D, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonExpressionParser.writeExpression(context, object, "preload_required", value.E);
        JsonPropertyParser.writeList(context, object, "press_end_actions", value.F, parsers.k1);
        JsonPropertyParser.writeList(context, object, "press_start_actions", value.G, parsers.k1);
        JsonExpressionParser.writeExpression(context, object, "preview", value.H);
        JsonExpressionParser.writeExpression(context, object, "reuse_id", value.I);
        JsonExpressionParser.writeExpression(context, object, "row_span", value.J);
        JsonExpressionParser.writeExpression(context, object, "scale", value.K, ot1.C);
        JsonPropertyParser.writeList(context, object, "selected_actions", value.L, parsers.k1);
        JsonPropertyParser.writeList(context, object, "tooltips", value.M, parsers.V8);
        JsonPropertyParser.write(context, object, "transform", value.N, parsers.Y8);
        JsonPropertyParser.write(context, object, "transition_change", value.O, parsers.U1);
        JsonPropertyParser.write(context, object, "transition_in", value.P, parsers.z1);
        JsonPropertyParser.write(context, object, "transition_out", value.Q, parsers.z1);
        JsonPropertyParser.writeList(context, object, "transition_triggers", value.R, md2.D);
        // parse never reads type, so this tag appears only in output.
        JsonPropertyParser.write(context, object, "type", "gif");
        JsonPropertyParser.writeList(context, object, "variable_triggers", value.S, parsers.b9);
        JsonPropertyParser.writeList(context, object, "variables", value.T, parsers.h9);
        JsonExpressionParser.writeExpression(context, object, "visibility", value.U, fj2.k);
        JsonPropertyParser.write(context, object, "visibility_action", value.V, parsers.t9);
        JsonPropertyParser.writeList(context, object, "visibility_actions", value.W, parsers.t9);
        JsonPropertyParser.write(context, object, "width", value.X, parsers.Y6);
        return object;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        return parse(context, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object data) {
        return write(context, (mt1) data);
    }
}
