package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the view holders used with HomeAdapter2.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Constructor for BaseViewHolder
     * 
     * @param adapter The adapter that this ViewHolder belongs to
     * @param view The view that this ViewHolder will handle
     */
    public BaseViewHolder(HomeAdapter2 adapter, View view) {
        // The adapter argument is not stored; subclasses keep their own reference when they need
        // it.
        super(view);
    }
}
