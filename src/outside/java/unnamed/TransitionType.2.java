package unnamed;

/**
 * Each constant carries the lowercase string key that getKey() returns.
 */
public enum TransitionType implements KeyProvider {
    Fade("fade"),
    Slide("slide");
    public final String key;

    TransitionType(String keyValue) {
        this.key = keyValue;
    }

    @Override
    public String getKey() {
        return key;
    }
}
