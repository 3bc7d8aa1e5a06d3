/*
 * Plain mutable row model with public fields and no constructor checks.
 */
package unnamed;

/**
 * One row of the parameters list: the parameter and the editor it is shown with (1 checkbox,
 * 2 spinner, 3 text editor, 4 date editor).
 */
public final class ParameterItem {
    public ParameterHolder holder;
    public int viewType;
}
