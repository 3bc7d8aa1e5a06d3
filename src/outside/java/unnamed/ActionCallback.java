/*
 * Adapts a one-argument callback. invoke casts its argument to yads.af and passes it with the
 * stored owner and target to yads.kb0.b when kind is 0, or to yads.kb0.a for any other kind. An
 * argument that is not a yads.af throws ClassCastException.
 */
package unnamed;

public final class ActionCallback implements yads.ng1 {
    public final int kind;
    public final yads.ye owner;
    public final yads.in1 target;

    public ActionCallback(yads.ye owner, yads.in1 target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                yads.in1 target = this.target;
                yads.af callback = (yads.af) obj;
                yads.kb0.b(this.owner, target, callback);
                return;
            }
            default: {
                yads.in1 target = this.target;
                yads.af callback = (yads.af) obj;
                yads.kb0.a(this.owner, target, callback);
                return;
            }
        }
    }
}
