package unnamed;

/**
 * A function that has a defined arity.
 */
public interface ArityFunction extends BaseListener {

    /**
     * @return The arity of the function.
     */
    public int getArity();

}
