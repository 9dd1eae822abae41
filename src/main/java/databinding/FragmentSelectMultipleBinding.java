/*
 * Holds the multi-select file picker's header, path text, file list, and confirm and close
 * buttons. They are resolved once from a coordinator layout that inflate creates without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of fragment_select_multiple.xml. */
public final class FragmentSelectMultipleBinding {
    public final CoordinatorLayout root;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivSelectAll;
    public final TextView tvPath;
    public final RecyclerView rvFiles;
    public final FloatingActionButton fabOkay;
    public final FloatingActionButton fabClose;

    /**
     * The ids match the field names one to one. A missing id leaves its field null, and a wrong
     * widget type throws ClassCastException at this point.
     */
    private FragmentSelectMultipleBinding(CoordinatorLayout root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSelectAll = root.findViewById(R.id.ivSelectAll);
        tvPath = root.findViewById(R.id.tvPath);
        rvFiles = root.findViewById(R.id.rvFiles);
        fabOkay = root.findViewById(R.id.fabOkay);
        fabClose = root.findViewById(R.id.fabClose);
    }

    public static FragmentSelectMultipleBinding inflate(LayoutInflater inflater) {
        // Casts the inflated root to CoordinatorLayout, so the layout must keep that type as its
        // top element.
        return new FragmentSelectMultipleBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_select_multiple, null, false));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
