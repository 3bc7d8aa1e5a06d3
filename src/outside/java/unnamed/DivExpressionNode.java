/*
 * DivNode that only holds the DivExpressionRef passed to its constructor.
 */
package unnamed;

public final class DivExpressionNode extends DivNode {
    public final DivExpressionRef source;

    public DivExpressionNode(DivExpressionRef divExpressionRef) {
        this.source = divExpressionRef;
    }
}
