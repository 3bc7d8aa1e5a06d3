/*
 * Wraps an OutputData as a success result whose equality, hash and text all come from that data.
 */
package unnamed;

public final class SuccessResult extends ComponentFactory7 {
    public final OutputData outputData;

    public SuccessResult(OutputData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuccessResult other = (SuccessResult) obj;
        // outputData must be non-null, here and in hashCode, because both call its methods
        // directly.
        return this.outputData.equals(other.outputData);
    }

    @Override
    public final int hashCode() {
        // The hash is the class name's hash times 31, plus the data's hash.
        int i = (SuccessResult.class.getName().hashCode() * 31) + this.outputData.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
