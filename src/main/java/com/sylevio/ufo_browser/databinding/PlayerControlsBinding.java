/*
 * Gives callers typed references to the video overlay's control views. inflate builds the
 * player_controls layout and hands its root to bind, which casts it to ConstraintLayout, finds
 * each child by its player_ id and passes everything to the constructor, which only stores the
 * references. The root also fills controllerViewLayout, so both fields hold one object. No look-up
 * is checked: a missing id gives a null field, and a view of another type throws
 * ClassCastException.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

/**
 * View binding of player_controls.xml: the video overlay's controls (brightness, playback rate, repeat,
 * track buttons, volume, fit modes) over the default controller. controllerViewLayout is the root itself
 * (view binding's field for a root with an id). PlayerOverlayView looks the views up and calls the constructor.
 */
public final class PlayerControlsBinding {
    /**
     * The inflated layout's top view, returned by getRoot and the same instance as
     * controllerViewLayout.
     */
    public final ConstraintLayout root;
    public final SeekBar brightnessSeekBar;
    public final ImageView brightnessIcon;
    public final TextView brightnessText;
    public final LinearLayout brightnessLayout;
    /**
     * Bound to player_seekBar, a different bar from brightnessSeekBar and controlVolume.
     */
    public final SeekBar seekBar;
    public final ImageView speedIcon;
    public final LinearLayout controlPlaybackRateLayout;
    public final TextView speedText;
    public final CheckBox loopControl;
    public final LinearLayout controlRepeatLayout;
    public final ImageView overlayForward;
    public final ImageView nextTrack;
    public final ImageView previousTrack;
    public final ImageView playPause;
    public final LinearLayout playbackLayout;
    public final ImageView fitFill;
    public final SeekBar controlVolume;
    public final ImageView volumeIcon;
    public final TextView volumeText;
    public final ImageView fitCover;
    public final ImageView fitNone;
    public final ImageView fitContain;
    public final LinearLayout controlViewTypeLayout;
    /**
     * Cast to ConstraintLayout, so bind throws if player_defaultControllerView is any other view
     * type.
     */
    public final ConstraintLayout defaultControllerView;
    /**
     * Never looked up by id: bind passes the root itself, so a change made through this field also
     * changes root.
     */
    public final ConstraintLayout controllerViewLayout;
    public final ImageView controllerOpen;
    public final ImageView controllerIcon;

    /**
     * Stores each argument unchanged and checks nothing, so null views are accepted. Many
     * parameters share a type, so a swapped pair still compiles; arguments must follow the field
     * order bind uses.
     */
    public PlayerControlsBinding(ConstraintLayout root,
            SeekBar brightnessSeekBar,
            ImageView brightnessIcon,
            TextView brightnessText,
            LinearLayout brightnessLayout,
            SeekBar seekBar,
            ImageView speedIcon,
            LinearLayout controlPlaybackRateLayout,
            TextView speedText,
            CheckBox loopControl,
            LinearLayout controlRepeatLayout,
            ImageView overlayForward,
            ImageView nextTrack,
            ImageView previousTrack,
            ImageView playPause,
            LinearLayout playbackLayout,
            ImageView fitFill,
            SeekBar controlVolume,
            ImageView volumeIcon,
            TextView volumeText,
            ImageView fitCover,
            ImageView fitNone,
            ImageView fitContain,
            LinearLayout controlViewTypeLayout,
            ConstraintLayout defaultControllerView,
            ConstraintLayout controllerViewLayout,
            ImageView controllerOpen,
            ImageView controllerIcon) {
        this.root = root;
        this.brightnessSeekBar = brightnessSeekBar;
        this.brightnessIcon = brightnessIcon;
        this.brightnessText = brightnessText;
        this.brightnessLayout = brightnessLayout;
        this.seekBar = seekBar;
        this.speedIcon = speedIcon;
        this.controlPlaybackRateLayout = controlPlaybackRateLayout;
        this.speedText = speedText;
        this.loopControl = loopControl;
        this.controlRepeatLayout = controlRepeatLayout;
        this.overlayForward = overlayForward;
        this.nextTrack = nextTrack;
        this.previousTrack = previousTrack;
        this.playPause = playPause;
        this.playbackLayout = playbackLayout;
        this.fitFill = fitFill;
        this.controlVolume = controlVolume;
        this.volumeIcon = volumeIcon;
        this.volumeText = volumeText;
        this.fitCover = fitCover;
        this.fitNone = fitNone;
        this.fitContain = fitContain;
        this.controlViewTypeLayout = controlViewTypeLayout;
        this.defaultControllerView = defaultControllerView;
        this.controllerViewLayout = controllerViewLayout;
        this.controllerOpen = controllerOpen;
        this.controllerIcon = controllerIcon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is cast before any search, so a root that is not a ConstraintLayout fails at once.
     * Each findViewById searches root and everything below it, and an id it doesn't find leaves
     * that field null instead of throwing.
     */
    public static PlayerControlsBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // Arguments follow the constructor's order; the 26th is root again rather than a look-up.
        return new PlayerControlsBinding(root,
                (SeekBar) root.findViewById(R.id.player_brightnessSeekBar),
                (ImageView) root.findViewById(R.id.player_brightnessIcon),
                (TextView) root.findViewById(R.id.player_brightnessText),
                (LinearLayout) root.findViewById(R.id.player_brightnessLayout),
                (SeekBar) root.findViewById(R.id.player_seekBar),
                (ImageView) root.findViewById(R.id.player_speedIcon),
                (LinearLayout) root.findViewById(R.id.player_controlPlaybackRateLayout),
                (TextView) root.findViewById(R.id.player_speedText),
                (CheckBox) root.findViewById(R.id.player_loopControl),
                (LinearLayout) root.findViewById(R.id.player_controlRepeatLayout),
                (ImageView) root.findViewById(R.id.player_overlayForward),
                (ImageView) root.findViewById(R.id.player_nextTrack),
                (ImageView) root.findViewById(R.id.player_previousTrack),
                (ImageView) root.findViewById(R.id.player_playPause),
                (LinearLayout) root.findViewById(R.id.player_playbackLayout),
                (ImageView) root.findViewById(R.id.player_fitFill),
                (SeekBar) root.findViewById(R.id.player_controlVolume),
                (ImageView) root.findViewById(R.id.player_volumeIcon),
                (TextView) root.findViewById(R.id.player_volumeText),
                (ImageView) root.findViewById(R.id.player_fitCover),
                (ImageView) root.findViewById(R.id.player_fitNone),
                (ImageView) root.findViewById(R.id.player_fitContain),
                (LinearLayout) root.findViewById(R.id.player_controlViewTypeLayout),
                (ConstraintLayout) root.findViewById(R.id.player_defaultControllerView),
                root,
                (ImageView) root.findViewById(R.id.player_controllerOpen),
                (ImageView) root.findViewById(R.id.player_controllerIcon));
    }

    public static PlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params for parent
        // without adding it, so the addView below runs once and only when asked. parent may be
        // null only while attachToParent is false.
        View view = inflater.inflate(R.layout.player_controls, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView;
        // otherwise the view is appended after parent's existing children.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding comes after any add, so the result is the same whether or not the view was
        // attached.
        return bind(view);
    }
}
