/*
 * Builds one Android color matrix from four public adjustment factors and installs it on an
 * ImageView as a color filter, or clears the filter when every factor is 1. apply resets the
 * result matrix and sets the saturation stage first. It then post-concatenates contrast,
 * temperature and brightness in that order, so each later stage acts on the output of the earlier
 * ones. The 20-float array and the temporary matrix are scratch storage that each call overwrites.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorAdjuster {
    /**
     * Row-major 4x5 layout used by ColorMatrix: each row holds four channel multipliers and an
     * additive offset; every stage here leaves the offsets at zero and keeps the alpha row as
     * 0,0,0,1,0.
     */
    public final float[] floatMatrix = new float[20];
    public final ColorMatrix resultMatrix = new ColorMatrix();
    public final ColorMatrix tempMatrix = new ColorMatrix();
    /**
     * Each factor acts as identity only when exactly 1.0; the != tests mean any other value,
     * however close, adds its stage.
     */
    public float brightness = 1.0f;
    public float saturation = 1.0f;
    public float contrast = 1.0f;
    public float temperature = 1.0f;

    public ImageColorAdjuster() {
    }

    public final void apply(ImageView imageView) {
        boolean adjusted;
        this.resultMatrix.reset();
        float[] fArr = this.floatMatrix;
        float f15 = this.saturation;
        // Each row mixes in the luma weights scaled by 1 - saturation; saturation 0 leaves every
        // row as the weights alone, producing grey, while 2 pushes each channel away from the grey
        // value.
        if (f15 != 1.0f) {
            float f16 = 1.0f - f15;
            float redLuma = 0.2999f * f16;
            float greenLuma = 0.587f * f16;
            float blueLuma = f16 * 0.114f;
            fArr[0] = redLuma + f15;
            fArr[1] = greenLuma;
            fArr[2] = blueLuma;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = redLuma;
            fArr[6] = greenLuma + f15;
            fArr[7] = blueLuma;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = redLuma;
            fArr[11] = greenLuma;
            fArr[12] = blueLuma + f15;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            this.resultMatrix.set(fArr);
            adjusted = true;
        } else {
            adjusted = false;
        }
        float f25 = this.contrast;
        if (f25 != 1.0f) {
            // Multiplies R, G and B by the factor with no offset and leaves alpha alone; for
            // example, 0.5 halves every colour channel.
            this.tempMatrix.setScale(f25, f25, f25, 1.0f);
            this.resultMatrix.postConcat(this.tempMatrix);
            adjusted = true;
        }
        float f26 = this.temperature;
        if (f26 != 1.0f) {
            // Color temperature to RGB approximation, normalised against a neutral reference
            float kelvinHundreds = (5000.0f / (f26 <= 0.0f ? 0.01f : f26)) / 100.0f;
            float red;
            float green;
            // Temperature 1.0 gives kelvinHundreds = 50 and 2.0 gives 25; zero or negative is
            // treated as 0.01, giving 5000.
            if (kelvinHundreds > 66.0f) {
                // The power branch runs only when kelvinHundreds exceeds 66, i.e. temperature
                // below about 0.758 (50 / 66); otherwise red stays 255 and green follows the log
                // curve.
                double d15 = kelvinHundreds - 60.0f;
                red = ((float) Math.pow(d15, -0.13320475816726685d)) * 329.69873f;
                green = ((float) Math.pow(d15, 0.07551485300064087d)) * 288.12216f;
            } else {
                green = (((float) Math.log(kelvinHundreds)) * 99.4708f) - 161.11957f;
                red = 255.0f;
            }
            // Blue is 255 at kelvinHundreds 66 or above, and 0 at 19 or below (temperature at
            // least about 2.63); otherwise it follows the log curve. Each channel is then clamped
            // to 0..255.
            float log = kelvinHundreds < 66.0f ? kelvinHundreds > 19.0f ? (((float) Math.log(kelvinHundreds - 10.0f)) * 138.51773f) - 305.0448f : 0.0f : 255.0f;
            float min3 = Math.min(255.0f, Math.max(red, 0.0f));
            float min4 = Math.min(255.0f, Math.max(green, 0.0f));
            float min5 = Math.min(255.0f, Math.max(log, 0.0f));
            // The references are the channel values at kelvinHundreds = 50 (red 255, green from log
            // 50, blue from log 40), so the scales approach 1 as temperature approaches 1.0.
            float log2 = (((float) Math.log(50.0f)) * 99.4708f) - 161.11957f;
            float log3 = (((float) Math.log(40.0f)) * 138.51773f) - 305.0448f;
            float min6 = Math.min(255.0f, Math.max(255.0f, 0.0f));
            float min7 = Math.min(255.0f, Math.max(log2, 0.0f));
            float min8 = min5 / Math.min(255.0f, Math.max(log3, 0.0f));
            // Worked value: temperature 2.0 gives kelvinHundreds 25, so red is 255/255 = 1, green
            // about 159/228 ≈ 0.70 and blue about 70/206 ≈ 0.34, a warmer tint.
            fArr[0] = min3 / min6;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = 0.0f;
            fArr[6] = min4 / min7;
            fArr[7] = 0.0f;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = 0.0f;
            fArr[11] = 0.0f;
            fArr[12] = min8;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            this.tempMatrix.set(fArr);
            this.resultMatrix.postConcat(this.tempMatrix);
            adjusted = true;
        }
        float f29 = this.brightness;
        if (f29 != 1.0f) {
            // Scales R, G and B uniformly by the brightness factor as the last stage.
            fArr[0] = f29;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = 0.0f;
            fArr[6] = f29;
            fArr[7] = 0.0f;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = 0.0f;
            fArr[11] = 0.0f;
            fArr[12] = f29;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            this.tempMatrix.set(fArr);
            this.resultMatrix.postConcat(this.tempMatrix);
            adjusted = true;
        }
        // When no factor differs from 1, any existing filter is removed rather than left in place.
        if (adjusted) {
            imageView.setColorFilter(new ColorMatrixColorFilter(this.resultMatrix));
            return;
        }
        imageView.clearColorFilter();
    }
}
