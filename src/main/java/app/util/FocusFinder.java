/*
 * Scores rectangles for directional focus moves: isCandidate keeps rectangles lying in the move
 * direction, beamsOverlap tests overlap on the cross axis, getEdgeGap measures the gap along the
 * move axis and getCenterDistance the cross-axis offset, and isBetterCandidate combines overlap
 * and gaps to choose between a candidate and the current best. The methods keep no state and throw
 * IllegalArgumentException for any direction outside the four focus constants.
 */
package app.util;

import android.graphics.Rect;

// Directions are the view focus constants: 17 left, 33 up, 66 right, 130 down.
public abstract class FocusFinder {
    /**
     * Returns true only when candidate's beam overlaps source and currentBest's does not; every
     * other case returns false, leaving the choice to the caller.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect currentBest) {
        boolean beamBetterFastAxis;
        int edge1;
        int edge2;
        if (beamsOverlap(direction, source, candidate)) {
            if (!beamsOverlap(direction, source, currentBest)) {
                // Tests whether currentBest fails to lie wholly past source in the move direction;
                // if so, the overlapping candidate wins at once.
                if (direction == 17) {
                    beamBetterFastAxis = source.left < currentBest.right;
                } else if (direction == 33) {
                    beamBetterFastAxis = source.top < currentBest.bottom;
                } else if (direction == 66) {
                    beamBetterFastAxis = source.right > currentBest.left;
                } else {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    beamBetterFastAxis = source.bottom > currentBest.top;
                }
                if (beamBetterFastAxis) {
                    return true;
                }
                // For left and right moves the overlapping beam is enough; only up and down go on
                // to compare distances.
                if (direction == 17 || direction == 66) {
                    return true;
                }
                // Holds the gap from source to candidate along the move axis, not a gap to
                // currentBest.
                int currentBestGap = getEdgeGap(direction, source, candidate);
                if (direction == 17) {
                    edge2 = source.left;
                    edge1 = currentBest.left;
                } else if (direction == 66) {
                    edge2 = currentBest.right;
                    edge1 = source.right;
                } else if (direction == 33) {
                    edge2 = source.top;
                    edge1 = currentBest.top;
                } else {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    edge2 = currentBest.bottom;
                    edge1 = source.bottom;
                }
                // Candidate wins when its gap is shorter than the distance to currentBest's far
                // edge, at least 1; e.g. moving down from source bottom 100, a candidate with top
                // 150 (gap 50) beats a currentBest spanning 120 to 300 (distance 200).
                return currentBestGap < Math.max(1, edge2 - edge1);
            }
            return false;
        }
        return false;
    }

    /**
     * For a left move, dest qualifies when its left edge is strictly left of source's left and its
     * right edge is left of source's right or at or before source's left; the other directions
     * mirror this. E.g. source 100 to 200 and dest 0 to 150 qualify.
     */
    public static boolean isCandidate(Rect srcRect, Rect destRect, int direction) {
        if (direction == 17) {
            return (srcRect.right > destRect.right || srcRect.left >= destRect.right) && srcRect.left > destRect.left;
        } else if (direction == 33) {
            return (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) && srcRect.top > destRect.top;
        } else if (direction == 66) {
            return (srcRect.left < destRect.left || srcRect.right <= destRect.left) && srcRect.right < destRect.right;
        } else if (direction == 130) {
            return (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) && srcRect.bottom < destRect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Distance from source's leading edge to dest's near edge along the move axis, clamped to 0 on
     * overlap; e.g. moving right from right edge 200, a dest starting at 250 gives 50 and one
     * starting at 180 gives 0.
     */
    public static int getEdgeGap(int direction, Rect source, Rect dest) {
        int edge1;
        int edge2;
        if (direction == 17) {
            edge1 = source.left;
            edge2 = dest.right;
        } else if (direction == 66) {
            edge1 = dest.left;
            edge2 = source.right;
        } else if (direction == 33) {
            edge1 = source.top;
            edge2 = dest.bottom;
        } else {
            if (direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            edge1 = dest.top;
            edge2 = source.bottom;
        }
        return Math.max(0, edge1 - edge2);
    }

    /**
     * Offset between centers on the cross axis, halving with integer division; e.g. for a left
     * move, source top 0 height 100 and dest top 30 height 41 both center at 50, giving 0.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        if (direction == 17 || direction == 66) {
            return Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top));
        }
        if (direction == 33 || direction == 130) {
            return Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left));
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Cross-axis ranges are compared with inclusive bounds, so rectangles that only touch still
     * overlap; e.g. for a left move, rect1 spanning 0 to 100 and rect2 starting at top 100
     * overlap.
     */
    public static boolean beamsOverlap(int direction, Rect rect1, Rect rect2) {
        if (direction == 17 || direction == 66) {
            return rect2.bottom >= rect1.top && rect2.top <= rect1.bottom;
        } else if (direction == 33 || direction == 130) {
            return rect2.right >= rect1.left && rect2.left <= rect1.right;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }
}
