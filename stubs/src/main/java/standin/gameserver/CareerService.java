// Stand-in for the game server: the user career service (id 26), kept per account: each user's
// experience (and so level), and the weekly league of the users who have a career here.
package standin.gameserver;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.CareerRequest;
import unnamed.CompositeMessage;
import unnamed.GarlandState;
import unnamed.LeagueType;
import unnamed.OneofMessage;
import unnamed.TournamentListResponse;
import unnamed.TournamentResultCode;
import unnamed.UserCareerInfo;

/**
 * Requests as the client writes them (unnamed.UserCareerLoader, UserCareerServiceStub,
 * UserCareerManager): 1 with a user id (field 1) and game id asks for that user's career (answered
 * by CareerRequest 3, UserCareerInfo); 1 with only a game id for the career tournaments (answered
 * by 2; none are run here); 18 for the user's league (answered by 10, CompositeMessage: the members
 * by league points, and the milliseconds left of the league week, which ends on Monday 00:00 UTC).
 */
public final class CareerService {
    public static final int SERVICE_ID = 26;
    public static final int EXPERIENCE_PER_LEVEL = 100;
    public static final String LEAGUE_ID = "bronze";
    public static final String LEAGUE_NAME = "Bronze league";

    private static final Map<GameProtocol, CareerService> BY_PROTOCOL = new WeakHashMap<>();

    /** One user's career. */
    private static final class Career {
        final long userId;
        final String nick;
        int experience;
        long leaguePoints;

        Career(GameProtocol.Account account) {
            userId = account.userId;
            nick = account.nick;
        }
    }

    // Guarded by this.
    private final Map<Long, Career> careers = new LinkedHashMap<>();

    /** The career service of the given server's protocol. */
    public static CareerService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, p -> new CareerService());
        }
    }

    /** The answers to one request; the service needs a login. */
    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        GameProtocol.Account account = session.account();
        if (account == null) {
            return Collections.emptyList();
        }
        WireFields request = WireFields.parse(payload);
        CareerRequest reply = new CareerRequest();
        synchronized (this) {
            Career own = careers.computeIfAbsent(account.userId, id -> new Career(account));
            if (request.has(1)) {
                WireFields params = WireFields.parse(request.bytes(1));
                if (params.has(1)) {
                    reply.hasUserCareerResponse = true;
                    reply.userCareerResponse = career(careers.get(params.varint(1, -1)), params.varint(1, -1));
                } else {
                    TournamentListResponse tournaments = new TournamentListResponse();
                    tournaments.hasResultHeader = true;
                    tournaments.resultHeader = header(TournamentResultCode.OK);
                    reply.hasTournamentsResponse = true;
                    reply.tournamentsResponse = tournaments;
                }
            } else if (request.has(18)) {
                reply.hasUserLeagueResponse = true;
                reply.userLeagueResponse = league(own);
            } else {
                return Collections.emptyList();
            }
        }
        List<byte[]> answers = new ArrayList<>();
        answers.add(reply.toByteArray());
        return answers;
    }

    /** Called under the lock; an unknown user has no career yet and gets a failure. */
    private static UserCareerInfo career(Career career, long userId) {
        UserCareerInfo info = new UserCareerInfo();
        info.hasHeader = true;
        info.header = header(career != null ? TournamentResultCode.OK : TournamentResultCode.USER_NOT_FOUND);
        info.hasUserId = true;
        info.userId = userId;
        if (career != null) {
            info.hasLevel = true;
            info.level = 1 + career.experience / EXPERIENCE_PER_LEVEL;
            info.hasExperience = true;
            info.experience = career.experience;
            info.hasRating = true;
            info.rating = career.leaguePoints;
            info.hasProgressPercent = true;
            info.progressPercent = career.experience % EXPERIENCE_PER_LEVEL * 100 / EXPERIENCE_PER_LEVEL;
        }
        return info;
    }

    /** Called under the lock: everyone with a career plays in one league this week. */
    private CompositeMessage league(Career own) {
        List<Career> members = new ArrayList<>(careers.values());
        members.sort(Comparator.comparingLong((Career c) -> -c.leaguePoints).thenComparingLong(c -> c.userId));
        CompositeMessage league = new CompositeMessage();
        league.hasInfo = true;
        league.info = header(TournamentResultCode.OK);
        LeagueType type = new LeagueType();
        type.hasId = true;
        type.id = LEAGUE_ID;
        type.hasName = true;
        type.name = LEAGUE_NAME;
        league.hasDetails = true;
        league.details = type;
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime weekEnd = now.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        league.hasTimestamp = true;
        league.timestamp = ChronoUnit.MILLIS.between(now, weekEnd);
        league.entries = new ArrayList<>();
        int rank = 1;
        for (Career member : members) {
            GarlandState row = new GarlandState();
            row.hasRank = true;
            row.rank = rank++;
            row.hasUserId = true;
            row.userId = member.userId;
            row.hasName = true;
            row.name = member.nick;
            row.hasLeaguePoints = true;
            row.leaguePoints = member.leaguePoints;
            league.entries.add(row);
        }
        return league;
    }

    private static OneofMessage header(TournamentResultCode code) {
        OneofMessage header = new OneofMessage(10, false);
        header.hasValue = true;
        header.value = code;
        return header;
    }
}
