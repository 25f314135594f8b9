/*
 * Gesture contract: pull shifts the view by a delta, release lets it settle, and fling starts
 * inertial motion.
 */
package view.motion;

public interface Overscroll {

    void pull(float delta);
    void release();

    void fling(float velocity);

}
