// Stand-in for Pangle's dynamic ad layout (adexpress): a node of a layout tree; its values (ta)
// tell the node's type name (hn). Pangle ads never fill here, so no layout is ever built.
package com.bytedance.sdk.component.adexpress.dynamic.gjv;

public class aq {
    private final Values values;

    public aq(String typeName) {
        this.values = new Values(typeName);
    }

    /** The node's values. */
    public Values ta() {
        return values;
    }

    /** What a node of the layout holds. */
    public static final class Values {
        private final String typeName;

        public Values(String typeName) {
            this.typeName = typeName;
        }

        /** The node's type name, e.g. the kind of view it renders. */
        public String hn() {
            return typeName;
        }
    }
}
