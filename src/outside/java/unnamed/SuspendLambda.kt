package unnamed

/**
 * Arity is fixed per subclass; BackgroundTaskLambda passes 2 for its scope and continuation
 * parameters.
 */
abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation2<Any?>?
) : ContinuationBase(completion), ArityFunction {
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
