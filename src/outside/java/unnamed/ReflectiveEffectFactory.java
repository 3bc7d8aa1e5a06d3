package unnamed;

/**
 * Creates the video graph factory by reflection, passing the stored processor as the constructor
 * argument.
 */
public final class ReflectiveEffectFactory {
    public final BidVideoFrameProcessor factoryInput;

    public ReflectiveEffectFactory(BidVideoFrameProcessor factoryInput) {
        this.factoryInput = factoryInput;
    }

    public final void create() {
        // The factory class is looked up at runtime so the effect module stays optional.
        try {
            Object factory = Class.forName("io.bidmachine.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(new Class[]{BidVideoFrameProcessor.class}).newInstance(new Object[]{factoryInput});
            factory.getClass().getMethod("create").invoke(factory);
        } catch (Exception e) {
            // Any failure is rethrown as a ReflectionException, wrapping it unless it already is
            // one, and no checked exception is declared.
            throw sneakyThrow(e instanceof ReflectionException ? (ReflectionException) e : new ReflectionException(e));
        }
    }

    // Rethrows the exception without declaring it in the method signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the checked exception escapes undeclared.
        throw (T) thrown;
    }
}
