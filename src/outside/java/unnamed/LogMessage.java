/*
 * Deferred log text: invoke() picks a message template by kind and inserts value, so the string is
 * built only when invoke() is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessage extends BaseLambda implements Function0 {

    public final int kind;
    public final String value;

    public LogMessage(String value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 3 to 5 return value alone (String.valueOf gives "null" for null). Any other kind
        // outside 0 to 6 reports only the length of value, so value must be non-null there.
        switch (this.kind) {
            case 0: return "Starting download " + this.value;
            case 1: return "Download success: " + this.value;
            case 2: return "Active download detected: " + this.value;
            case 3: return String.valueOf(this.value);
            case 4: return String.valueOf(this.value);
            case 5: return String.valueOf(this.value);
            case 6: return "unregistered message listener: " + this.value;
            default: return "evaluating js (" + this.value.length() + " chars)";
        }
    }

}
