// Stands in for androidx.core's AccessibilityViewCommand.CommandArguments under the name the first commit gives it.
package support;

public class ViewCommandArgs {
}
