// Short name of androidx.recyclerview.widget.RecyclerView.Adapter: a = getItemCount, g = onBindViewHolder,
// h = onCreateViewHolder, d = notifyDataSetChanged, e = notifyItemInserted, f = notifyItemChanged.
package M0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Q_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // An adapter gives either these short members or the real ones; the real ones call these.
    public int a() {
        // RecyclerView.Adapter makes these abstract, but here a subclass that overrides neither
        // name compiles and then throws UnsupportedOperationException when called.
        throw new UnsupportedOperationException("getItemCount");
    }

    public void g(o0_2 holder, int position) {
        throw new UnsupportedOperationException("onBindViewHolder");
    }

    public o0_2 h(RecyclerView parent, int viewType) {
        throw new UnsupportedOperationException("onCreateViewHolder");
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g((o0_2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemInserted(position);
    }

    public final void f(int position) {
        notifyItemChanged(position);
    }
}
