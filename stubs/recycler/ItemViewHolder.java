// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview) under an invented name, handing on to it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
