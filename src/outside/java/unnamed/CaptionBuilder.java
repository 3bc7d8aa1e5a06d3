/*
 * Accumulates the text of one caption row, up to 32 characters, plus finished earlier lines, with
 * style changes recorded as CaptionStyle marks. From these it builds a positioned TextCue.
 * buildText turns the marks into underline, italic and color spans over the current text. buildCue
 * joins the earlier lines with that text, then derives a horizontal anchor and a vertical line
 * from column, indent, row, mode and channel.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
    public int column;
    public int indentOffset;
    public final ArrayList spanStyles = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public final ArrayList lines = new ArrayList();
    public int row;
    public int mode;
    public int channel;

    public CaptionBuilder(int mode, int channel) {
        this.mode = mode;
        spanStyles.clear();
        lines.clear();
        text.setLength(0);
        row = 15;
        column = 0;
        indentOffset = 0;
        this.channel = channel;
    }

    public final void appendChar(char c) {
        // Characters past the 32nd are dropped without notice.
        if (this.text.length() < 32) {
            this.text.append(c);
        }
    }

    public final void backspace() {
        StringBuilder stringBuilder = this.text;
        int length = stringBuilder.length();
        if (length > 0) {
            stringBuilder.delete(length - 1, length);
            ArrayList arrayList = this.spanStyles;
            // Style marks that started exactly at the old end are pulled back by one, walking from
            // the newest mark and stopping at the first mark that started earlier. For example,
            // with length 5 and marks at 3 and 5, the mark at 5 moves to 4 and the mark at 3
            // stays.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                CaptionStyle style = (CaptionStyle) arrayList.get(i);
                int start = style.start;
                if (start != length) {
                    return;
                }
                style.start = start - 1;
            }
        }
    }

    public final TextCue buildCue(int alignment) {
        int i = 0;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        while (true) {
            ArrayList arrayList = this.lines;
            if (i >= arrayList.size()) {
                break;
            }
            spannableStringBuilder.append((CharSequence) arrayList.get(i));
            spannableStringBuilder.append('\n');
            i++;
        }
        spannableStringBuilder.append(buildText());
        // With nothing to show, no cue is produced.
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // Free columns before and after the text on a 32-column line
        int startPadding = this.column + this.indentOffset;
        // Example: column 4, indent 0 and 10 characters give startPadding 4, endPadding 18 and a
        // delta of -14.
        int endPadding = (32 - startPadding) - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        // Integer.MIN_VALUE means no alignment was requested. Outside mode 2 it becomes 0. In mode
        // 2 the cue is centred (1) when the paddings differ by less than 3 or the text overruns
        // the row. Otherwise it becomes 2 when more space is free before the text, and 0 when not;
        // the example above gives 0.
        if (alignment == Integer.MIN_VALUE) {
            if (this.mode != 2 || (Math.abs(paddingDelta) >= 3 && endPadding >= 0)) {
                alignment = this.mode != 2 || paddingDelta <= 0 ? 0 : 2;
            } else {
                alignment = 1;
            }
        }
        float lineAnchor;
        if (alignment != 1) {
            lineAnchor = alignment == 2 ? (32 - endPadding) : startPadding;
            // Maps the 0–32 column span onto 0.1–0.9 of the width; for example, startPadding 4
            // gives 4/32 × 0.8 + 0.1 = 0.2. For alignment 2 the anchor is the text's end column,
            // 32 − endPadding.
            lineAnchor = (lineAnchor / 32.0F) * 0.8F + 0.1F;
        } else {
            lineAnchor = 0.5F;
        }
        int line = this.row;
        // Rows above 7 become negative lines counted from the bottom; for example, row 15 gives
        // −2. Lower rows keep their top-based number, and in mode 1 are reduced by channel − 1.
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.channel - 1;
        }
        return new TextCue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, lineAnchor, alignment, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
    }

    public final SpannableString buildText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        // Each mark applies from its start to the next mark's start, or to the end of the text for
        // the last mark. An empty range opens or closes no span, although its style and color
        // still carry into the variables.
        while (index < this.spanStyles.size()) {
            CaptionStyle style = (CaptionStyle) this.spanStyles.get(index);
            boolean underline = style.underline;
            int styleId = style.style;
            // Style 8 keeps the previous style, style 7 is italics and keeps the previous color
            if (styleId != 8) {
                italic = styleId == 7;
                if (styleId != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[styleId];
                }
            }
            int start = style.start;
            index++;
            int end;
            if (index < this.spanStyles.size()) {
                end = ((CaptionStyle) this.spanStyles.get(index)).start;
            } else {
                end = length;
            }
            if (start == end) {
                continue;
            }
            // Underline and italic work as open runs. A run opens at the first mark that turns the
            // style on and closes at the start of the first later mark that turns it off.
            if (underlineStart != -1 && !underline) {
                SpanUtil.setUnderlineSpan(spannableStringBuilder, underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }

            if (italicStart != -1 && !italic) {
                SpanUtil.setStyleSpan(2, spannableStringBuilder, italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }

            // A color span is written only when the color changes, and it covers the range from
            // where the previous color began. A color of -1 means no color has been set yet.
            if (nextColor != color) {
                if (color != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                }
                color = nextColor;
                colorStart = start;
            }
        }

        // Runs still open at the end close at the text length. A run that opened exactly at the
        // end would be empty, so it is not set.
        if (underlineStart != -1 && underlineStart != length) {
            SpanUtil.setUnderlineSpan(spannableStringBuilder, underlineStart, length, 33);
        }

        if (italicStart != -1 && italicStart != length) {
            SpanUtil.setStyleSpan(2, spannableStringBuilder, italicStart, length, 33);
        }

        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }

        return new SpannableString(spannableStringBuilder);
    }

    /**
     * True only when there are no style marks, no earlier lines and no current text.
     */
    public final boolean isEmpty() {
        boolean empty;
        if (!this.spanStyles.isEmpty() || !this.lines.isEmpty() || this.text.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        return empty;
    }

}
