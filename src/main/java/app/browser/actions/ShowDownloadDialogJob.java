package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;

import java.util.UUID;

import actions.FontInstallHandler;
import actions.UiCallbackLambda;
import download2.DownloadScheduler;
import kotlin.ResultKt;

public final class ShowDownloadDialogJob extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final String fileName;
    public final UUID downloadId;

    @Override
    public Object I(Object scope, Object continuation) {
        ((ShowDownloadDialogJob) a(scope, (kotlin.coroutines.Continuation) continuation)).f(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object f(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        DownloadScheduler downloadScheduler = DownloadScheduler.INSTANCE;
        MainActivity mainActivity = this.activity;
        UUID downloadID = this.downloadId;
        // A new handler is made on each run, carrying this job's file name.
        FontInstallHandler fontInstallHandler = new FontInstallHandler(this.activity, this.fileName);
        downloadScheduler.observe(mainActivity, downloadID, UiCallbackLambda.CASE_23, fontInstallHandler);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order is id then file name, matching the copy made in a.
     */
    public ShowDownloadDialogJob(MainActivity activity, UUID downloadId, String fileName, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.downloadId = downloadId;
        this.fileName = fileName;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object scope, kotlin.coroutines.Continuation completion) {
        return new ShowDownloadDialogJob(this.activity, this.downloadId, this.fileName, completion);
    }
}
