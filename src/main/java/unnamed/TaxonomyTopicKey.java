/*
 * Immutable value key made of a taxonomy version, a model version and a topic code. equals and
 * hashCode both use all three fields, so equal keys always hash alike and can be used as map keys.
 * toString shows all three fields.
 */
package unnamed;

public final class TaxonomyTopicKey {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public TaxonomyTopicKey(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxonomyTopicKey)) {
            return false;
        }
        TaxonomyTopicKey otherKey = (TaxonomyTopicKey) other;
        return this.taxonomyVersion == otherKey.taxonomyVersion && this.modelVersion == otherKey.modelVersion && this.topicCode == otherKey.topicCode;
    }

    @Override
    public final int hashCode() {
        long taxonomyVersion = this.taxonomyVersion;
        // A long is folded to an int by XOR-ing its high and low 32 bits, the same result as
        // Long.hashCode.
        int taxonomyHash = (int) (taxonomyVersion ^ (taxonomyVersion >>> 32));
        long modelVersion = this.modelVersion;
        // Combines the fields as ((taxonomyHash * 31) + modelHash) * 31 + topicCode. For example,
        // versions 1 and 2 with code 3 give (1*31 + 2)*31 + 3 = 1026.
        return Integer.hashCode(this.topicCode) + (((taxonomyHash * 31) + ((int) (modelVersion ^ (modelVersion >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=")
                .append(this.modelVersion).append(", TopicCode=");
        return BuilderUtil.concat("Topic { ", StringBuilderUtils.appendAndBuild(this.topicCode, " }", sb));
    }
}
