/*
 * Full-screen player overlay that stacks controls over a web page's video view. The constructor
 * adds both views, seeds the brightness and volume bars from the window and music stream and the
 * speed bar at 1.0x, and wires listeners that call back into this overlay. Volume changes go
 * through AudioManager, brightness through the activity window, and fit mode and playback rate
 * through JavaScript run in the WebPage. Attaching saves the system UI state and orientation and
 * hides the system bars; detaching restores both. Taps become main-looper handler messages that
 * show or hide the controller.
 */
package app.ui.dialog;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.browser.ui.ImmersiveUiListener;
import app.core.HostActivity;
import app.core.MessageHandler;
import com.sylevio.ufo_browser.databinding.PlayerControlsBinding;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.model.VideoPlayInfo;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.text.StringsKt;
import kotlin.LazyKt;

public final class PlayerOverlayView extends FrameLayout {
    public final HostActivity activity;
    public final cf.a_2 closeView;
    /**
     * Created on first use by AudioManagerFactory; every volume read and change in this class goes
     * through getAudioManager.
     */
    public final kotlin.Lazy audioManagerLazy;
    
    /**
     * Brightness on the seek bar's 0..255 scale, with -1 meaning not read yet; originalBrightness
     * keeps the first reading and currentBrightness the latest, and detach puts both back to -1.
     */
    public float originalBrightness, currentBrightness;
    
    /**
     * savedSystemUiVisibility and savedOrientation hold the window state captured on attach so
     * detach can restore it; maxVolume is the music stream's top level and also the volume bar's
     * maximum.
     */
    public int currentVolume, maxVolume, savedSystemUiVisibility, touchActionCount, savedOrientation;
    
    /**
     * When withVideo is false, attach skips the immersive setup, onInterceptTouchEvent stops
     * watching taps, and setWithVideo hides the controls.
     */
    public boolean landscapeVideo, liveVideo, withVideo;
    public PlayerOverlayView(
            HostActivity context,
            WebPage webPage,
            View videoViewLayout,
            AttributeSet attrs,
            int defStyleAttr,
            cf.a_2 closeView,
            int defaultsMask) {
        // attrs is not forwarded; defStyleAttr falls back to 0 when its default flag is set
        super(context, null, (defaultsMask & 0x10) != 0 ? 0 : defStyleAttr);
        this.activity = context;
        this.webPage = webPage;
        this.closeView = closeView;

        audioManagerLazy = LazyKt.lazy(new AudioManagerFactory(this,0));

        ViewGroup.LayoutParams videoLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(videoViewLayout, videoLayoutParams);

        setBackgroundColor(Color.BLACK);
        // Inflated with no parent so it can be added to this overlay at the end, after every
        // listener is in place.
        View controls = LayoutInflater.from(getContext()).inflate(2131492972, null, false);
        SeekBar brightnessSeekBar = (SeekBar) requireChild(controls, 2131296488);
        ImageView brightnessIcon = (ImageView) requireChild(controls, 2131296489);
        TextView brightnessText = (TextView) requireChild(controls, 2131296490);
        LinearLayout brightnessLayout = (LinearLayout) requireChild(controls, 2131296491);
        SeekBar speedSeekBar = (SeekBar) requireChild(controls, 2131296492);
        ImageView speedIcon = (ImageView) requireChild(controls, 2131296493);
        LinearLayout speedLayout = (LinearLayout) requireChild(controls, 2131296494);
        TextView speedText = (TextView) requireChild(controls, 2131296495);
        CheckBox loopControl = (CheckBox) requireChild(controls, 2131296496);
        LinearLayout optionsLayout = (LinearLayout) requireChild(controls, 2131296497);
        ImageView overlayForward = (ImageView) requireChild(controls, 2131296498);
        ImageView nextTrack = (ImageView) requireChild(controls, 2131296499);
        ImageView previousTrack = (ImageView) requireChild(controls, 2131296500);
        ImageView playPause = (ImageView) requireChild(controls, 2131296501);
        LinearLayout playbackLayout = (LinearLayout) requireChild(controls, 2131296502);
        ImageView fitFill = (ImageView) requireChild(controls, 2131296503);
        SeekBar controlVolume = (SeekBar) requireChild(controls, 2131296504);
        ImageView volumeIcon = (ImageView) requireChild(controls, 2131296505);
        TextView volumeText = (TextView) requireChild(controls, 2131296506);
        ImageView fitCover = (ImageView) requireChild(controls, 2131296507);
        ImageView fitNone = (ImageView) requireChild(controls, 2131296508);
        ImageView fitContain = (ImageView) requireChild(controls, 2131296509);
        LinearLayout volumeLayout = (LinearLayout) requireChild(controls, 2131296510);
        ConstraintLayout defaultControllerView = (ConstraintLayout) requireChild(controls, 2131296553);
        ConstraintLayout root = (ConstraintLayout) controls;
        ImageView firstExtraIcon = (ImageView) requireChild(controls, 2131296981);
        ImageView secondExtraIcon = (ImageView) requireChild(controls, 2131297018);
        binding = new PlayerControlsBinding(root, brightnessSeekBar, brightnessIcon, brightnessText,
                brightnessLayout, speedSeekBar, speedIcon, speedLayout, speedText, loopControl,
                optionsLayout, overlayForward, nextTrack, previousTrack, playPause, playbackLayout,
                fitFill, controlVolume, volumeIcon, volumeText, fitCover, fitNone, fitContain,
                volumeLayout, defaultControllerView, root, firstExtraIcon, secondExtraIcon);
        // Both start at -1, the unread marker; because originalBrightness was just set to -1, the
        // check below always copies the first reading into it here.
        originalBrightness = -1;
        currentBrightness = -1;
        currentBrightness = getCurrentBrightness();
        if (originalBrightness < 0) {
            originalBrightness = currentBrightness;
        }
        // The bar uses the same 0..255 scale as the brightness values, so a reading of 128 becomes
        // progress 128 directly.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setProgress((int) currentBrightness);
        showBrightnessPercent((int)currentBrightness);
        currentVolume = getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The bar spans the music stream's own 0..max range, so a dragged progress value can go
        // straight to setStreamVolume.
        controlVolume.setMax(maxVolume);
        controlVolume.setProgress(currentVolume);
        updateVolumeUi(currentVolume);
        // Thirty positions, 0 to 29; progress 9 gives (9 + 1) / 10 = 1.0x, so the starting
        // position matches the 1x label.
        speedSeekBar.setMax(29);
        speedSeekBar.setProgress(9);
        showSpeedLabel(1.0f);
        // The listeners hold this overlay and the binding, so they are created only after binding
        // has been assigned.
        fitNone.setOnClickListener(new ControllerClickListener(binding, this));
        fitContain.setOnClickListener(new PlayerClickListener(this, 1));
        fitCover.setOnClickListener(new PlayerClickListener(this, 2));
        loopControl.setOnCheckedChangeListener(new RepeatCheckedListener(this, 0));
        fitFill.setOnClickListener(new PlayerClickListener(this, 3));
        nextTrack.setOnClickListener(new PlayerClickListener(this, 4));
        previousTrack.setOnClickListener(new PlayerClickListener(this, 5));
        playPause.setOnClickListener(new PlayerClickListener(this, 6));
        brightnessIcon.setOnClickListener(new ControllerClickListener(this, binding, 2));
        brightnessSeekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this, 0));
        volumeIcon.setOnClickListener(new PlayerClickListener(this, 7));
        controlVolume.setOnSeekBarChangeListener(new PlayerSeekListener(this,1));
        speedIcon.setOnClickListener(new ControllerClickListener(this, binding, 1));
        speedSeekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this,2));
        overlayForward.setOnClickListener(new PlayerClickListener(this, 0));
        // Added after the video view, so the controls draw above it and receive touches before it
        // does.
        addView(root);

        // Fallbacks for detach: when withVideo is false, attach captures nothing and detach
        // restores these values instead.
        savedSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        savedOrientation = Configuration.ORIENTATION_PORTRAIT;
        withVideo = true;
        videoSource = "";

        // The handler runs on the main looper, so requests to show or hide the controller are
        // handled on the UI thread.
        handler = new MessageHandler(this, Looper.getMainLooper(), 8);
    }

    // Looks up a required child of the inflated controls, failing with the missing view's resource name.
    private static View requireChild(View root, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Each of these four handlers passes one fixed CSS object-fit keyword to setVideoViewType for
     * the page's current media player.
     */
    public static void onFitNoneClick(PlayerOverlayView overlay, View clicked) {
        overlay.setVideoViewType("none");
    }

    public static void onFitContainClick(PlayerOverlayView overlay, View clicked) {
        overlay.setVideoViewType("contain");
    }

    public static void onFitFillClick(PlayerOverlayView overlay, View clicked) {
        overlay.setVideoViewType("fill");
    }

    public static void onFitCoverClick(PlayerOverlayView overlay, View clicked) {
        overlay.setVideoViewType("cover");
    }

    /**
     * Toggles mute without showing the system volume panel, then passes -1 so updateVolumeUi reads
     * the new mute state from the stream.
     */
    public static void onVolumeIconClick(PlayerOverlayView overlay, View clicked) {
        overlay.getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_TOGGLE_MUTE, 0);
        overlay.updateVolumeUi(-1);
    }

    // Resets the window brightness to the system value and syncs the controls with it.
    public static void onBrightnessIconClick(PlayerOverlayView overlay, PlayerControlsBinding binding, View clicked) {
        // After the reset, getCurrentBrightness falls back to the system setting whenever the
        // window value is negative, and the bar and label follow that reading.
        BrowserUtilsKt.setScreenBrightness(overlay.activity, -1.0F);
        float brightness = overlay.currentBrightness = overlay.getCurrentBrightness();
        binding.brightnessSeekBar.setProgress((int) brightness);
        overlay.showBrightnessPercent((int) overlay.currentBrightness);
    }

    public static final void setMusicVolume(PlayerOverlayView overlay, int volume) {
        // Flag 0 changes the level without showing the system volume panel.
        overlay.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public final HostActivity getActivity() {
        return activity;
    }

    public final cf.a_2 getCloseView() {
        return closeView;
    }

    public final boolean getLandscapeVideo() {
        return landscapeVideo;
    }

    public final int getTouchActionCount() {
        return touchActionCount;
    }

    public VideoPlayInfo videoPlayInfo;

    public final VideoPlayInfo getVideoPlayInfo() {
        return videoPlayInfo;
    }

    public String videoSource;

    public final String getVideoSource() {
        return videoSource;
    }

    public final WebPage getWebPage() {
        return webPage;
    }

    public final boolean getWithVideo() {
        return withVideo;
    }

    private final AudioManager getAudioManager() {
        return (AudioManager) audioManagerLazy.getValue();
    }

    /**
     * Window brightness is a 0..1 fraction, or negative when unset; multiplying by 255 puts it on
     * the bar's scale, so 0.5 gives 127.5, which callers cast to 127. If the system setting is
     * missing, the checked SettingNotFoundException is rethrown unchecked.
     */
    private final float getCurrentBrightness() {
        try {
            float brightness;
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            brightness = layoutParams.screenBrightness * 255;
            // a negative window brightness means the system setting applies
            if (brightness < 0) {
                brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            }
            return brightness;
        } catch (Settings.SettingNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    public final void applyPlaybackRate(final float rate) {
        // trimIndent strips the shared indentation and the blank first and last lines; the rate is
        // inserted as Java prints a float, such as 1.5 or 0.3, and the script does nothing when
        // document.currentMediaPlayer is not set.
        final String trimIndent = StringsKt.trimIndent("\n                if(document.currentMediaPlayer){\n                    document.currentMediaPlayer.playbackRate  = " + rate + "\n                }\n            ");
        this.webPage.evaluateJavascript(trimIndent, null);
    }

    public final void showBrightnessPercent(final int brightness) {
        // Integer arithmetic gives whole percents: 128 * 100 / 255 = 12800 / 255 = 50%, and 255
        // gives 100%.
        binding.brightnessText.setText(brightness * 100 / 255 + "%");
    }

    public final void showSpeedLabel(final float speed) {
        // Whole speeds drop the decimal, so 1.0 shows as 1x while 1.5 shows as 1.5x.
        if (speed % 1.0f == 0.0f) {
            binding.speedText.setText((int)speed + "x");
        } else {
            binding.speedText.setText(speed + "x");
        }
    }

    // A negative volume refreshes the controls from the current stream state.
    public final void updateVolumeUi(int volume) {
        // When muted, only the icon and the dimmed bar change and the number stays; otherwise the
        // method calls itself with the real stream volume, which takes the non-negative branch and
        // stops there.
        if (volume < 0) {
            if (getAudioManager().isStreamMute(AudioManager.STREAM_MUSIC)) {
                // muted icon
                binding.volumeIcon.setBackgroundResource(2131231019);
                SeekBar controlVolume = binding.controlVolume;
                controlVolume.setAlpha(0.5f);
            } else {
                updateVolumeUi(getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        } else {
            SeekBar controlVolume = binding.controlVolume;
            // Full opacity undoes the dimming applied while muted, and volume 0 uses the same icon
            // resource as the muted state.
            controlVolume.setAlpha(1.0f);
            binding.volumeText.setText(String.valueOf(volume));
            binding.volumeIcon.setBackgroundResource((volume == 0) ? 2131231019 : 2131231020);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!withVideo) {
            return;
        }
        // Captured before any change so onDetachedFromWindow can put them back.
        savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        savedOrientation = activity.getRequestedOrientation();
        // hide the system bars for full screen playback
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // Bars hidden this way reappear for a moment when the user swipes from the edge,
                // then hide again.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Older versions set the flag value directly and register an ImmersiveUiListener built
            // from the decor view and the same value.
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
            View decorView = activity.getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(decorView, 5894));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs whether or not attach captured state; without video, the constructor's fallbacks
        // are restored. Brightness returns to the system value first.
        BrowserUtilsKt.setScreenBrightness(activity, -1);
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        activity.setRequestedOrientation(savedOrientation);
        // leave full screen and show the system bars again
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            // Removes the listener that attach registers on these versions.
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }
        Window window = activity.getWindow();
        if (sdkInt >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }
        // The compat controller shows the system bars in the same way on old and new versions.
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
        originalBrightness = -1;
        currentBrightness = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Without video, the overlay ignores taps and uses the default interception.
        if (!withVideo) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Case 1 is ACTION_UP. Returning false never takes the gesture from the children, so a tap
        // still reaches the controls or onTouchEvent; this path only posts the show message while
        // the controller is hidden.
        switch (motionEvent.getActionMasked()) {
            case 1: {
                final View defaultControllerView = binding.defaultControllerView;
                final boolean visible = defaultControllerView.getVisibility() == View.VISIBLE;
                // show the controller when it is hidden
                if (!visible) {
                    handler.sendEmptyMessage(9000);
                }
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case 0: {
                // claim the gesture so the matching up event arrives here
                return true;
            }
            // Case 1 is ACTION_UP, which arrives here only when no child took the gesture; a tap
            // on the bare overlay posts the hide message while the controller is shown.
            case 1: {
                final View defaultControllerView = binding.defaultControllerView;
                final boolean visible = defaultControllerView.getVisibility() == View.VISIBLE;
                // hide the controller when it is shown
                if (visible) {
                    handler.sendEmptyMessage(9001);
                }
                break;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setLandscapeVideo(final boolean landscapeVideo) {
        this.landscapeVideo = landscapeVideo;
        // Only true records the time and locks the screen to sensor landscape; false stores the
        // flag and leaves the orientation unchanged.
        if (landscapeVideo) {
            lastLandscapeTime = System.currentTimeMillis();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public final void setLiveVideo(final boolean liveVideo) {
        this.liveVideo = liveVideo;
    }

    public final void setTouchActionCount(final int touchActionCount) {
        this.touchActionCount = touchActionCount;
    }

    public final void setVideoPlayInfo(final VideoPlayInfo videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }

    public final void setVideoSource(final String videoSource) {
        this.videoSource = videoSource;
    }

    public final void setWithVideo(final boolean withVideo) {
        this.withVideo = withVideo;
        // This only hides the controls; passing true later does not show them again.
        if (!withVideo) {
            View root = binding.root;
            root.setVisibility(View.GONE);
        }
    }

    private final void setVideoViewType(final String s) {
        // The keyword is placed in double quotes in the script, so cover becomes
        // objectFit="cover"; as in applyPlaybackRate, nothing happens without a current media
        // player.
        final String trimIndent = StringsKt.trimIndent("\n                    if(document.currentMediaPlayer){\n                        document.currentMediaPlayer.style.objectFit=\"" + s + "\"\n                    }\n                ");
        this.webPage.evaluateJavascript(trimIndent, null);
    }

    public final WebPage webPage;
    public final PlayerControlsBinding binding;
    /**
     * Milliseconds since the epoch of the last landscape request; only setLandscapeVideo writes
     * it.
     */
    public long lastLandscapeTime;
    public final MessageHandler handler;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so callers can write throw
        // sneakyThrow(e) where a value is needed without declaring the checked exception; the
        // method never returns normally.
        throw (T) thrown;
    }
}
