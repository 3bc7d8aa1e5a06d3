package unnamed

open class ReflectionHelper2 {
    constructor()

    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int)

    companion object {
        /** Name of the first interface implemented by [lambda], without the `kotlin.jvm.functions.` prefix. */
        @JvmStatic
        fun functionName(lambda: LambdaFunction): String {
            // Only the first generic interface is read, so lambdas must implement a Function type
            // first.
            val oneString = lambda.javaClass.genericInterfaces[0].toString()
            if (oneString.startsWith("kotlin.jvm.functions.")) {
                // Twenty-one is the length of the kotlin.jvm.functions. prefix, e.g.
                // Function1<...> remains.
                return oneString.substring(21)
            }
            return oneString
        }

        /** Creates a new [KTypeImpl]; the nullability is passed on as 1 or 0. */
        @JvmStatic
        fun KType(
            classifier: KClassImpl,
            arguments: List<*>,
            isMarkedNullable: Boolean
        ): KTypeImpl = KTypeImpl(classifier, arguments, if (isMarkedNullable) 1 else 0)
    }
}
