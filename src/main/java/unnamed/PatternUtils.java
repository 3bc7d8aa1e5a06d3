/*
 * Turns text containing inline $( ... ) blocks into styled text. parse finds each block with
 * spanPattern and reads its body as a JSON object. It replaces the block with the object's text
 * value and sets one span per remaining key over that text; shader keys instead set one span per
 * word found by wordPattern. The same SpannableStringBuilder is edited in place, and the matcher
 * is reset onto it after each block, so indices always refer to the current content. fromResource
 * is the entry point for formatted string resources.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.renlano.client.android.utils.ShaderSpan;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PatternUtils {
    /**
     * A block is a dollar sign not preceded by another dollar sign, then parentheses. The body may
     * hold single or double quoted strings, with backslash-escaped quotes, that contain closing
     * parentheses, and matching stops at the first closing parenthesis outside quotes. So
     * $(text:'a)b') is one block, and $$( is never taken as a block start.
     */
    public static final Pattern spanPattern = Pattern.compile(
            "((?<!\\$)\\$)\\((?:[^\\\"\\']|(?:\\\".*?(?<!\\\\)\\\")|(?:\\'.*?(?<!\\\\)\\'))*?\\)", Pattern.DOTALL | Pattern.MULTILINE);
    /**
     * Runs of non-whitespace, used to split the replacement text into words for shader spans.
     */
    public static final Pattern wordPattern = Pattern.compile("\\S+", Pattern.DOTALL | Pattern.MULTILINE);

    /**
     * The resource is formatted with args first, so the arguments can themselves contain blocks
     * that parse expands.
     */
    public static CharSequence fromResource(Context context, int resId, Object... args) {
        return parse(context, context.getString(resId, args));
    }

    /**
     * Returns the input unchanged when it contains no block; otherwise returns a
     * SpannableStringBuilder built from it, with every block replaced.
     */
    public static CharSequence parse(Context context, CharSequence sourceString) {
        CharSequence result = sourceString;
        Matcher sourceMatcher = spanPattern.matcher(sourceString);
        int lastIndex = 0;
        // Searching resumes at the start of the text just inserted, so a block inside a text value
        // is expanded too.
        while (sourceMatcher.find(lastIndex)) {
            final int start = lastIndex = sourceMatcher.start();
            final int end = sourceMatcher.end();
            final SpannableStringBuilder sb;
            if (result instanceof SpannableStringBuilder) {
                sb = (SpannableStringBuilder) result;
            } else {
                // The first match copies the input into a builder; later matches edit that same
                // builder.
                result = sb = new SpannableStringBuilder(result);
            }
            // "#RRGGBB" and "#AARRGGBB" colors are turned into hex numbers so that JSON can read them
            String spanDesc = '{' + TextUtils.substring(result, start + 2, end - 1)
                    .replaceAll("(#)([0-9a-fA-F]{6}(?![0-9a-fA-F]))", "0xFF$2")
                    .replaceAll("(#)([0-9a-fA-F]{8}(?![0-9a-fA-F]))", "0x$2") + '}';
            JSONObject rootJSON;
            try {
                // The body without $( and ) is wrapped in braces, so $(text:'Hi',color:#FF0000) is
                // read as {text:'Hi',color:0xFFFF0000}.
                rootJSON = new JSONObject(spanDesc);
            } catch (JSONException e1) {
                e1.printStackTrace();
                // With no object, the has call below throws and the catch swallows it, so the
                // block is deleted and nothing is inserted in its place.
                rootJSON = null;
            }
            // The block text is removed before any span is set; the replacement goes in at the
            // same start.
            sb.delete(start, end);
            // Without a text key one space is inserted, giving spans such as an image a character
            // to cover.
            String resultString = " ";
            try {
                if (rootJSON.has("text")) {
                    // remove takes text out of the object, so the key loop below only sees span
                    // keys.
                    resultString = (String) rootJSON.remove("text");
                }
                sb.insert(start, resultString);
                int resultEnd = start + resultString.length();
                Object span;
                // Each key adds one span from start to resultEnd. An exception from any key,
                // including an unknown key or a bad value, ends the loop for this block but keeps
                // the text and the spans already set.
                for (Iterator<String> it = rootJSON.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if ("color".equalsIgnoreCase(key)) {
                        int color;
                        try {
                            // A number, such as one rewritten from #RRGGBB, is used directly;
                            // otherwise the string goes to Color.parseColor, which also takes
                            // color names, and a failing getString gives 0.
                            color = rootJSON.getInt(key);
                        } catch (JSONException e) {
                            try {
                                color = Color.parseColor(rootJSON.getString(key));
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                                color = 0;
                            }
                        }
                        span = new ForegroundColorSpan(color);
                    } else if ("image".equalsIgnoreCase(key)) {
                        JSONObject imageJSON = rootJSON.getJSONObject(key);
                        int drawId = context.getResources().getIdentifier(
                                imageJSON.getString("id"), "drawable",
                                context.getPackageName());
                        int center = 1;
                        if (imageJSON.has("center")) {
                            // The flag passed on is 1 unless center is given as false.
                            center = imageJSON.getBoolean("center") ? 1 : 0;
                        }
                        span = new DrawableSpan(context, drawId, center);
                    } else if ("style".equalsIgnoreCase(key)) {
                        String styleStr = rootJSON.getString(key);
                        int styleFlag;
                        // Values are matched ignoring case; bold|italic and italic|bold both give
                        // bold italic, and any other value gives normal style.
                        if ("bold".equalsIgnoreCase(styleStr)) {
                            styleFlag = Typeface.BOLD;
                        } else if ("italic".equalsIgnoreCase(styleStr)) {
                            styleFlag = Typeface.ITALIC;
                        } else if ("bold|italic".equalsIgnoreCase(styleStr) || "italic|bold".equalsIgnoreCase(styleStr)) {
                            styleFlag = Typeface.BOLD_ITALIC;
                        } else {
                            styleFlag = Typeface.NORMAL;
                        }
                        span = new StyleSpan(styleFlag);
                    } else if ("typeface".equalsIgnoreCase(key)) {
                        String fontPath = rootJSON.getString(key);
                        span = new TypefaceSpan(fontPath);
                    } else if ("styleRes".equalsIgnoreCase(key)) {
                        int styleId = context.getResources().getIdentifier(
                                rootJSON.getString(key), "style",
                                context.getPackageName());
                        // styleId is resolved by name among the app's style resources.
                        span = new TextAppearanceSpan(context, styleId);
                    } else if ("bg".equalsIgnoreCase(key)) {
                        int color;
                        try {
                            color = rootJSON.getInt(key);
                        } catch (JSONException e) {
                            try {
                                color = Color.parseColor(rootJSON.getString(key));
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                                color = 0;
                            }
                        }
                        span = new BackgroundColorSpan(color);
                    } else if ("ul".equalsIgnoreCase(key)) {
                        span = new UnderlineSpan();
                    } else if ("align".equalsIgnoreCase(key)) {
                        String alStr = rootJSON.getString(key);
                        // The value is upper-cased after ALIGN_, so center selects ALIGN_CENTER; a
                        // name with no matching constant throws and is caught below.
                        Layout.Alignment alignment = Layout.Alignment.valueOf("ALIGN_" + alStr.toUpperCase());
                        span = new AlignmentSpan.Standard(alignment);
                    } else if ("shader".equalsIgnoreCase(key) || "shaderRef".equalsIgnoreCase(key)) {
                        final JSONObject shaderJSON;
                        if ("shader".equalsIgnoreCase(key)) {
                            shaderJSON = rootJSON.getJSONObject(key);
                        } else {
                            // shaderRef names a string resource holding the shader JSON, which
                            // gets the same hex color rewrite as the block body.
                            String shaderDescId = "string/" + rootJSON.getString(key);
                            String shaderDesc = context.getString(context.getResources().getIdentifier(
                                    shaderDescId, "string", context.getPackageName()));
                            shaderJSON = new JSONObject(shaderDesc.
                                    replaceAll("(#)([0-9a-fA-F]{6}(?![0-9a-fA-F]))", "0xFF$2").
                                    replaceAll("(#)([0-9a-fA-F]{8}(?![0-9a-fA-F]))", "0x$2"));
                        }
                        Animator animator = null;
                        final Shader shader;
                        final int shaderWidth;
                        final int shaderHeight;
                        final String shaderType;
                        boolean fitX = true;
                        boolean fitY = true;
                        boolean uniform = false;
                        if (shaderJSON.has("type")) {
                            shaderType = shaderJSON.getString("type");
                        } else {
                            // A shader without a type throws here, and the outer catch logs it.
                            throw new IllegalArgumentException("Shader type not defined");
                        }
                        Shader.TileMode tileModeX = Shader.TileMode.CLAMP;
                        Shader.TileMode tileModeY = Shader.TileMode.CLAMP;
                        // tileMode sets both axes and overrides tileModeX and tileModeY. Each axis
                        // defaults to CLAMP, and names are upper-cased, so repeat selects REPEAT.
                        if (shaderJSON.has("tileMode")) {
                            Shader.TileMode tileMode = Shader.TileMode.valueOf(shaderJSON.getString("tileMode").toUpperCase());
                            tileModeX = tileMode;
                            tileModeY = tileMode;
                        } else {
                            if (shaderJSON.has("tileModeX")) {
                                tileModeX = Shader.TileMode.valueOf(shaderJSON.getString("tileModeX").toUpperCase());
                            }
                            if (shaderJSON.has("tileModeY")) {
                                tileModeY = Shader.TileMode.valueOf(shaderJSON.getString("tileModeY").toUpperCase());
                            }
                        }
                        // Without fitMode both axes fit. x and y keep only that axis, ux and uy
                        // also set uniform, and any other value turns fitting off on both axes.
                        if (shaderJSON.has("fitMode")) {
                            String fitModeStr = shaderJSON.getString("fitMode");
                            if ("xy".equalsIgnoreCase(fitModeStr)) {
                                // both axes are fitted, as by default
                            } else if ("x".equalsIgnoreCase(fitModeStr)) {
                                fitY = false;
                            } else if ("y".equalsIgnoreCase(fitModeStr)) {
                                fitX = false;
                            } else if ("ux".equalsIgnoreCase(fitModeStr)) {
                                uniform = true;
                                fitY = false;
                            } else if ("uy".equalsIgnoreCase(fitModeStr)) {
                                uniform = true;
                                fitX = false;
                            } else {
                                fitX = false;
                                fitY = false;
                            }
                        }
                        if (shaderJSON.has("animator")) {
                            String animatorId = shaderJSON.getString("animator");
                            // The animator is looked up by name and loaded for this block; all
                            // word spans share it.
                            int animatorResId = context.getResources().getIdentifier(animatorId, "animator", context.getPackageName());
                            animator = AnimatorInflater.loadAnimator(context, animatorResId);
                        }
                        if ("linearGradient".equalsIgnoreCase(shaderType)) {
                            final int shaderAngle;
                            if (shaderJSON.has("angle")) {
                                // angle is in degrees and defaults to 0.
                                shaderAngle = shaderJSON.getInt("angle");
                            } else {
                                shaderAngle = 0;
                            }
                            int count;
                            JSONArray colorArray;
                            if (shaderJSON.has("colors")) {
                                colorArray = shaderJSON.getJSONArray("colors");
                                count = colorArray.length();
                            } else {
                                throw new IllegalArgumentException("Colors are not specified");
                            }
                            int[] colors = new int[count];
                            for (int i = 0; i < colorArray.length(); i++) {
                                int color;
                                try {
                                    color = colorArray.getInt(i);
                                } catch (JSONException e) {
                                    try {
                                        color = Color.parseColor(colorArray.getString(i));
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                        color = 0;
                                    }
                                }
                                colors[i] = color;
                            }
                            final float[] positions = new float[count];
                            // A positions array shorter than colors makes getDouble throw, which
                            // ends this block's keys; extra entries are ignored.
                            if (shaderJSON.has("positions")) {
                                JSONArray posArray = shaderJSON.getJSONArray("positions");
                                for (int i = 0; i < count; i++) {
                                    float f = (float) posArray.getDouble(i);
                                    positions[i] = f;
                                }
                            } else {
                                for (int i = 0; i < count; i++) {
                                    // Evenly spaced stops: three colors give 0, 0.5 and 1.
                                    positions[i] = ((float) i) / (count - 1);
                                }
                            }
                            // the gradient runs over a 100x100 area in the given direction
                            final int size = 100;
                            // The end point lies 100 units along the angle from the origin: 0
                            // degrees gives (100, 0), and 90 degrees gives about (0, 100).
                            final float x2 = (float) (size * Math.cos(Math.toRadians(shaderAngle))),
                                    y2 = (float) (size * Math.sin(Math.toRadians(shaderAngle)));
                            // Only tileModeX is used for the gradient.
                            shader = new LinearGradient(0, 0, x2, y2, colors, positions, tileModeX);
                            shaderHeight = shaderWidth = size;
                        } else if ("bitmap".equalsIgnoreCase(shaderType)) {
                            int drawId = context.getResources().getIdentifier(
                                    shaderJSON.getString("id"), "drawable",
                                    context.getPackageName());
                            // The drawable must be a BitmapDrawable; the shader size is the
                            // bitmap's pixel size.
                            Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(drawId)).getBitmap();
                            shader = new BitmapShader(bitmap, tileModeX, tileModeY);
                            shaderWidth = bitmap.getWidth();
                            shaderHeight = bitmap.getHeight();
                        } else {
                            throw new IllegalArgumentException("Unsupported shader type: " + shaderType);
                        }
                        // the shader span is set on each word of the text separately
                        Matcher shaderMatcher = wordPattern.matcher(resultString);
                        int lastShaderIndex = 0;
                        // Word offsets are relative to resultString and are shifted by start, so
                        // for Big Sale inserted at 10 the spans cover 10 to 13 and 14 to 18. Each
                        // word gets its own ShaderSpan around the same shader and animator.
                        while (shaderMatcher.find(lastShaderIndex)) {
                            final int shStart = shaderMatcher.start();
                            final int shEnd = lastShaderIndex = shaderMatcher.end();
                            span = new ShaderSpan(shader, animator, shaderWidth, shaderHeight, fitX, fitY, uniform);
                            sb.setSpan(span, shStart + start, shEnd + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Skips the whole-range span below, since the word spans are already set.
                        continue;
                    } else if ("scale".equalsIgnoreCase(key)) {
                        float scale = (float) rootJSON.getDouble("scale");
                        span = new RelativeSizeSpan(scale);
                    } else if ("strike".equalsIgnoreCase(key)) {
                        span = new StrikethroughSpan();
                    } else {
                        // Through the catch below, an unknown key stops the remaining keys of this
                        // block.
                        throw new RuntimeException("Unknown span type: " + key);
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // span.
                    sb.setSpan(span, start, resultEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(resultString)) {
            }
            // The matcher is pointed at the edited builder; without this, later searches would run
            // on the original string, whose indices no longer match.
            sourceMatcher.reset(result);
        }
        return result;
    }
}
