/*
 * Describes how text is laid out: the TextPaint settings that affect metrics, plus text direction,
 * break strategy and hyphenation frequency, built from separate values or from
 * PrecomputedText.Params. equals and hashCode read the paint's attributes rather than compare the
 * paint object, so keys built from different paints with the same settings match. The locale part
 * uses the locale list from API 24 and the single locale before that. The paint is held by
 * reference, so changing it later changes the key's equality and hash.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutKey {

	public final TextPaint paint;
	public final TextDirectionHeuristic textDirection;
	public final int breakStrategy;
	public final int hyphenationFrequency;

	public TextLayoutKey(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= Build.VERSION_CODES.Q) {
			new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy)
					.setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
		}

		this.paint = paint;
		this.textDirection = textDirection;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
	}

	/**
	 * Copies the paint, direction, break strategy and hyphenation frequency out of an existing
	 * Params.
	 */
	public TextLayoutKey(PrecomputedText.Params params) {
		this.paint = params.getTextPaint();
		this.textDirection = params.getTextDirection();
		this.breakStrategy = params.getBreakStrategy();
		this.hyphenationFrequency = params.getHyphenationFrequency();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof TextLayoutKey) {
			TextLayoutKey other = (TextLayoutKey) o;
			int sdkInt = Build.VERSION.SDK_INT;
			// The two int settings are checked first because they are the cheapest way to reject a
			// mismatch.
			if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
				return false;
			}

			TextPaint paint = this.paint;
			// Font feature settings go through TextUtils.equals, so two null settings count as
			// equal.
			if (paint.getTextSize() == other.paint.getTextSize() && paint.getTextScaleX() == other.paint.getTextScaleX()
					&& paint.getTextSkewX() == other.paint.getTextSkewX() && paint.getLetterSpacing() == other.paint.getLetterSpacing()
					&& TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())
					&& paint.getFlags() == other.paint.getFlags()) {
				// From API 24 the full locale list is compared; earlier releases compare only the
				// single locale, matching the split in hashCode.
				if (sdkInt >= Build.VERSION_CODES.N) {
					if (!paint.getTextLocales().equals(other.paint.getTextLocales())) {
						return false;
					}
				} else if (!paint.getTextLocale().equals(other.paint.getTextLocale())) {
					return false;
				}

				// A null typeface equals only another null typeface.
				if (paint.getTypeface() == null) {
					if (other.paint.getTypeface() != null) {
						return false;
					}
				} else if (!paint.getTypeface().equals(other.paint.getTypeface())) {
					return false;
				}

				// Direction heuristics are compared by reference, so only the same instance
				// matches.
				if (this.textDirection == other.textDirection) {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int sdkInt = Build.VERSION.SDK_INT;
		TextDirectionHeuristic textDir = this.textDirection;
		int hyphenFrequency = this.hyphenationFrequency;
		int breakStrategy = this.breakStrategy;
		TextPaint paint = this.paint;
		// Both branches hash the same values except the locale, which follows the same API 24
		// split as equals.
		if (sdkInt >= Build.VERSION_CODES.N) {
			return Objects.hash(new Object[]{paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
					paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(),
					paint.getTypeface(), paint.isElegantTextHeight(), textDir, breakStrategy, hyphenFrequency});
		}

		return Objects.hash(new Object[]{paint.getTextSize(),
				paint.getTextScaleX(),
				paint.getTextSkewX(),
				paint.getLetterSpacing(), paint.getFlags(),
				paint.getTextLocale(), paint.getTypeface(),
				paint.isElegantTextHeight(), textDir, breakStrategy, hyphenFrequency});
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("{");
		TextPaint paint = this.paint;
		builder.append(new StringBuilder("textSize=").append(paint.getTextSize()).toString());
		builder.append(new StringBuilder(", textScaleX=").append(paint.getTextScaleX()).toString());
		builder.append(new StringBuilder(", textSkewX=").append(paint.getTextSkewX()).toString());
		builder.append(new StringBuilder(", letterSpacing=").append(paint.getLetterSpacing()).toString());
		builder.append(new StringBuilder(", elegantTextHeight=").append(paint.isElegantTextHeight()).toString());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.append(new StringBuilder(", textLocale=").append(paint.getTextLocales()).toString());
		} else {
			builder.append(new StringBuilder(", textLocale=").append(paint.getTextLocale()).toString());
		}

		builder.append(new StringBuilder(", typeface=").append(paint.getTypeface()).toString());
		// Font variation settings are read only on API 26 and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.append(new StringBuilder(", variationSettings=").append(paint.getFontVariationSettings()).toString());
		}

		builder.append(new StringBuilder(", textDir=").append(this.textDirection).toString());
		builder.append(new StringBuilder(", breakStrategy=").append(this.breakStrategy).toString());
		builder.append(new StringBuilder(", hyphenationFrequency=").append(this.hyphenationFrequency).toString());
		builder.append("}");
		return builder.toString();
	}
}
