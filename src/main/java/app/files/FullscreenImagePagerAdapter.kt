/*
 * Pages through files full screen, one zoomable TouchImageView per page, with the image loaded by
 * Glide from a file Uri. instantiateItem inflates a page, adds it to the container and returns
 * that same layout as the page key. isViewFromObject therefore compares by identity, and
 * destroyItem removes the key as a view.
 */
package app.files

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.PagerAdapter
import com.velvatra.fileexplorer.filebrowser.R
import viewmodel.FileListViewModel
import com.bumptech.glide.Glide
import com.ortiz.touchview.TouchImageView
import java.io.File

class FullscreenImagePagerAdapter(
    context: Activity,
    files: ArrayList<File>
): PagerAdapter() {

    private val context: Context = context
    private val files: List<File> = files

    private lateinit var myViewModel: FileListViewModel

    override fun getCount(): Int = files.size

    @SuppressLint("FindViewByIdCast")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The context must be a ViewModelStoreOwner and, for the observe call below, a
        // LifecycleOwner. Either cast throws otherwise.
        myViewModel = ViewModelProvider(context as ViewModelStoreOwner)[FileListViewModel::class.java]
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_surf, container, false) as ViewGroup

        val imageView: TouchImageView = layout.findViewById(R.id.touch_image)
        val selected = layout.findViewById<ImageView>(R.id.selected)

        Glide
            .with(context)
            .load(Uri.fromFile(files[position]))
            .into(imageView)

        myViewModel.indicator.observe(context as LifecycleOwner) {
        }

        // The page has to be in the container before it is returned, because the pager looks it up
        // through isViewFromObject.
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

}
