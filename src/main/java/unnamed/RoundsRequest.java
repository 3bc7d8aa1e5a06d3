/*
 * Serves several unrelated roles through four untyped fields, picked by the constructor and
 * methods a caller uses. It records path commands and float coordinates and replays them into
 * another PathConsumer. It writes character bits into a byte grid and applies a typeface to a
 * weakly held TextView. It also scans a trimmed string for numbers, flags, units, quoted strings
 * and tokens, and it keeps a lock-guarded map of composite tournament rounds that pushes updates
 * to remote listeners. Each role casts data and extra to its own type, so mixing roles on one
 * instance throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.TextView;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class RoundsRequest implements PathConsumer {
    /**
     * Holds command bytes for paths, the source CharSequence for the grid, a WeakReference to the
     * TextView for typefaces, the trimmed String for the scanner, or the HashMap of rounds
     * entries.
     */
    public Object data;
    /**
     * Holds the float count used in extra for paths, the grid width for setMaskBit, style flags
     * for applyTypeface, the text end for the scanner, or the used slots after the array
     * constructor.
     */
    public int limit;
    /**
     * Holds the command count for paths, the grid height for setMaskBit, the weight (-1 for none)
     * for applyTypeface, or the read cursor for the scanner.
     */
    public int position;
    /**
     * Holds the float coordinates for paths, the byte grid for setMaskBit, the TextHelper for
     * applyTypeface, or the PathNumberScanner for the scanner.
     */
    public Object extra;
    /** The composite rounds role: the RoundsRepository that sends the rounds requests. */
    public Object owner;

    @Override // unnamed.PathConsumer
    public void moveTo(float x, float y) {
        // The command byte goes first and its two coordinates follow in extra, which is the order
        // replayTo reads them back.
        writeByte((byte) 0);
        ensureCapacity(2);
        // Re-read after ensureCapacity, because that call may have replaced the array with a
        // larger one.
        float[] coords = (float[]) this.extra;
        int i = this.limit;
        this.limit = i + 1;
        coords[i] = x;
        this.limit = i + 2;
        coords[i + 1] = y;
    }

    @Override // unnamed.PathConsumer
    public void lineTo(float x, float y) {
        writeByte((byte) 1);
        ensureCapacity(2);
        float[] coords = (float[]) this.extra;
        int i = this.limit;
        this.limit = i + 1;
        coords[i] = x;
        this.limit = i + 2;
        coords[i + 1] = y;
    }

    @Override // unnamed.PathConsumer
    public void quadTo(float controlX, float controlY, float x, float y) {
        // Code 3 is the quadratic: four floats, control point first and end point second.
        writeByte((byte) 3);
        ensureCapacity(4);
        float[] coords = (float[]) this.extra;
        int i = this.limit;
        this.limit = i + 1;
        coords[i] = controlX;
        this.limit = i + 2;
        coords[i + 1] = controlY;
        this.limit = i + 3;
        coords[i + 2] = x;
        this.limit = i + 4;
        coords[i + 3] = y;
    }

    @Override // unnamed.PathConsumer
    public void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {
        // Code 2 is the cubic: six floats, two control points and then the end point.
        writeByte((byte) 2);
        ensureCapacity(6);
        float[] coords = (float[]) this.extra;
        int i = this.limit;
        this.limit = i + 1;
        coords[i] = control1X;
        this.limit = i + 2;
        coords[i + 1] = control1Y;
        this.limit = i + 3;
        coords[i + 2] = control2X;
        this.limit = i + 4;
        coords[i + 3] = control2Y;
        this.limit = i + 5;
        coords[i + 4] = x;
        this.limit = i + 6;
        coords[i + 5] = y;
    }

    @Override // unnamed.PathConsumer
    public void arcTo(float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep, float x, float y) {
        // Arc codes are 4 plus flag bits, with largeArc setting bit 2 and sweep setting bit 1. For example,
        // largeArc true and sweep false gives 6. replayTo treats every code other than 0 to 3 and 8 as an
        // arc.
        writeByte((byte) ((largeArc ? 2 : 0) | 4 | (sweep ? 1 : 0)));
        // Five floats are stored: both radii, the rotation, then the end point. The flags live
        // only in the command byte.
        ensureCapacity(5);
        float[] coords = (float[]) this.extra;
        int i = this.limit;
        this.limit = i + 1;
        coords[i] = radiusX;
        this.limit = i + 2;
        coords[i + 1] = radiusY;
        this.limit = i + 3;
        coords[i + 2] = rotationDegrees;
        this.limit = i + 4;
        coords[i + 3] = x;
        this.limit = i + 5;
        coords[i + 4] = y;
    }

    @Override // unnamed.PathConsumer
    public void close() {
        // Close stores no coordinates, so replayTo advances only its command index for it.
        writeByte((byte) 8);
    }

    /**
     * Writes the eight bits of character aVal into a fixed shape of cells ending at row x, column
     * y. Bit 1, the highest bit, goes to (x-2, y-2) and bit 8, the lowest, goes to (x, y); each
     * cell may wrap past the top or left edge.
     */
    public void setNeighborhood(int x, int y, int aVal) {
        setMaskBit(x - 2, y - 2, aVal, 1);
        setMaskBit(x - 2, y - 1, aVal, 2);
        setMaskBit(x - 1, y - 2, aVal, 3);
        setMaskBit(x - 1, y - 1, aVal, 4);
        setMaskBit(x - 1, y, aVal, 5);
        setMaskBit(x, y - 2, aVal, 6);
        setMaskBit(x, y - 1, aVal, 7);
        setMaskBit(x, y, aVal, 8);
    }

    // Writes one bit of the character at charIndex into the grid, wrapping negative coordinates around the edges
    public void setMaskBit(int row, int col, int charIndex, int bit) {
        int width = this.limit;
        // A row above the top moves to the bottom and its column shifts by 4 - (height + 4) % 8.
        // For height 10, row -1 becomes 9 and the column shifts by -2, which can make it negative
        // and trigger the next wrap.
        if (row < 0) {
            int height = this.position;
            row += height;
            col += 4 - (height + 4) % 8;
        }
        // A column left of the edge moves to the right side and its row shifts by 4 - (width + 4)
        // % 8. For width 12, column -1 becomes 11 and the row moves down by 4.
        if (col < 0) {
            col += width;
            row += 4 - (width + 4) % 8;
        }
        // The mask 1 << (8 - bit) is 128 for bit 1 and 1 for bit 8. For 'A' (65), bits 2 and 8
        // give 1 and the other bits give 0.
        int value = (((CharSequence) this.data).charAt(charIndex) & 1 << 8 - bit) == 0 ? 0 : 1;
        ((byte[]) this.extra)[row * width + col] = (byte) value;
    }

    // Appends a command code, doubling the buffer when it is full
    public void writeByte(byte command) {
        int i = this.position;
        byte[] commands = (byte[]) this.data;
        if (i == commands.length) {
            byte[] grown = new byte[commands.length * 2];
            System.arraycopy(commands, 0, grown, 0, commands.length);
            this.data = grown;
        }
        ((byte[]) this.data)[this.position++] = command;
    }

    /**
     * Grows by a single doubling, so it relies on one doubling covering count extra floats.
     * Callers ask for at most 6.
     */
    public void ensureCapacity(int count) {
        float[] coords = (float[]) this.extra;
        // With 8 slots, limit 6 and count 6, the code needs 12 slots, so the array grows to 16.
        if (coords.length < this.limit + count) {
            float[] grown = new float[coords.length * 2];
            System.arraycopy(coords, 0, grown, 0, coords.length);
            this.extra = grown;
        }
    }

    // Command codes: 0 move, 1 line, 2 cubic, 3 quad, 8 close; any other code is an arc with its flags in the low bits
    public void replayTo(PathConsumer pathConsumer) {
        // i walks the command bytes and coordIndex walks the coordinates. Each branch must consume exactly
        // as many floats as its recorder wrote (2, 2, 6, 4, 5, and none for close), or every later
        // command reads shifted values.
        int i = 0;
        int coordIndex = 0;
        while (i < this.position) {
            byte command = ((byte[]) this.data)[i];
            if (command == 0) {
                float[] coords = (float[]) this.extra;
                int i3 = coordIndex + 1;
                float x = coords[coordIndex];
                coordIndex = i3 + 1;
                pathConsumer.moveTo(x, coords[i3]);
            } else if (command == 1) {
                float[] coords = (float[]) this.extra;
                int i4 = coordIndex + 1;
                float x = coords[coordIndex];
                coordIndex = i4 + 1;
                pathConsumer.lineTo(x, coords[i4]);
            } else if (command == 2) {
                float[] coords = (float[]) this.extra;
                pathConsumer.cubicTo(coords[coordIndex], coords[coordIndex + 1], coords[coordIndex + 2], coords[coordIndex + 3], coords[coordIndex + 4], coords[coordIndex + 5]);
                coordIndex += 6;
            } else if (command == 3) {
                float[] coords = (float[]) this.extra;
                int i5 = coordIndex + 1;
                float controlX = coords[coordIndex];
                int i6 = i5 + 1;
                float controlY = coords[i5];
                coordIndex = i6 + 1;
                pathConsumer.quadTo(controlX, controlY, coords[i6], coords[coordIndex]);
                coordIndex++;
            } else if (command != 8) {
                boolean largeArc = (command & 2) != 0;
                boolean sweep = (command & 1) != 0;
                float[] coords = (float[]) this.extra;
                pathConsumer.arcTo(coords[coordIndex], coords[coordIndex + 1], coords[coordIndex + 2], largeArc, sweep, coords[coordIndex + 3], coords[coordIndex + 4]);
                coordIndex += 5;
            } else {
                pathConsumer.close();
            }
            i++;
        }
    }

    /**
     * Posts a TaskRunnable5 holding this instance to the main thread's queue and returns at once;
     * the task runs later on the UI thread.
     */
    public void scheduleOnMainThread() {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable5(this, 7));
    }

    /**
     * capacity is the array capacity. kind == 2 selects ElementTypeA and any other value selects
     * ElementTypeB. limit counts used slots and starts at 0.
     */
    public RoundsRequest(int capacity, int kind) {
        switch (kind) {
            case 2:
                this.data = new ElementTypeA[capacity];
                this.limit = 0;
                return;
            default:
                this.data = new ElementTypeB[capacity];
                this.limit = 0;
                return;
        }
    }

    /**
     * On API 28 and later, a weight in position other than -1 is applied, with bit value 2 of
     * limit as the boolean argument. The result is stored and shown only while
     * helper.asyncFontPending is set.
     */
    public void applyTypeface(Typeface typeface) {
        // An explicit weight can only be applied from API 28 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int weight = this.position;
            if (weight != -1) {
                typeface = TypefaceApi28Helper.create(typeface, weight, (this.limit & 2) != 0);
            }
        }
        TextHelper helper = (TextHelper) this.extra;
        // The view is held weakly. If it has been collected, the typeface is still stored in the
        // helper but applied to nothing.
        Reference viewRef = (WeakReference) this.data;
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            TextView textView = (TextView) viewRef.get();
            if (textView != null) {
                // An attached view gets the typeface, with the helper's style, through a
                // SetTypefaceRunnable posted to its own queue. A detached view is set directly
                // here.
                if (textView.isAttachedToWindow()) {
                    int style = helper.style;
                    textView.post(new SetTypefaceRunnable(textView, typeface, style, 1));
                    return;
                }
                textView.setTypeface(typeface, helper.style);
            }
        }
    }

    /**
     * Whitespace is consumed even when no comma follows, and the result is true only when a comma
     * was taken. For "  , 5" the cursor ends on the 5.
     */
    public boolean skipComma() {
        skipWhitespace();
        if (this.position == this.limit || ((String) this.data).charAt(this.position) != ',') {
            return false;
        }
        this.position++;
        skipWhitespace();
        return true;
    }

    /**
     * Only space, newline, carriage return and tab count; other Unicode spaces are not skipped.
     */
    public static boolean isWhitespace(int ch) {
        return ch == 32 || ch == 10 || ch == 13 || ch == 9;
    }

    public void skipWhitespace() {
        while (this.position < this.limit && isWhitespace(((String) this.data).charAt(this.position))) {
            this.position++;
        }
    }

    /**
     * Steps past the current character and returns the one now under the cursor, or -1 once the
     * end is reached. Already at the end, it returns -1 without moving. The loops in
     * parseQuotedString and parseUntil rely on the cursor resting on the returned character.
     */
    public int nextChar() {
        int i = this.position;
        int end = this.limit;
        if (i == end) {
            return -1;
        }
        this.position = i + 1;
        if (this.position < end) {
            return ((String) this.data).charAt(this.position);
        }
        return -1;
    }

    /**
     * Unlike nextChar, this returns the character at the cursor before advancing, boxed, or null
     * at the end.
     */
    public Integer nextCharCode() {
        int i = this.position;
        if (i == this.limit) {
            return null;
        }
        String text = (String) this.data;
        this.position = i + 1;
        return Integer.valueOf(text.charAt(i));
    }

    /**
     * The cursor moves past the number only on success, so a NaN result leaves it just after the
     * skipped separator.
     */
    public float nextFloat() {
        skipComma();
        PathNumberScanner parser = (PathNumberScanner) this.extra;
        float value = parser.parseNumber(this.position, this.limit, (String) this.data);
        if (!Float.isNaN(value)) {
            this.position = parser.endPosition;
        }
        return value;
    }

    /**
     * Reads a single '0' or '1' flag after an optional separator and consumes it. A null section,
     * the end of input or any other character gives null.
     */
    public Boolean parseBoolean(Object section) {
        if (section != null) {
            skipComma();
            if (!isAtEnd()) {
                char boolAsChar = ((String) this.data).charAt(this.position);
                if (boolAsChar == '0' || boolAsChar == '1') {
                    this.position++;
                    return Boolean.valueOf(boolAsChar == '1');
                }
            }
        }
        return null;
    }

    /**
     * NaN marks failure and leaves the cursor unmoved; otherwise the cursor jumps to the scanner's
     * endPosition. Unlike nextFloat, no separator is skipped first.
     */
    public float parseFloat() {
        PathNumberScanner parser = (PathNumberScanner) this.extra;
        float value = parser.parseNumber(this.position, this.limit, (String) this.data);
        if (!Float.isNaN(value)) {
            this.position = parser.endPosition;
        }
        return value;
    }

    /**
     * NaN passes through without reading, so a chain such as parseOptionalFloat(parseFloat())
     * stops at the first failed number.
     */
    public float parseOptionalFloat(float orValue) {
        if (Float.isNaN(orValue)) {
            return Float.NaN;
        }
        skipComma();
        return parseFloat();
    }

    public boolean isAtEnd() {
        return this.position == this.limit;
    }

    public boolean consumeChar(char ch) {
        boolean matches = this.position < this.limit && ((String) this.data).charAt(this.position) == ch;
        if (matches) {
            this.position++;
        }
        return matches;
    }

    public boolean consumeString(String chars) {
        int N = chars.length();
        // The bounds check runs first, so substring never reaches past limit; with three
        // characters left, a four-character string returns false and consumes nothing.
        boolean matches = this.position <= this.limit - N
                && ((String) this.data).substring(this.position, this.position + N).equals(chars);
        if (matches) {
            this.position += N;
        }
        return matches;
    }

    /**
     * Returns null and consumes nothing when no number starts here. A number with no recognised
     * unit gets unit code 1.
     */
    public Dimension parseLength() {
        float scalar = parseFloat();
        if (Float.isNaN(scalar)) {
            return null;
        }
        int unit = parseUnit();
        if (unit == 0) {
            return new Dimension(scalar, 1);
        }
        return new Dimension(scalar, unit);
    }

    /**
     * Returns 0 for "no unit", with the cursor unmoved. '%' yields 9; otherwise the next two
     * characters, lowercased with Locale.US, are looked up, and an unknown suffix's
     * IllegalArgumentException also gives 0.
     */
    public int parseUnit() {
        String text = (String) this.data;
        if (isAtEnd()) {
            return 0;
        }
        if (text.charAt(this.position) == '%') {
            this.position++;
            return 9;
        } else if (this.position > this.limit - 2) {
            return 0;
        } else {
            try {
                int unit = SvgUnits.fromSuffix(text.substring(this.position, this.position + 2).toLowerCase(Locale.US));
                this.position += 2;
                return unit;
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
    }

    /**
     * Returns the text between matching quotes and leaves the cursor just after the closing quote,
     * so input 'ab'c returns ab with the cursor on c. A quote of the other kind does not end the
     * string. An unterminated string restores the cursor and returns null.
     */
    public String parseQuotedString() {
        String text = (String) this.data;
        if (isAtEnd()) {
            return null;
        }
        int startPos = this.position;
        char quote = text.charAt(startPos);
        if (quote != '\'' && quote != '\"') {
            return null;
        }
        int ch = nextChar();
        while (ch != -1 && ch != quote) {
            ch = nextChar();
        }
        if (ch == -1) {
            this.position = startPos;
            return null;
        }
        int i = this.position;
        this.position = i + 1;
        return text.substring(startPos + 1, i);
    }

    public String parseToken() {
        // Passing ' ' with whitespace excluded makes the token stop at any whitespace character.
        return parseUntil(false, ' ');
    }

    /**
     * Collects from the cursor up to, but not including, stopChar or (unless includeSpace)
     * whitespace, leaving the cursor on that terminator. Null means nothing could start here, and
     * the cursor stays where it was.
     */
    public String parseUntil(boolean includeSpace, char stopChar) {
        String text = (String) this.data;
        if (isAtEnd()) {
            return null;
        }
        char firstChar = text.charAt(this.position);
        if ((!includeSpace && isWhitespace(firstChar)) || firstChar == stopChar) {
            return null;
        }
        int startPos = this.position;
        int ch = nextChar();
        while (ch != -1 && ch != stopChar && (includeSpace || !isWhitespace(ch))) {
            ch = nextChar();
        }
        return text.substring(startPos, this.position);
    }

    /**
     * Sends the key's current rounds to every listener while holding the map lock. A
     * RemoteException from one listener is printed and the rest still receive the list; an unknown
     * key does nothing.
     */
    public void notifyListeners(String key) {
        synchronized ((HashMap) this.data) {
            CompositeRoundsEntry subscription = (CompositeRoundsEntry) ((HashMap) this.data).get(key);
            if (subscription != null) {
                ArrayList listeners = subscription.listeners;
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    try {
                        ((IDataService) listener).sendItems(subscription.rounds);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Finds the entry by the incoming title and the first stored round with the same rank, then
     * merges the incoming message's serialized bytes into that round. With no entry or no matching
     * rank, the update is dropped.
     */
    public void mergeRoundInfo(ICompositeTournamentRoundInfo iCompositeTournamentRoundInfo) {
        synchronized ((HashMap) this.data) {
            MessageMicro message = iCompositeTournamentRoundInfo.message;
            String title = ((CompositeTournamentRoundMessage) message).title;
            int rank = ((CompositeTournamentRoundMessage) message).rank;
            CompositeRoundsEntry subscription = (CompositeRoundsEntry) ((HashMap) this.data).get(title);
            if (subscription != null) {
                ArrayList rounds = subscription.rounds;
                int size = rounds.size();
                for (int j = 0; j < size; j++) {
                    MessageMicro existing = ((ICompositeTournamentRoundInfo) rounds.get(j)).message;
                    if (((CompositeTournamentRoundMessage) existing).rank == rank) {
                        try {
                            ((CompositeTournamentRoundMessage) existing).mergeFrom(iCompositeTournamentRoundInfo.message.toByteArray());
                            // notifyListeners locks the same map again, which Java's reentrant
                            // monitors allow on this thread.
                            notifyListeners(title);
                        } catch (InvalidProtocolBufferMicroException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        }
    }

    public RoundsRequest(String s) {
        this.position = 0;
        this.limit = 0;
        this.extra = new PathNumberScanner();
        // Trimming keeps leading and trailing whitespace away from every parsing method, and limit
        // becomes the trimmed length.
        String trimmed = s.trim();
        this.data = trimmed;
        this.limit = trimmed.length();
    }

    public RoundsRequest() {
    }

    /**
     * Keeps the rounds the server sent for a composite tournament's key and hands them to that
     * key's listeners. The entries map is the lock, as for adding and removing listeners.
     */
    public void setRounds(String key, java.util.List items) {
        synchronized ((HashMap) this.data) {
            CompositeRoundsEntry entry = (CompositeRoundsEntry) ((HashMap) this.data).get(key);
            // A missing key gets an entry with an empty listener list, so rounds that arrive
            // before anyone subscribes are stored for later notifications.
            if (entry == null) {
                entry = new CompositeRoundsEntry();
                entry.listeners = new ArrayList<>();
                ((HashMap) this.data).put(key, entry);
            }
            ArrayList rounds = new ArrayList();
            for (Object item : items) {
                rounds.add(new ICompositeTournamentRoundInfo((MessageMicro) item));
            }
            // The stored list is replaced, not merged; mergeRoundInfo later updates rounds inside
            // it in place.
            entry.rounds = rounds;
            for (IDataService listener : entry.listeners) {
                try {
                    listener.sendItems(rounds);
                } catch (RemoteException e) {
                    // a listener that died stays until it is removed
                }
            }
        }
    }
}
