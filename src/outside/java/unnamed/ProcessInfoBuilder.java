/*
 * Builder that assembles process details and refuses to build until every required property is
 * marked as set.
 */
package unnamed;

public final class ProcessInfoBuilder {
   /**
    * Bit 1 marks pid, bit 2 importance and bit 4 defaultProcess. Callers set each value and its
    * bit together, and 7 means all three are set.
    */
   public byte setFlags;
   public String processName;
   public boolean defaultProcess;
   public int pid;
   public int importance;

   public final ProcessDetails build() {
      if (this.setFlags == 7 && this.processName != null) {
         return new ProcessDetails(this.pid, this.importance, this.processName, this.defaultProcess);
      } else {
         // For example, setFlags 5 with a null processName reports processName and importance as
         // missing.
         StringBuilder sb = new StringBuilder();
         if (this.processName == null) {
            sb.append(" processName");
         }
          if ((this.setFlags & 1) == 0) {
            sb.append(" pid");
         }

         if ((this.setFlags & 2) == 0) {
            sb.append(" importance");
         }

         if ((this.setFlags & 4) == 0) {
            sb.append(" defaultProcess");
         }

         throw new IllegalStateException(StringBuilderUtils.buildMessage(sb, "Missing required properties:"));
      }
   }

}
