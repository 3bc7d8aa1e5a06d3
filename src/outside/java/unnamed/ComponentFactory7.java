/*
 * Builds a new SuccessResult wrapping OutputData.DEFAULT on each create call.
 */
package unnamed;

public abstract class ComponentFactory7 {

    public static SuccessResult create(){
        return new SuccessResult(OutputData.DEFAULT);
    }
}
