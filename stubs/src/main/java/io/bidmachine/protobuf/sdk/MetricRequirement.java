// Stand-in for BidMachine's protocol messages: one viewability metric an ad asks the SDK to measure.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {

    private final MetricCase metricCase;

    public MetricRequirement(MetricCase metricCase) {
        this.metricCase = metricCase;
    }

    // Which metric of the oneof is set.
    public MetricCase getMetricCase() {
        return metricCase;
    }

    public enum MetricCase {
        GEOMETRY_METRIC,
        VISIBILITY_METRIC,
        LIFECYCLE_METRIC,
        OVERLAP_METRIC,
        METRIC_NOT_SET
    }
}
