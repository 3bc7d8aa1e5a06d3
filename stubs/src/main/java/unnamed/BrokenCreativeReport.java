// Stand-in for BidMachine's renderer: a report that an ad's creative could not be shown as sent.
package unnamed;

public final class BrokenCreativeReport {
    public final String reason;

    public BrokenCreativeReport(String reason) {
        this.reason = reason;
    }
}
