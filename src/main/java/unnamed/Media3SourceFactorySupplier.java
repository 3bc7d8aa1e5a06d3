/*
 * Creates a media source factory by reflection on each get, handing the stored data source factory
 * to a constructor of factoryClass.
 */
package unnamed;

/**
 * Supplier of a Media3 media source factory whose class takes the data source factory in its
 * constructor (DASH, smooth streaming, HLS); contentType is the type it serves.
 */
public final class Media3SourceFactorySupplier implements SourceFactorySupplier {

    public final Class<? extends Media3MediaSourceFactory> factoryClass;
    public final Media3DataSourceFactory dataSourceFactory;
    public final int contentType;

    public Media3SourceFactorySupplier(Class<? extends Media3MediaSourceFactory> factoryClass,
                                       Media3DataSourceFactory dataSourceFactory, int contentType) {
        this.factoryClass = factoryClass;
        this.dataSourceFactory = dataSourceFactory;
        this.contentType = contentType;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance, passing Media3DataSourceFactory.class as the parameter
        // type of the constructor to look up.
        return ReflectiveSourceFactorySupplier.newInstance(factoryClass, Media3DataSourceFactory.class, dataSourceFactory);
    }
}
