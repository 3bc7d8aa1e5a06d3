/*
 * Helpers that build the standard library's reflection objects: a short function type name for a
 * lambda, and a type reference made from a class reference, raw arguments and a nullability flag.
 */
package unnamed

// The stdlib's own reflection classes, under the names this file gives their roles.
import kotlin.jvm.internal.ClassReference as KClassImpl
import kotlin.jvm.internal.Lambda as LambdaFunction
import kotlin.jvm.internal.TypeReference as KTypeImpl
import kotlin.reflect.KTypeProjection

open class ReflectionFactory {
    constructor()

    /**
     * variant is ignored; this constructor makes the same object as the one without arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int)

    /**
     * Both helpers are JvmStatic so Java calls them on the class; KType casts arguments unchecked,
     * so every element must be a KTypeProjection, and a wrong element fails only when it is read.
     */
    companion object {
        /** Name of the first interface implemented by [lambda], without the `kotlin.jvm.functions.` prefix. */
        @JvmStatic
        fun functionName(lambda: LambdaFunction<*>): String {
            // Only the first generic interface is read, so lambdas must implement a Function type
            // first.
            val oneString = lambda.javaClass.genericInterfaces[0].toString()
            if (oneString.startsWith("kotlin.jvm.functions.")) {
                // Twenty-one is the length of the kotlin.jvm.functions. prefix, e.g.
                // Function1<...> remains.
                return oneString.substring(21)
            }
            // Any other name comes back whole; a class with no interfaces at all makes the index 0
            // read above throw.
            return oneString
        }

        /** Creates a new [KTypeImpl] with the given nullability. */
        @JvmStatic
        fun KType(
            classifier: KClassImpl,
            arguments: List<*>,
            isMarkedNullable: Boolean
        ): KTypeImpl = @Suppress("UNCHECKED_CAST") KTypeImpl(classifier, arguments as List<KTypeProjection>, isMarkedNullable)
    }
}
