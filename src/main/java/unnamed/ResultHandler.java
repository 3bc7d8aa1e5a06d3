/*
 * Holds three untyped slots and an int so one object can serve either callback interface: the
 * first constructor fills the slots for accept and the second fills them for invoke. Each method
 * casts the slots back to the types its constructor stored. Calling the method that does not match
 * the constructor used therefore throws ClassCastException. Both methods forward the incoming
 * argument together with the stored values.
 */
package unnamed;

public final class ResultHandler implements Consumer2, yads.ResultConsumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flag;

    public ResultHandler(ConfigPair configPair, LoadEventInfoB eventSink, CallbackHandler callbackHandler, int flag) {
        this.first = configPair;
        this.second = eventSink;
        this.third = callbackHandler;
        this.flag = flag;
    }

    public ResultHandler(yads.DispatchContext dispatchContext, int flag, yads.Player player, yads.Player player2) {
        this.first = dispatchContext;
        this.flag = flag;
        // player goes into second and player2 into third, which is the order invoke reads them
        // back.
        this.second = player;
        this.third = player2;
    }

    @Override // Consumer2
    public void accept(Object value) {
        ConfigPair configPair = (ConfigPair)this.first;
        LoadEventInfoB eventSink = (LoadEventInfoB)this.second;
        CallbackHandler callbackHandler = (CallbackHandler)this.third;
        int i = this.flag;
        ConfigWriter configWriter = (ConfigWriter)value;
        configWriter.onDownstreamFormatChanged(configPair.first, configPair.second, eventSink, callbackHandler, i);
    }

    @Override // yads.ResultConsumer
    public void invoke(Object value) {
        yads.DispatchContext dispatchContext = (yads.DispatchContext)this.first;
        int flag = this.flag;
        yads.Player player = (yads.Player)this.second;
        yads.Player player2 = (yads.Player)this.third;
        yads.Callback callback = (yads.Callback)value;
        yads.Dispatcher.dispatch(
                dispatchContext,
                flag,
                player,
                player2,
                callback);
    }
}
