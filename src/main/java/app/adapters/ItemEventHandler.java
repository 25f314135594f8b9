/*
 * Two-argument callback that forwards a tapped row's position and item to a SearchResultAdapter's
 * itemListener. The kind given at construction picks how the item is cast: 0 for a Bookmark, 1 for
 * a Shortcut, and any other value for a Visited. Every branch passes the owner's showHeader flag
 * as the third argument and returns Unit.
 */
package app.adapters;

import com.sylevio.ufo_browser.db.entity.Bookmark;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.db.entity.Visited;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.BinaryFunction;
import functional.invoke.TernaryFunction;
import kotlin.Unit;

public final class ItemEventHandler extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final int kind;
    public final SearchResultAdapter owner;

    public ItemEventHandler(SearchResultAdapter owner, int kind) {
        // Declares the Kotlin lambda arity as 2, matching invoke's two parameters.
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        Unit result;
        switch (kind) {
            case 0:
                // position must be a Number, and item must match the class picked by kind;
                // otherwise the cast throws ClassCastException.
                int bookmarkPosition = ((Number)position).intValue();
                Bookmark bookmark = (Bookmark)item;
                BrowserUtilsKt.requireParameterNotNull(bookmark, "item");
                // The listener is read on every call, so one set after this handler was built is
                // still used. A null listener turns the tap into a no-op.
                kotlin.jvm.functions.Function3 bookmarkListener = this.owner.itemListener;
                if (bookmarkListener != null) {
                    // showHeader is read at call time rather than captured when the handler was
                    // created.
                    bookmarkListener.invoke(bookmarkPosition, bookmark, this.owner.showHeader);
                }

                result = Unit.INSTANCE;
                break;
            case 1:
                int shortcutPosition = ((Number)position).intValue();
                Shortcut shortcut = (Shortcut)item;
                BrowserUtilsKt.requireParameterNotNull(shortcut, "item");
                kotlin.jvm.functions.Function3 shortcutListener = this.owner.itemListener;
                if (shortcutListener != null) {
                    shortcutListener.invoke(shortcutPosition, shortcut, this.owner.showHeader);
                }

                result = Unit.INSTANCE;
                break;
            // Any kind other than 0 or 1 lands here and treats the item as a Visited.
            default:
                int visitedPosition = ((Number)position).intValue();
                Visited visited = (Visited)item;
                BrowserUtilsKt.requireParameterNotNull(visited, "item");
                kotlin.jvm.functions.Function3 visitedListener = this.owner.itemListener;
                if (visitedListener != null) {
                    visitedListener.invoke(visitedPosition, visited, this.owner.showHeader);
                }

                result = Unit.INSTANCE;
        }

        return result;
    }
}
