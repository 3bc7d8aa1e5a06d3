/*
 * Failure outcome that holds OutputData.EMPTY. Two instances are equal when their output data are
 * equal.
 */
package unnamed;

public final class FailureResult extends ComponentFactory7 {
    public final OutputData mOutputData;

    public FailureResult() {
        super();
        this.mOutputData = OutputData.EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.mOutputData.equals(((FailureResult) obj).mOutputData);
    }

    @Override
    public int hashCode() {
        // The class name's hash times 31, plus the output data's hash, so the hash follows the
        // same field that equals compares.
        return (FailureResult.class.getName().hashCode() * 31) + this.mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + this.mOutputData + '}';
    }
}
