package com.garsavik.sucash.map

import com.amap.api.maps.AMap

/** The one style the sport maps share (AMapFragment, the old sport tab and record map pages call it). */
object MapUtil {
    @JvmStatic
    fun commonSingleMapStyle(aMap: AMap?) {
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
    }
}
