/*
 * Holds an owner, an int and a long for a later call. invoke casts its argument and passes all
 * four values to yads.kb0.a. The constructor's parameter order sets mode: int-then-long gives mode
 * 0, which calls a with the int before the long. long-then-int gives mode 1, which calls a with
 * the long first.
 */
package unnamed;

public final class ArgumentConsumer implements yads.ng1
{
	public final int mode;
	public final yads.ye owner;
	public final long longArg;
	public final int intArg;

	public ArgumentConsumer(yads.ye context, int intValue, long longValue)
	{
		mode = 0;
		owner = context;
		intArg = intValue;
		longArg = longValue;
	}

	public ArgumentConsumer(yads.ye context, long longValue, int intValue)
	{
		mode = 1;
		owner = context;
		longArg = longValue;
		intArg = intValue;
	}

	@Override
	public final void invoke(Object obj)
	{
		int currentMode = mode;
		int intValue = intArg;
		yads.ye context = owner;
		switch (currentMode) {
		case 0:
			long longValue = longArg;
			yads.af callback = (yads.af) obj;
			yads.kb0.a(context, intValue, longValue, callback);
			break;
		default:
			long longValue2 = longArg;
			yads.af callback2 = (yads.af) obj;
			yads.kb0.a(context, longValue2, intValue, callback2);
			break;
		}
	}
}
