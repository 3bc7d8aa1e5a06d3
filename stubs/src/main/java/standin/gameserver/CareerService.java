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

import com.google.protobuf.micro.ByteStringMicro;

import unnamed.CareerRequest;
import unnamed.CareerResponse;
import unnamed.CareerTournamentInfo;
import unnamed.CompositeMessage;
import unnamed.EventEntry;
import unnamed.GarlandState;
import unnamed.LeagueRank;
import unnamed.LeagueType;
import unnamed.LeagueTypesData;
import unnamed.MessageBlob;
import unnamed.OneofMessage;
import unnamed.PrizeType;
import unnamed.SeasonTopEntry;
import unnamed.SeasonTopResponseData;
import unnamed.TournamentGoal;
import unnamed.TournamentListResponse;
import unnamed.TournamentResultCode;
import unnamed.UserCareerInfo;

/**
 * Requests as the client writes them (unnamed.UserCareerLoader, UserCareerServiceStub,
 * UserCareerManager): 1 with a user id (field 1) and game id asks for that user's career (answered
 * by CareerRequest 3, UserCareerInfo); 1 with only a game id for the career tournaments (answered
 * by 2: the one career tournament this server runs); 18 for the user's league (answered by 10, CompositeMessage: the members
 * by league points, and the milliseconds left of the league week, which ends on Monday 00:00 UTC);
 * 18 with field 2 set asks for the week before (PREV_LEAGUE_NOT_FOUND until a week has ended here);
 * 17 (SeasonTopParams: 2 tournament key, 3 limit, 4 the season before) for a career tournament's season
 * top (answered by 7; seasons are calendar months, the one before empty until a season ends here);
 * 19 for the league types (answered by 11, LeagueTypesData); 20 for the level bonuses (answered by 13,
 * LevelBonusesResponseData from LevelBonusTable); 23 (FlagMessage2: 1 tournament id) for one career
 * tournament's data as the user stands in it (answered by 6, CareerResponse: 1 header, 4 the data
 * the client merges into the listed tournament: its season and the user's goal).
 */
public final class CareerService {
    public static final int SERVICE_ID = 26;
    public static final int EXPERIENCE_PER_LEVEL = 100;
    public static final String LEAGUE_ID = "bronze";
    public static final String LEAGUE_NAME = "Bronze league";
    public static final long LEAGUE_FIRST_PRIZE = 10_000;
    /** The key of the career tournament whose season top this server keeps. */
    public static final String TOURNAMENT_KEY = "career";
    public static final String TOURNAMENT_TITLE = "Career cup";
    public static final int TOURNAMENT_GOAL_WINS = 5;
    /** The season prizes of ranks 1, 2, 3. */
    static final long[] TOURNAMENT_PRIZES = {50_000, 20_000, 10_000};

    private static final Map<GameProtocol, CareerService> BY_PROTOCOL = new WeakHashMap<>();

    /** One user's career. */
    private static final class Career {
        final long userId;
        final String nick;
        int experience;
        long leaguePoints;
        /** The career tournament's finals this user has won. */
        int tournamentWins;

        Career(GameProtocol.Account account) {
            userId = account.userId;
            nick = account.nick;
        }
    }

    // Guarded by this.
    private final Map<Long, Career> careers = new LinkedHashMap<>();
    /** Monday 00:00 UTC of the week the league points count for. */
    private ZonedDateTime weekStart = weekStart();
    /** The league as the week before ended; null until a week ends while this server runs. */
    private CompositeMessage previousWeek;
    /** The first day (UTC) of the season the season top counts for. */
    private ZonedDateTime seasonStart = seasonStart();
    /** The season top as the season before ended; empty until a season ends while this server runs. */
    private List<SeasonTopEntry> previousSeason = new ArrayList<>();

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
                    tournaments.tournaments = new ArrayList<>();
                    tournaments.tournaments.add(careerTournament(own));
                    reply.hasTournamentsResponse = true;
                    reply.tournamentsResponse = tournaments;
                }
            } else if (request.has(18)) {
                rollWeek();
                reply.hasUserLeagueResponse = true;
                // Field 2 of the league request asks for the week before.
                if (WireFields.parse(request.bytes(18)).varint(2, 0) == 0) {
                    reply.userLeagueResponse = league(own);
                } else if (previousWeek != null) {
                    reply.userLeagueResponse = previousWeek;
                } else {
                    reply.userLeagueResponse = new CompositeMessage();
                    reply.userLeagueResponse.hasInfo = true;
                    reply.userLeagueResponse.info = header(TournamentResultCode.PREV_LEAGUE_NOT_FOUND);
                }
            } else if (request.has(17)) {
                WireFields params = WireFields.parse(request.bytes(17));
                reply.hasTournamentJoinResponse = true;
                reply.tournamentJoinResponse = seasonTop(params.string(2), (int) params.varint(3, 0), params.varint(4, 0) != 0);
            } else if (request.has(23)) {
                reply.hasTournamentInfoResponse = true;
                reply.tournamentInfoResponse = tournamentData(own, WireFields.parse(request.bytes(23)).string(1));
            } else if (request.has(19)) {
                reply.hasLeagueInfoResponse = true;
                reply.leagueInfoResponse = leagueTypes();
            } else if (request.has(20)) {
                reply.hasLeagueListResponse = true;
                reply.leagueListResponse = LevelBonusTable.levelBonusesResponse();
            } else {
                return Collections.emptyList();
            }
        }
        List<byte[]> answers = new ArrayList<>();
        answers.add(reply.toByteArray());
        return answers;
    }

    /** The user's career level here; 1 for a user without a career yet. */
    public synchronized int level(long userId) {
        Career career = careers.get(userId);
        return career == null ? 1 : 1 + career.experience / EXPERIENCE_PER_LEVEL;
    }

    /**
     * Sets the career level of a user who has a career here, as games elsewhere on the server would
     * raise it; the client reads it when it next asks for the user's career.
     */
    public synchronized void setLevel(long userId, int level) {
        careers.get(userId).experience = (level - 1) * EXPERIENCE_PER_LEVEL;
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

    /** Called under the lock: at a new week the standings of the week gone are kept and the points start again. */
    private void rollWeek() {
        ZonedDateTime start = weekStart();
        if (!start.equals(weekStart)) {
            previousWeek = league(null);
            previousWeek.hasTimestamp = false;
            previousWeek.timestamp = 0;
            for (Career career : careers.values()) {
                career.leaguePoints = 0;
            }
            weekStart = start;
        }
    }

    private static ZonedDateTime weekStart() {
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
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
        // The league's prize table, as the league types list it.
        type.ranks = prizeRanks();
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

    /**
     * The career tournament this server runs, open from level 1 for free: the user's wins goal and
     * its season's prizes by rank.
     */
    private static CareerTournamentInfo careerTournament(Career own) {
        CareerTournamentInfo tournament = new CareerTournamentInfo();
        tournament.hasId = true;
        tournament.id = TOURNAMENT_KEY;
        tournament.hasKey = true;
        tournament.key = TOURNAMENT_KEY;
        tournament.hasTournamentId = true;
        tournament.tournamentId = TOURNAMENT_KEY;
        // The client names the tournament by this when it asks for the season top.
        tournament.hasName = true;
        tournament.name = TOURNAMENT_KEY;
        tournament.hasTitle = true;
        tournament.title = TOURNAMENT_TITLE;
        tournament.hasMinLevel = true;
        tournament.minLevel = 1;
        tournament.hasGoal = true;
        tournament.goal = goal(own);
        tournament.prizes = new ArrayList<>();
        for (int rank = 1; rank <= TOURNAMENT_PRIZES.length; rank++) {
            EventEntry prize = new EventEntry();
            prize.hasRank = true;
            prize.rank = rank;
            prize.hasRankTo = true;
            prize.rankTo = rank;
            prize.hasType = true;
            prize.type = PrizeType.MONEY;
            prize.hasAmount = true;
            prize.amount = TOURNAMENT_PRIZES[rank - 1];
            tournament.prizes.add(prize);
        }
        return tournament;
    }

    /**
     * Called under the lock: the career tournament with the given id as the user stands in it: its
     * season (the month) and the user's goal, the finals won of TOURNAMENT_GOAL_WINS.
     */
    private CareerResponse tournamentData(Career own, String tournamentId) {
        CareerResponse response = new CareerResponse();
        response.hasStatus = true;
        response.status = new MessageBlob(10, false);
        response.status.hasValue = true;
        if (!TOURNAMENT_KEY.equals(tournamentId)) {
            response.status.value = TournamentResultCode.TOURNAMENT_NOT_FOUND;
            return response;
        }
        response.status.value = TournamentResultCode.OK;
        CareerTournamentInfo data = new CareerTournamentInfo();
        data.hasId = true;
        data.id = TOURNAMENT_KEY;
        rollSeason();
        data.hasSeasonId = true;
        data.seasonId = seasonStart.getYear() * 100L + seasonStart.getMonthValue();
        data.hasGoal = true;
        data.goal = goal(own);
        response.hasData = true;
        response.data = data;
        return response;
    }

    /** The user's goal in the career tournament: TOURNAMENT_GOAL_WINS finals won, for the first season prize. */
    private static TournamentGoal goal(Career own) {
        TournamentGoal goal = new TournamentGoal();
        goal.hasGoalCount = true;
        goal.goalCount = TOURNAMENT_GOAL_WINS;
        goal.hasWinsLeft = true;
        goal.winsLeft = Math.max(0, TOURNAMENT_GOAL_WINS - own.tournamentWins);
        goal.hasPrize = true;
        goal.prize = TOURNAMENT_PRIZES[0];
        return goal;
    }

    /** A user won the career tournament's final: one win more towards its goal. */
    public synchronized void finalWon(GameProtocol.Account account) {
        careers.computeIfAbsent(account.userId, id -> new Career(account)).tournamentWins++;
    }

    /** The one league type of this server: every career level plays in it; rank 1 wins the prize. */
    private static LeagueTypesData leagueTypes() {
        LeagueType type = new LeagueType();
        type.hasId = true;
        type.id = LEAGUE_ID;
        type.hasName = true;
        type.name = LEAGUE_NAME;
        type.hasCareerLevelFrom = true;
        type.careerLevelFrom = 1;
        type.hasCareerLevelTo = true;
        type.careerLevelTo = Integer.MAX_VALUE;
        type.ranks = prizeRanks();
        LeagueTypesData data = new LeagueTypesData();
        data.leagues = new ArrayList<>();
        data.leagues.add(type);
        return data;
    }

    /** The league's prizes by rank: rank 1 wins LEAGUE_FIRST_PRIZE. */
    private static List<LeagueRank> prizeRanks() {
        LeagueRank first = new LeagueRank();
        first.hasRankFrom = true;
        first.rankFrom = 1;
        first.hasRankTo = true;
        first.rankTo = 1;
        first.hasPrize = true;
        first.prize = LEAGUE_FIRST_PRIZE;
        List<LeagueRank> ranks = new ArrayList<>();
        ranks.add(first);
        return ranks;
    }

    /**
     * Called under the lock: the season top of the career tournament with the given key (the one
     * this server runs, TOURNAMENT_KEY), of this season or the one before, as CareerResponse fields
     * (1 header, 2 entries, 3 season start: the month's first day, UTC).
     */
    private SeasonTopResponseData seasonTop(String key, int limit, boolean before) {
        SeasonTopResponseData top = new SeasonTopResponseData();
        boolean known = TOURNAMENT_KEY.equals(key);
        top.fieldNumbers.add(1);
        top.fieldValues.add(ByteStringMicro.copyFrom(header(known ? TournamentResultCode.OK
                : TournamentResultCode.TOURNAMENT_NOT_FOUND).toByteArray()));
        if (!known) {
            return top;
        }
        rollSeason();
        List<SeasonTopEntry> entries = before ? previousSeason : seasonEntries();
        for (SeasonTopEntry entry : entries.subList(0, Math.min(entries.size(), limit > 0 ? limit : entries.size()))) {
            top.fieldNumbers.add(2);
            top.fieldValues.add(ByteStringMicro.copyFrom(entry.toByteArray()));
        }
        top.fieldNumbers.add(3);
        top.fieldValues.add((before ? seasonStart.minusMonths(1) : seasonStart).toInstant().toEpochMilli());
        return top;
    }

    /** Called under the lock: at a new month the top of the season gone is kept. */
    private void rollSeason() {
        ZonedDateTime start = seasonStart();
        if (!start.equals(seasonStart)) {
            previousSeason = seasonEntries();
            seasonStart = start;
        }
    }

    private static ZonedDateTime seasonStart() {
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
    }

    /** Called under the lock: the users with a career by level, then experience. */
    private List<SeasonTopEntry> seasonEntries() {
        List<Career> members = new ArrayList<>(careers.values());
        members.sort(Comparator.comparingInt((Career c) -> -c.experience).thenComparingLong(c -> c.userId));
        List<SeasonTopEntry> entries = new ArrayList<>();
        for (Career member : members) {
            SeasonTopEntry entry = new SeasonTopEntry();
            entry.hasUserId = true;
            entry.userId = member.userId;
            entry.hasName = true;
            entry.name = member.nick;
            entry.hasCareerLevel = true;
            entry.careerLevel = 1 + member.experience / EXPERIENCE_PER_LEVEL;
            entries.add(entry);
        }
        return entries;
    }

    private static OneofMessage header(TournamentResultCode code) {
        OneofMessage header = new OneofMessage(10, false);
        header.hasValue = true;
        header.value = code;
        return header;
    }
}
