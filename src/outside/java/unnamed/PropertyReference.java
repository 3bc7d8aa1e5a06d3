/*
 * Base for property references: invoke reads the value through get, and getDelegate forwards to
 * the object that getReflected returns. computeReflected returns this instance itself.
 */
package unnamed;

public abstract class PropertyReference extends CallableBase implements PropertyLike {
    public PropertyReference() {
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Passes receiver, owner, name, signature and flags unchanged to CallableBase.
        super(receiver, owner, name, signature, flags);

    }

    @Override
    public CallableLike computeReflected() {
        ReflectionFactory factory = ReflectionHelper.factory;
        factory.getClass();
        return this;  
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public GetterLike getGetter() {
        ((PropertyLike) getReflected()).getGetter();
        return null;
    }

    public PropertyGetterLike getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((PropertyLike) getReflected()).getDelegate(receiver);
    }

}
