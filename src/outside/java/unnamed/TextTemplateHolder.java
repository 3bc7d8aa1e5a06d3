/*
 * Template wrapping one JsonFieldHolder that is fixed at construction.
 */
package unnamed;

public final class TextTemplateHolder extends TemplateBase {
    public final JsonFieldHolder holder;

    public TextTemplateHolder(JsonFieldHolder holder) {
        this.holder = holder;
    }

}
