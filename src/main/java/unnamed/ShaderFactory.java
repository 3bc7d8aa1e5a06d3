/*
 * Implementations decide whether they can honor preferRuntime; callers just paint with the result.
 */
package unnamed;

import android.graphics.Shader;

/**
 * Supplies the shader a gradient is painted with. preferRuntime asks for the runtime-shader
 * variant where the factory has one.
 */
public interface ShaderFactory {
    Shader provideShader(boolean preferRuntime);
}
