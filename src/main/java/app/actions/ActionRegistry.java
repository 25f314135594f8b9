package app.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners of a pending request (KPermissions' BasePermissionRequest keeps them the same way); each
 * listener removes itself once it has handled the outcome.
 */
public class ActionRegistry {
    public final List<Object> listeners = new ArrayList<>();
}
