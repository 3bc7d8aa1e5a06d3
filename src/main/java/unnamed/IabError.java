/*
 * Error value with a numeric code, a message and a type. The static factories build type-0 errors,
 * and toString formats only type 0 through TextJoiner, deferring to Object.toString for any other
 * type.
 */
package unnamed;

import android.text.TextUtils;

public final class IabError {
    /**
     * Code 1 and type 0, since the constructor takes the code first and the type last.
     */
    public static final IabError NO_INTERNET_CONNECTION = new IabError(1, "No internet connection", 0);
    public final int type;
    public final String message;
    public final int code;

    /**
     * Builds "description - ClassName: message", leaving out ": message" when the message is null
     * or empty. Any failure while building falls back to description alone.
     */
    public static IabError ofException(String description, Throwable th) {
        try {
            StringBuilder sb = new StringBuilder(description);
            sb.append(" - ");
            sb.append(th.getClass().getName());
            String message = th.getMessage();
            if (!TextUtils.isEmpty(message)) {
                sb.append(": ");
                sb.append(message);
            }
            return ofMessage(sb.toString());
        } catch (Throwable unused) {
            return ofMessage(description);
        }
    }

    public static IabError ofMessage(String text) {
        // Every message-only error gets code 0 and type 0.
        return new IabError(0, text, 0);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return TextJoiner.join(this.code, "(", ") ", this.message);
            default:
                return super.toString();
        }
    }

    /**
     * Argument order is code, message, type, which differs from the order of the fields above.
     */
    public IabError(int i, String str, int i2) {
        this.type = i2;
        this.code = i;
        this.message = str;
    }
}
