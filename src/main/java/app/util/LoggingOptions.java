/*
 * Immutable value type made of a library name, a logging flag and an event-type int, with
 * equality, hashing and a text form over all three fields.
 */
package app.util;

public final class LoggingOptions {
   /**
    * Must be non-null, since equals, hashCode and toString all dereference it.
    */
   public final String libraryName;
   public final boolean enableFirelog;
   public final int firelogEventType;

   public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LoggingOptions)) {
         return false;
      } else {
         LoggingOptions options = (LoggingOptions)other;
         if (this.libraryName.equals(options.libraryName) && this.enableFirelog == options.enableFirelog) {
            int eventType = this.firelogEventType;
            if (eventType == options.firelogEventType) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is mixed in with an XOR and a multiply by 1000003; the boolean adds 1231 for
      // true and 1237 for false, as Boolean.hashCode does, and the event type is XORed in after
      // the last multiply.
      int hash = this.libraryName.hashCode();
      hash = (hash ^ 1000003) * 1000003;
      int flagHash;
      if (true != this.enableFirelog) {
         flagHash = 1237;
      } else {
         flagHash = 1231;
      }

      int eventType = this.firelogEventType;
      return (hash ^ flagHash) * 1000003 ^ eventType;
   }

   @Override
   public final String toString() {
      String libraryName = this.libraryName;
      boolean enableFirelog = this.enableFirelog;
      int firelogEventType = this.firelogEventType;
      // Capacity covers the 68 characters of fixed text plus up to 5 for the boolean and 11 for an
      // int, hence length plus 84.
      StringBuilder builder = new StringBuilder(libraryName.length() + 84);
      builder.append("MLKitLoggingOptions{libraryName=");
      builder.append(libraryName);
      builder.append(", enableFirelog=");
      builder.append(enableFirelog);
      builder.append(", firelogEventType=");
      builder.append(firelogEventType);
      builder.append("}");
      return builder.toString();
   }
}
