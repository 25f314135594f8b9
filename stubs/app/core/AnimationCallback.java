// Stands in for an R8-merged appcompat ViewPropertyAnimatorListener (kind 2: the action-mode view's fade-out end in AppCompatDelegateImpl).
package app.core;

public class AnimationCallback {
    public final Object owner;
    public final int kind;

    public AnimationCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
