/*
 * Four logging levels, declared as NONE, BASIC, HEADERS, BODY.
 */
package unnamed;

public enum LoggingLevel {
	NONE,
	BASIC,
	HEADERS,
	BODY
}
