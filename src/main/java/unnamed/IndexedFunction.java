/*
 * Maps a reply object to a result by a fixed kind number. Only kind 26 is handled: it turns a
 * TournamentListSubscribeResponse into a Boolean taken from its header.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns the answer to a request into the call's result, by kind alone. Kind 26: the reply
 * (TournamentListSubscribeResponse) to subscribing to the tournament list, TRUE when the server accepted it.
 */
public final class IndexedFunction implements Function1<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        switch (kind) {
            case 26:
                return Boolean.valueOf(RoundsRepository.isSuccess(((TournamentListSubscribeResponse) response).header));
            default:
                // Any other kind fails when invoke is called, not when the function is
                // constructed.
                throw new IllegalStateException("no reply handler of kind " + kind);
        }
    }
}
