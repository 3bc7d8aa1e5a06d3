/*
 * copy calls duplicate on each element of the backing ArrayList, fills a new array with the
 * results, and wraps that array; clone returns the same kind of copy. source must hold
 * FloatValueBase elements whose duplicates are FloatValue, or the casts throw.
 */
package unnamed;

import java.util.ArrayList;

// Array of nodes that can be copied element by element.
public final class NodeArray extends MessageReader {
    @Override
    public final NodeArray copy() {
        ArrayList storage = (ArrayList) this.source;
        FloatValue[] nodes = new FloatValue[storage.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = (FloatValue) ((FloatValueBase) storage.get(i)).duplicate();
        }
        return new NodeArray(nodes);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public NodeArray(FloatValueBase[] values) {
        super(values);
    }
}
