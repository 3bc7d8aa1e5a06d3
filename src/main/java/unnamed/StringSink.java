package unnamed;

/**
 * Takes text one line at a time; empty lines are dropped before they get here.
 */
public interface StringSink {
    void write(String line);
}
