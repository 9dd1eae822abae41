/*
 * Resolves the file details sheet's five text fields and its close button once from the inflated
 * card. Each view is exposed under more than one set of names pointing to the same objects, so
 * callers using either naming affect one view.
 */
package info;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of dialog_images_file_info.xml, the details sheet of a file. The callers name the views
 * in more than one way; the second names below are the same views.
 */
public final class FileInfoBinding {
    public final MaterialCardView root;
    public final TextView tvName;
    public final TextView tvType;
    public final TextView tvSize;
    public final TextView tvDate;
    public final TextView tvPath;
    public final AppCompatButton btnClose;

    /**
     * name through path alias tvName through tvPath, and both button and btnOk alias btnClose, so
     * the close button has three names.
     */
    public final TextView name;
    public final TextView type;
    public final TextView size;
    public final TextView date;
    public final TextView path;
    public final AppCompatButton button;
    public final AppCompatButton btnOk;

    /**
     * The aliases follow the lookups because final fields cannot be read before assignment. A
     * missing id leaves the field and every alias of it null.
     */
    private FileInfoBinding(MaterialCardView root) {
        this.root = root;
        tvName = root.findViewById(R.id.info_name);
        tvType = root.findViewById(R.id.info_type);
        tvSize = root.findViewById(R.id.info_size);
        tvDate = root.findViewById(R.id.info_date);
        tvPath = root.findViewById(R.id.info_path);
        btnClose = root.findViewById(R.id.info_close);
        name = tvName;
        type = tvType;
        size = tvSize;
        date = tvDate;
        path = tvPath;
        button = btnClose;
        btnOk = btnClose;
    }

    public static FileInfoBinding inflate(LayoutInflater inflater) {
        // The layout's top element must be a MaterialCardView for this cast to succeed.
        return new FileInfoBinding((MaterialCardView) inflater.inflate(R.layout.dialog_images_file_info, null, false));
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
