/*
 * A DivWrapper that holds one ExpressionPairData as its delegate.
 */
package unnamed;

public final class ForwardingNode extends DivWrapper {
    public final ExpressionPairData delegate;

    public ForwardingNode(ExpressionPairData delegate) {
        this.delegate = delegate;
    }
}
