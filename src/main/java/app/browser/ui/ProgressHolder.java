/*
 * Keeps one Kotlin Continuation in a final field.
 */
package app.browser.ui;

import kotlin.coroutines.Continuation;

public final
class ProgressHolder
{
    public final Continuation source;


    public ProgressHolder(Continuation first)
    {
        this.source = first;
    }
}
