package app.browser.ui;

import app.coroutines.Continuation;

public final
class ProgressHolder
{
    public final Continuation source;


    public ProgressHolder(Continuation first)
    {
        this.source = first;
    }
}
