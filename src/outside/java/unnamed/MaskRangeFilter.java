/*
 * Filter spec named "mask" holding an optional start and end RangeValue, each with a Boolean
 * anchor flag; all four stay null until assigned.
 */
package unnamed;

public final class MaskRangeFilter extends FilterBase implements FilterSpec {

    public RangeValue startValue;
    public Boolean startAnchor;
    public RangeValue endValue;
    public Boolean endAnchor;

    public MaskRangeFilter() {
    }

    @Override
    public final String getTypeName() {
        return "mask";
    }
}
