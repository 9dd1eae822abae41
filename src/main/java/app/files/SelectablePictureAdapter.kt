/*
 * Shows ImageItem entries in a grid cell with a visible checkbox that mirrors selection state,
 * backed by a ListAdapter. DiffCallback treats items with the same path as the same item and
 * rebinds them only when `isSelected` changes. Each bind first sets the checkbox from the item and
 * then observes `selectedItems`, which can override it. Clicks, long clicks and checkbox changes
 * go to ItemClickListener, ItemLongClickListener and CheckChangeListener, each given this adapter
 * and the position.
 */
package app.files

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.filebrowser.R
import app.databinding.CheckableGridItemBinding
import app.feedback.FeedBackBinding
import app.store.ImageItem
import viewmodel.FileListViewModel
import viewmodel.FileViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.appcompat.app.AppCompatActivity as h_2
import androidx.lifecycle.LifecycleOwner as S_2
import kotlin.math.pow

class SelectablePictureAdapter (
    context: h_2,
    @JvmField val callback: FeedBackBinding,
    viewLifecycle: S_2
) : ListAdapter<ImageItem, SelectablePictureAdapter.SelectablePictureViewHolder>(DiffCallback()) {

    private val context: Context = context
    private val viewLifecycle: LifecycleOwner = viewLifecycle

    lateinit var myViewModel: FileListViewModel
    lateinit var viewModel: FileViewModel

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SelectablePictureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checkable_grid_item, parent, false)
        val binding = CheckableGridItemBinding.bind(view)

        return SelectablePictureViewHolder(binding)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectablePictureViewHolder, position: Int) {
        val picture = getItem(position)

        // The unit is floor(log base 1024 of the byte count). For example, 5,242,880 gives 2, so
        // the result is "5.00 MB". Zero or negative counts give "0 B", and non-numeric text gives
        // "Invalid Size".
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

        // Both view models come from the activity-scoped store, so every row shares the same
        // instances.
        myViewModel = ViewModelProvider(context as ViewModelStoreOwner)[FileListViewModel::class.java]
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[FileViewModel::class.java]

        val binding = holder.binding
        binding.picSize.text = byteFormat(picture.size)
        // Detach the previous bind's listener first. Otherwise setting isChecked below would fire
        // it with a stale position.
        binding.select.setOnCheckedChangeListener(null)
        binding.select.isChecked = picture.isSelected
        binding.select.visibility = View.VISIBLE

        // A non-empty selection checks this row's box when it holds this row's picture (by path,
        // as the items match), and an empty one unchecks it. A null value leaves the box unchanged.
        holder.selectionObserver?.let { myViewModel.selectedItems.removeObserver(it) }
        val selectionObserver = Observer<List<Any?>?> {
            it?.run {
                when {
                    it.isNotEmpty() -> holder.binding.select.isChecked = it.any { item -> (item as? ImageItem)?.path == picture.path }
                    it.isEmpty() -> holder.binding.select.isChecked = false
                }
            }
        }
        holder.selectionObserver = selectionObserver
        // Bound to viewLifecycle, so it is removed when that owner is destroyed. If
        // `selectedItems` already holds a value, the observer runs once it is active and may
        // replace the isChecked set from the item.
        myViewModel.selectedItems.observe(viewLifecycle, selectionObserver)
        Log.d("picturesSize", "onBindViewHolder: ${picture.size}")
        binding.fileName.text = picture.title
        Glide
            .with(context)
            .load(picture.path)
            .apply(RequestOptions().centerCrop())
            .into(binding.picStorage)

        // Unique per position, such as "4_image", so a shared-element transition can target this
        // thumbnail.
        ViewCompat.setTransitionName(binding.picStorage, "${position}_image")

        holder.itemView.setOnClickListener(ItemClickListener(this, position, picture, 0))
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, position, picture))

        // Attached last, after every programmatic checkbox change in this bind, so only user
        // toggles reach CheckChangeListener.
        binding.select.setOnCheckedChangeListener (
            CheckChangeListener(this, position)
        )
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    class DiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            // With ignoreCase false the match is exact, so paths that differ only in case count as
            // different items.
            return oldItem.path.equals(newItem.path, false)
        }

        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            // Only `isSelected` is compared. A title or size change on the same path with the same
            // selection does not trigger a rebind.
            return oldItem.isSelected == newItem.isSelected
        }
    }

    class SelectablePictureViewHolder(val binding: CheckableGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind of this holder can detach it before observing again.
         */
        var selectionObserver: Observer<List<Any?>?>? = null
    }

}
