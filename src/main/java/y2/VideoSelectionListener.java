/*
 * On a tap, casts the tapped entry to ImageItem and starts VideoPlayer with its path under the
 * "filePath" extra.
 */
package y2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;

import java.util.List;

import listeners.ItemListener;
import model.ImageItem;

/** Tap on a video of RecentsaAllVideosFragment's grid: plays it in VideoPlayer (extra "filePath"). */
public final class VideoSelectionListener implements ItemListener {
    public Fragment fragment;

    @Override
    public final void onItemClick(int position, List items) {
        // fragment must be set and attached before a tap, or requireContext throws; an entry that
        // is not an ImageItem throws ClassCastException.
        ImageItem video = (ImageItem) items.get(position);
        Intent intent = new Intent(fragment.requireContext(), VideoPlayer.class);
        intent.putExtra("filePath", video.path);
        fragment.startActivity(intent);
    }
}
