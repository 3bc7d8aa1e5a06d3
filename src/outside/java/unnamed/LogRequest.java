/*
 * Value object for a batch of log events with request times, client info and an optional log
 * source given as a number or a name. equals, hashCode and toString cover every field, and
 * hashCode and toString use the constant QosTier.DEFAULT for the quality-of-service tier.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseEvent {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, AndroidClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    /**
     * Compares times with ==, clientInfo and logEvents with equals (both must be non-null on this
     * side), and logSource and logSourceName null-safely, so two nulls match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseEvent) {
            LogRequest logRequest = (LogRequest) ((BaseEvent) o);
            QosTier qosTier = QosTier.DEFAULT;
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer logSource = this.logSource;
                if (logSource == null ? logRequest.logSource == null : logSource.equals(logRequest.logSource)) {
                    String logSourceName = this.logSourceName;
                    if ((logSourceName == null ? logRequest.logSourceName == null : logSourceName.equals(logRequest.logSourceName)) && this.logEvents.equals(logRequest.logEvents) && qosTier.equals(qosTier)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // Each long is folded to an int by XORing its high and low halves, for example 0x100000002
        // gives 1 ^ 2 = 3; fields are then mixed in a fixed order by multiplying by 1000003 and
        // XORing, with a null logSource or logSourceName counting as 0.
        int i = ((((((int) (requestTimeMs ^ (requestTimeMs >>> 32))) ^ 1000003) * 1000003 ^ ((int) (requestUptimeMs ^ (requestUptimeMs >>> 32)))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        int hashCode = (i ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        return ((((hashCode ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Always prints qosTier as QosTier.DEFAULT, since the object holds no tier of its own.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
