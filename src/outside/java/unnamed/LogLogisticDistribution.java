/*
 * Piecewise rational curve on 0 to 1 set by shape and center. cdf maps 0 to 0, center to center
 * and 1 to 1, and pdf returns its derivative on each side of center.
 */
package unnamed;

public final class LogLogisticDistribution extends BaseDistribution {
    public double shape;
    public double center;

    @Override // unnamed.BaseDistribution
    public final double cdf(double p) {
        double beta = this.shape;
        double mu = this.center;
        double x = p;
        // A shape of 1 makes both branches return x. With shape 2 and center 0.5, x 0.25 gives
        // 0.125 / 0.75 ≈ 0.167.
        if (x < mu) {
            double numerator = mu * x;
            double denominator = (mu - x) * beta;
            return numerator / (denominator + x);
        }
        double numerator2 = (1.0d - mu) * (x - 1.0d);
        double denominator2 = (1.0d - x) - ((mu - x) * beta);
        return 1.0d + (numerator2 / denominator2);
    }

    @Override // unnamed.BaseDistribution
    public final double pdf(double p) {
        double beta = this.shape;
        double mu = this.center;
        double x = p;
        // Below center the derivative is shape·center² over the squared cdf denominator.
        if (x < mu) {
            double denominator = (mu - x) * beta;
            double denominator2 = denominator + x;
            return beta * mu * mu / (denominator2 * denominator2);
        }
        double offset = mu - 1.0d;
        double denominator4 = (mu - x) * -beta - x + 1.0d;
        return offset * beta * offset / (denominator4 * denominator4);
    }
}
