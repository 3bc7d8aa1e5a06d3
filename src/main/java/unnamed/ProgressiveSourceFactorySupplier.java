/*
 * Builds a new ProgressiveMediaSource.Factory by reflection on each get call, choosing the class
 * name and the constructor's parameter types by the player index, so the same code serves both
 * player variants.
 */
package unnamed;

/**
 * Supplier of the progressive (plain file) media source factory, made with the data source
 * factory and the extractors factory the loader was built with; player is 0 for BidMachine's
 * media player, 1 for Media3. Its class is looked up by name, as the player's modules may be
 * left out.
 */
public final class ProgressiveSourceFactorySupplier implements SourceFactorySupplier {

    /**
     * Indexed by player: 0 is the BidMachine copy, 1 the Media3 one.
     */
    private static final String[] FACTORY_CLASSES = {
            "io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource$Factory",
            "androidx.media3.exoplayer.source.ProgressiveMediaSource$Factory"
    };

    public final int player;
    public final TableManager loader;
    public final Object dataSourceFactory;

    public ProgressiveSourceFactorySupplier(int player, TableManager loader, Object dataSourceFactory) {
        this.player = player;
        this.loader = loader;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        Class<?> dataSourceType = player == 0 ? BidMachineDataSourceFactory.class : Media3DataSourceFactory.class;
        Class<?> configType = player == 0 ? BidMachineSourceConfig.class : Media3SourceConfig.class;
        try {
            // getConstructor needs the exact declared parameter types; any failure, such as a
            // missing class or a player of 2 indexing past the array, becomes an
            // IllegalStateException.
            Class<?> factoryClass = Class.forName(FACTORY_CLASSES[player]);
            // The config argument is the loader's source field.
            return factoryClass.getConstructor(dataSourceType, configType).newInstance(dataSourceFactory, loader.source);
        } catch (Exception e) {
            throw new IllegalStateException("Can't make the progressive media source factory", e);
        }
    }
}
