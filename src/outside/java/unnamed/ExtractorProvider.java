/*
 * Single-method factory that returns an ExtractorSet from createExtractors.
 */
package unnamed;

public interface ExtractorProvider
{
    ExtractorSet createExtractors();
}
