package unnamed;

public final class TransitionHolder extends JsonTemplateBase {

    public final TransitionValue value;

    public TransitionHolder(TransitionValue value) {
        this.value = value;
    }
}
