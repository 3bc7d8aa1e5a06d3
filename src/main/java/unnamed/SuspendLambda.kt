package unnamed

/**
 * Arity is fixed per subclass; BackgroundTaskLambda passes 2 for its scope and continuation
 * parameters.
 */
abstract class SuspendLambda(
    private val lambdaArity: Int,
    completion: Continuation?
) : ContinuationBase(completion), ArityFunction {
    // ArityFunction is a Java interface, so its getter is overridden as a function.
    override fun getArity(): Int = lambdaArity

    /**
     * Lambdas without a completion render as lambdas; once bound to a completion the continuation
     * form is used.
     */
    override fun toString(): String =
        if (completion == null)
            LambdaRenderer.renderLambdaToString(this)
        else
            super.toString()
}
