/*
 * Lists ImageItem entries in a grid cell showing a centre-cropped thumbnail, the file name and a
 * human-readable size. onCreateViewHolder looks up the three views once and stores them on the
 * ImageItemHolder, and onBindViewHolder only fills them in. Clicks and long clicks go to
 * ItemClickListener and ItemLongClickListener, which receive this adapter and the position. The
 * list is fixed at construction and read by index.
 */
package app.files

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.filebrowser.R
import app.listener.PictureClickListener
import app.store.ImageItemHolder
import model.ImageItem
import M0.Q_2
import viewmodel.FileListViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import kotlin.math.pow

class PictureListAdapter  (
    @JvmField val differ: List<ImageItem>,
    context: Activity,
    @JvmField val listener: PictureClickListener
) : Q_2() {

    private val context: Context = context

    lateinit var myViewModel: FileListViewModel

    override fun getItemCount(): Int = differ.size

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(container.context).inflate(R.layout.checkable_grid_item, container, false)
        val itemHolder = ImageItemHolder(view)
        itemHolder.image = view.findViewById(R.id.picStorage)

        itemHolder.sizeText = view.findViewById(R.id.picSize)

        itemHolder.nameText = view.findViewById(R.id.fileName)

        return itemHolder
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ImageItemHolder
        // Requires the context to be a ViewModelStoreOwner, or the cast throws.
        myViewModel = ViewModelProvider(context as ViewModelStoreOwner)[FileListViewModel::class.java]
        val picture = differ[position]
        // `path` must be non-null, and so must `size` below, or `!!` throws.
        val file = File(picture.path!!)

        // Picks the unit as floor(log base 1024 of the byte count). For example, 1536 gives a log
        // of about 1.06, so the unit is 1 and the result is "1.50 KB". Zero or negative counts
        // give "0 B", and non-numeric text gives "Invalid Size".
        val byteFormat: (String) -> String = {

            val units = arrayOf("B", "KB", "MB", "GB", "TB")

            it.toLongOrNull()?.let {
                if (it <= 0) "0 B"
                else {
                    val digitGroups = (Math.log10(it.toDouble()) / Math.log10(1024.0)).toInt()
                    String.format("%.2f %s", it / 1024.0.pow(digitGroups), units[digitGroups])
                }
            } ?: "Invalid Size"
        }
        itemHolder.sizeText.text = byteFormat(picture.size!!)
        Log.d("picturesSize", "onBindViewHolder: ${picture.size}")
        itemHolder.nameText.text = picture.name
        Glide
            .with(context)
            .load(picture.path)

            .apply(RequestOptions().centerCrop())
            .into(itemHolder.image)

        // Unique per position, such as "4_image", so a shared-element transition can find this
        // exact thumbnail.
        ViewCompat.setTransitionName(itemHolder.image, "${position}_image")

        // Only this adapter, the position and the holder are passed. What the click does lives in
        // ItemClickListener.
        itemHolder.itemView.setOnClickListener(ItemClickListener(this, position, itemHolder, 2))
        itemHolder.itemView.setOnLongClickListener(
            ItemLongClickListener(this, file, position, 2)
        )

    }

}
