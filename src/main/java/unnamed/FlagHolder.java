/*
 * Implementations choose how names are stored; the interface places no limits on a name.
 */
package unnamed;

/**
 * Keeps named on/off flags; setFlag switches one of them.
 */
public interface FlagHolder {
    void setFlag(String name, boolean value);
}
