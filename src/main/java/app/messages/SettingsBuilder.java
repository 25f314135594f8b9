/*
 * SettingsBuilder is a b1_2 seeded with Settings2's shared default instance, and is what
 * Settings2.j returns for method 5.
 */
package app.messages;

import g6.b1_2;

public final class SettingsBuilder extends b1_2 {
   public SettingsBuilder() {
      super(Settings2.getDefaultInstance());
   }
}
