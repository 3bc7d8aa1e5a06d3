/*
 * Holds one v42 reference passed in at construction and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper3 extends v32 {
    public final v42 template;

    public DelegatingWrapper3(v42 template) {
        this.template = template;
    }
}
