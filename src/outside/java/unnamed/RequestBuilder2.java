/*
 * Builds a request result for a target; the with-methods set options and return a builder.
 */
package unnamed;

public interface RequestBuilder2 {
    RequestResult build(RequestTarget target);

    RequestBuilder2 withEnabled(boolean enabled);

    RequestBuilder2 withOptions(RequestOptions requestOptions);
}
