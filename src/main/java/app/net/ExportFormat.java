/*
 * Maps each export format to its file extension, which toString returns, so ZIP prints as ".zip".
 */
package app.net;

public enum ExportFormat {
   JSON(".json"),
   ZIP(".zip"),
   GZIP(".gz");

   public final String extension;

   private ExportFormat(String extension) {
      this.extension = extension;
   }

   @Override
   public final String toString() {
      return this.extension;
   }
}
