/*
 * Holds only kind, fixed at construction; it has no behaviour of its own.
 */
package unnamed;

/**
 * A query over the event database, chosen by kind; kind 16 lists the work items of the stored
 * events, to be scheduled again at start-up.
 */
public final class QueryFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }
}
