package unnamed;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface Labeled {
    
    /**
     * Gets the string label associated with this object.
     *
     * @return the label
     */
    public String getLabel();
}
