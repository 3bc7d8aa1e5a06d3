/*
 * An immutable record of one tab's three parts. The title is kept as an Expression rather than a
 * resolved string, and no field is checked for null.
 */
package unnamed;

import com.yandex.div.json.expressions.Expression;

/**
 * One tab of a tabs block of a JSON layout: the block shown in the tab, the tab's title, and the
 * action run when the title is clicked (null for none).
 */
public final class TabItem {
    public final AbstractValue div;
    public final Expression title;
    public final ClickAction titleClickAction;

    public TabItem(AbstractValue div, Expression title, ClickAction titleClickAction) {
        this.div = div;
        this.title = title;
        this.titleClickAction = titleClickAction;
    }
}
