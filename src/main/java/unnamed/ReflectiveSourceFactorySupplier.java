/*
 * Creates media source factories by reflection from a class object. get always uses the public
 * constructor without parameters, while newInstance also takes one parameter type and the argument
 * to pass, choosing the constructor by that type.
 */
package unnamed;

/**
 * Supplier of a media source factory made with no arguments (RTSP, which reads no data source
 * factory); player is 0 for BidMachine's media player, 1 for Media3.
 */
public final class ReflectiveSourceFactorySupplier implements SourceFactorySupplier {

    public final Class<?> factoryClass;
    public final int player;

    public ReflectiveSourceFactorySupplier(Class<?> factoryClass, int player) {
        this.factoryClass = factoryClass;
        this.player = player;
    }

    @Override
    public final Object get() {
        return newInstance(factoryClass, null, null);
    }

    /**
     * A new instance of the class by its constructor of the one parameter type given, or by its
     * constructor without parameters when there is none.
     */
    public static Object newInstance(Class<?> factoryClass, Class<?> parameterType, Object argument) {
        try {
            if (parameterType == null) {
                // getConstructor finds only public constructors; a null parameterType picks the
                // one without parameters and the argument is ignored.
                return factoryClass.getConstructor().newInstance();
            }
            // The constructor must declare exactly parameterType; one declared with a supertype of
            // it is not matched.
            return factoryClass.getConstructor(parameterType).newInstance(argument);
        } catch (Exception e) {
            // A missing constructor, a refused access and an exception thrown by the constructor
            // all become IllegalStateException naming the class.
            throw new IllegalStateException("Can't make " + factoryClass.getName(), e);
        }
    }
}
