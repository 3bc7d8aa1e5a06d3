/*
 * Holds text style attributes in which -1, null or Float.MAX_VALUE mean unset, while the two
 * colors use has-flags. inheritFrom() fills the unset attributes from an ancestor and leaves set
 * ones untouched, so calling it from nearest to farthest ancestor gives the nearest value
 * priority.
 */
package unnamed;

import android.text.Layout;

/**
 * This class contains TextStyle information.
 */
public final class TextStyle
{
	public String id;
	public int fontColor;
	public boolean hasFontColor;
	public int backgroundColor;
	public boolean hasBackgroundColor;
	/**
	 * The unit decides whether a size is set: inheritFrom() replaces fontSize together with an
	 * unset unit, even when fontSize itself was given.
	 */
	public int fontSizeUnit = -1;
	public float fontSize;
	public int bold = -1;
	public int italic = -1;
	public int underline = -1;
	public int lineThrough = -1;
	public String fontFamily;
	public Layout.Alignment textAlign;
	public Layout.Alignment multilineAlign;
	public int rubyPosition = -1;
	public int textCombine = -1;
	public int verticalType = -1;
	/**
	 * Float.MAX_VALUE marks the line height as unset, so a real height of that value cannot be
	 * stored.
	 */
	public float lineHeight = Float.MAX_VALUE;
	public RubyInfo rubyInfo;

	/**
	 * Copies every value that is still unset here (-1, null or Float.MAX_VALUE) from the given style.
	 */
	public final void inheritFrom( final TextStyle ancestor )
	{
		if( ancestor == null )
			return;

		// A color is copied only when the ancestor has one, so the has-flag stays false when
		// neither style sets it.
		if( !hasFontColor && ancestor.hasFontColor )
		{
			fontColor = ancestor.fontColor;
			hasFontColor = true;
		}
		// These -1 fields are copied even when the ancestor's value is also -1, in which case they
		// simply stay unset.
		if( underline == -1 )
			underline = ancestor.underline;

		if( lineThrough == -1 )
			lineThrough = ancestor.lineThrough;

		if( fontFamily == null && ancestor.fontFamily != null )
			fontFamily = ancestor.fontFamily;

		if( bold == -1 )
			bold = ancestor.bold;

		if( italic == -1 )
			italic = ancestor.italic;

		if( textCombine == -1 )
			textCombine = ancestor.textCombine;

		if( textAlign == null && ancestor.textAlign != null )
			textAlign = ancestor.textAlign;

		if( multilineAlign == null && ancestor.multilineAlign != null )
			multilineAlign = ancestor.multilineAlign;

		if( verticalType == -1 )
			verticalType = ancestor.verticalType;

		if( fontSizeUnit == -1 )
		{
			fontSizeUnit = ancestor.fontSizeUnit;
			fontSize = ancestor.fontSize;
		}

		// rubyInfo takes the ancestor's value, which may itself be null.
		if( rubyInfo == null )
			rubyInfo = ancestor.rubyInfo;

		if( lineHeight == Float.MAX_VALUE )
			lineHeight = ancestor.lineHeight;

		if( !hasBackgroundColor && ancestor.hasBackgroundColor )
		{
			backgroundColor = ancestor.backgroundColor;
			hasBackgroundColor = true;
		}

		if( rubyPosition == -1 && ancestor.rubyPosition != -1 )
			rubyPosition = ancestor.rubyPosition;
	}
}
