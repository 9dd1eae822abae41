/*
 * A mutable holder: unlike the other bindings, it looks nothing up, and its view fields start
 * null. Every read must come after the owner has assigned them.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of fragment_media_storage_size.xml: MediaStorageSizeFragment fills the fields after its
 * view checks; ProgressTimerTask animates the videos, documents and audios bars.
 */
public final class ProgressBinding {
    public final int kind;
    /**
     * These fields are not final, so they are filled after construction and may still be null if
     * read too early.
     */
    public ProgressBar audiosProgress;
    public ProgressBar documentsProgress;
    public ProgressBar imagesProgress;
    public ProgressBar videosProgress;
    public TextView appsSizeText;
    public TextView audiosSizeText;
    public TextView documentsSizeText;
    public TextView imagesSizeText;
    public TextView videosSizeText;

    public ProgressBinding(int kind) {
        this.kind = kind;
    }
}
