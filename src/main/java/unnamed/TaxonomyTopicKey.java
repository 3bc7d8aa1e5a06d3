package unnamed;

/**
 * Value key. Two keys are equal only when all three fields match, and hashCode uses the same three
 * fields.
 */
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
        long j = this.taxonomyVersion;
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.modelVersion;
        // Each long is folded to an int as Long.hashCode does, then combined with multiplier 31.
        // Example: versions 1 and 2 with topic 3 give (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.topicCode) + (((i * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=")
                .append(this.modelVersion).append(", TopicCode=");
        return BuilderUtil.concat("Topic { ", StringBuilderUtils.appendAndBuild(this.topicCode, " }", sb));
    }
}
