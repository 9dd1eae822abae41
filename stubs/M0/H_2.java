// Short name of androidx.recyclerview.widget.ListAdapter: d.f = getCurrentList(), j = submitList,
// g = onBindViewHolder, h = onCreateViewHolder.
package M0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class H_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    // The differ's current list, kept up to date from onCurrentListChanged.
    public static final class Differ {
        @SuppressWarnings("rawtypes")
        public List f = java.util.Collections.emptyList();
    }

    public final Differ d = new Differ();

    protected H_2(c_2 diffCallback) {
        super(diffCallback);
    }

    public abstract void g(o0_2 holder, int position);

    public abstract o0_2 h(RecyclerView parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g((o0_2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A parent that is not a RecyclerView throws ClassCastException here, while the library
        // method accepts any ViewGroup.
        return h((RecyclerView) parent, viewType);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        d.f = currentList;
    }

    public final void j(List list) {
        submitList(list);
    }
}
