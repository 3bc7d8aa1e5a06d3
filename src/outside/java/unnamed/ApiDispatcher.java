/*
 * Uses one integer, fixed at construction, to decide how several callbacks behave. parseResponse
 * picks a static parser from the polls, pretty cards, search or secure services by that integer,
 * and accept uses it to choose which handler type the record is cast to. onResult and apply ignore
 * it. apply reads each transport context that has events from a SQLite database and rebuilds each
 * one as a TransportContext, decoding its Base64 extras.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.polls.PollsService;
import com.vk.sdk.api.prettyCards.PrettyCardsService;
import com.vk.sdk.api.search.SearchService;
import com.vk.sdk.api.secure.SecureService;

import java.util.ArrayList;

/**
 * One class serving several interfaces; kind picks the behaviour for each.
 */
public final class ApiDispatcher implements ApiResponseParser, DataEventListener, RecordSource, Consumer2, Transformer {
    /**
     * Final, so the behaviour chosen at construction holds for every call on this instance.
     */
    public final int kind;

    public ApiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parseResponse(ApiResponse apiResponse) {
        // Kinds 15 to 18 and anything above 28 fall to the default case.
        switch (this.kind) {
            case 0: return PollsService.c(apiResponse);
            case 1: return PollsService.e(apiResponse);
            case 2: return PollsService.d(apiResponse);
            case 3: return PollsService.g(apiResponse);
            case 4: return PollsService.a(apiResponse);
            case 5: return PollsService.h(apiResponse);
            case 6: return PollsService.b(apiResponse);
            case 7: return PollsService.i(apiResponse);
            case 8: return PollsService.f(apiResponse);
            case 9: return PrettyCardsService.f(apiResponse);
            case 10: return PrettyCardsService.e(apiResponse);
            case 11: return PrettyCardsService.a(apiResponse);
            case 12: return PrettyCardsService.d(apiResponse);
            case 13: return PrettyCardsService.c(apiResponse);
            case 14: return PrettyCardsService.b(apiResponse);
            case 19: return SearchService.a(apiResponse);
            case 20: return SecureService.f(apiResponse);
            case 21: return SecureService.h(apiResponse);
            case 22: return SecureService.j(apiResponse);
            case 23: return SecureService.a(apiResponse);
            case 24: return SecureService.i(apiResponse);
            case 25: return SecureService.d(apiResponse);
            case 26: return SecureService.g(apiResponse);
            case 27: return SecureService.b(apiResponse);
            case 28: return SecureService.c(apiResponse);
            // Negative kinds also land here, so every int selects some parser; for example, kind
            // 16 is parsed by SecureService.e.
            default: return SecureService.e(apiResponse);
        }
    }

    @Override
    public final void onResult(DataEvent dataEvent) {
        // Always throws; the getClass call throws on a null result first.
        dataEvent.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final void accept(Object record) {
        switch (this.kind) {
            // Kind 17 runs a CompletionHandler; every other kind expects a ShutdownHandler.
            case 17:
                ((CompletionHandler) record).target.run();
                break;
            // The cast throws ClassCastException when the record is not a ShutdownHandler.
            default:
                ((ShutdownHandler) record).target.run();
                break;
        }
    }

    @Override
    public final Object apply(Object input) {
        // DISTINCT keeps one row per transport context that has at least one event.
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

        // The try starts only after rawQuery returns, so the finally block always has a cursor to
        // close.
        try {
            ArrayList backendContexts = new ArrayList<>();

            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (cursor.moveToNext()) {
                TransportContextBuilder builder = TransportContext.builder();
                // Indexes follow the SELECT order; column 0, the _id, takes part in DISTINCT but
                // is never read.
                builder.setBackendName(cursor.getString(1));
                // The stored integer is turned back into a priority value by PriorityConverter.
                builder.priority = PriorityConverter.fromValue(cursor.getInt(2));
                String value = cursor.getString(3);
                // A null extras column stays null instead of decoding to an empty array.
                builder.extras = value == null ? null : Base64.decode(value, Base64.DEFAULT);
                backendContexts.add(builder.build());
            }

            return backendContexts;
        } finally {
            // Runs both on return and when building a row throws, so the cursor is released either
            // way.
            cursor.close();
        }
    }
}
