/*
 * Exposes a list of entries and accepts a visitor, which may throw VisitException.
 */
package unnamed;

import java.util.List;

public interface EntryProvider {
    List getEntries();

    void visit(EntryVisitor entryVisitor) throws VisitException;
}
