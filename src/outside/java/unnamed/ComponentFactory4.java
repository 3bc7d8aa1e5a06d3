/*
 * Function0 that builds a new object on each invoke, with the class chosen by the mode given at
 * construction. Modes 0 to 28 each map to one class. Modes 12 and 15 both create ha1 but pass 0
 * and 1 respectively, and any other mode creates ld1. The component argument is accepted but not
 * stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory4 extends b94 implements Function0 {
    /**
     * Set once in the constructor and never changed, so one instance always builds the same class.
     */
    public final int mode;

    public ComponentFactory4(o54 component, int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so two invokes return two distinct instances.
        switch (this.mode) {
            case 0:
                return new pp0();
            case 1:
                return new up0();
            case 2:
                return new vp0();
            case 3:
                return new wp0();
            case 4:
                return new h71();
            case 5:
                return new i71();
            case 6:
                return new j71();
            case 7:
                return new m71();
            case 8:
                return new n71();
            case 9:
                return new o71();
            case 10:
                return new fa1();
            case 11:
                return new ga1();
            case 12:
                return new ha1(0);
            case 13:
                return new na1();
            case 14:
                return new oa1();
            case 15:
                return new ha1(1);
            case 16:
                return new bb1();
            case 17:
                return new cb1();
            case 18:
                return new db1();
            case 19:
                return new lb1();
            case 20:
                return new mb1();
            case 21:
                return new nb1();
            case 22:
                return new cc1();
            case 23:
                return new dc1();
            case 24:
                return new ec1();
            case 25:
                return new fd1();
            case 26:
                return new gd1();
            case 27:
                return new hd1();
            case 28:
                return new kd1();
            default:
                return new ld1();
        }
    }
}
