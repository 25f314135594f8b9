// Stands in for a Google Mobile Ads internal executor/clock object handed around its Dagger graphs.
package app.ads.wiring;

public class Clock {
}
