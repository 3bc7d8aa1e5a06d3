/*
 * Resolves a particle-settings template against a JSON object into a ParticleSettings value. Color
 * is resolved as a plain expression with no default. Density, animation and enabled flags are
 * optional expressions, and each falls back to its ParticleSettingsDefaults value when null.
 * Particle size is resolved with the resolver and parser held by parsersHolder. The generic
 * resolve entry point casts its arguments and delegates to resolveTemplate.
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

public final class ParticleTemplateResolver implements TemplateResolver {
    /**
     * Supplies the particle-size resolver and parser used for the nested particle_size field.
     */
    public final ParsersHolder parsersHolder;

    public ParticleTemplateResolver(ParsersHolder parsersHolder) {
        this.parsersHolder = parsersHolder;
    }

    public final ParticleSettings resolveTemplate(ParsingContext context, ParticleSettingsTemplate template, JSONObject data) throws JSONException {
        // Hex color strings from JSON are converted to color integers through STRING_TO_COLOR_INT.
        final Expression color = JsonFieldResolver.resolveExpression(context, template.color, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        // DENSITY_VALIDATOR checks density values, and the default value is passed as a fallback
        // in addition to the null check below.
        Expression density = JsonFieldResolver.resolveOptionalExpression(context, template.density, data, "density", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, ParticleSettingsDefaults.DENSITY_VALIDATOR, ParticleSettingsDefaults.DENSITY_DEFAULT_VALUE);
        if (density == null) {
            density = ParticleSettingsDefaults.DENSITY_DEFAULT_VALUE;
        }
        Expression isAnimated = JsonFieldResolver.resolveOptionalExpression(context, template.isAnimated, data, "is_animated", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ParticleSettingsDefaults.IS_ANIMATED_DEFAULT_VALUE);
        if (isAnimated == null) {
            isAnimated = ParticleSettingsDefaults.IS_ANIMATED_DEFAULT_VALUE;
        }
        Expression isEnabled = JsonFieldResolver.resolveOptionalExpression(context, template.isEnabled, data, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ParticleSettingsDefaults.IS_ENABLED_DEFAULT_VALUE);
        if (isEnabled == null) {
            isEnabled = ParticleSettingsDefaults.IS_ENABLED_DEFAULT_VALUE;
        }
        // Parsed as an object rather than an expression, so it uses the holder's resolver and
        // parser instead of a type helper.
        ParticleSize particleSize = (ParticleSize) JsonFieldResolver.resolveOptional(context, template.particleSize, data, "particle_size", this.parsersHolder.particleSizeResolver, this.parsersHolder.particleSizeParser);
        if (particleSize == null) {
            particleSize = ParticleSettingsDefaults.PARTICLE_SIZE_DEFAULT_VALUE;
        }
        return new ParticleSettings(color, density, isAnimated, isEnabled, particleSize);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object o) throws JSONException {
        // A template of another type or a non-JSONObject input throws ClassCastException here.
        return resolveTemplate(parsingContext, (ParticleSettingsTemplate) entityTemplate, (JSONObject) o);
    }
}
