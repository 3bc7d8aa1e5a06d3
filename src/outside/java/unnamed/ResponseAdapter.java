/*
 * Adapter whose behaviour in each interface method is chosen by the kind fixed at construction.
 * evaluate matches frame ids, apply casts its argument to one of two response types, and
 * parseResponse hands the response to a static NewsfeedService parser. The static helpers return
 * NIO open and copy option constants and a synchronized view of a Hashtable's values.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.newsfeed.NewsfeedService;

import j$.util.DesugarCollections;

import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.Hashtable;

public final class ResponseAdapter implements ValueMapper, ValueConverter, FrameIdFilter, ApiResponseParser {

    public static StandardOpenOption create(){ return StandardOpenOption.CREATE; }

    public static StandardOpenOption createNew(){ return StandardOpenOption.CREATE_NEW; }

    public static StandardOpenOption read() { return StandardOpenOption.READ; }

    public static StandardCopyOption atomicMove() { return StandardCopyOption.ATOMIC_MOVE; }

    public static StandardCopyOption replaceExisting() { return StandardCopyOption.REPLACE_EXISTING; }

    /**
     * The hashtable itself is passed as the lock object, so the view synchronizes on the same
     * monitor as the hashtable's own methods.
     */
    public static Collection synchronizedValues(Hashtable hashtable){ return DesugarCollections.bridge_synchronizedCollection(hashtable.values(), hashtable); }

    public ResponseAdapter(int i) {
        this.kind = i;
    }

    public final int kind;



    // Matches the frame ids COMM and MLLT; when i == 2 only their first three chars count.
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Both branches test the same condition, so kind does not change the result. For example,
        // with i = 3, the values 77, 76, 76, 84 match, but 77, 76, 76, 0 match only when i is 2.
        switch (kind) {
            case 0:
                return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)
                        || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);

            default:
                return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)
                        || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);

        }
    }

    @Override
    public Object apply(Object obj) {
        // The object is returned unchanged. Kind 2 requires a PrimaryResponse and every other kind
        // a SecondaryResponse; a wrong type throws ClassCastException.
        switch (kind) {
            case 2:
                return (PrimaryResponse) obj;
            default:
                return (SecondaryResponse) obj;
        }
    }

    @Override
    public Object parseResponse(ApiResponse apiResponse) {
        // Kinds 5 through 21 each pick their own parser; any kind below 5 or above 21 falls
        // through to h.
        switch (kind){
           case 21:
                return NewsfeedService.b(apiResponse);
           case 20:
                return NewsfeedService.g(apiResponse);
           case 19:
                return NewsfeedService.a(apiResponse);
           case 18:
                return NewsfeedService.q(apiResponse);
           case 17:
                return NewsfeedService.f(apiResponse);
           case 16:
                return NewsfeedService.p(apiResponse);
           case 15:
                return NewsfeedService.i(apiResponse);
           case 14:
                return NewsfeedService.d(apiResponse);
           case 13:
                return NewsfeedService.k(apiResponse);
           case 12:
                return NewsfeedService.n(apiResponse);
           case 11:
                return NewsfeedService.j(apiResponse);
           case 10:
                return NewsfeedService.r(apiResponse);
           case 9:
                return NewsfeedService.e(apiResponse);
           case 8:
                return NewsfeedService.c(apiResponse);
           case 7:
                return NewsfeedService.m(apiResponse);
           case 6:
                return NewsfeedService.o(apiResponse);
           case 5:
                return NewsfeedService.l(apiResponse);
           default:
                return NewsfeedService.h(apiResponse);
        }
    }
}
