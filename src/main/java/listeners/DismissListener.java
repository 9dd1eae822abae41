/*
 * Supplies a view binding on demand for a lazy property: each call to invoke inflates a fresh
 * binding from the owning fragment's inflater.
 */
package listeners;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

import databinding.FragmentImagesBinding;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the screens' view bindings; kind 1 inflates the Images screen's binding.
 */
public final class DismissListener implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public DismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // owner must be an ImagesFragment whatever kind says; any other owner throws
        // ClassCastException here.
        ImagesFragment fragment = (ImagesFragment) owner;
        return FragmentImagesBinding.inflate(fragment.getLayoutInflater());
    }
}
