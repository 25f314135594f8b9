package app.browser.actions;

import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download.FileDownloadWorker;

import app.observers.WorkInfoObserver;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.ResultKt;

public final class ResolveDownloadJob extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final String mimeType;
    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;
    public final kotlin.jvm.internal.Ref.ObjectRef fileNameRef;
    public final String inputUrl;
    public final String userAgent;

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Stays null when no page is open, and that null is packed as the referer.
        String url = null;
        WebView webView = activity.currentPage;
        if (webView != null) {
            url = webView.getUrl();
        }

        MainActivity mainActivity = activity;
        DownloadArgsBuilder inputDataFactory = new DownloadArgsBuilder(this.inputUrl, url, userAgent, fileNameRef, flagRef, mimeType);

        OneTimeWorkRequest request = FileDownloadWorker.Companion.enqueue(mainActivity, inputDataFactory);

        kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
        // These refs are created per call and handed only to this request's observer, so each
        // download keeps its own state across WorkInfo updates.
        intRef.element = -1;

        final kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = "";

        // The activity is the lifecycle owner of the observe call below, so updates stop once it
        // is destroyed; LiveData also requires that call on the main thread, so f must run there.
        WorkManager workManager = WorkManager.getInstance(activity);

        // Follow the download's work state
        workManager.getWorkInfoByIdLiveData(request.getId()).observe(activity, new WorkInfoObserver(objectRef, intRef, workManager, 14));

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ResolveDownloadJob) a(scope, (kotlin.coroutines.Continuation) continuation)).f(kotlin.Unit.INSTANCE);
    }

    public ResolveDownloadJob(MainActivity activity, String inputUrl, String userAgent, kotlin.jvm.internal.Ref.ObjectRef fileNameRef, kotlin.jvm.internal.Ref.BooleanRef flagRef, String mimeType, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.inputUrl = inputUrl;
        this.userAgent = userAgent;
        this.fileNameRef = fileNameRef;
        this.flagRef = flagRef;
        this.mimeType = mimeType;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object scope, kotlin.coroutines.Continuation completion) {
        return new ResolveDownloadJob(this.activity, this.inputUrl, this.userAgent, this.fileNameRef, this.flagRef, this.mimeType, completion);
    }
}
