/*
 * Picks at most one of four no-argument actions from a list of items, then removes itself from
 * registry.listeners so that it handles a single dispatch. If ItemChecks.matchesAll holds for the
 * list, emptyAction runs; otherwise, among the items that pass ItemChecks.matches, the kind
 * decides in priority order: an item that is neither ProgressItem nor ErrorItem, then
 * ProgressItem, then ErrorItem.
 */
package app.browser.ui;

import app.actions.ActionRegistry;
import app.checks.ItemChecks;
import app.model.AppItem;
import app.model.ErrorItem;
import app.model.ProgressItem;

import functional.invoke.NullaryFunction;

import java.util.List;

public final
class RequestOutcomeHandler
{
    public final ActionRegistry registry;

    public final NullaryFunction emptyAction;

    public final NullaryFunction firstAction;

    public final NullaryFunction secondAction;

    public final NullaryFunction thirdAction;


    public RequestOutcomeHandler(
            ActionRegistry registry,
            NullaryFunction emptyAction,
            NullaryFunction firstAction,
            NullaryFunction secondAction,
            NullaryFunction thirdAction)
    {
        this.registry = registry;
        this.emptyAction = emptyAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }


    /**
     * Every element must be an AppItem, since each one the scans reach is cast to it.
     */
    public void dispatch(final List items)
    {
        if (ItemChecks.matchesAll(items))
            emptyAction.invoke();

        else
        {
            // Example: with a passing ErrorItem followed by a passing plain item, firstAction
            // runs; list order never outweighs priority.
            boolean matched = false;

            // A denial with a rationale to show or a permanent one is left to the second and third actions.
            for (Object item : items)
                if (ItemChecks.matches((AppItem) item) && !(item instanceof ProgressItem) && !(item instanceof ErrorItem))
                {
                    matched = true;
                    break;
                }

            if (matched)
                firstAction.invoke();

            else
            {
                // Reached only when no plain item passed, so a passing ProgressItem wins over a
                // passing ErrorItem wherever each sits in the list.
                for (Object item : items)
                {
                    final AppItem appItem = (AppItem) item;

                    if (ItemChecks.matches(appItem) && appItem instanceof ProgressItem)
                    {
                        matched = true;
                        break;
                    }
                }

                if (matched)
                    secondAction.invoke();

                else
                {
                    for (Object item : items)
                    {
                        final AppItem appItem = (AppItem) item;

                        if (ItemChecks.matches(appItem) && appItem instanceof ErrorItem)
                        {
                            matched = true;
                            break;
                        }
                    }

                    // When no item passes, no action runs, but the handler is still removed below.
                    if (matched)
                        thirdAction.invoke();
                }
            }
        }


        // Runs on each path after the chosen action, so the action still sees this handler in
        // registry.listeners.
        registry.listeners.remove(this);
    }
}
