/*
 * Fills each grid cell with a sport type name and its kilometre total formatted to two decimals;
 * DortaNixAdapter uses it for the per-type grid inside each month row.
 */
package app.sport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.RecordSportChangeMonthTotalBean

internal class SportTypeTotalAdapter(data: MutableList<RecordSportChangeMonthTotalBean>) : BaseQuickAdapter<RecordSportChangeMonthTotalBean, BaseViewHolder>(
    R.layout.item_sport_record_type_total, data
) {
    override fun convert(gridSportTypeHolder: BaseViewHolder, itemGrid: RecordSportChangeMonthTotalBean) {
        // setText returns the holder, so the second call chains on it; the format uses the default
        // locale.
        gridSportTypeHolder.setText(com.pelrorex.health.R.id.tvDortaNixType, itemGrid.getType())?.setText(
            R.id.tvTypeTotalDistance, String.format("%.2f", itemGrid.getKilometer())
        )
    }

}
