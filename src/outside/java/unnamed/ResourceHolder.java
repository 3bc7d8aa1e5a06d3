package unnamed;

/**
 * Result variant that carries a single ResourceData, stored exactly as passed in.
 */
public final class ResourceHolder extends ResourceResult {

    public final ResourceData resource;

    public ResourceHolder(ResourceData resource) {
        this.resource = resource;
    }

}
