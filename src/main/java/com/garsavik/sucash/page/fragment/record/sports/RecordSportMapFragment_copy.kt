/*
 * Shows one finished sports record: onViewCreated fills the summary text views from the
 * freeFitDortaNix record, then draws its recorded route with start and end markers on an AMap
 * MapView and starts AMap location updates. The class also serves Google Maps callbacks that draw
 * the same route on a GoogleMap and centre the camera on the device. On that path, onMapReady
 * stores mMap and connects the API client, onConnected calls connected() to move the camera and
 * request fused updates, and onLocationChanged centres once. mMap is lateinit, so connected() and
 * onLocationChanged must not run before onMapReady, and isRouteDrawn tells connected() whether it
 * may clear the Google map.
 */
package com.garsavik.sucash.page.fragment.record.sports

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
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
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.map.MapUtil
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.FormatUtil
import com.ixmelia.library.`fun`.utils.DateUtil

/**
 * The record to display comes in through the constructor and is read in onViewCreated,
 * setLocationClient and onMapReady. The fragment registers itself as its own Google API callbacks,
 * fused location listener, Google map location source and AMap marker click listener.
 */
class RecordSportMapFragment_copy(val freeFitDortaNix: FreeFitDortaNix) : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationSource, LocationListener, AMap.OnMarkerClickListener {
    private var IS_METRIC = false

    private lateinit var mMap: GoogleMap

    private var aMap: AMap? = null

    private var mAddressRequested = false

    private var mGoogleApiClient: GoogleApiClient? = null

    private var mLastLocation: Location? = null

    /**
     * Set by activate and cleared by deactivate; onLocationChanged does nothing while mListener is
     * null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mListener2: LocationSource.OnLocationChangedListener? = null
    private var mLocationRequest: LocationRequest? = null

    private var mPermissionDenied = false

    /**
     * Stays true until onLocationChanged handles its first fused fix, so the camera is centred
     * only once per fragment instance.
     */
    private var isFirstIn = true

    /**
     * Registered with the AMap location client in setLocationClient.
     */
    var myListener: AMapLocationListener = MyLocationListener()

    /**
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Holds the most recent AMap fix, written by MyLocationListener.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Holds the first fused location, set once in onLocationChanged.
     */
    private var lastLatLng2: com.google.android.gms.maps.model.LatLng? = null
    /**
     * Holds the last known location that connected() centred the camera on.
     */
    private var latLng: com.google.android.gms.maps.model.LatLng? = null
    /**
     * Set to true once onMapReady has stored mMap.
     */
    private var isInitMap = false
    /**
     * Kept so onDestroyView can stop and destroy the client it started.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Set by drawPolyline2; while it is true, connected() skips mMap.clear() so the drawn route
     * and markers stay on the Google map.
     */
    private var isRouteDrawn = false
    /**
     * Declared inner so it can write the outer lastLatLng and aMap. Each AMap fix stores its
     * coordinates and turns on the my-location layer again.
     */
    inner class MyLocationListener : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation) {
            lastLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            aMap?.isMyLocationEnabled = true
        }
    }

    /**
     * Feeds every point into a builder to get the smallest box that contains the whole route.
     */
    private fun getLatLngBounds(latLngList: List<LatLng>): LatLngBounds {
        val bounds: LatLngBounds
        val builder = LatLngBounds.Builder()
        for (item in latLngList) {
            builder.include(item)
        }
        bounds = builder.build()
        return bounds
    }

    /**
     * Precondition: aMap is set, so initMap must run first, and the list is non-empty, since the
     * markers index the first and last items. With one point, both markers sit on the same spot.
     * setLocationClient only calls this with at least two points.
     */
    private fun drawPolyline(latLngList: List<LatLng>) {
        val polylineOptions = PolylineOptions()
        polylineOptions.setPoints(latLngList)
        polylineOptions.width(15f)
        polylineOptions.color(resources.getColor(R.color.color_2565FA))
            .isGeodesic
        aMap!!.addPolyline(polylineOptions)

        val bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.map_end)

        // The start marker goes on element 0 and the end marker on the last element, so the list
        // order sets which end is which.
        aMap!!.addMarker(MarkerOptions().position(latLngList[0]).icon(bitmap1))
        aMap!!.addMarker(
            MarkerOptions().position(latLngList[latLngList.size - 1]).icon(bitmap2)
        )

    }

    /**
     * Google Maps counterpart of drawPolyline. It draws straight, non-geodesic segments, adds
     * start and end markers and animates to the route's first point. For a three-point list, the
     * start marker goes on index 0 and the end marker on index 2.
     */
    private fun drawPolyline2(latLngList: List<com.google.android.gms.maps.model.LatLng>) {

        mMap.addPolyline(com.google.android.gms.maps.model.PolylineOptions().addAll(latLngList)
            .width(15f)
            .geodesic(false).color(resources.getColor(R.color.color_2565FA))
        )
        // Set as soon as the line is added, so a later connected() call will not clear it.
        isRouteDrawn = true

        val bitmap1 = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val bitmap2 = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_end)

        mMap.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(com.google.android.gms.maps.model.LatLng(latLngList[0].latitude, latLngList[0].longitude))
                .icon(bitmap1)
        )
        mMap.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(com.google.android.gms.maps.model.LatLng(latLngList[latLngList.size -1].latitude, latLngList[latLngList.size - 1].longitude))
                .icon(bitmap2)
        )

        // The camera centres on the start point at zoom 17 rather than fitting the whole route, so
        // a long route can extend past the screen.
        val cameraPosition = com.google.android.gms.maps.model.CameraPosition.Builder()
            .target(
                com.google.android.gms.maps.model.LatLng(
                    latLngList[0].latitude,
                    latLngList[0].longitude
                )
            )
            .zoom(17f).build()
        mMap.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                cameraPosition
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_record_sport_map, container, false)
    }

    /**
     * Order matters here: MapView.onCreate must run before initMap reads its map, and initMap must
     * set aMap before setLocationClient draws the route with aMap!!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AMap's MapView needs the fragment lifecycle forwarded to it, starting with onCreate and
        // the saved state.
        requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).onCreate(savedInstanceState)
        initMap()
        setLocationClient()


            // A null sportLength becomes 0 here, but the pace label checks the field itself below
            // and shows "--" in that case.
            val sportLength =
                freeFitDortaNix.sportLength?.toLong() ?: 0L
            // A null startTime throws here, before any label is filled.
            val startTime = freeFitDortaNix.startTime!!.toLong()
            val steps = freeFitDortaNix.steps
            val heartRate = freeFitDortaNix.avgHeartRate
            // The value named kcal is the record's distance field.
            val kcal = freeFitDortaNix.distance
            requireView().findViewById<TextView>(R.id.tvDate)
                .setText(DateUtil.getInstance().formatTime3(startTime))
            val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
            // The distance is divided by 10000.0 before unit conversion; for example, 52000
            // becomes 5.2 and is passed to the converter that BaseUnitConverter.getType() selects.
            // It is then narrowed to Float and widened back.
            val value: Double = (converter.value(kcal / 10000.0))
                .toFloat()
                .toDouble()
            requireView().findViewById<TextView>(R.id.tvDistance).setText("" + FormatUtil.fixWeiDate(value))
            requireView().findViewById<TextView>(R.id.textView22)
                .setText(converter.unit())
            // tvPace shows the duration text for sportLength, or "--" when the record has none.
            if (freeFitDortaNix!!.sportLength != null) {
                val pacedata = requireView().findViewById<TextView>(R.id.tvPace)
                pacedata.text =DateUtil.getInstance().getTimeStr(sportLength)
            } else {
                val pacetext = requireView().findViewById<TextView>(R.id.tvPace)
                pacetext.setText("--")
            }

            // Each sport model sets the type label and whether the llFirstData row is shown. In
            // that row, 3 shows steps, 7, 9 and 11 show the pace string, and 12 and 13 show
            // converted speed. Any value not listed, such as 8 or 10, leaves these views as the
            // layout defines them.
            when (freeFitDortaNix!!.sportModel) {
                0 ->{
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_swimming)
                }
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_rope_skipping)
                }
               2 -> {
                   requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                   requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                       resources.getString(R.string.sport_yoga)
                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSteps).setText(steps.toString())
                    requireView().findViewById<TextView>(R.id.textView30).text =
                        resources.getString(R.string.steps)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_walking)
                }
                4 ->  {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_football)
                }
                5 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_basketball)
                }
                6 ->
                {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_baseball)
                }
                7 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSteps).text =freeFitDortaNix!!.pace
                    requireView().findViewById<TextView>(R.id.textView30).text =
                        resources.getString(R.string.pace)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_mountain)
                }
                9 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSteps).text = freeFitDortaNix!!.pace
                    requireView().findViewById<TextView>(R.id.textView30).text =
                        resources.getString(R.string.pace)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.indoor_running)
                }
                11 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSteps).text = freeFitDortaNix!!.pace
                    requireView().findViewById<TextView>(R.id.textView30).text =
                        resources.getString(R.string.pace)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.outer_running)
                }
                 // Speed is scaled the same way as distance, so 105000 becomes 10.5 before
                 // conversion, and the unit text is appended directly to the number.
                 12 -> {
                     requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE

                     val speed = freeFitDortaNix!!.speed
                     val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                     val value: Double = (converter.value(speed / 10000.0))
                         .toFloat()
                         .toDouble()
                     requireView().findViewById<TextView>(R.id.tvSteps).text = FormatUtil.fixWeiDate(value) + converter.unit()
                     requireView().findViewById<TextView>(R.id.textView30).text =
                         resources.getString(R.string.speed)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.indoor_cycling)
                }
                13 -> {
                     requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                     val speed = freeFitDortaNix!!.speed
                     val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                     val value: Double = (converter.value(speed / 10000.0))
                         .toFloat()
                         .toDouble()
                     requireView().findViewById<TextView>(R.id.tvSteps).text = FormatUtil.fixWeiDate(value) + converter.unit()
                     requireView().findViewById<TextView>(R.id.textView30).text =
                         resources.getString(R.string.speed)
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.outdoor_cycling)
                }
                16 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_pingpang)
                }
                17 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_badminton)
                }
                18 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_rugby)
                }
                21 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        resources.getString(R.string.sport_tennis)
                }
                // Model 22 only hides the row and sets no type label.
                22 -> {
                    requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
                }
            }

        // A heart rate of 0 counts as no reading and shows "--".
        if (heartRate != 0) {
             requireView().findViewById<TextView>(R.id.tvHeartRate).text = heartRate.toString()
         } else {
             requireView().findViewById<TextView>(R.id.tvHeartRate).text = "--"
         }



    }


    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }

    /**
     * Resume and pause are forwarded so the AMap view follows the fragment's visibility.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).onPause()
    }


    /**
     * Stops and destroys the AMap client, then nulls it so it is not reused. deactivate removes
     * fused updates and disconnects. The MapView is destroyed before super.onDestroyView while the
     * view still exists.
     */
    override fun onDestroyView() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        deactivate()
        requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).onDestroy()
        super.onDestroyView()

    }

    /**
     * Forwards the outgoing bundle so the AMap view can save its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    /**
     * Configures the AMap from the MapView: compass hidden, my-location layer on, this fragment as
     * marker listener, zoom capped at 18, shared style from MapUtil and zoom gestures off. Label
     * language follows isChinese().
     */
    private fun initMap() {
        aMap = requireView().findViewById<com.amap.api.maps.MapView>(R.id.mapView).map
        val settings: UiSettings = aMap!!.getUiSettings()
        settings.isCompassEnabled = false
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.maxZoomLevel=18f
        MapUtil.commonSingleMapStyle(aMap)
        settings.isZoomGesturesEnabled=(false)
        if (isChinese())
        {
            aMap!!.mapLanguage = AMap.CHINESE
        } else {
            aMap!!.mapLanguage = AMap.ENGLISH
        }
    }

    /**
     * Keeps the map's listener and builds the Google API client only once, on the first
     * activation. Later activations reconnect the existing client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        mListener2 = listener
        mListener = listener
        // The first branch only builds the client, because GoogleApiClient.build() does not
        // connect it.
        if (mGoogleApiClient == null) {
            buildGoogleApiClient()
        } else {
            mGoogleApiClient!!.connect()
        }

    }



    /**
     * Returns a new option object on every call. It asks for continuous, high-accuracy fixes
     * without cache or mock locations. The return type is nullable, but this never returns null,
     * so the caller's !! holds.
     */
    private fun defaultOption(): AMapLocationClientOption? {

        val mOption = AMapLocationClientOption()

        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // 8800 ms gives about one AMap fix every 8.8 seconds.
        mOption.interval = 8800//可选，设置定位间隔。默认为2秒
        mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息。默认是true
        mOption.isGpsFirst = false//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.isKillProcess = false//可选，设置是否杀死进程
        mOption.isMockEnable = false
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.ZH//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.isLocationCacheEnable = false//可选，设置是否使用缓存定位，默认为true
        mOption.isOnceLocation = false//可选，设置是否单次定位。默认是false
        return mOption
    }

       /**
        * Starts continuous AMap location with myListener and stores the client in locationClient
        * for onDestroyView. Then it draws the record's route only when the list has at least two
        * points; the null check comes first, so the later checks never see null.
        */
       private fun setLocationClient() {
        val mOption: AMapLocationClientOption = defaultOption()!!
        //初始化定位
        val mLocationClient: AMapLocationClient = AMapLocationClient(requireContext())
        //设置定位参数
        mLocationClient.setLocationOption(mOption)
        //设置定位监听
        mLocationClient.setLocationListener(myListener)
        //启动定位
        mLocationClient.startLocation()
        locationClient = mLocationClient

        var hLnts: MutableList<LatLng> = ArrayList()

        if (freeFitDortaNix.latLngList != null && freeFitDortaNix.latLngList.isNotEmpty() && freeFitDortaNix.latLngList.size >= 2) {
            hLnts = freeFitDortaNix.latLngList
            drawPolyline(hLnts)
        }
    }

    /**
     * Stores mMap, hides the my-location button and enables the layer when permission allows. It
     * connects the client, which throws if the client has not been built. setLocationSource(this)
     * hands location to this fragment through activate and deactivate.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        enableMyLocation()
        mGoogleApiClient!!.connect()
        mMap.setLocationSource(this)

        isInitMap = true
        // Handler() binds to the calling thread's looper. After 1000 ms, each AMap point is copied
        // into a Google LatLng, and the route is drawn only when two or more points result; a
        // single point is copied but not drawn.
        Handler().postDelayed({
            var hLnts: MutableList<com.google.android.gms.maps.model.LatLng> = ArrayList()

            if (freeFitDortaNix.latLngList != null && freeFitDortaNix.latLngList.isNotEmpty()) {

                for (hh in freeFitDortaNix.latLngList) {
                    hLnts.add(
                        com.google.android.gms.maps.model.LatLng(
                            hh.latitude,
                            hh.longitude
                        )
                    )
                }

                if (hLnts.size >= 2) {
                    drawPolyline2(hLnts)
                }
            }
        }, 1000)
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    private fun enableMyLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored, and a denial shows the toast and stops.
        // enableMyLocation checks the permission again itself, and connected() returns before
        // requesting updates when neither location permission is held.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return
        }
        // An empty grantResults array also matches none, so a cancelled request is treated as a
        // denial.
        if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(
                requireContext(),
                "Permission to access the location is missing.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        enableMyLocation()
        connected()
    }

    /**
     * When a last known location exists, mMap.clear() removes everything on the Google map, unless
     * drawPolyline2 has drawn the route. The camera then centres there at zoom 17. This reads mMap,
     * so it throws if called before onMapReady.
     */
    fun connected() {
        // This local value hides the mLastLocation field, which this method leaves unchanged. A
        // null client or no known location skips the camera step.
        val mLastLocation: Location? = mGoogleApiClient?.let {
            LocationServices.FusedLocationApi
                .getLastLocation(it)
        }
        if (mLastLocation != null) {
            if (!isRouteDrawn) {
                mMap.clear()
            }
            latLng = com.google.android.gms.maps.model.LatLng(
                mLastLocation.latitude,
                mLastLocation.longitude
            )

            val cameraPosition = com.google.android.gms.maps.model.CameraPosition.Builder()
                .target(
                    com.google.android.gms.maps.model.LatLng(
                        mLastLocation.latitude,
                        mLastLocation.longitude
                    )
                )

                .zoom(17f).build()
            mMap.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                    cameraPosition
                )
            )
        }
        // Each call builds a new request and replaces mLocationRequest: 5 s interval, 3 s fastest,
        // balanced power and a 0.1 m minimum move.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 5000 // 位置信息更新周期，单位毫秒
        mLocationRequest!!.fastestInterval = 3000 // 最快位置更新周期
        mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        mLocationRequest!!.smallestDisplacement =
            0.1f // 变化多少距离更新位置信息
        // 检查权限
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Updates are delivered to this fragment's onLocationChanged.
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient!!,
                mLocationRequest!!,
                this
            )
        }
    }

    /**
     * Connection failures are ignored, so no location updates start.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * Runs on every successful connect, including reconnects from activate, so each one re-centres
     * the camera and requests updates again.
     */
    override fun onConnected(bundle: Bundle?) {
        connected()
    }

    /**
     * Suspensions are ignored; nothing here reconnects the client.
     */
    override fun onConnectionSuspended(i: Int) {

    }

    /**
     * Acts only while the map has an attached listener, and only on the first fix. It zooms to 17,
     * centres on the fix and passes it to the map's listener so the map can show the position.
     * isFirstIn then turns false, so later fixes do nothing.
     */
    override fun onLocationChanged(location: Location) {

        if (mListener != null) {
            val latitude: Double = location.getLatitude()
            val longitude: Double = location.getLongitude()
            val accuracy: Float = location.getAccuracy()

            if(isFirstIn){
                lastLatLng2 = com.google.android.gms.maps.model.LatLng(latitude, longitude)
                mMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                mMap.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng2!!))
                mListener!!.onLocationChanged(location)
                isFirstIn=false
            }
        }
    }

    /**
     * Clearing both listeners stops onLocationChanged from forwarding. Updates are removed only
     * while connected, but disconnect is called in either case; a null client skips both.
     */
    override fun deactivate() {
        mListener = null
        mListener2 = null
        if (mGoogleApiClient?.isConnected == true) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
        }
        mGoogleApiClient?.disconnect()
    }

    /**
     * Returning false leaves the click unconsumed, so the map's default marker handling runs.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }



}
