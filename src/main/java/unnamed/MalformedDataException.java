/*
 * An IOException that carries two extra facts: whether the content itself was malformed, and a
 * numeric data type. Each of the three factories fills these with a fixed pair, and getMessage
 * appends both to the text.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedDataException(
            String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /**
     * ofRuntimeError and ofWrapped both flag the content as malformed and differ only in data
     * type, 1 versus 4; ofMessage has no cause and is not flagged.
     */
    public static MalformedDataException ofRuntimeError(String msg, RuntimeException cause) {
        return new MalformedDataException(msg, cause, true, 1);
    }

    public static MalformedDataException ofWrapped(Exception cause, String msg) {
        return new MalformedDataException(msg, cause, true, 4);
    }

    public static MalformedDataException ofMessage(String msg) {
        return new MalformedDataException(msg, null, false, 1);
    }

    /**
     * Returns the message of this Throwable.
     *
     * @return the message of this `Throwable`
     */
    @Override public final String getMessage() {
        String superMesssage = super.getMessage();
        StringBuilder sb = new StringBuilder();

        // The separating space is added only when a base message exists. For example,
        // ofMessage("bad") yields "bad {contentIsMalformed=false, dataType=1}".
        if (superMesssage != null) {
            sb.append(superMesssage).append(" ");
        }

        sb.append("{contentIsMalformed=").append(contentIsMalformed).append(", dataType=");
        sb.append(dataType).append("}");
        return sb.toString();
    }
}
