/*
 * A BaseModel subclass that holds a single InputSource.
 */
package unnamed;

public final class InputHolder extends BaseModel {
    public final InputSource input;

    public InputHolder(InputSource input) {
        this.input = input;
    }

}
