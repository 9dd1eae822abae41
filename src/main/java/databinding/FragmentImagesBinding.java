/*
 * Resolves the Images screen's top-bar buttons, the folder and image lists, the empty-state text
 * and the paste bar once after inflation. The second block of fields are aliases that reuse those
 * same objects, so a change made through one name is seen through the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.filebrowser.R;

/**
 * Binding of fragment_images.xml (ImagesFragment). Its helpers name some views in a second way;
 * the second names below are the same views.
 */
public final class FragmentImagesBinding {
    public final LinearLayout root;
    public final LinearLayout selectionBar;
    public final View btnBack;
    public final View btnMenu;
    public final View btnSearch;
    public final View btnAdd;
    public final View btnShare;
    public final View btnDelete;
    public final RecyclerView folderRecycler;
    public final RecyclerView imagesRecycler;
    public final TextView emptyState;
    public final View pasteLayout;
    public final View pasteButton;
    public final View cancelPasteButton;

    /**
     * selectionLayout is selectionBar and recyclerView is imagesRecycler. progressLayout,
     * contentLayout and bottomBar, and also headerLayout, headerTitle and headerMenu, are
     * pasteLayout, pasteButton and cancelPasteButton in that order. For example, hiding
     * headerLayout also hides progressLayout and pasteLayout.
     */
    public final LinearLayout selectionLayout;
    public final RecyclerView recyclerView;
    public final View progressLayout;
    public final View contentLayout;
    public final View bottomBar;
    public final View headerLayout;
    public final View headerTitle;
    public final View headerMenu;

    /**
     * The aliases come after the lookups because final fields must be assigned before they are
     * read. No extra findViewById is done for them.
     */
    private FragmentImagesBinding(LinearLayout root) {
        this.root = root;
        selectionBar = root.findViewById(R.id.selection_bar);
        btnBack = root.findViewById(R.id.btn_back);
        btnMenu = root.findViewById(R.id.btn_menu);
        btnSearch = root.findViewById(R.id.btn_search);
        btnAdd = root.findViewById(R.id.btn_add);
        btnShare = root.findViewById(R.id.btn_share);
        btnDelete = root.findViewById(R.id.btn_delete);
        folderRecycler = root.findViewById(R.id.folder_recycler);
        imagesRecycler = root.findViewById(R.id.images_recycler);
        emptyState = root.findViewById(R.id.empty_state);
        pasteLayout = root.findViewById(R.id.paste_layout);
        pasteButton = root.findViewById(R.id.paste_button);
        cancelPasteButton = root.findViewById(R.id.cancel_paste_button);
        selectionLayout = selectionBar;
        recyclerView = imagesRecycler;
        progressLayout = pasteLayout;
        contentLayout = pasteButton;
        bottomBar = cancelPasteButton;
        headerLayout = pasteLayout;
        headerTitle = pasteButton;
        headerMenu = cancelPasteButton;
    }

    public static FragmentImagesBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a LinearLayout. The tree is built
        // without a parent.
        return new FragmentImagesBinding((LinearLayout) inflater.inflate(R.layout.fragment_images, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
