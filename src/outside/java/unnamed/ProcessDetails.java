/*
 * An immutable value describing a process by name, pid, importance and default flag. Equality,
 * hashing and text are all built from these four fields.
 */
package unnamed;

/**
 * Details of a process.
 */
public final class ProcessDetails extends ProcessData {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProcessData)) {
            return false;
        }
        // Objects are equal only when all four fields match. processName is compared with equals,
        // so it must not be null on this object.
        ProcessDetails that = (ProcessDetails) (ProcessData) o;
        return (this.processName.equals(that.processName))
                && (this.pid == that.pid)
                && (this.importance == that.importance)
                && (this.defaultProcess == that.defaultProcess);
    }

    @Override
    public int hashCode() {
        // Starts from 1, then multiplies by 1000003 and XORs in each field. The boolean maps to
        // 1231 or 1237, as Boolean.hashCode does, so equal objects hash equally.
        int h = 1;
        h *= 1000003;
        h ^= processName.hashCode();
        h *= 1000003;
        h ^= pid;
        h *= 1000003;
        h ^= importance;
        h *= 1000003;
        h ^= defaultProcess ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "ProcessDetails{"
                + "processName=" + processName
                + ", pid=" + pid
                + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess
                + "}";
    }
}
