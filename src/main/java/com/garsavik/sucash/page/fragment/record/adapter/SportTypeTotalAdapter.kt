/*
 * Binds each monthly per-type total to a grid cell, showing its type text and its kilometer value
 * formatted to two decimal places.
 */
package com.garsavik.sucash.page.fragment.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.RecordSportChangeMonthTotalBean

class SportTypeTotalAdapter(data: MutableList<RecordSportChangeMonthTotalBean>) :
    BaseQuickAdapter<RecordSportChangeMonthTotalBean, BaseViewHolder>(R.layout.item_sport_record_type_total, data) {
    override fun convert(gridSportTypeHolder: BaseViewHolder, itemGrid: RecordSportChangeMonthTotalBean) {
        // String.format uses the default locale, so a kilometer value of 3.14159 shows as "3.14",
        // or "3,14" where the locale uses a decimal comma.
        gridSportTypeHolder.setText(com.pelrorex.health.R.id.tvDortaNixType, itemGrid.type)?.setText(
            R.id.tvTypeTotalDistance,
            String.format("%.2f", itemGrid.kilometer)
        )
    }

}
