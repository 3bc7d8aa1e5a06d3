/*
 * BaseTemplate subclass that only keeps a reference to one SerializableTemplate.
 */
package unnamed;

public final class ManifestHolder extends BaseTemplate {
   public final SerializableTemplate source;

   public ManifestHolder(SerializableTemplate source) {
      this.source = source;
   }
}
