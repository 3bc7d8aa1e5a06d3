package unnamed;

/**
 * Keeps the app set id that an ad SDK fetches in the background; it stays null until the fetch
 * reports an id of the developer scope.
 */
public final class AppSetIdFetcher {
    public volatile String appSetId;
}
