package app.util;

/**
 * View helpers' shared state: whether the soft keyboard is currently shown, as last seen by a
 * KeyboardVisibilityListener (so its callback fires only on a change).
 */
public final class ViewUtilsKt {
    public static boolean keyboardVisible;

    private ViewUtilsKt() {
    }

    public static void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }
}
