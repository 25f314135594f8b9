package view.motion;

/** The scale side of a view's gestures (ScaleAnimators); nothing in the tree calls a member of it. */
public interface ScaleTarget {
}
