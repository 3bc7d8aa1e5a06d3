/*
 * One call; whether preferRuntime is honored is up to each implementation.
 */
package unnamed;

import android.graphics.Shader;

/**
 * Gives the shader something is painted with; preferRuntime asks for the runtime-shader variant
 * where there is one.
 */
public interface ShaderProvider {
    Shader getShader(boolean preferRuntime);
}
