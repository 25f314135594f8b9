/*
 * Holds one shared DefaultValues instance, created once when the class loads.
 */
package app.util;

import app.ads.wiring.DefaultValues;

public abstract class Defaults {
   public static final DefaultValues defaults = new DefaultValues();
}
