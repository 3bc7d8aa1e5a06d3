/*
 * Maps each HTTP method constant to its upper-case request-line verb.
 */
package unnamed;

public enum HttpMethod {
    Get("GET"),
    Post("POST"),
    Head("HEAD");

    HttpMethod(String verb) {
        this.verb = verb;
    }

    public final String verb;
}
