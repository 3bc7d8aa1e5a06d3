package unnamed;

/**
 * Maps one input to an output, either alone or together with a Continuation.
 */
public interface ValueMapper {
    Object transform(Object input);

    Object transformWith(Continuation continuation, Object input);
}
