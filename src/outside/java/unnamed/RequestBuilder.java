/*
 * Builds a Request2 from a URL, an int and an EnumMap, or throws ParseFailure.
 */
package unnamed;

import java.util.EnumMap;

public interface RequestBuilder {
    Request2 build(String url, int i, EnumMap map) throws ParseFailure;
}
