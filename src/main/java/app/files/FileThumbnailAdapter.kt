/*
 * Shows each File as a Glide-loaded thumbnail in a RecyclerView and paints a cyan indicator on the
 * row whose position equals the shared `indicator` value in FileListViewModel. Each bind fetches
 * that view model from the context, so the context must be both a ViewModelStoreOwner and a
 * LifecycleOwner. Each holder keeps its own observer, which is swapped on every bind. A click
 * writes the row's position into the indicator and then hands the file and position to the
 * callback.
 */
package app.files

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPanelBinding
import app.store.ItemClickCallback
import viewmodel.FileListViewModel
import com.bumptech.glide.Glide
import java.io.File

class FileThumbnailAdapter(
    private val context: Context, private val files: ArrayList<File>,
    private val callback: ItemClickCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var myViewModel: FileListViewModel
    private lateinit var binding: ItemPanelBinding

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemPanelBinding.inflate(LayoutInflater.from(context), parent, false)
        return ThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnailViewHolder = holder as ThumbnailViewHolder
        myViewModel = ViewModelProvider(context as ViewModelStoreOwner)[FileListViewModel::class.java]
        val file = files[position]

        Glide
            .with(context)
            .load(file)
            .into(thumbnailViewHolder.binding.image)

        // Drop the observer from this holder's previous bind first. Otherwise a recycled holder
        // would keep reacting for its old position as well as the new one.
        thumbnailViewHolder.indicatorObserver?.let { myViewModel.indicator.removeObserver(it) }
        val indicatorObserver = Observer<Int?> {
            // A value of -1 clears the highlight on every row. Any other value highlights only the
            // matching row: with indicator 3, row 3 turns cyan and all others turn transparent.
            if (it == -1) {
                thumbnailViewHolder.binding.indicator.setBackgroundColor(Color.TRANSPARENT)
                return@Observer
            }

            if (position == it) thumbnailViewHolder.binding.indicator.setBackgroundColor(Color.CYAN)
            else thumbnailViewHolder.binding.indicator.setBackgroundColor(Color.TRANSPARENT)
        }
        // Kept on the holder so the next bind of this holder can remove it.
        thumbnailViewHolder.indicatorObserver = indicatorObserver
        myViewModel.indicator.observe(context as LifecycleOwner, indicatorObserver)

        thumbnailViewHolder.itemView.setOnClickListener {
            // The indicator is set before the callback runs, so observers already see the new
            // selection when the callback fires.
            myViewModel.setIndicatorIndex(position)
            callback.onClickFile(files[position], position)
        }
    }

    /**
     * Holds its own binding. Holders must read views from here, not from the adapter's `binding`
     * field.
     */
    class ThumbnailViewHolder(internal val binding: ItemPanelBinding):RecyclerView.ViewHolder(binding.root) {
        internal var indicatorObserver: Observer<Int?>? = null
    }

}
