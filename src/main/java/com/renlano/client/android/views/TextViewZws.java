/*
 * Shows text in which each zero-width space (U+200B) becomes an ordinary space carrying a
 * zero-size AbsoluteSizeSpan, so the position stays a space but has no width. Each constructor
 * attaches a SwitchingTextWatcher with argument 5 and then converts the text that came from XML.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;


import unnamed.SwitchingTextWatcher;

/**
 * TextView that replaces zero-width spaces with spaces of zero size.
 */
public class TextViewZws extends TextView {
	public TextViewZws(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addTextChangedListener(new SwitchingTextWatcher(this, 5));
		replaceZeroWidthSpaces(getText());
	}

	public TextViewZws(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new SwitchingTextWatcher(this, 5));
		replaceZeroWidthSpaces(getText());
	}

	public TextViewZws(Context context) {
		super(context);
		addTextChangedListener(new SwitchingTextWatcher(this, 5));
		replaceZeroWidthSpaces(getText());
	}

	public final void replaceZeroWidthSpaces(final CharSequence text) {
		// Only text that contains the character is rewritten and set again.
		if (TextUtils.indexOf(text, '\u200b') > -1) {
			CharSequence newText = text;
			int i= TextUtils.indexOf(newText, '\u200b');
			if (i > -1) {
				Editable modifiedText;
				// Editable text is changed in place; other text is copied into a
				// SpannableStringBuilder.
				if (newText instanceof Editable) {
					modifiedText = (Editable)newText;
				} else {
					modifiedText = new SpannableStringBuilder(newText);
				}
				
				while (i > -1) {
					// Replacing one char with one char keeps every offset, so the search in the
					// original sequence can go on from i + 1.
					modifiedText.replace(i, i + 1, " "); //$NON-NLS-1$
					modifiedText.setSpan(new AbsoluteSizeSpan(0), i, i + 1, 0);
					i= TextUtils.indexOf(newText, '\u200b', i + 1);
				}
				newText = modifiedText;
			}
			setText(newText);
		}
	}
}
