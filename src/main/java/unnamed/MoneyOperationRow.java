/*
 * Plain holder read by MoneyOperationsHistoryAdapter.bindView, which accepts a row whose info is
 * null.
 */
package unnamed;

/**
 * One row of the money operations history list, with its texts prepared by the fragment: the
 * signed and coloured change, the resulting balance and the time of the operation.
 */
public final class MoneyOperationRow {
    public MoneyOperationInfo info;
    public CharSequence cashChange;
    public String balance;
    public long time;
}
