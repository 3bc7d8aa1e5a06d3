package unnamed;

/**
 * Hands out a BaseListener through a single getter.
 */
public interface FunctionDelegateProvider {
    BaseListener getFunctionDelegate();
}
