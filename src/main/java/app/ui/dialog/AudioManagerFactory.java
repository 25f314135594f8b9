package app.ui.dialog;

import android.content.Context;
import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initialiser of PlayerOverlayView's audioManagerLazy: the system AudioManager the volume
 * slider and mute icon work on (kind 0, the only kind constructed).
 */
public final class AudioManagerFactory implements Function0<Object> {
    public final PlayerOverlayView owner;
    public final int kind;

    public AudioManagerFactory(PlayerOverlayView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (AudioManager) owner.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
