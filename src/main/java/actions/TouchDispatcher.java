/*
 * Touch listener whose mode picks the target: mode 0 treats target as the MainActivity and
 * forwards each event to its gesture detector, any other mode treats it as a ThumbStick and runs
 * the jog-stick logic. For the stick, a down arms flags and schedules delayed messages on its
 * jogRunnable handler, moves drag the thumb and queue direction or position messages, and an up
 * cancels those messages and picks between click, double click, swipe and release. State lives on
 * the ThumbStick and in the shared JogAngle detector and onTurn hook, so the move and up branches
 * rely on a down having set it first.
 */
package actions;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.ThumbStick;

import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;
import app.ui.dialog.JogAction;
import app.ui.dialog.JogAngle;
import androidx.dynamicanimation.animation.SpringAnimation;
import kotlin.Pair;
import app.settings2.AngleDetector;
import kotlin.collections.CollectionsKt;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int mode;
    /**
     * Cast on each event to the type the mode expects; a mismatched type throws
     * ClassCastException.
     */
    public final Object target;

    public TouchDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // -------- MainActivity version --------
    private boolean listenerA(View view, MotionEvent event) {
        MainActivity activity = (MainActivity) target;
        BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
        // Returns whatever the gesture detector reports, so events it does not consume pass on to
        // the view.
        return activity.getGestureDetector().onTouchEvent(event);
    }

    // -------- ThumbStick version --------
    private boolean listenerB(View view, MotionEvent event) {
        ThumbStick thumbStick = (ThumbStick) target;
        JogAction swipeDirection;
        // CLICK is the reference direction: an up whose swipe direction equals it counts as a tap
        // rather than a swipe, and it is the payload of the first hold message.
        JogAction lastSwipe = JogAction.CLICK;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                thumbStick.logJogTime("Check", true);
                // Both event flags start true on every down; the up branch uses them to choose
                // between tap, short swipe or nothing.
                thumbStick.jogPressed = true;
                thumbStick.eventSingleTouchAvailable = true;
                thumbStick.eventLongTouchAvailable = true;
                thumbStick.jogTurnActive = false;

                // Directions from the last gesture are dropped so the up branch only sees this
                // gesture's moves.
                thumbStick.directs.clear();

                AngleDetector d = JogAngle.detector;
                BinaryFunction listener = thumbStick.jogListener;
                // The shared detector is reset and this stick's jogListener becomes the global
                // JogAngle.onTurn hook, so the turn callback follows whichever stick was pressed
                // last.
                d.resetJogState();
                JogAngle.onTurn = listener;

                // Step A and B messages from an earlier gesture are cancelled so they cannot fire
                // during this one.
                thumbStick.jogRunnable.removeMessages(thumbStick.angleStepA);
                thumbStick.jogRunnable.removeMessages(thumbStick.angleStepB);

                // A pending step C means the previous up was a tap still waiting, so this second
                // down turns it into a double tap: the waiting message is removed and step D with
                // CLICK is scheduled holdDelayMs after this down.
                if (thumbStick.jogRunnable.hasMessages(thumbStick.angleStepC)) {
                    thumbStick.jogRunnable.removeMessages(thumbStick.angleStepC);
                    thumbStick.doubleTapPending = true;
                    Handler handler = thumbStick.jogRunnable;
                    handler.sendMessageAtTime(
                            handler.obtainMessage(thumbStick.angleStepD, JogAction.CLICK),
                            event.getEventTime() + thumbStick.holdDelayMs);
                } else {
                    thumbStick.doubleTapPending = false;
                }

                // lastEventTime is the hold deadline; the move branch reuses it to time its first
                // position message, so that message lines up with the step A hold message
                // scheduled next.
                thumbStick.lastEventTime = event.getEventTime() + thumbStick.holdDelayMs;
                Handler handler = thumbStick.jogRunnable;
                handler.sendMessageAtTime(
                        handler.obtainMessage(thumbStick.angleStepA, lastSwipe),
                        event.getEventTime() + thumbStick.holdDelayMs);

                thumbStick.downX = event.getRawX();
                thumbStick.downY = event.getRawY();

                float translateX = view.getX();
                float eventX = event.getRawX();
                float translateY = view.getY();
                float eventY = event.getRawY();

                // -1 marks that no reference position has been taken yet for this gesture.
                thumbStick.lastX = -1f;
                thumbStick.lastY = -1f;

                SpringAnimation xAnim = thumbStick.xAnimation;
                if (xAnim == null) {
                    BrowserUtilsKt.throwUninitializedProperty("xAnimation");
                    throw null;
                }
                SpringAnimation yAnim = thumbStick.yAnimation;
                if (yAnim == null) {
                    BrowserUtilsKt.throwUninitializedProperty("yAnimation");
                    throw null;
                }
                // The springs are cancelled so the thumb stays under the finger until the up
                // branch restarts them; a spring not yet created throws through
                // throwUninitializedProperty.
                xAnim.cancel();
                yAnim.cancel();

                return true;
            }

            case MotionEvent.ACTION_UP: {
                // Pending hold and position messages are dropped first, so neither fires after the
                // finger lifts.
                thumbStick.jogRunnable.removeMessages(thumbStick.angleStepA);
                thumbStick.jogRunnable.removeMessages(thumbStick.angleStepB);

                AngleDetector d = JogAngle.detector;
                d.resetJogState();

                UrlUtils.log("Jog Action : eventSingleTouchAvailable  - " + thumbStick.eventSingleTouchAvailable, 0, 0, false, 7);
                UrlUtils.log("Jog Action : eventLongTouchAvailable  - " + thumbStick.eventLongTouchAvailable, 0, 0, false, 7);
                UrlUtils.log("Jog Action : directs size  - " + thumbStick.directs.size(), 0, 0, false, 7);

                // Branch order matters: the tap path wins whenever its flag is still set, and the
                // quick-swipe check is only reached when that flag is off but the long-touch flag
                // is on.
                if (thumbStick.eventSingleTouchAvailable) {
                    swipeDirection = thumbStick.getSwipeDirection(event);
                    boolean isClickCandidate = thumbStick.clickable && swipeDirection == lastSwipe;

                    // A tap while a double tap is pending fires DOUBLE_CLICK now; a first tap is
                    // parked as step C for holdDelayMs + 100 ms, the window in which another down
                    // counts as a double tap (holdDelayMs 300 gives a 400 ms window).
                    if (isClickCandidate) {
                        if (thumbStick.doubleTapPending) {
                            thumbStick.jogRunnable.removeMessages(thumbStick.angleStepC);
                            thumbStick.dispatchJogAction(JogAction.DOUBLE_CLICK, false);
                        } else {
                            Handler handler = thumbStick.jogRunnable;
                            handler.sendEmptyMessageDelayed(
                                    thumbStick.angleStepC,
                                    thumbStick.holdDelayMs + 100);
                        }
                    } else {
                        thumbStick.dispatchJogAction(swipeDirection, false);
                    }
                } else if (thumbStick.eventLongTouchAvailable) {
                    // Example: an up 250 ms after the down with exactly one recorded direction
                    // dispatches that direction; at 400 ms, or with two directions, nothing is
                    // dispatched here.
                    boolean shortQuickTouch =
                            event.getEventTime() - event.getDownTime() < 340L
                                    && thumbStick.directs.size() == 1;

                    if (shortQuickTouch) {
                        JogAction singleDirAction = (JogAction) CollectionsKt.first(thumbStick.directs);
                        thumbStick.dispatchJogAction(singleDirAction, false);
                    }
                }

                UrlUtils.log("Jog Action : jogPressed  - " + thumbStick.jogPressed, 0, 0, false, 7);
                // The springs only restart when jogPressed is set, which each down in this
                // listener does.
                if (thumbStick.jogPressed) {
                    SpringAnimation g0 = thumbStick.xAnimation;
                    if (g0 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("xAnimation");
                        throw null;
                    }
                    SpringAnimation h0 = thumbStick.yAnimation;
                    if (h0 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("yAnimation");
                        throw null;
                    }
                    g0.start();
                    h0.start();
                }

                // RELEASE is held back while a tap is parked as step C, so a tap waiting for a
                // possible double tap does not also report a release at this point.
                if (!thumbStick.jogRunnable.hasMessages(thumbStick.angleStepC)) {
                    UrlUtils.log("Jog Action : " + (event.getEventTime() - event.getDownTime()) + " " + thumbStick.jogTurnActive,
                            0, 0, false, 7);
                    thumbStick.dispatchJogAction(JogAction.RELEASE, false);
                }

                thumbStick.jogPressed = false;
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Returning false while dragging is locked or the long-touch flag is off leaves
                // the event unconsumed and the thumb where it is.
                if (thumbStick.lockJogDragging || !thumbStick.eventLongTouchAvailable) {
                    return false;
                }

                float distanceX = event.getRawX() - thumbStick.downX;
                float distanceY = event.getRawY() - thumbStick.downY;

                // Example: moving 15 px right and 25 px down passes, since more than 20 px on
                // either axis is enough.
                boolean beyondThreshold =
                        Math.abs(distanceX) > 20.0F
                                || Math.abs(distanceY) > 20.0F;

                if (beyondThreshold) {
                    swipeDirection = thumbStick.getSwipeDirection(event);
                    thumbStick.directs.add(swipeDirection);

                    // Once the finger has travelled, the pending hold message for a tap no longer
                    // applies.
                    if (thumbStick.eventSingleTouchAvailable) {
                        thumbStick.jogRunnable.removeMessages(thumbStick.angleStepA);
                    }

                    if (thumbStick.lastX <= -1f || thumbStick.lastY <= -1f) {
                        Pair<Float, Float> fixedPositions = thumbStick.moveThumb(event);
                        float fixedX = fixedPositions.getFirst();
                        float fixedY = fixedPositions.getSecond();

                        // Without a reference point, the first position message is timed at the
                        // hold deadline set on down, and only when none is already queued.
                        if (!thumbStick.jogRunnable.hasMessages(thumbStick.angleStepB)) {
                            Handler handler = thumbStick.jogRunnable;
                            handler.sendMessageAtTime(
                                    handler.obtainMessage(thumbStick.angleStepB, (int) fixedX, (int) fixedY),
                                    thumbStick.lastEventTime);
                        }

                    } else {
                        Pair<Float, Float> currentPositions = thumbStick.moveThumb(event);
                        float currentX = currentPositions.getFirst();
                        float currentY = currentPositions.getSecond();

                        // Example: lastX 100 and currentX 125 passes the 20 px step; currentX 110
                        // on both axes within range falls to the direction message instead.
                        float deltaX = Math.abs(currentX - thumbStick.lastX);
                        float deltaY = Math.abs(currentY - thumbStick.lastY);

                        if (deltaX >= 20.0F || deltaY >= 20.0F) {
                            // Moved far enough: take the new position as reference
                            UrlUtils.log("Jog Action : after 100 long check", 0, 0, false, 7);
                            thumbStick.lastX = currentX;
                            thumbStick.lastY = currentY;

                            // Both older messages are dropped so only the newest position, due 100
                            // ms after this event, stays pending.
                            thumbStick.jogRunnable.removeMessages(thumbStick.angleStepA);
                            thumbStick.jogRunnable.removeMessages(thumbStick.angleStepB);

                            Handler handler = thumbStick.jogRunnable;
                            handler.sendMessageAtTime(
                                    handler.obtainMessage(
                                            thumbStick.angleStepB,
                                            (int) currentX,
                                            (int) currentY),
                                    event.getEventTime() + 100);
                        } else {
                            // Small movement: schedule the direction message if none is pending
                            if (!thumbStick.jogRunnable.hasMessages(thumbStick.angleStepA)) {
                                Handler handler = thumbStick.jogRunnable;
                                handler.sendMessageAtTime(
                                        handler.obtainMessage(
                                                thumbStick.angleStepA,
                                                swipeDirection),
                                        event.getEventTime() + 100);
                            }
                        }
                    }
                }

                Pair<Float, Float> finalPositions = thumbStick.moveThumb(event);
                float finalX = finalPositions.getFirst();
                float finalY = finalPositions.getSecond();

                // The thumb follows the finger on every accepted move, at once through a
                // zero-duration animation, offset from the down point whether or not the 20 px
                // threshold was crossed.
                ViewPropertyAnimator anim = thumbStick.animate();
                anim.translationX(finalX - thumbStick.downX);
                anim.translationY(finalY - thumbStick.downY);
                anim.setDuration(0L).start();

                return true;
            }
            default:
                // Other masked actions are consumed without touching the stick state.
                return true;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: return listenerA(view, event);
            case 1:
            // Mode 1 and any unknown mode both run the ThumbStick logic.
            default:
                return listenerB(view, event);
        }
    }


}
