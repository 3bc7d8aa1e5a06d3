/*
 * Pairs a Resources object with an optional Theme to use as a value key. Equality requires exactly
 * this class and equal resources, which must not be null, while theme may be null.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
	public final Resources resources;
	public final Resources.Theme theme;
	
	public ThemeKey(Resources resources, Resources.Theme theme) {
		this.resources = resources;
		this.theme = theme;
	}
	
	@Override
	public final boolean equals(Object rhs) {
		return this == rhs ? true : rhs != null && ThemeKey.class == rhs.getClass() && this.resources.equals(((ThemeKey)rhs).resources) && Objects.equals(this.theme, ((ThemeKey)rhs).theme);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(new Object[]{this.resources, this.theme});
	}
}
