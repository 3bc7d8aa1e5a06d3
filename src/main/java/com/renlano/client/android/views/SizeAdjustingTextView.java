/*
 * Shows text at the largest size that fits its content area, and can paint it with a vertical
 * gradient, an outline stroke and a shadow. Text given to setText may be formatted and run through
 * PatternUtils.parse, then upper-cased, and is then stored by TextView. After that, resizeText
 * binary-searches a pixel size with findFittingTextSize, measuring each candidate with a
 * StaticLayout. Text changes, setTextSize and size changes raise needsTextSizeAdjust, which
 * onLayout acts on, and originalTextSize is the size every fit starts from. onDraw draws in up to
 * two passes: a stroke or shadow pass through TextView, then a fill or gradient pass through
 * drawLayout.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.DrawableSpan;
import unnamed.ValuePair;
import unnamed.PatternUtils;
import unnamed.StringUtils;

public class SizeAdjustingTextView extends TextView {

	/**
	 * Finds each bracketed group of a state-dependent gradient spec; group 1 is the content,
	 * matched lazily so that adjacent groups stay apart.
	 */
	public static final Pattern bracketPattern = Pattern.compile("\\[(.*?)\\]"); //$NON-NLS-1$
	/**
	 * Matches one name=true/false pair of a comma-separated list; group 1 is the state name without the
	 * "state_" prefix, group 2 its value.
	 */
	public static final Pattern stateAttributePattern = Pattern.compile("\\s*(\\w+)\\s*=\\s*(true|false)\\s*,?"); //$NON-NLS-1$

	/**
	 * When true and maxLines is set, a size also fails if the average line height exceeds the
	 * content height divided by maxLines.
	 */
	public final boolean considerLinesCount;
	/**
	 * Raised by text, text-size and view-size changes; onLayout re-fits while it is true, and
	 * resizeText clears it.
	 */
	public boolean needsTextSizeAdjust;
	public final boolean allCaps;
	public final boolean spannedText;
	/**
	 * Format pattern that receives the incoming text as its only argument, applied before
	 * PatternUtils.parse.
	 */
	public String spannedTextPattern;

	/**
	 * Requested size in pixels; each fit searches downward from the smaller of this and the
	 * content height, so the size actually shown may be smaller.
	 */
	public float originalTextSize;
	/**
	 * Lowest size the search tries, and the result when no size fits; 8 pixels unless the
	 * minTextSize attribute gives another value.
	 */
	public float minTextSize;
	/**
	 * Line spacing is copied from setLineSpacing so that the measuring layouts wrap the way
	 * TextView does.
	 */
	public float lineSpacingMultiplier;
	public float lineSpacingExtra;
	/**
	 * Line limit used while fitting, where null means no limit; setMaxLines and setLines set it,
	 * setMaxHeight and setHeight clear it.
	 */
	public Integer maxLines;
	public float strokeWidth;
	/**
	 * Null means no outline; when set, each draw strokes the text in this color before the fill.
	 */
	public Integer strokeColor;
	public Paint.Join strokeJoin;
	public float strokeMiter;
	/**
	 * The shadow is also kept here because onDraw clears and re-adds it on the paint and must
	 * restore it from these values.
	 */
	public float shadowRadius, shadowDx, shadowDy;
	public int shadowColor;

	/**
	 * Parallel to fontGradientColors: the value that list yields for a drawable state is an index
	 * into this array.
	 */
	public Shader[] gradientShaders;
	public ColorStateList fontGradientColors;
	public final Matrix shaderMatrix = new Matrix();
	public final Rect shaderBounds = new Rect();
	/**
	 * Set at start and after each resize; onDraw recomputes the shader's local matrix and clears
	 * the flag once the first line has a positive height.
	 */
	public boolean needsShaderUpdate;
	public TextPaint textPaint;
	/**
	 * Content size recorded by checkSizeChanged; starting at Integer.MIN_VALUE makes the first
	 * check report a change.
	 */
	public int lastWidth;
	public int lastHeight;
	/**
	 * The text TextView stored on the last effective setText, compared with new text so that
	 * repeated calls do nothing.
	 */
	public CharSequence lastText;
	public TextUtils.TruncateAt ellipsizeMode;

	// buffer type of the last text passed to setText(); layoutSkipped
	// suppresses requestLayout() while setText() runs
	public BufferType bufferType;
	public boolean layoutSkipped;

	public SizeAdjustingTextView(Context context) {
		this(context, null);
	}

	public SizeAdjustingTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SizeAdjustingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		needsTextSizeAdjust = false; // there is no need to adjust size for the first time
		minTextSize = 8; // default
		lineSpacingMultiplier = 1.0f;
		lineSpacingExtra = 0.0f;
		needsShaderUpdate = true;
		lastWidth = Integer.MIN_VALUE;
		lastHeight = Integer.MIN_VALUE;
		// TextView's constructor has already applied the XML textSize, so this captures the
		// requested size.
		originalTextSize = getTextSize();

		// Kept for the allCaps branch below: TextView's constructor ran setText while spannedText
		// and allCaps still held false, so the XML text is applied again once they are known.
		final CharSequence xmlText = getText();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SizeAdjustingTextView, defStyle, 0);
		try {
			setMinTextSize(a.getDimensionPixelSize(R.styleable.SizeAdjustingTextView_minTextSize, (int)minTextSize)); // hm, yes, again, using setter member function
			considerLinesCount = a.getBoolean(R.styleable.SizeAdjustingTextView_considerLinesCount, false);
			spannedText = a.getBoolean(R.styleable.SizeAdjustingTextView_spannedText, false);
			if (spannedText) {
				spannedTextPattern = a.getString(R.styleable.SizeAdjustingTextView_spannedTextPattern);
				// Re-applies the current text now that the pattern is known, so the formatting and
				// PatternUtils.parse take effect.
				setText(getText(), BufferType.EDITABLE);
			}

			String fontGradientStr = a.getString(R.styleable.SizeAdjustingTextView_fontGradient);
			if (!StringUtils.isEmpty(fontGradientStr)) {
				applyFontGradient(fontGradientStr);
			}

			if (a.hasValue(R.styleable.SizeAdjustingTextView_strokeColor)) {
				float width = a.getDimension(R.styleable.SizeAdjustingTextView_strokeWidth, 1);
				int color = a.getColor(R.styleable.SizeAdjustingTextView_strokeColor, 0xFF000000);
				float miter = a.getFloat(R.styleable.SizeAdjustingTextView_strokeMiter, 10f);
				Paint.Join join = null;
				// Values 0, 1 and 2 map to miter, bevel and round joins; any other value leaves
				// the join null.
				switch (a.getInt(R.styleable.SizeAdjustingTextView_strokeJoin, 0)) {
				case 0: join = Paint.Join.MITER; break;
				case 1: join = Paint.Join.BEVEL; break;
				case 2: join = Paint.Join.ROUND; break;
				}
				setStroke(width, color, join, miter);
			}
		} finally {
			a.recycle();
		}

		a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textAllCaps}, defStyle, 0);
		try {
			allCaps = a.getBoolean(0, false);
			if (allCaps) {
				setText(xmlText);
			}
		} finally {
			a.recycle();
		}
	}

	public void setMaxTextSize(float maxTextSize) {
		requestLayout();
		invalidate();
	}

	public void setMinTextSize(float minTextSize) {
		this.minTextSize = minTextSize;
		requestLayout();
		invalidate();
	}

	@Override
	public void setShadowLayer(float radius, float dx, float dy, int color) {
		this.shadowRadius = radius;
		this.shadowDx = dx;
		this.shadowDy = dy;
		this.shadowColor = color;
		super.setShadowLayer(radius, dx, dy, color);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Null becomes an empty string, so the formatting, upper-casing and comparison below
		// always get a sequence.
		if (text == null)
			text = ""; //$NON-NLS-1$

		// In spanned mode, the text is formatted with the pattern if there is one, then parsed,
		// and is always stored as an editable buffer.
		if (spannedText) {
			if (spannedTextPattern != null)
				text = String.format(spannedTextPattern, text);
			text = PatternUtils.parse(getContext(), text);
			type = BufferType.EDITABLE;
		}
		
		if (allCaps) {
			// Upper-cases the text itself and, for spanned input, copies the original spans onto
			// the copy at the same offsets.
			CharSequence upperCased = text.toString().toUpperCase();
			if (text instanceof Spanned) {
				SpannableString spannable = new SpannableString(upperCased);
				TextUtils.copySpansFrom((Spanned) text, 0, text.length(), null, spannable, 0);
				text = spannable;
			} else {
				text = upperCased;
			}
		}

		// Take note if text has not changed.
		if (bufferType != type || !TextUtils.equals(lastText, text)) {
			// If no layout is pending and the content size has not changed since the last check,
			// layoutSkipped turns requestLayout into a no-op during super.setText, and the fit is
			// done directly below; checkSizeChanged also records the current size.
			layoutSkipped = isLayoutRequested() ? false : !checkSizeChanged();
			super.setText(text, type);
			// Stores what TextView kept rather than the argument, so a repeat call with the same
			// text and buffer type returns early.
			lastText = getText();
			bufferType = type;

			// Fits against the view size minus compound paddings; before the first layout this is
			// 0 or less, and resizeText returns without a change.
			resizeText(getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(), getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop());
			layoutSkipped = false;
		}
	}

	public static LinearGradient createGradient(String str) {
		String[] colorStrs = str.split("[,]\\s*"); //$NON-NLS-1$
		final int len = colorStrs.length + 2;
		int[] colors = new int[len];
		float[] offsets = new float[len];
		for (int i = 0; i < len; i++) {
			if (i > 0 && i+1 < len) {
				colors[i] = Color.parseColor(colorStrs[i-1].trim());
			}
			offsets[i] = (float)i / (colorStrs.length+1);
		}

		colors[0] = colors[1];
		colors[len-1] = colors[len-2];
		return new LinearGradient(0, 0, 0, 1,
				colors, offsets,
				Shader.TileMode.REPEAT);
	}

	/**
	 * Gradient font (multi color), optionally depending on the drawable state.
	 * Format is either:
	 * color1,color2,...
	 * or one or more groups:
	 * [state=bool,state=bool:color1,color2]
	 * where state is the name of an android state attribute without the
	 * "state_" prefix.
	 */
	public final void applyFontGradient(String fontGradient) {
		Matcher bracketMatcher = bracketPattern.matcher(fontGradient);
		if (bracketMatcher.find()) {
			ArrayList<ValuePair> gradients = new ArrayList<ValuePair>();
			do {
				String str = bracketMatcher.group(1);
				String[] pair = str.split(":"); //$NON-NLS-1$
				String attrs = pair.length > 1 ? pair[0] : null;
				int[] states = StringUtils.isEmpty(attrs) ? new int[0] : null;
				if (states == null) {
					ArrayList<Integer> stateList = new ArrayList<Integer>();
					Matcher m = stateAttributePattern.matcher(attrs);
					while (m.find()) {
						final String stateName = m.group(1); 
						try {
							Field stateField = android.R.attr.class.getField("state_" + stateName); //$NON-NLS-1$
							int stateValue = stateField.getInt(null);
							if (Boolean.valueOf(m.group(2))) {
								stateList.add(stateValue);
							} else {
								stateList.add(-stateValue);
							}
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (NoSuchFieldException e) {
							e.printStackTrace();
						}
					}
					states = AppUtils.toIntArray(0, stateList);
				}
				LinearGradient gradient = createGradient(pair.length > 1 ? pair[1] : pair[0]);
				gradients.add(new ValuePair(states, gradient));
			} while (bracketMatcher.find());

			int size = gradients.size();
			int[][] states = new int[size][];
			int[] colors = new int[size];
			gradientShaders = new Shader[size];
			for (int i = 0; i < size; i++) {
				ValuePair pair = gradients.get(i);
				states[i] = (int[]) pair.first;
				colors[i] = i;
				gradientShaders[i] = (Shader) pair.second;
			}

			fontGradientColors = new ColorStateList(states, colors);
		} else {
			LinearGradient gradient = createGradient(fontGradient);
			Paint paint = getPaint();
			paint.setShader(gradient);
		}
	}

	// fits the text size into the given content size
	public final void resizeText(int width, int height) {
		// Returns early, leaving the size unchanged, when the content area is empty, the text is
		// empty, or originalTextSize is still 0.
		CharSequence text = getText();
		// Do not resize if the view does not have dimensions or there is no
		// text or if originalTextSize has not been initialized
		if (text == null || text.length() == 0 || height <= 0 || width <= 0 ||
				originalTextSize == 0)
			return;

		// Measures with a copy of the view's paint, so trial sizes never change the paint TextView
		// draws with.
		if (textPaint == null)
			textPaint = new TextPaint(getPaint());
		else
			textPaint.set(getPaint());

		float startingTextSize;
		if (text instanceof Spanned) { // looks like my drawable spans break text autosizing. so...
			DrawableSpan[] spans = ((Spanned)text).getSpans(0, text.length(), DrawableSpan.class);
			for (DrawableSpan span: spans) {
				span.drawable.setVisible(false, false);
			}
			// The upper limit is min(originalTextSize, height) because a line cannot be taller
			// than the area: with an original size of 48 and a height of 30, the search runs from
			// minTextSize to 30.
			startingTextSize = findFittingTextSize(width, height, text, minTextSize, Math.min(originalTextSize, height), minTextSize);
			for (DrawableSpan span: spans) {
				span.drawable.setVisible(true, false);
			}
		} else {
			// Set the text starting at the Maximum possible text size
			startingTextSize = findFittingTextSize(width, height, text, minTextSize, Math.min(originalTextSize, height), minTextSize);
		}

		// Calls TextView's setter directly in pixels, so the overrides here neither replace
		// originalTextSize nor raise needsTextSizeAdjust again.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, startingTextSize);

		needsTextSizeAdjust = false;
		// A new size changes the line height, so the gradient matrix is rebuilt at the next draw.
		needsShaderUpdate = true;
	}
	
	/**
	 * Binary search over whole pixel sizes for the largest size whose layout fits the width and
	 * height and respects maxLines; a size whose layout height equals height exactly is returned
	 * at once, and defaultResult is returned if nothing fits. With limits 8 and 40, if 24 fits it
	 * is kept and the search moves to 25..40; if 32 then fails, the range becomes 25..31, and so
	 * on until the bounds cross.
	 */
	public final float findFittingTextSize(int width, int height, CharSequence text, float lowerLimit, float upperLimit, float defaultResult) {
		float lowerBound = lowerLimit;
		float upperBound = upperLimit;

		// Iteratively determine the best matching text size using a simple binary search.
		float defaultResultLocal = defaultResult;
		while (lowerBound <= upperBound) {
			// Addition binds tighter than >>>, so this is the midpoint of the two bounds,
			// truncated to whole pixels.
			int currentTextSize = (int) lowerBound + (int) upperBound >>> 1;
			textPaint.setTextSize(currentTextSize);
			StaticLayout layout;
			if (ellipsizeMode == null)
				layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
			else
				layout = new StaticLayout(text, 0, text.length(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true, ellipsizeMode, width);

			boolean canIncreaseTextSize = false;
			// wraps text + checks for lines count
			if (layout.getHeight() <= height) {
				float textWidth = 0;
				// Besides the height, the rightmost edge of every line must lie within the width.
				for (int i = layout.getLineCount() - 1; i >= 0; i--) {
					float lineRight = layout.getLineRight(i);
					if (lineRight > textWidth) {
						textWidth = lineRight;
					}
				}
				if (!(textWidth > width)) {
					// For the considerLinesCount test: 2 lines of 90 px in total, with maxLines 3
					// and height 120, give 270 > 240, so the average line of 45 px is over 120/3
					// and the size fails.
					if (maxLines != null) {
						if (layout.getLineCount() > maxLines) {
							// too many lines
						} else if (considerLinesCount && layout.getHeight() * maxLines > layout.getLineCount() * height) {
							// lines are too high for the available height
						} else {
							canIncreaseTextSize = true;
						}
					} else {
						canIncreaseTextSize = true;
					}
				}
			}

			if (canIncreaseTextSize) {
				if (height == layout.getHeight() && (maxLines == null || layout.getLineCount() <= maxLines))
					return currentTextSize; // best possible match
				// text size is lower than best possible?
				lowerBound = currentTextSize + 1;
				// The largest fitting size so far becomes the result if the search ends without an
				// exact match.
				defaultResultLocal = currentTextSize;
			} else {
				// text size is bigger than best possible?
				upperBound = currentTextSize - 1;
			}
		}

		return defaultResultLocal;
	}
	
	/**
	 * Draws only the view's current Layout, at the content origin and in the current text color,
	 * as a second pass over what TextView drew.
	 */
	public final void drawLayout(Canvas canvas) { // draws just the text layout
		final int cmp = canvas.save();
		try {
			if (getLayout() == null) { // WORKAROUND: the layout has not been created yet
				int cmp2 = canvas.save();
				try {
					// Running TextView's draw under an empty clip makes it build its layout
					// without painting anything visible.
					canvas.clipRect(0, 0, 0, 0);
					super.onDraw(canvas);
				} finally {
					canvas.restoreToCount(cmp2);
				}
			}
			
			canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
			getLayout().getPaint().setColor(getCurrentTextColor());
			getLayout().draw(canvas);
		} finally {
			canvas.restoreToCount(cmp);
		}
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		// An explicit size becomes the new starting point for fitting, and a re-fit is requested.
		originalTextSize = getTextSize();
		needsTextSizeAdjust = true;
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		originalTextSize = getTextSize();
		needsTextSizeAdjust = true;
	}

	@Override
	public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
		// TextView also calls this from its own constructor's setText, when originalTextSize is
		// still 0; the check keeps it from applying size 0.
		needsTextSizeAdjust = true;
		if (originalTextSize > 0) { // restore the original size, it is adjusted again on layout
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
		}
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw || h != oldh) {
			needsTextSizeAdjust = true;
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if ((changed || needsTextSizeAdjust)) {
			// Fits before TextView lays out so that its layout is built at the fitted size;
			// afterwards checkSizeChanged records the size that setText compares against.
			resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(), bottom - top - getCompoundPaddingBottom() - getCompoundPaddingTop());
		}
		super.onLayout(changed, left, top, right, bottom);
		checkSizeChanged();
	}

	@Override
	public final void requestLayout() {
		// Suppressed only while setText runs with layoutSkipped set, that is, for a text change in
		// an unchanged frame.
		if (!layoutSkipped) {
			super.requestLayout();
		}
	}
	
	/**
	 * Compares the view size minus compound paddings with the recorded size and records it on a
	 * change, so a second call at the same size returns false.
	 */
	public final boolean checkSizeChanged() {
		int currentWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int currentHeight = getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();

		boolean sizeChanged = lastWidth != currentWidth || lastHeight != currentHeight;
		if (sizeChanged) {
			lastWidth = currentWidth;
			lastHeight = currentHeight;
		}
		return sizeChanged;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		Paint p = getPaint();
		Shader shader = p.getShader();
		if (needsShaderUpdate) {
			// scale local matrix, ну чтобы наверняка работало
			if (shader != null) {
				if (getLayout() == null) { // WORKAROUND: the layout has not been created yet
					int cmp = canvas.save();
					try {
						canvas.clipRect(0, 0, 0, 0);
						super.onDraw(canvas);
					} finally {
						canvas.restoreToCount(cmp);
					}
				}
				Rect bounds = shaderBounds;
				// The gradient spans y from 0 to 1, so its matrix is scaled by the first line's
				// height; with REPEAT tiling, each further line of that height repeats it.
				getLineBounds(0, bounds);
				int h = bounds.height();
				// While the height is 0, needsShaderUpdate stays set and the matrix is retried on
				// the next draw.
				if (h > 0) {
					Matrix shaderMatrix = this.shaderMatrix;
					shader.getLocalMatrix(shaderMatrix);
					shaderMatrix.reset();
					shaderMatrix.postScale(1, h);
					shaderMatrix.postTranslate(0, bounds.top / h);
					shader.setLocalMatrix(shaderMatrix);
					needsShaderUpdate = false;
				}
			} else {
				needsShaderUpdate = false;
			}
		}

		// With both a gradient and a shadow, TextView first draws the text with the shadow (and
		// the stroke, if any) but without the shader; then drawLayout draws the gradient fill over
		// it with no shadow, so the shadow is drawn only once.
		if (shader != null && this.shadowRadius > 0) {
			// для начала убираем градиент и добавляем тень
			p.setShader(null);
			p.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
			// setTextColor(int) in applyStroke replaces the view's ColorStateList, so it is saved
			// here and put back after the stroke pass.
			ColorStateList textColors = getTextColors();

			applyStroke();

			super.onDraw(canvas);

			if (strokeColor != null) {
				getPaint().setStyle(Paint.Style.FILL);
				setTextColor(textColors);
			}

			p.setShader(shader); // draw text with gradient
			p.clearShadowLayer();
			
			drawLayout(canvas);
		} else {
			ColorStateList textColors = getTextColors();
			// Without a shadow under a gradient, TextView draws once; if a stroke is set, that
			// pass is the outline, and drawLayout then fills on top with the shader put back,
			// since applyStroke removed it.
			applyStroke();

			super.onDraw(canvas);

			if (strokeColor != null) {
				getPaint().setStyle(Paint.Style.FILL);
				setTextColor(textColors);
				
				if (shader != null) {
					p.setShader(shader); // draw text with gradient
				}

				// The fill pass runs without a shadow so that only the outline casts one; the
				// shadow is then put back on the paint for the next draw.
				if (this.shadowRadius > 0) {
					p.clearShadowLayer();
					drawLayout(canvas);
					p.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
				} else {
					drawLayout(canvas);
				}
			}
		}
	}

	/**
	 * Switches the paint to stroke style with the stored join, miter, width and color, and removes
	 * the shader; returns the previous text color, or 0 without a stroke. Callers restore the fill
	 * style and text colors afterwards.
	 */
	public final int applyStroke() {
		int color = 0;
		if (strokeColor != null) {
			color = getCurrentTextColor();
			Paint p = getPaint();
			p.setShader(null); // stroke по умолчанию заливает шейпы, поэтому
								// надо отключить шейдер заливочки. иначе
								// получим сочетание двух.
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeJoin(strokeJoin);
			p.setStrokeMiter(strokeMiter);
			setTextColor(strokeColor);
			p.setStrokeWidth(strokeWidth);
		}
		return color;
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		if (fontGradientColors != null) {
			ColorStateList colors = this.fontGradientColors;
			int[] states = getDrawableState();
			int defaultColor = 0;
			// The value returned is an index into gradientShaders, and 0, the first shader, when
			// no state set matches.
			int color = colors.getColorForState(states, defaultColor);
			getPaint().setShader(gradientShaders[color]);
		}
	}

	public void setFontGradient(String gradient) {
		applyFontGradient(gradient);
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingMultiplier = mult;
		lineSpacingExtra = add;
	}

	@Override
	public void setEllipsize(TextUtils.TruncateAt where) {
		super.setEllipsize(where);
		// Fitting then measures with the same truncation the view uses.
		ellipsizeMode = where;
	}

	@Override
	public void setMaxHeight(int maxpixels) {
		super.setMaxHeight(maxpixels);
		// A pixel height limit replaces any line limit during fitting.
		maxLines = null;
	}

	@Override
	public void setMaxLines(int maxlines) {
		super.setMaxLines(maxlines);
		maxLines = maxlines;
	}

	@Override
	public void setLines(int lines) {
		super.setLines(lines);
		maxLines = lines;
	}

	@Override
	public void setHeight(int pixels) {
		super.setHeight(pixels);
		maxLines = null;
	}
	
	/**
	 * 
	 * @param strokeWidth
	 * @param strokeColor
	 * @param strokeJoin
	 * @param strokeMiter
	 */
	public void setStroke(float strokeWidth, int strokeColor, Paint.Join strokeJoin, float strokeMiter) {
		// Only stores the values; applyStroke uses them at the next onDraw.
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
		this.strokeJoin = strokeJoin;
		this.strokeMiter = strokeMiter;
	}

	public void setStroke(float strokeWidth, int strokeColor) {
		// A miter join with miter limit 10, the same defaults the constructor reads from XML.
		setStroke(strokeWidth, strokeColor, Paint.Join.MITER, 10f);
	}
}
