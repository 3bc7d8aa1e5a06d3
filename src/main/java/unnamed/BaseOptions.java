/*
 * Empty base class; neither constructor does anything, and the int argument is ignored.
 */
package unnamed;

public class BaseOptions {
    public BaseOptions(int i) {
    }

    public BaseOptions() {
    }
}
