/*
 * Operates on pages addressed by long numbers: fetch, insert, follow, release and clear.
 */
package unnamed;

public interface PageTable {
    SimpleReadOnlyList getPage(long page);

    void clear();

    long getTail(long page);

    void release(long page);

    long getNext(long page);

    boolean insertRecord(PageRecord record, long page);
}
