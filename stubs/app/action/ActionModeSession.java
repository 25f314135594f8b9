// Stands in for appcompat's ActionMode (androidx.appcompat.view.ActionMode) under the R8 name the merged copies use.
package app.action;

public abstract class ActionModeSession extends androidx.appcompat.view.ActionMode {
}
