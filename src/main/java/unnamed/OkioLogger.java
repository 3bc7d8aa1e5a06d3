/*
 * Holds one static java.util.logging Logger, created once when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogger {
	public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
