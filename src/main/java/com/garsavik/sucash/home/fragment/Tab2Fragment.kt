/*
 * Shows the phone's position on an AMap map, offers a horizontal strip of three sport types, and
 * lets the user start a session on a connected watch. The fragment registers itself as the map's
 * location source, so AMap calls activate to start an AMap location client. Each successful fix
 * moves the map's location marker, saves the address and city, and may be added to
 * originalLatLngList. Pressing the start button clears that list, sends a START command to the
 * device and opens the countdown screen. When the "Real_Time_Sport_Result_Data" event arrives, the
 * result is saved together with the collected points. The totals label is recomputed from the
 * database whenever the selection changes or a sync finishes.
 */
package com.garsavik.sucash.home.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.SportTitleAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.SportBean
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.helper.DBHelper
import com.garsavik.sucash.map.MapUtil
import app.util.EventBus
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.enumType.SportStatus
import com.ixmelia.library.`fun`.enumType.SportType
import com.ixmelia.library.`fun`.receive.SportPacketBean
import com.ixmelia.library.`fun`.send.SportStatusBean
import com.ixmelia.library.`fun`.watch.DeviceManager

import kotlinx.coroutines.launch

/**
 * The class implements both the AMap and the Google Maps LocationSource, so there are two activate
 * overloads told apart by listener type. The Google pair (activate with GoogleApiClient,
 * onMapReady, Connected) runs only if something outside this class calls onMapReady.
 */
class Tab2Fragment : BaseFragment(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener, LocationSource, AMapLocationListener, AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener,
    com.google.android.gms.maps.LocationSource {
    private val TAG = "Tab2Fragment"
    /**
     * Created lazily in the AMap activate and released and nulled in deactivate. onResume restarts
     * it only when it already exists.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Supplied by AMap in activate and nulled in deactivate. Both onLocationChanged callbacks do
     * nothing while it is null.
     */
    private var aMapListener: LocationSource.OnLocationChangedListener? = null
    private var aMap: AMap? = null
    /**
     * Lets the Google onLocationChanged move the camera only for the first fix it handles. It is
     * set to false after that.
     */
    private var isFirstIn = true
    var latLng: LatLng? = null
    private val sportTitleList = ArrayList<SportBean>()
    private var sportTitleAdapter: SportTitleAdapter? = null
    var sportBean: SportBean? = null
    /**
     * This list stays empty. Its runtime class serves only as the payload type passed to
     * EventBus.with.
     */
    private val list: List<SportPacketBean> = ArrayList()
    var mLocationRequest: LocationRequest? = null
    private var sportMinLength = 2 * 60
    /**
     * The entry whose totals are shown. It is replaced on item click and re-read after each sync
     * event.
     */
    private var currentSportBean: SportBean? = null
    /**
     * Built once by the Google activate. onMapReady connects it with !!, so that activate must run
     * before onMapReady.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mListener2: com.google.android.gms.maps.LocationSource.OnLocationChangedListener? = null
    private var mMap
            :GoogleMap? = null
    private var lastLatLng2: LatLng? = null
    private var isInitMap = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab2, container, false)
    }

    /**
     * Only logs, and only when the fragment becomes visible.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            LogUtils.d("$TAG...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initData, which dereferences sportTitleAdapter with !!.
        sportTitleAdapter = SportTitleAdapter(sportTitleList)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.sportList).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.sportList)
            .adapter = sportTitleAdapter
        initMap(savedInstanceState)
        initData()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // received result is stored with the points gathered by setLocationPoint since the last
        // start press.
        EventBus.get().with("Real_Time_Sport_Result_Data", list.javaClass).observe(viewLifecycleOwner,
            Observer {
                LogUtils.d("运动结束："+it)
                DBHelper.getInstance().saveSportHistoryDataToDb(it, originalLatLngList)
            })

    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle forwarded to it. The same is done in onPause and
        // onDestroyView.
        requireView().findViewById<MapView>(R.id.mapView).onResume()
        // Only a client already created by activate is touched. Calling stopLocation before
        // startLocation restarts it whether or not it was running.
        mLocationClient?.apply {
            stopLocation()
            startLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<MapView>(R.id.mapView).onDestroy()
        mLocationClient?.onDestroy()
    }

    private fun initData() {
        // The fixed order makes walking index 0, which becomes the default selection below.
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.WALKING.key))
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.OUTDOOR_RUNNING.key))
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.OUTDOOR_CYCLING.key))

        if (sportTitleList.size > 0) {
            sportBean = sportTitleList[0]
            sportTitleList[0].isChecked = true
        }
        sportTitleAdapter!!.let { adapter ->
            adapter.notifyDataSetChanged()
            // The lambda's adapter parameter shadows the outer one. A click stores the tapped
            // entry, reloads its totals, then checks only entries with the same sportType. For
            // example, tapping position 2 (cycling) unchecks walking and running.
            adapter.setOnItemClickListener { adapter, _, position ->
                val listA = sportTitleAdapter!!.data
                currentSportBean = adapter.data[position] as SportBean
                getLastSport(currentSportBean)
                listA.indices.forEach { i ->
                    listA[i].isChecked = listA[i].sportType == currentSportBean?.sportType
                }
                adapter.notifyDataSetChanged()
            }
            currentSportBean = sportTitleList[0]
            getLastSport(currentSportBean)
            // Works only when isConnected() is true, otherwise a toast is shown. The point list is
            // cleared so the new track starts empty. The adapter's selected bean is marked START
            // and sent to the device, then passed under "sport_bean" to the "sport_count_down"
            // child screen.
            requireView().findViewById<ImageView>(R.id.ivGoSport).setOnClickListener {
                if (isConnected()) {
                    originalLatLngList.clear()
                    adapter.selectSportBean.sportStatus = SportStatus.START
                    val run = SportStatusBean()
                    run.sportType = adapter.selectSportBean.sportType
                    run.sportStatus = SportStatus.START
                    DeviceManager.getInstance().sportControl(run)
                    val bundle = Bundle()
                    val sportBean = adapter.selectSportBean as SportBean
                    bundle.putParcelable("sport_bean", sportBean)
                    CommonTool.startChildActivityByType(
                        requireActivity(),
                        "sport_count_down",
                        bundle
                    )
                } else {
                    ToastUtils.showToast("" + getString(R.string.please_connect_device))
                }
            }
        }

        // A finished sync can change the stored sessions, so the totals for the current selection
        // are recomputed.
        EventBus.get().with("syn_sport_data_success", String::class.java).observe(viewLifecycleOwner, Observer {
                getLastSport(currentSportBean)
        })
    }

    private fun initMap(savedInstanceState: Bundle?) {
        aMap = requireView().findViewById<MapView>(R.id.mapView).map
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        val setting = aMap?.uiSettings
        aMap!!.apply {
            // Registering the fragment as location source, with isMyLocationEnabled set, makes
            // AMap call the AMap activate overload.
            setLocationSource(this@Tab2Fragment)
            setting?.isCompassEnabled = false
            isMyLocationEnabled = true
            // Zoom is capped at 16. The map language follows isChinese(): zh_cn when true, en
            // otherwise.
            maxZoomLevel = 16F
            MapUtil.commonSingleMapStyle(this)
            setting?.isZoomControlsEnabled = false
            if (isChinese()) {
                setMapLanguage("zh_cn")
            } else {
                setMapLanguage("en")
            }
            setLocationSource(this@Tab2Fragment)
            MapUtil.commonSingleMapStyle(aMap)
            setOnMyLocationChangeListener(this@Tab2Fragment)
        }
    }

    /**
     * Stores the Google listener and builds the API client only once. Connecting happens later in
     * onMapReady.
     */
    override fun activate(onLocationChangedListener: com.google.android.gms.maps.LocationSource.OnLocationChangedListener) {
        mListener2 = onLocationChangedListener
        if (mGoogleApiClient == null) {
            buildGoogleApiClient()
        }
    }
    @Synchronized
    protected fun buildGoogleApiClient() {
        // The client is built but not connected here. This fragment receives onConnected or
        // onConnectionFailed once connect is called.
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }


    /**
     * Builds the AMap client once: high-accuracy mode, continuous fixes about every 8800 ms, no
     * cached fixes, and addresses requested so that address and city are filled in
     * onLocationChanged.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        aMapListener = onLocationChangedListener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(context)
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.interval = 8800L
            option.isNeedAddress = true //设置是否返回地址信息
            option.isGpsFirst = false //设置是否gps优先
            option.isKillProcess = false //设置是否当发生崩溃时自动杀死定位服务
            option.isMockEnable = false //设置是否允许模拟位置
            option.geoLanguage = AMapLocationClientOption.GeoLanguage.ZH //设置逆地理编码语言
            option.isLocationCacheEnable = false
            option.isOnceLocation = false
            mLocationClient?.setLocationListener(this@Tab2Fragment)
            mLocationClient?.setLocationOption(option)
            mLocationClient?.stopLocation()
            mLocationClient?.startLocation()
        }
    }

    /**
     * Clearing aMapListener makes later callbacks no-ops. Nulling the client lets the next
     * activate build a fresh one.
     */
    override fun deactivate() {
        aMapListener = null
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * Clears every overlay, draws a 15 px geodesic line, then places the start marker on the first
     * point and the end marker on the last. An empty list throws at latLngList[0]. A single point
     * puts both markers on the same spot.
     */
    private fun drawPolyline(latLngList: List<com.amap.api.maps.model.LatLng>) {
        aMap?.clear()
        val polylineOptions = PolylineOptions()
        polylineOptions.setPoints(latLngList)
        polylineOptions.width(15f)
        polylineOptions.color(resources.getColor(R.color.color_2565FA))
        polylineOptions.geodesic(true)
        aMap?.addPolyline(polylineOptions)
        //设置起点、终点图标
        val startBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val endBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_end)

        aMap?.addMarker(
            MarkerOptions().position(latLngList[0]).icon(startBitmap)
        )
        aMap?.addMarker(
            MarkerOptions().position(latLngList[(latLngList.size - 1)]).icon(endBitmap)
        )
    }

    /**
     * This has no override modifier, so it is an ordinary public method. It stores the map,
     * enables my-location only with fine permission, hides the location button and connects
     * mGoogleApiClient. It then calls initData again, which appends three more sport entries to
     * sportTitleList.
     */
    fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        isInitMap = true
        googleMap.apply {
            enableMyLocation()
            uiSettings.isMyLocationButtonEnabled = false
            mGoogleApiClient!!.connect()
            setLocationSource(this@Tab2Fragment)
        }
        initData()

    }
    private fun enableMyLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = true
        }
    }
    /**
     * If a last known location exists, the map is cleared and animated to it at zoom 17. Updates
     * are then requested every 5 s (3 s at fastest, 0.1 m minimum displacement), unless neither
     * fine nor coarse permission is granted, in which case it returns early.
     */
    private fun Connected(){
        var mLastLocation = mGoogleApiClient?.let { LocationServices.FusedLocationApi.getLastLocation(it) }
        if (mLastLocation != null) {
            mMap!!.clear()
            latLng =  LatLng(mLastLocation.latitude, mLastLocation.longitude)
            val update =CameraPosition
                .Builder()
                .target(
                    LatLng(
                        mLastLocation.latitude, mLastLocation.longitude
                    )
                )
                .zoom(17f)
                .build()
            mMap!!.animateCamera(
                CameraUpdateFactory
                    .newCameraPosition(
                        update
                    )
            )
        }

        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 5000 // 5 seconds
        mLocationRequest!!.fastestInterval = 3000 // 3 seconds
        mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        mLocationRequest!!.smallestDisplacement = 0.1f //0.1 meter displacement

        // location updates are only requested with fine or coarse location permission
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        mGoogleApiClient?.let {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                it,
                mLocationRequest!!,
                this
            )
        }
    }

    private fun showMissingPermissionError() {}
    /**
     * Runs once the Google client has connected, which happens after onMapReady calls connect.
     */
    override fun onConnected(bundle: Bundle?) {
        Connected()
    }
    /**
     * Unlike drawPolyline, this keeps existing overlays and draws a non-geodesic line on the
     * Google map. It then centres the camera on the first point at zoom 17. An empty list throws.
     */
    private fun drawPolyline2(latLngList: List<LatLng>) {
        val polylineOptions = com.google.android.gms.maps.model.PolylineOptions()
        polylineOptions.addAll(latLngList)
        polylineOptions.width(15f)
        polylineOptions.geodesic(false)
        polylineOptions.color(resources.getColor(R.color.color_2565FA))
        mMap!!.addPolyline(polylineOptions)
        //设置起点、终点图标
        val startBitmap = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val endBitmap = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_end)

        mMap!!.addMarker(
            com.google.android.gms.maps.model.MarkerOptions().position(latLngList[0]).icon(startBitmap)
        )
        mMap!!.addMarker(
            com.google.android.gms.maps.model.MarkerOptions().position(latLngList[(latLngList.size - 1)]).icon(endBitmap)
        )
        val update =CameraPosition
            .Builder()
            .target(
                LatLng(
                    latLngList[0].latitude, latLngList[0].longitude
                )
            )
            .zoom(17f)
            .build()
        mMap!!.animateCamera(
            CameraUpdateFactory
                .newCameraPosition(
                    update
                )
        )
    }
    /**
     * Handles fused-location fixes, but only while the AMap listener is set, and only the first
     * one. That fix zooms to 17, centres the Google map and is forwarded to the AMap listener;
     * later fixes are ignored.
     */
    override fun onLocationChanged(location: Location) {
        if (aMapListener != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            if (isFirstIn) {
                lastLatLng2 = LatLng(latitude, longitude)
                mMap!!.moveCamera(CameraUpdateFactory.zoomTo(17f))
                mMap!!.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng2!!))
                aMapListener!!.onLocationChanged(location)
                isFirstIn = false
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onConnectionSuspended(i: Int) {}
    /**
     * An errorCode of 0 is a successful AMap fix. It is forwarded so the map's location marker
     * moves, address and city are stored in SPUtils, and the point is offered to setLocationPoint.
     * Failed fixes are only logged.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapListener != null && aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                aMapListener?.onLocationChanged(aMapLocation)
                SPUtils.getInstance().locationAddress = aMapLocation.address
                SPUtils.getInstance().locationCity = aMapLocation.city
                setLocationPoint(aMapLocation)
            } else {
                val errText = "定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo
                LogUtils.e(TAG, errText)
            }
        }
    }

    /**
     * The track for the current session. It is cleared by the start button and handed to
     * saveSportHistoryDataToDb when results arrive.
     */
    private val originalLatLngList: MutableList<com.amap.api.maps.model.LatLng> = java.util.ArrayList()
    /**
     * The first point is kept only when its latitude is not exactly 0.0. Later points are compared
     * against the last kept point, not the last fix. So after last 30.00 and a fix at 30.20 is
     * dropped, a following 30.21 is dropped too.
     */
    private fun setLocationPoint(aMapLocation: AMapLocation) {
        if (originalLatLngList.size > 0) {
            val lastLatLng = originalLatLngList[originalLatLngList.size - 1]
            // A fix is appended only when the absolute longitude difference and the absolute
            // latitude difference from the last point are each below 0.1 degrees. For
            // example, last 30.05 and new 30.00 gives 0.05, so the point is kept.
            if (Math.abs(lastLatLng.longitude - aMapLocation.longitude) < 0.1 && Math.abs(lastLatLng.latitude - aMapLocation.latitude) < 0.1) {
                originalLatLngList.add(
                    com.amap.api.maps.model.LatLng(
                        aMapLocation.latitude,
                        aMapLocation.longitude
                    )
                )
            }
        } else {
            if (aMapLocation.latitude != 0.0) {
                originalLatLngList.add(
                    com.amap.api.maps.model.LatLng(
                        aMapLocation.latitude,
                        aMapLocation.longitude
                    )
                )
            }
        }
    }

    /**
     * Returning false leaves AMap's default marker-click handling in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    /**
     * Only a null location has a visible effect, a warning log. For non-null locations the extras
     * are read into locals.
     */
    override fun onMyLocationChange(location: Location?) {
        if (location != null) {
            val bundle = location.extras
            if (bundle != null) {
                val errorCode = bundle.getInt("errorCode")
                val errorInfo = bundle.getString("errorInfo")
                // 定位类型
                val locationType = bundle.getInt("locationType")
            }
        } else {
            LogUtils.w(TAG, "定位失败")
        }
    }

    /**
     * Returns early for null. Otherwise it sums distance over all stored sessions of that sport
     * type, divides by 10000, converts with the current unit converter and shows two decimals. For
     * example, sessions of 15000 and 10000 give 25000, then 2.5, shown as "2.50" plus the unit if
     * the converter leaves it unchanged. No rows shows 0.00.
     */
    private fun getLastSport(sportBean: SportBean?) {
        if (sportBean == null) {
            return
        }
        val sportType = sportBean.sportType.key
        launch {
            try {
                val freeFitDortaNixList = DBManager.mFreeFitDortaNixManager
                    .queryBuilder?.where(FreeFitDortaNixDao.Properties.SportType.eq(sportType))
                    ?.orderDesc(FreeFitDortaNixDao.Properties.StartTime)?.list()
                var totalDistance = 0F
                if (null != freeFitDortaNixList && freeFitDortaNixList.size > 0) {
                    for (freeFitDortaNix in freeFitDortaNixList) {
                        totalDistance += freeFitDortaNix.distance
                    }
                }
                var distanceKm = (totalDistance / 10000.0).toDouble()
                val unitConverter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // Passing through toFloat limits the converted value to float precision before
                // formatting.
                distanceKm = unitConverter.value(distanceKm).toFloat().toDouble()
                requireView().findViewById<TextView>(R.id.tvTotalDistance).text = String.format("%.2f", distanceKm) + " " + unitConverter.unit()
                requireView().findViewById<TextView>(R.id.tvTotalKmSport).text = sportBean.sportName + getString(R.string.total_mileage)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }
}
