/*
 * Callback that receives the changed parameter together with its previous and new values.
 */
package unnamed;

/**
 * Told when a game parameter takes a new value (also when the value is the same).
 */
public interface ParamListener {
    void onFilterChanged(ParameterHolder param, Object oldValue, Object newValue);
}
