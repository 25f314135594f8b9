// Stands in for play-services-basement's DefaultClock under the R8 name the merged copies use.
package clock;

public class DefaultClock {
}
