package unnamed;

/**
 * The collector of the older player, whose listeners hear the same events through
 * LegacyListenerEvent.
 */
public final class LegacyAnalyticsCollector extends AnalyticsEventCollector {
}
