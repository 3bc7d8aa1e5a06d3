package unnamed;

import android.text.TextUtils;

/** A format of a line of a subtitle data in the SSA subtitle format. */
public final class EventFormat {
  /** Index of start timestamp field, or -1 if no such field exists. */
  public int startIndex;
  /** Index of end timestamp field, or -1 if no such field exists. */
  public int endIndex;
  /** Index of style field. */
  public int styleIndex;
  /** Index of text field. */
  public int textIndex;
  /** The number of fields per event. */
  public int fieldCount;

  public EventFormat(
      int startIndex, int endIndex, int styleIndex, int textIndex, int formatCount) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = formatCount;
  }

  /**
   * Parse a format line and construct an {@link EventFormat}.
   *
   * @param formatLine The format line string.
   * @return An {@link EventFormat}. Maybe null if the format line string is in wrong format.
   */
  public static EventFormat parseFormatLine(String formatLine) {
    ArgumentChecks.checkArgument(formatLine.startsWith("Format:"));
    String[] values = TextUtils.split(formatLine.substring(7), ",");
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < values.length; i++) {
      switch (BonusAnimator.normalize(values[i].trim())) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    if (startIndex != -1
        && endIndex != -1
        && textIndex != -1) {
      return new EventFormat(startIndex, endIndex, styleIndex, textIndex, values.length);
    }
    return null;
  }

  public static EventFormat parseFormatLineChecked(String formatLine) {
    Preconditions2.checkArgument(formatLine.startsWith("Format:"));
    String[] values = TextUtils.split(formatLine.substring(7), ",");
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < values.length; i++) {
      String key = values[i].trim();
      switch (BonusAnimator.normalize(key)) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    if (startIndex != -1
        && endIndex != -1
        && textIndex != -1) {
      return new EventFormat(startIndex, endIndex, styleIndex, textIndex, values.length);
    }
    return null;
  }

  /**
   * Uses {@code startIndex} as a mask: each 4-bit group accepts the outcomes greater (1), equal
   * (2) or less (4) of one comparison, and an empty group skips that comparison.
   */
  public boolean matchesAlignment() {
    int mask = this.startIndex;
    int outcome = 2;
    if ((mask & 7) != 0) {
      int text = this.textIndex;
      int end = this.endIndex;
      if (((text > end ? 1 : text == end ? 2 : 4) & mask) == 0) {
        return false;
      }
    }
    if ((mask & 0x70) != 0) {
      int text = this.textIndex;
      int style = this.styleIndex;
      if (((text > style ? 1 : text == style ? 2 : 4) << 4 & mask) == 0) {
        return false;
      }
    }
    if ((mask & 0x700) != 0) {
      int count = this.fieldCount;
      int end = this.endIndex;
      if (((count > end ? 1 : count == end ? 2 : 4) << 8 & mask) == 0) {
        return false;
      }
    }
    if ((mask & 0x7000) != 0) {
      int count = this.fieldCount;
      int style = this.styleIndex;
      if (count > style) {
        outcome = 1;
      } else if (count != style) {
        outcome = 4;
      }
      if ((mask & outcome << 12) == 0) {
        return false;
      }
    }
    return true;
  }

  public EventFormat() {}
}
