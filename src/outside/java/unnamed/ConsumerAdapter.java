/*
 * Callback that passes each invoked value, cast to yads.af, with a fixed target and flag to one of
 * three static methods chosen by kind. Kinds other than 0 and 1 use the third method.
 */
package unnamed;

public final class ConsumerAdapter implements yads.ng1 {
    public final yads.ye target;
    public final boolean flag;
    public final int kind;

    public ConsumerAdapter(int kind, yads.ye target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // yads.ng1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                yads.kb0.b(this.target, this.flag, (yads.af) obj);
                return;
            case 1:
                yads.kb0.a(this.target, this.flag, (yads.af) obj);
                return;
            default:
                yads.kb0.c(this.target, this.flag, (yads.af) obj);
                return;
        }
    }
}
