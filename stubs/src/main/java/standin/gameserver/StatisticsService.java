// Stand-in for the game server: the player statistics service (id 18), the game statistics and
// awards of the players this server knows.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AwardResultCode;
import unnamed.AwardUserStatisticsResponse;
import unnamed.BodyMessage;
import unnamed.CacheEntryMessage;
import unnamed.AwardInfoResponse;
import unnamed.CountersMessage;
import unnamed.HeaderMessage;
import unnamed.Int32FieldsMessage;
import unnamed.MultiPartMessage;
import unnamed.OneofMessage;

/**
 * The payload is the client's MultiPartMessage (unnamed.ResponseHandler); each request part has
 * its answer part: 1 player statistics (HeaderMessage: 3 user id, 4 order, 5 filter) answered by
 * 2 (BodyMessage: 1 result, 2 the record); 5 award info (FlagMessage2: 1 game kind, 2 award name)
 * answered by 6 (1 result, 2 the award: 1 name, 2 description, 3 image id); 7 the awards or medals
 * of a user (ExtensionMessage: user id) answered by 8 (1 result, 2 count, 3 the awards); 9 a user's
 * last award (CertificateMessage: 1 user id) answered by 10 (1 status 1 = OK, 3 the award if any).
 * No games are counted here and no awards are given, so a known player's record holds zeros and
 * he has no awards; an unknown user is USER_NOT_FOUND; an award is any named one, described by its
 * name (league places and seasons name their awards).
 */
public final class StatisticsService {
    public static final int SERVICE_ID = 18;

    private StatisticsService() {
    }

    /** The payloads that answer one request; none for a request this service does not know. */
    public static List<byte[]> answer(GameProtocol protocol, ClientSession session, byte[] payload) throws IOException {
        MultiPartMessage request = (MultiPartMessage) new MultiPartMessage().mergeFrom(payload);
        GameProtocol.Account account = session.account();
        MultiPartMessage reply = new MultiPartMessage();
        if (request.hasHeader) {
            AwardResultCode code = result(protocol, account, request.header.timestamp);
            reply.hasBody = true;
            reply.body = new BodyMessage();
            reply.body.hasHeader = true;
            reply.body.header = code(code);
            if (code == AwardResultCode.OK) {
                // Games played and won: none are counted on this server.
                reply.body.hasPayload = true;
                reply.body.payload = new Int32FieldsMessage();
            }
        } else if (request.hasExtras) {
            String name = request.extras.awardName;
            AwardResultCode code = account == null ? AwardResultCode.USER_NOT_AUTHENTICATED
                    : name == null || name.trim().isEmpty() ? AwardResultCode.AWARD_NOT_FOUND : AwardResultCode.OK;
            AwardInfoResponse award = new AwardInfoResponse();
            award.cachedSize = -1;
            award.hasFirst = true;
            award.first = code(code);
            if (code == AwardResultCode.OK) {
                CacheEntryMessage info = new CacheEntryMessage();
                info.hasKey = true;
                info.key = name;
                info.hasValue = true;
                info.value = "Award " + name + " of game kind " + request.extras.gameKindId;
                award.hasSecond = true;
                award.second = info;
            }
            reply.hasStatus = true;
            reply.status = award;
        } else if (request.hasTrailer) {
            AwardUserStatisticsResponse awards = new AwardUserStatisticsResponse();
            awards.hasStatus = true;
            awards.status = code(result(protocol, account, request.trailer.timestamp));
            awards.hasValue = true;
            awards.value = 0;
            awards.entries = new ArrayList();
            reply.hasSignature = true;
            reply.signature = awards;
        } else if (request.hasCertificate) {
            AwardResultCode code = result(protocol, account, request.certificate.userId);
            CountersMessage last = new CountersMessage();
            last.hasFirst = true;
            last.first = new HeaderMessage();
            last.first.hasStatus = true;
            last.first.status = code.getNumber();
            // No award has been given, so there is no last one.
            reply.hasCounters = true;
            reply.counters = last;
        } else {
            return new ArrayList<>();
        }
        List<byte[]> answers = new ArrayList<>();
        answers.add(reply.toByteArray());
        return answers;
    }

    /** OK for a player the server knows (the caller, or one the profile service holds). */
    private static AwardResultCode result(GameProtocol protocol, GameProtocol.Account account, long userId) {
        if (account == null) {
            return AwardResultCode.USER_NOT_AUTHENTICATED;
        }
        if (userId == account.userId || ProfileService.of(protocol).nick(userId) != null) {
            return AwardResultCode.OK;
        }
        return AwardResultCode.USER_NOT_FOUND;
    }

    private static OneofMessage code(AwardResultCode code) {
        OneofMessage result = new OneofMessage(8);
        result.hasValue = true;
        result.value = code;
        return result;
    }
}
