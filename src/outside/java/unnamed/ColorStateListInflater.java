/*
 * Builds a ColorStateList from a selector XML resource, applying a theme when one is given.
 * inflate skips ahead to the first start tag and hands off to createFromXml, which reads each
 * direct item child. For an item it reads the color, following a reference to another color state
 * list when the value is not a plain color, plus its alpha, its lStar and its state attributes.
 * Alpha scales the color's alpha channel. lStar re-tones the color to that lightness by searching
 * hue, chroma and J through CamAppearance. Items collect in two parallel growing arrays, which are
 * trimmed into the final list when the selector closes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * One TypedValue per thread, reused for every lookup, including nested inflations on the same
     * thread. Its type is read before any nested call can overwrite it.
     */
    public static final ThreadLocal<TypedValue> valueCache = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(xmlResourceParser);

        int next;
        // Event 2 is START_TAG and 1 is END_DOCUMENT. Prolog events are skipped until the root tag
        // opens or the document ends.
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);

        if (next == 2) {
            return createFromXml(resources, xmlResourceParser, attrs, theme);
        }
        // The document ended without any element.
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXml(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        int depth;
        String name = xmlPullParser.getName();
        // Only a selector root is accepted. Any other tag name throws, with the parser position in
        // the message.
        if (name.equals("selector")) {
            int listSize = 0;
            // Both arrays start with 20 slots, and index i of stateSpecList pairs with
            // colorList[i].
            int[][] stateSpecList = new int[20][];
            int[] colorList = new int[stateSpecList.length];
            // Items must sit exactly one level below the selector.
            int innerDepth = xmlPullParser.getDepth() + 1;
            while (true) {
                int next = xmlPullParser.next();
                // The loop continues until END_DOCUMENT (1) or the END_TAG (3) that closes the
                // selector. A closing tag at innerDepth or deeper, such as an item's, keeps the
                // loop going.
                if (next != 1 && ((depth = xmlPullParser.getDepth()) >= innerDepth || next != 3)) {
                    if (next == 2) {
                        // Start tags nested deeper than item level, and siblings not named item,
                        // are ignored.
                        if (depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                            TypedArray typedArray;
                            int[] itemAttrs = R.styleable.ColorStateListItem;
                            // Without a theme, theme attributes cannot be resolved, so only plain
                            // resource attributes are read.
                            if (theme == null) {
                                typedArray = resources.obtainAttributes(attributeSet, itemAttrs);
                            } else {
                                typedArray = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                            }
                            // -1 means the color attribute is not a resource reference, for
                            // example a literal color or no value at all.
                            int resourceId = typedArray.getResourceId(R.styleable.ColorStateListItem_android_color, -1);
                            // Fallback color used when the item supplies no color.
                            int color = -65281;
                            if (resourceId != -1) {
                                ThreadLocal<TypedValue> threadLocal = valueCache;
                                TypedValue typedValue = threadLocal.get();
                                if (typedValue == null) {
                                    typedValue = new TypedValue();
                                    threadLocal.set(typedValue);
                                }
                                // resolveRefs true follows reference chains, so type describes the
                                // final value.
                                resources.getValue(resourceId, typedValue, true);
                                int valueType = typedValue.type;
                                // 28 to 31 is TypedValue's range of color int types.
                                if (valueType < 28 || valueType > 31) {
                                    // Not a plain color value: try the referenced color state list instead.
                                    try {
                                        // Inflates the referenced XML recursively and keeps only
                                        // its default color. Any failure, such as the id not
                                        // naming an XML file, falls back to reading the attribute
                                        // directly.
                                        color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                                    } catch (Exception e) {
                                        color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                                    }
                                } else {
                                    color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                                }
                            } else {
                                color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                            }
                            float alpha = 1.0f;
                            // android:alpha wins over the app alpha attribute. If neither is
                            // present, alpha stays 1 and no alpha change is applied.
                            if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                                alpha = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                            } else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
                                alpha = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                            }
                            float lStar = -1.0f;
                            // android:lStar is read only on API 31 and above. Otherwise the app
                            // lStar attribute is used, and -1 means none.
                            if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(R.styleable.ColorStateListItem_android_lStar)) {
                                lStar = typedArray.getFloat(R.styleable.ColorStateListItem_android_lStar, -1.0f);
                            } else {
                                lStar = typedArray.getFloat(R.styleable.ColorStateListItem_lStar, -1.0f);
                            }
                            // The TypedArray is recycled here because the state attributes are
                            // read straight from the AttributeSet.
                            typedArray.recycle();
                            int attributeCount = attributeSet.getAttributeCount();
                            // Sized for every attribute. Color, alpha and lStar entries are
                            // skipped, so only the first stateSpecSize slots get filled.
                            int[] stateSpec = new int[attributeCount];
                            int stateSpecSize = 0;
                            for (int index = 0; index < attributeCount; index++) {
                                int attributeNameResource = attributeSet.getAttributeNameResource(index);
                                // 16843173 and 16843551 are android.R.attr.color and android.R.attr.alpha.
                                if (!(attributeNameResource == 16843173 || attributeNameResource == 16843551 || attributeNameResource == R.attr.alpha || attributeNameResource == R.attr.lStar)) {
                                    int nextSize = stateSpecSize + 1;
                                    // A state set to false is stored negated. For example,
                                    // state_pressed=false stores -state_pressed, which matches
                                    // when that state is absent.
                                    if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                        attributeNameResource = -attributeNameResource;
                                    }
                                    stateSpec[stateSpecSize] = attributeNameResource;
                                    stateSpecSize = nextSize;
                                }
                            }
                            // Copies just the filled prefix of stateSpec.
                            int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateSpecSize);
                            // Only values from 0 to 100 count, so the -1 default means no
                            // re-toning.
                            boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                            if (alpha != 1.0f || hasLStar) {
                                // Rounds to the nearest value: alpha 0.5 on channel 255 gives
                                // 127.5 + 0.5, which truncates to 128. The clamp handles alphas
                                // outside 0 to 1; for example, 2.0 on 255 gives 510, which is
                                // clamped to 255.
                                int newAlpha = (int) ((((float) Color.alpha(color)) * alpha) + 0.5f);
                                if (newAlpha < 0) {
                                    newAlpha = 0;
                                } else if (newAlpha > 255) {
                                    newAlpha = 255;
                                }
                                if (hasLStar) {
                                    CamAppearance cam = CamAppearance.fromColor(color);
                                    float hue = cam.hue;
                                    float chroma = cam.chroma;
                                    ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                                    // Colors with chroma below 1, and lStar values that round to 0
                                    // or 100, skip the search and take colorFromLStar directly.
                                    if (!(chroma < 1.0d) && Math.round(lStar) > 0.0d && Math.round(lStar) < 100.0d) {
                                        // Hue is clamped into the range 0 to 360.
                                        if (hue < 0.0f) {
                                            hue = 0.0f;
                                        } else {
                                            hue = Math.min(360.0f, hue);
                                        }
                                        // Binary search over chroma and J for a color with the requested L* at this hue.
                                        float lowChroma = 0.0f;
                                        // The first pass tries the color's full chroma.
                                        float midChroma = chroma;
                                        boolean firstPass = true;
                                        CamAppearance bestAnswer = null;
                                        // The outer loop narrows chroma between lowChroma and
                                        // chroma until they are less than 0.4 apart.
                                        while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                            float lowJ = 0.0f;
                                            float highJ = 100.0f;
                                            float bestDeltaE = 1000.0f;
                                            float bestDeltaL = 1000.0f;
                                            CamAppearance answer = null;
                                            // The inner loop bisects J over 0 to 100 until the
                                            // interval is 0.01 wide. It moves up or down depending
                                            // on whether the candidate's L* is below or above the
                                            // target.
                                            while (Math.abs(lowJ - highJ) > 0.01f) {
                                                float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                                int argb = CamAppearance.fromJch(midJ, midChroma, hue).viewed(viewingConditions);
                                                float red = Closeables.linearized(Color.red(argb));
                                                float green = Closeables.linearized(Color.green(argb));
                                                float blue = Closeables.linearized(Color.blue(argb));
                                                float[] matrixRow = Closeables.SRGB_TO_XYZ[1];
                                                // Relative luminance Y comes from the linearized
                                                // channels weighted by the Y row of the sRGB-to-XYZ
                                                // matrix, then scaled from 0..100 down to 0..1.
                                                float y = ((red * matrixRow[0]) + (green * matrixRow[1]) + (blue * matrixRow[2])) / 100.0f;
                                                float candidateLStar;
                                                // The CIE L* curve is linear below 0.008856 and a
                                                // cube root above it. For example, Y = 1 gives 116 -
                                                // 16 = 100.
                                                if (y <= 0.008856452f) {
                                                    candidateLStar = 903.2963f * y;
                                                } else {
                                                    candidateLStar = (((float) Math.cbrt((double) y)) * 116.0f) - 16.0f;
                                                }
                                                float abs = Math.abs(lStar - candidateLStar);
                                                // Within 0.2 of the target L*, the displayed color
                                                // is checked to see whether it kept the hue. It is
                                                // compared with the color that has the same J and
                                                // chroma at the requested hue.
                                                if (abs < 0.2f) {
                                                    CamAppearance found = CamAppearance.fromColor(argb);
                                                    CamAppearance reference = CamAppearance.fromJch(found.j, found.chroma, hue);
                                                    float deltaJ = found.jStar - reference.jStar;
                                                    float deltaA = found.aStar - reference.aStar;
                                                    float deltaB = found.bStar - reference.bStar;
                                                    // deltaE is 1.41 * d^0.63, where d is the J*a*b*
                                                    // distance. A candidate counts only when deltaE is
                                                    // at most 1.
                                                    float deltaE = (float) (Math.pow(Math.sqrt((double) ((deltaB * deltaB) + ((deltaA * deltaA) + (deltaJ * deltaJ)))), 0.63d) * 1.41d);
                                                    if (deltaE <= 1.0f) {
                                                        bestDeltaE = deltaE;
                                                        bestDeltaL = abs;
                                                        answer = found;
                                                    }
                                                }
                                                // Only an exact hit stops early. Otherwise bisection
                                                // goes on, and a later match replaces answer.
                                                if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                                    break;
                                                } else if (candidateLStar < lStar) {
                                                    lowJ = midJ;
                                                } else {
                                                    highJ = midJ;
                                                }
                                            }
                                            // On the first pass, success at full chroma ends the
                                            // search. Failure starts a bisection of chroma from
                                            // half of it.
                                            if (firstPass) {
                                                if (answer != null) {
                                                    bestAnswer = answer;
                                                    break;
                                                }
                                                midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                                firstPass = false;
                                            } else if (answer == null) {
                                                // No match was found, so this chroma is too high and
                                                // becomes the new upper bound.
                                                chroma = midChroma;
                                                midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                            } else {
                                                // A match was found, so it is kept and the lower
                                                // bound rises to try for more chroma.
                                                bestAnswer = answer;
                                                lowChroma = midChroma;
                                                midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                            }
                                        }
                                        if (bestAnswer == null) {
                                            // No chroma produced a match, so colorFromLStar is
                                            // used.
                                            color = Closeables.colorFromLStar(lStar);
                                        } else {
                                            color = bestAnswer.viewed(viewingConditions);
                                        }
                                    } else {
                                        color = Closeables.colorFromLStar(lStar);
                                    }
                                }
                                // newAlpha replaces the top byte, and the low 24 bits keep the
                                // RGB, re-toned or not.
                                color = (newAlpha << 24) | (color & 16777215);
                            }
                            if (listSize + 1 > colorList.length) {
                                // Growth rule: 8 slots while listSize is at most 4, otherwise
                                // double. For example, a full 20-slot array at listSize 20 grows
                                // to 40.
                                int[] grownColors = new int[(listSize <= 4 ? 8 : listSize * 2)];
                                System.arraycopy(colorList, 0, grownColors, 0, listSize);
                                colorList = grownColors;
                            }
                            colorList[listSize] = color;
                            if (listSize + 1 > stateSpecList.length) {
                                // Reflection keeps the int[] component type for the grown outer
                                // array.
                                Class<?> componentType = stateSpecList.getClass().getComponentType();
                                int newCapacity = listSize <= 4 ? 8 : listSize * 2;
                                int[][] grownSpecs = (int[][]) Array.newInstance(componentType, newCapacity);
                                System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                                stateSpecList = grownSpecs;
                            }
                            stateSpecList[listSize] = trimStateSet;
                            listSize++;
                        }
                    }
                } else {
                    // The selector has closed or the document has ended. Only the filled entries
                    // are copied, so the list holds exactly listSize items in XML order.
                    // ColorStateList uses the first spec that matches.
                    int[] colors = new int[listSize];
                    int[][] stateSpecs = new int[listSize][];
                    System.arraycopy(colorList, 0, colors, 0, listSize);
                    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
                    return new ColorStateList(stateSpecs, colors);
                }
            }
        } else {
            // The message names the parser position and the rejected tag.
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
    }

}
