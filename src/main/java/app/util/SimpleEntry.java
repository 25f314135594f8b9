/*
 * Read-only serializable key/value pair: both references are fixed at construction, and setValue
 * always throws UnsupportedOperationException instead of changing the value.
 */
package app.util;

import java.io.Serializable;

public final class SimpleEntry extends FileItemListener implements Serializable {
   public final Object key;
   public final Object value;

   public SimpleEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException();
   }
}
