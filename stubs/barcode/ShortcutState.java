// Stand-in for the state type of SlideBase.applyTranslation, a role merged into SlideBase that nothing in the build calls.
package barcode;

public final class ShortcutState {
    private ShortcutState() {
    }
}
