/*
 * Base list adapter whose subclasses only supply a layout resource: each view holder inflates
 * layoutId into the parent, so holder creation ignores the 0 passed to the base constructor.
 */
package adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutAdapter<T> : BaseListAdapter<T, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
