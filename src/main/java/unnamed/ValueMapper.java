package unnamed;

/**
 * Maps one input to an output, either alone or together with a Continuation2.
 */
public interface ValueMapper {
    Object transform(Object input);

    Object transformWith(Continuation2 continuation, Object input);
}
