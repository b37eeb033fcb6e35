package adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.ViewInflater

/**
 * Subclasses supply only layoutId; every view type inflates that same layout into a plain
 * BaseViewHolder.
 */
abstract class LayoutAdapter<T> : BaseListAdapter<T, BaseViewHolder>() {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, layoutId))
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
