package view.motion;

/** What drives one view's gestures (MotionBundle); nothing in the tree calls a member of it. */
public interface Motion {
}
