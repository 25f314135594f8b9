package bindings;

import android.view.View;

/** The switches of the restore screen (activity_restore.xml) by their place; removeLayout where a screen has one. */
public final class GenericBinding {
    public final View firstOption;
    public final View secondOption;
    public final View thirdOption;
    public final View historyTitleLayout;
    public final View lastOption;
    public final View removeLayout;

    public GenericBinding(View firstOption, View secondOption, View thirdOption, View historyTitleLayout, View lastOption, View removeLayout) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.historyTitleLayout = historyTitleLayout;
        this.lastOption = lastOption;
        this.removeLayout = removeLayout;
    }
}
