/*
 * Loading this class sets NONE to zero and runs InsetsCompat.DEFAULT.init() once.
 */
package unnamed;

public abstract class InitHolder {
	public static final int NONE;
	
	 static {
		NONE = 0;
		InsetsCompat.DEFAULT.init();
	}
}
