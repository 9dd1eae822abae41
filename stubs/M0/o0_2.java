// Short name of androidx.recyclerview.widget.RecyclerView.ViewHolder; a = itemView.
package M0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class o0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public o0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
