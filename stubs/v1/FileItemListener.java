// Adapter for RecyclerView's DiffUtil.ItemCallback under an invented name (v1.FileItemListener); subclasses are ItemCallbacks.
package v1;

import androidx.recyclerview.widget.DiffUtil;

public abstract class FileItemListener<T> extends DiffUtil.ItemCallback<T> {
}
