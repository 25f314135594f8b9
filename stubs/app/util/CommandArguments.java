// Stands in for androidx.core's AccessibilityViewCommand.CommandArguments under the R8 name the merged copies use.
package app.util;

public class CommandArguments {
}
