// Stands in for an R8-merged AdapterView.OnItemClickListener (kind 1: the licence list of play-services-oss-licenses' OssLicensesMenuActivity); it opens nothing.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

public class i2_2 implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public i2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
