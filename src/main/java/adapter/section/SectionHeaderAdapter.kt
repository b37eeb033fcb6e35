/*
 * Splits a multi-type list into section header rows and ordinary rows, each tied to a layout
 * through an item-type id registered with the base adapter. The header layout is registered at
 * construction, and the item layout comes from the second constructor or from a later
 * setLayoutResId call. Both bind paths send header rows to the subclass hooks and pass every other
 * row to the base adapter.
 */
package adapter.section

import androidx.annotation.LayoutRes as LayoutResource
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiTypeAdapter
import com.chad.library.adapter.base.entity.SectionEntity as SectionItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SectionHeaderAdapter<T : SectionItem, VH : BaseViewHolder> @JvmOverloads constructor(
        @LayoutResource @JvmField val headerResId: Int,
        data: MutableList<T>? = null
) : MultiTypeAdapter<T, VH>(data) {

    init {
        // -99 is the section header item type
        addItemType(-99, headerResId)
    }

    constructor(
            @LayoutResource headerResId: Int,
            @LayoutResource layoutResId: Int,
            data: MutableList<T>? = null
    ) : this(headerResId, data) {
        setLayoutResId(layoutResId)
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Header rows get the same handling that the base class gives its own fixed rows.
        return super.isFixedViewType(type) || type == -99
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == -99) {
            // Subtracts the adapter's header views to get the data index: with one header view,
            // position 3 binds item 2.
            convertSectionItem(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    fun setLayoutResId(@LayoutResource layoutResId: Int) {
        // -100 is the normal item type
        addItemType(-100, layoutResId)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder.itemViewType == -99) {
                convertSectionItemPayloads(holder, getItem(position - headerLayoutCount), payloads)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    open fun convertSectionItemPayloads(helper: VH, item: T, payloads: MutableList<Any>) {}

    abstract fun convertSectionItem(helper: VH, item: T)
}
