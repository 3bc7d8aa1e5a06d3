package unnamed;

/**
 * Both callbacks expect a PlayerListener; the session's wrapping player and available commands
 * are read at dispatch time.
 */
public final class PlayerEventsListener implements ResultHandler, ResultCallback {
    public final ServiceSession player;

    public PlayerEventsListener(ServiceSession serviceSession) {
        this.player = serviceSession;
    }

    @Override // unnamed.ResultCallback
    public void onEvents2(Object obj, BoolSetCompat boolSetCompat) {
        ((PlayerListener) obj).onEvents(this.player.wrappingPlayer, new PlayerEvents(boolSetCompat));
    }

    @Override // unnamed.ResultHandler
    public void invoke(Object obj) {
        ((PlayerListener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }
}
