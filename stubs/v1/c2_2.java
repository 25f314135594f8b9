// Adapter: androidx RecyclerView.ViewHolder under the R8 name that ItemHolder extends.
package v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c2_2 extends RecyclerView.ViewHolder {
    public c2_2(View itemView) {
        super(itemView);
    }
}
