/*
 * Lets one callback class route an incoming object to three static kb0 handlers. invoke casts the
 * argument to af and passes it, together with the stored context, state and target, to kb0.a for
 * kind 0, kb0.c for kind 1 and kb0.b for anything else.
 */
package unnamed;

public final class AdEventCallback implements yads.ng1 {
    public final int kind;
    public final yads.ye context;
    public final yads.wg1 state;
    public final yads.in1 target;



    public AdEventCallback(
            yads.ye context,
            yads.wg1 state,
            yads.in1 target,
            int kind
    ) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.target = target;
    }
    @Override
    public final void invoke(Object obj) {
        // The cast to af happens at call time, so an argument of any other type fails with
        // ClassCastException inside invoke.
        switch (this.kind) {
            case 0:
                yads.kb0.a(
                        this.context,
                        this.state,
                        this.target,
                        (yads.af) obj
                );
                break;
            case 1:
                yads.kb0.c(
                        this.context,
                        this.state,
                        this.target,
                        (yads.af) obj
                );
                break;
            default:
                yads.kb0.b(
                        this.context,
                        this.state,
                        this.target,
                        (yads.af) obj
                );
                break;
        }
    }
}
