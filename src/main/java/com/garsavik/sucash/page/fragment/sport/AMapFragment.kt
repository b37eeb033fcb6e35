/*
 * Shows a live sport session on an AMap map view, with a Google Maps location path alongside it.
 * onViewCreated reads a SportBean from the hosting activity's intent, subscribes to two EventBus
 * channels for status and workout figures, then calls initMap, which starts an AMap location
 * client. Each AMap fix goes to MyLocationListener, which filters it, appends it to
 * originalLatLngList and redraws the whole track through drawPolyline. On the Google side,
 * onMapReady connects a GoogleApiClient and registers this fragment as the LocationSource, so
 * activate runs. onLocationChanged then centres the camera once, gated by isFirstIn. Lifecycle
 * callbacks are forwarded to mapView, and onDestroy tears down the location client.
 */
package com.garsavik.sucash.page.fragment.sport

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
import com.amap.api.location.AMapLocationClientOption.GeoLanguage.ZH
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.garsavik.sucash.R
import app.base.BaseFragment
import com.garsavik.sucash.bean.SportBean
import com.garsavik.sucash.map.MapUtil
import app.util.EventBus
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import app.date.FormatUtils
import com.ixmelia.library.`fun`.enumType.SportStatus
import app.receive.SportPacketBean
import app.date.DateUtil
import kotlinx.android.synthetic.main.fragment_sport_map.*
import kotlin.math.abs

class AMapFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    LocationSource, GoogleApiClient.OnConnectionFailedListener,
    com.google.android.gms.location.LocationListener, SensorEventListener
{
    // Stays true until the first Google location fix arrives; it gates the one-time camera
    // centring in onLocationChanged and the early return in onSensorChanged.
    private var isFirstIn = true
    private var latLng:LatLng?=null
    // Previous orientation reading in degrees, compared with each new reading in onSensorChanged.
    var lastX = 0.0

    private var mMap: GoogleMap? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var lastLatLng2: LatLng? = null
    // Assigned in initMap, which runs before setLocationClient, so MyLocationListener and
    // drawPolyline find it set when fixes arrive.
    lateinit var aMap: com.amap.api.maps.AMap
    private var isInitMap: Boolean = false

    // Assigned in setLocationClient, which initMap calls during onViewCreated.
    lateinit var mLocationClient: AMapLocationClient
    var myListener: AMapLocationListener = MyLocationListener()
    private var mCurrentDirection = 0

    private var sportBean: SportBean? = null

    private var latLngList = ArrayList<com.amap.api.maps.model.LatLng>()
    private var latLngList2 = ArrayList<LatLng>()   //谷歌

    // The options and listener are attached before startLocation, so the first fix already uses
    // defaultOption and reaches MyLocationListener.
    private fun setLocationClient() {
        val option = defaultOption()
        mLocationClient = AMapLocationClient(requireContext())
        mLocationClient.setLocationOption(option)
        mLocationClient.setLocationListener(myListener)
        mLocationClient.startLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The AMap MapView needs every host lifecycle event forwarded to it: onCreate, onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mapView != null)
            mapView.onDestroy()
        if (mLocationClient != null) {
            // The listener is unregistered before stopping and destroying the client, so no
            // further fix reaches MyLocationListener after teardown.
            mLocationClient.unRegisterLocationListener(myListener)
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Registers this fragment for orientation updates at UI rate, and only when mSensorManager
        // has been set.
        mSensorManager?.registerListener(
            this,
            mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )   //谷歌
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sport_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next line dereferences this with !!, so the activity must be started with a
        // "sport_bean" extra or a NullPointerException follows.
        sportBean = requireActivity().intent.getParcelableExtra("sport_bean")
        requireActivity().findViewById<TextView>(R.id.tvTitle).text = sportBean!!.sportName
        mapView.onCreate(savedInstanceState)

        // A status packet whose sportStatus equals SportStatus.STOP.key finishes the hosting
        // activity; binding to viewLifecycleOwner ends the subscription with the view.
        EventBus.get().with("Real_Time_Sport_Status", SportPacketBean()::class.java)
            .observe(viewLifecycleOwner, Observer<SportPacketBean?> {
                if (it!!.sportStatus == SportStatus.STOP.key) {
                    requireActivity().finish()
                }
            })

        // The converter is chosen once per view creation and reused for every later data packet.
        val unit = BaseUnitConverter.getType()
        val converter = KMUnitConverter().getConverter(unit)    //转换单位

        EventBus.get().with("Real_Time_Sport_Data", SportPacketBean()::class.java)
            .observe(viewLifecycleOwner, Observer<SportPacketBean?> {

                // The raw distance is scaled by 10000.0 before conversion: a sportDistance of
                // 25000 becomes 2.5, is passed through converter.toBase, narrowed to float
                // precision and shown with two decimals.
                var d = (it!!.sportDistance / 10000.0)

                d = converter.toBase(d).toFloat().toDouble()

                tvDistance.text = "" + FormatUtils.formatScaleTwo(d)
                tvSteps.text = "" + it.sportSteps
                tvPace.text = "" + it.sportPace
                tvCalorie.text = "" + it.sportCalorie
                tvHeartRate.text = "" + it.realTimeHeart
                tvDortaNixType.text = DateUtil.getInstance().formatSecondsLong(it.sportLength.toLong())
            })

        tvDate.text = DateUtil.getInstance().formatDate(System.currentTimeMillis())
        tvNickName.text = ""

        initMap()

        // Hides the fragment instead of removing it, so the map and the recorded track survive;
        // onBackPressed does the same and returns true.
        ivBack.setOnClickListener {
            fragmentManager?.beginTransaction()
                ?.hide(this)
                ?.commit()
        }

        // mMap is still null here, so enableMyLocation only takes effect when onMapReady calls it
        // again; connected builds the LocationRequest if fine location is granted.
        enableMyLocation()  //谷歌
        connected()
    }

    override fun onBackPressed(): Boolean {
        fragmentManager?.beginTransaction()
            ?.hide(this)
            ?.commit()
        return true
    }

    private fun initMap() {
        aMap = mapView.map
        // Rotation gestures are off, the my-location layer is on and zoom is capped at 16 until
        // the first track draw raises it.
        aMap.uiSettings.isRotateGesturesEnabled = false
        aMap.isMyLocationEnabled = true
        aMap.setMaxZoomLevel(16f)

        // Map labels use zh_cn when isChinese returns true, otherwise en.
        if (isChinese()) aMap.setMapLanguage("zh_cn") else aMap.setMapLanguage("en")
        MapUtil.commonSingleMapStyle(aMap)
        setLocationClient()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Order matters: the map is stored before enableMyLocation reads mMap, and
        // setLocationSource(this) comes last, which makes Google Maps call activate.
        isInitMap = true
        mMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        enableMyLocation()
        mGoogleApiClient!!.connect()    //谷歌地图api连接

        mMap!!.setLocationSource(this)
    }

    inner class MyLocationListener : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation) {
            aMap.isMyLocationEnabled = true
            // The first fix with a non-zero latitude only seeds the list. Later fixes are kept
            // only if both latitude and longitude lie within 0.1 degree of the last kept point.
            // From (30.00, 120.00), (30.05, 120.08) is kept and the track redrawn, while (30.20,
            // 120.00) is dropped.
            if (originalLatLngList.size > 0) {
                val myLat = originalLatLngList[originalLatLngList.size - 1]
                //计算当前点坐标与上一个点的计算只相差0.1则认为OK
                val b = (abs(myLat.longitude - aMapLocation.longitude) < 0.1) && (abs(myLat.latitude - aMapLocation.latitude) < 0.1)
                if (b) {
                    originalLatLngList.add(
                        com.amap.api.maps.model.LatLng(
                            aMapLocation.latitude,
                            aMapLocation.longitude
                        )
                    )
                    drawPolyline(originalLatLngList)
                }
            } else {
                // A latitude of exactly 0.0 is treated as no fix and not used as the starting
                // point.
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
    }

    override fun deactivate() {

    }

    //默认定位参数设置
    private fun defaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        // High-accuracy continuous fixes every 8800 ms, with addresses in Chinese, no cached
        // results and mock locations disallowed.
        option.locationMode = Hight_Accuracy      //高精度定位模式
        option.interval = 8800                    //连续定位间隔
        option.isNeedAddress = true               //设置是否返回地址信息
        option.isGpsFirst = false                 //设置是否优先返回GPS定位结果
        option.isKillProcess = false              //设置是否在stopLocation()时杀死定位服务进程
        option.isMockEnable = false               //设置是否允许模拟位置
        option.setGeoLanguage(ZH)
        //不使用定位缓存
        option.isLocationCacheEnable = false
        option.isOnceLocation = false             //设置是否只定位一次
        return option
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // Stores Google's listener so onLocationChanged can pass it the first fix, and builds the
        // GoogleApiClient only once.
        mListener2 = listener
        if (mGoogleApiClient == null) {
            buildGoogleApiClient()
        }
    }


    /*****************************谷歌地图*********************************/

    lateinit var mListener: LocationSource.OnLocationChangedListener

    //传递定位
    lateinit var mListener2: LocationSource.OnLocationChangedListener

    private var mSensorManager: SensorManager? = null

    override fun onLocationChanged(p0: Location) {
        val latitude = p0.latitude
        val longitude = p0.longitude

        // Only the first fix is used: zoom to 17, centre on it, forward it to mListener2, then
        // clear isFirstIn so later fixes are ignored here.
        if (isFirstIn) {
            lastLatLng2 = LatLng(latitude, longitude)
            mMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng2!!))
            mListener2.onLocationChanged(p0)
            isFirstIn = false
        }

    }

    /**
     * 记录传感器方向
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // mCurrentDirection updates only when the reading moves more than 1 degree from the
        // previous reading, and lastX always takes the new value. With lastX 10.0, a reading of
        // 10.8 leaves the direction alone; a next reading of 11.9 differs by 1.1 and sets it to
        // 11.
        val x = event?.values?.get(0)!!.toDouble()
        if (abs(x - lastX) > 1.0) {
            mCurrentDirection = x.toInt()
            if (isFirstIn) {
                lastX = x
                return
            }
        }
        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
    /******************************************************************/

    override fun onConnected(p0: Bundle?) {
        // Rebuilds the location request once the GoogleApiClient reports a connection.
        connected()
    }

    override fun onConnectionSuspended(p0: Int) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }


    //创建googleApiclient
    @Synchronized
    protected fun buildGoogleApiClient() {
        // Building does not connect; onMapReady calls connect, and callbacks come back to
        // onConnected and onConnectionFailed on this fragment.
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }

    fun connected() {   //进入定位
        if (ContextCompat.checkSelfPermission(
                requireActivity() as Context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The request asks for updates every 5000 ms, at most every 3000 ms, with balanced
            // power priority and a 0.1 m minimum displacement.
            mLocationRequest = LocationRequest()

            mLocationRequest!!.interval = 5000
            // Sets the fastest rate for active location updates.
            mLocationRequest!!.fastestInterval = 3000
            mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

            mLocationRequest!!.smallestDisplacement = 0.1F
        }
    }

    private fun enableMyLocation() {    //启动我的定位
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set only with fine-location permission, since Google Maps throws a SecurityException
            // when the layer is enabled without it.
            mMap?.isMyLocationEnabled = true
        }
    }

    /**
     * 绘制运动轨迹
     */
    private val originalLatLngList = mutableListOf<com.amap.api.maps.model.LatLng>()
    private fun drawPolyline(latLngList: List<com.amap.api.maps.model.LatLng>) {
        // A track needs two points, so with fewer nothing is drawn and the map keeps its current
        // content.
        if (latLngList.size < 2) {
            return
        }
        // Clearing removes the previous marker and polyline, and everything else on aMap, so each
        // call draws the full track afresh.
        aMap.clear()

        val descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLngList[0])
        markerOptions.icon(descriptor)
        aMap.addMarker(markerOptions)

        val options = PolylineOptions()
        options.setPoints(latLngList)
        options.width(15f)
        options.color(resources.getColor(R.color.color_2565FA))
        // Geodesic segments follow the earth's curvature between points, and the width is 15.
        options.geodesic(true)
        aMap.addPolyline(options)

        // After the first drawn track, the zoom cap rises from the 16 set in initMap to 17.
        aMap.setMaxZoomLevel(17f)
    }
}
