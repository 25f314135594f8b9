// Stands in for the Google Mobile Ads internal clock (zzt.zzB()).
package app.clock;

public class ClockProvider {
}
