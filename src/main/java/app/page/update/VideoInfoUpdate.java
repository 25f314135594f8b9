/*
 * Coroutine body that copies video details reported by the page onto the activity's player
 * overlay: whether a video is present, its source, landscape orientation and parsed play info.
 * invoke and create carry all captured values into a new instance for the given continuation.
 * invokeSuspend applies them once without suspending. Each step reads the overlay field again and
 * is skipped when it is null.
 */
package app.page.update;

import com.sylevio.ufo_browser.model.VideoPlayInfo;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import com.google.gson.Gson;
import app.ui.helpers.BrowserUtilsKt;
import app.ui.dialog.PlayerOverlayView;

import kotlin.jvm.internal.Ref;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class VideoInfoUpdate extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;
    public final String withVideo;
    public final String videoSource;
    public final Ref.BooleanRef landscape;
    public final String playInfoJson;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        return new VideoInfoUpdate(this.webViewInterface, this.withVideo, this.videoSource, this.landscape, this.playInfoJson, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public VideoInfoUpdate(WebViewInterface webViewInterface, String withVideo, String videoSource, Ref.BooleanRef landscape, String playInfoJson, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
        this.withVideo = withVideo;
        this.videoSource = videoSource;
        this.landscape = landscape;
        this.playInfoJson = playInfoJson;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoInfoUpdate(this.webViewInterface, this.withVideo, this.videoSource, this.landscape, this.playInfoJson, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        PlayerOverlayView overlay = this.webViewInterface.getActivity().playerOverlay;
        if (overlay != null) {
            // The withVideo string is compared with "true" through areEqual to give the overlay's
            // boolean.
            overlay.setWithVideo(BrowserUtilsKt.areEqual(this.withVideo, "true"));
        }
        PlayerOverlayView sourceOverlay = this.webViewInterface.getActivity().playerOverlay;
        if (sourceOverlay != null) {
            sourceOverlay.setVideoSource(this.videoSource);
        }
        PlayerOverlayView landscapeOverlay = this.webViewInterface.getActivity().playerOverlay;
        if (landscapeOverlay != null) {
            // landscape is a shared Ref.BooleanRef, so the value read is the one it holds when
            // this coroutine runs, not when it was built.
            landscapeOverlay.setLandscapeVideo(this.landscape.element);
        }
        PlayerOverlayView infoOverlay = this.webViewInterface.getActivity().playerOverlay;
        if (infoOverlay != null) {
            VideoPlayInfo info = null;
            // An empty JSON string leaves info null, which clears the overlay's play info. Any
            // other text goes to Gson, whose fromJson throws on malformed JSON.
            if (this.playInfoJson.length() > 0) {
                info = (VideoPlayInfo) new Gson().fromJson(this.playInfoJson, VideoPlayInfo.class);
            }
            infoOverlay.setVideoPlayInfo(info);
        }
        return Unit.INSTANCE;
    }
}
