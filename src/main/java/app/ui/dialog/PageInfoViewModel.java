/*
 * ViewModel that gives the UI access to stored page records through the repository's PageStore.
 * The page count is exposed as LiveData, which the Room invalidation tracker recomputes whenever
 * the pageinfo table changes. Single-page lookups build a Room query, wrap it in a
 * PageInfoQueryTask and run it on the IO dispatcher as suspending calls. Saves are launched in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. The public repository field
 * must be set before any method is called.
 */
package app.ui.dialog;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.browser.PageInfoQueryTask;
import app.browser.PageStore;
import app.data.AppDatabase2;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.room.RoomSQLiteQuery;

public final class PageInfoViewModel extends ViewModel {
    public AppDatabase2 repository;

    public final LiveData getPageCount() {
        PageStore pageStore = repository.getPageStore();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM pageinfo", 0);
        // The false argument means the query runs outside a transaction; while the LiveData is
        // observed, it reruns the task each time pageinfo is invalidated.
        return pageStore.database.getInvalidationTracker().createLiveData(new String[]{"pageinfo"}, false, new PageInfoQueryTask(pageStore, query, 0));
    }

    public final Object getPageById(final long id, final kotlin.coroutines.Continuation continuation) {
        PageStore pageStore = repository.getPageStore();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pageinfo WHERE id == ?", 1);
        // Room arguments are 1-based, so the id fills the only placeholder at index 1.
        query.bindLong(1, id);
        PageInfoQueryTask task = new PageInfoQueryTask(pageStore, query, 2);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> task.call(), continuation);
    }

    public final Object getLatestPage(final kotlin.coroutines.Continuation continuation) {
        PageStore pageStore = repository.getPageStore();
        // Descending order on modified with limit 1 selects only the most recently modified row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pageinfo ORDER BY modified DESC limit 1", 0);
        PageInfoQueryTask task = new PageInfoQueryTask(pageStore, query, 3);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> task.call(), continuation);
    }

    public final void savePage(final PageInfo pageInfo) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> SavePageInfoKt.savePageInfo(this, pageInfo, cont));
    }

    public final Object getAllPages(final kotlin.coroutines.Continuation continuation) {
        // The full list comes straight from the repository rather than from a query built here.
        return repository.getAllPages(continuation);
    }

    public final void saveHidden(final Hidden hidden) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> ClearHiddenEntryKt.clearHiddenEntry(this, hidden, cont));
    }
}
