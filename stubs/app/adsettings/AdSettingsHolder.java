// Stands in for a Google Mobile Ads internal settings holder (read, not used, by WorkerTask kind 3).
package app.adsettings;

public class AdSettingsHolder {
}
