/*
 * Supplies, on each invoke, one of thirty component objects bound to a DivParserComponent, chosen
 * by index. Indexes 0 to 28 each map to a fixed constructor. Any other index, negative ones
 * included, yields DivTemplateResolver3. Every call builds a new instance, so a caller that needs
 * one shared object must keep it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentProvider extends FunctionBase implements Function0 {
	public final int index;
	public final DivParserComponent owner;

	public ComponentProvider(DivParserComponent divParserComponent, int index) {
		super(0);
		this.index = index;
		this.owner = divParserComponent;
	}

	@Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
		switch (this.index) {
			case 0:
				return new nn1(this.owner);
			case 1:
				return new on1(this.owner);
			case 2:
				return new pn1(this.owner);
			case 3:
				return new rn1(this.owner);
			case 4:
				return new sn1(this.owner);
			case 5:
				// qd1 serves indexes 5, 14, 17, 23 and 26, each with its own number from 7 to 11.
				return new qd1(this.owner, 7);
			case 6:
				return new go1(this.owner);
			case 7:
				return new ho1(this.owner);
			case 8:
				return new io1(this.owner);
			case 9:
				return new uo1(this.owner);
			case 10:
				return new vo1(this.owner);
			case 11:
				return new wo1(this.owner);
			case 12:
				return new cp1(this.owner);
			case 13:
				return new dp1(this.owner);
			case 14:
				return new qd1(this.owner, 8);
			case 15:
				return new DivStateSerializer(this.owner);
			case 16:
				return new gp1(this.owner);
			case 17:
				return new qd1(this.owner, 9);
			case 18:
				return new kp1(this.owner);
			case 19:
				return new lp1(this.owner);
			case 20:
				return new mp1(this.owner);
			case 21:
				return new vp1(this.owner);
			case 22:
				return new wp1(this.owner);
			case 23:
				return new qd1(this.owner, 10);
			case 24:
				return new aq1(this.owner);
			case 25:
				return new bq1(this.owner);
			case 26:
				return new qd1(this.owner, 11);
			case 27:
				return new gq1(this.owner);
			case 28:
				return new hq1(this.owner);
            default:
				return new DivTemplateResolver3(this.owner);
		}
	}
}
