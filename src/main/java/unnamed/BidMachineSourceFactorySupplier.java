/*
 * get asks ReflectiveSourceFactorySupplier.newInstance for a factory. It passes factoryClass, the
 * constructor's parameter type and dataSourceFactory. contentType is stored for callers and is not
 * used by get.
 */
package unnamed;

/**
 * Supplier of a BidMachine media source factory whose class takes the data source factory in its
 * constructor (DASH, smooth streaming, HLS); contentType is the type it serves.
 */
public final class BidMachineSourceFactorySupplier implements SourceFactorySupplier {

    public final Class<? extends BidMachineMediaSourceFactory> factoryClass;
    public final BidMachineDataSourceFactory dataSourceFactory;
    public final int contentType;

    public BidMachineSourceFactorySupplier(Class<? extends BidMachineMediaSourceFactory> factoryClass,
                                           BidMachineDataSourceFactory dataSourceFactory, int contentType) {
        this.factoryClass = factoryClass;
        this.dataSourceFactory = dataSourceFactory;
        this.contentType = contentType;
    }

    @Override
    public final Object get() {
        // The parameter type passed is BidMachineDataSourceFactory.class, so factoryClass needs a
        // constructor declared with exactly that type.
        return ReflectiveSourceFactorySupplier.newInstance(factoryClass, BidMachineDataSourceFactory.class, dataSourceFactory);
    }
}
