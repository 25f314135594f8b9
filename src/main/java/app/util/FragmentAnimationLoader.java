/*
 * Picks and loads the animation for a fragment that is entering or exiting, and returns null when
 * none applies. It reads one of the fragment's four animation resource ids. It then resets all
 * four ids to zero, clears a tag on the container, and stops early if the container has a layout
 * transition. With no explicit id, it maps the transition code to a built-in animator pair. It
 * tries an "anim" resource as a view Animation first and any other resource as an Animator,
 * falling back to Animation when inflating the Animator fails.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.R;
import androidx.fragment.app.FragmentAccess;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.r_2;

import app.ads.wiring.ContextKey;

public abstract class FragmentAnimationLoader {
  public static final ContextKey CACHE = new ContextKey(27);

  public static a0_2 createAnimation(Context context, Fragment fragment,
      boolean start, boolean isAlternate) {
    r_2 animationInfo = FragmentAccess.animationInfo(fragment);
    // Set once an "anim" resource loaded to null, so no animator is tried afterwards
    int skipAnimator = 0;
    int nextTransition;
    // Without animation info the transition code stays 0, so the default-animation fallback below
    // never runs.
    if (animationInfo == null) {
      nextTransition = 0;
    } else {
      nextTransition = animationInfo.h;
    }
    int nextAnim;
    // isAlternate selects the pop pair of resources, and start selects enter over exit.
    if (isAlternate) {
      if (start) {
        nextAnim = FragmentAccess.popEnterAnim(fragment);
      } else {
        nextAnim = FragmentAccess.popExitAnim(fragment);
      }
    } else if (start) {
      nextAnim = FragmentAccess.enterAnim(fragment);
    } else {
      nextAnim = FragmentAccess.exitAnim(fragment);
    }
    // Clear the animations set on the fragment
    FragmentAccess.setAnimations(fragment, 0, 0, 0, 0);
    ViewGroup container = FragmentAccess.container(fragment);
    // A missing container skips this step, and the tag is cleared only when it is currently set.
    if (container != null) {
      int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
      if (container.getTag(visible_removing_fragment_view_tag) != null) {
        FragmentAccess.container(fragment).setTag(visible_removing_fragment_view_tag, null);
      }
    }
    // A layout transition on the container takes precedence
    ViewGroup transitionContainer = FragmentAccess.container(fragment);
    if (transitionContainer != null && transitionContainer.getLayoutTransition() != null) {
      return null;
    }
    // Fall back to the default animation for the transition type
    if (nextAnim == 0 && nextTransition != 0) {
      // Example: transition 4099 with start true gives fragment_fade_enter, and 8194 with start
      // false gives fragment_close_exit. Any code other than 4097, 4099 or 8194 gives -1, which is
      // nonzero, so loading is still attempted.
      nextAnim = nextTransition != 4097
          ? nextTransition != 4099
          ? nextTransition != 8194 ? -1 : start ? R.animator.fragment_close_enter : R.animator.fragment_close_exit
          : start ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit
          : start ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
    }
    if (nextAnim != 0) {
      // The resource's type name decides which loader is tried first.
      boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
      if (isAnim) {
        try {
          Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation != null) {
            return new a0_2(animation);
          }
          skipAnimator = 1;
        } catch (Resources.NotFoundException e) {
          throw e;
        } catch (RuntimeException e) {}
      }
      if (skipAnimator == 0) {
        try {
          Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
          if (animator != null) {
            return new a0_2(animator);
          }
        } catch (RuntimeException e) {
          // For an anim resource the Animator failure is rethrown; for any other type the resource
          // is retried as a view Animation.
          if (isAnim) {
            throw e;
          }
          Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation != null) {
            return new a0_2(animation);
          }
        }
      }
    }
    // Reached when no id applies, when the anim load gave null, or when the Animator inflated to
    // null.
    return null;
  }
}
