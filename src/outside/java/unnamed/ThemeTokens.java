/*
 * Holds fourteen shared static tokens: twelve TokenValue instances and two TokenGroup instances,
 * each created once when the class is initialised. The class is abstract and has no instance
 * members, so it serves only as a holder for these constants.
 */
package unnamed;

public abstract class ThemeTokens {
    /**
     * Each field is a separate instance, so tokens are told apart by identity.
     */
    public static final TokenValue primaryToken = new TokenValue();
    public static final TokenValue secondaryToken = new TokenValue();
    public static final TokenValue tertiaryToken = new TokenValue();
    public static final TokenValue quaternaryToken = new TokenValue();
    public static final TokenValue quinaryToken = new TokenValue();
    public static final TokenValue senaryToken = new TokenValue();
    public static final TokenValue septenaryToken = new TokenValue();
    public static final TokenValue octonaryToken = new TokenValue();
    public static final TokenValue nonaryToken = new TokenValue();
    public static final TokenValue denaryToken = new TokenValue();
    public static final TokenGroup primaryListToken = new TokenGroup();
    public static final TokenGroup secondaryListToken = new TokenGroup();
    public static final TokenValue undenaryToken = new TokenValue();
    public static final TokenValue duodenaryToken = new TokenValue();
}
