/*
 * Holds a fixed list of two JSON animation file names, used for the refresh animation.
 */
package app.browser.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AnimationAssets {
    // Refresh animation files.
    public static final List animationFiles = CollectionsKt.listOf(new String[]{
            "refresh_animation_ufo_kidnapped_a_cow.json",
            "refresh_animation_hi_alien.json"
    });
}
