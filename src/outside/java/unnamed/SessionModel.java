/*
 * An immutable session record of twelve values, whose toBuilder copies every field into a fresh
 * SessionBuilder. equals and hashCode visit the fields in the same order and treat the same ones
 * as nullable, so equal sessions hash alike. toString lists every field under the name Session.
 */
package unnamed;

import java.util.List;

public final class SessionModel extends SessionBase{

    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * Nullable, unlike startedAt; equals and hashCode treat null as a value of its own.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final AppData app;
    public final UserData user;
    public final OsData os;
    public final DeviceData device;
    /**
     * A raw List that equals compares with List.equals, so both order and elements matter.
     */
    public final List events;
    public final int generatorType;

    public SessionModel(
            String generator,
            String identifier,
            String appQualitySessionId,
            long startedAt,
            Long endedAt,
            boolean crashed,
            AppData app,
            UserData user,
            OsData os,
            DeviceData device,
            List events,
            int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = generator;
        builder.identifier = identifier;
        builder.appQualitySessionId = appQualitySessionId;
        builder.startedAt = startedAt;
        builder.endedAt = endedAt;
        builder.crashed = crashed;
        builder.app = app;
        builder.user = user;
        builder.os = os;
        builder.device = device;
        builder.events = events;
        builder.generatorType = generatorType;
        // The value 7 sets the three lowest bits of presenceMask, so the builder starts with those
        // three presence bits marked.
        builder.presenceMask = 7;
        return builder;
    }

    @Override
    public String toString() {
        return "Session{"
                + "generator=" + generator + ", "
                + "identifier=" + identifier + ", "
                + "appQualitySessionId=" + appQualitySessionId + ", "
                + "startedAt=" + startedAt + ", "
                + "endedAt=" + endedAt + ", "
                + "crashed=" + crashed + ", "
                + "app=" + app + ", "
                + "user=" + user + ", "
                + "os=" + os + ", "
                + "device=" + device + ", "
                + "events=" + events + ", "
                + "generatorType=" + generatorType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionBase) {
            SessionModel that = (SessionModel) o;
            // generator, identifier and app are compared without null checks, so they must be
            // non-null; the other object fields use null-safe comparisons.
            return this.generator.equals(that.generator)
                    && this.identifier.equals(that.identifier)
                    && (this.appQualitySessionId == null ? that.appQualitySessionId == null : this.appQualitySessionId.equals(that.appQualitySessionId))
                    && this.startedAt == that.startedAt
                    && (this.endedAt == null ? that.endedAt == null : this.endedAt.equals(that.endedAt))
                    && this.crashed == that.crashed
                    && this.app.equals(that.app)
                    && (this.user == null ? that.user == null : this.user.equals(that.user))
                    && (this.os == null ? that.os == null : this.os.equals(that.os))
                    && (this.device == null ? that.device == null : this.device.equals(that.device))
                    && (this.events == null ? that.events == null : this.events.equals(that.events))
                    && this.generatorType == that.generatorType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, in the same order as equals;
        // null fields contribute 0.
        h *= 1000003;
        h ^= this.generator.hashCode();
        h *= 1000003;
        h ^= this.identifier.hashCode();
        h *= 1000003;
        h ^= (appQualitySessionId == null) ? 0 : appQualitySessionId.hashCode();
        h *= 1000003;
        // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does.
        // For example, a startedAt of 2^32 + 5 gives 1 ^ 5 = 4.
        h ^= (int) (this.startedAt >>> 32 ^ this.startedAt);
        h *= 1000003;
        h ^= (this.endedAt == null) ? 0 : this.endedAt.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.crashed ? 1231 : 1237;
        h *= 1000003;
        h ^= this.app.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (os == null) ? 0 : os.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (events == null) ? 0 : events.hashCode();
        h *= 1000003;
        h ^= this.generatorType;
        return h;
    }
}
