/*
 * Shows one finished sports record on an AMap MapView: it fills the summary text views, picks one
 * extra metric by sport type, and draws the stored route with start and end markers. An AMap
 * location client runs alongside and keeps the newest fix in lastLatLng. A second path through
 * GoogleMap and GoogleApiClient (onMapReady, activate, connected, onLocationChanged) draws the
 * same route on a GoogleMap and moves its camera using fused locations. The record always comes
 * from the fragment arguments. That path reads mMap, which only onMapReady assigns, and onMapReady
 * calls connect on mGoogleApiClient, which only activate builds.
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
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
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
import com.google.android.gms.maps.model.CameraPosition
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.map.MapUtil
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.Converter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.FormatUtil
import com.ixmelia.library.`fun`.enumType.SportType
import com.ixmelia.library.`fun`.utils.DateUtil

/**
 * Acts as the map-ready, connection, location-source and location listener for the Google path,
 * and as the marker-click listener for the AMap.
 */
class RecordSportMapFragment() : BaseFragment(),
    OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationSource, com.google.android.gms.location.LocationListener,
    AMap.OnMarkerClickListener {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        // The key must match the one the freeFitDortaNix getter reads.
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * Reads the Bundle on every access. The !! throws if the fragment was created with the no-arg
     * constructor and no arguments were set.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    private var aMap: AMap? = null
    /**
     * Overwritten by MyLocationListener on every AMap fix.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Registered on the AMap client in setLocationClient.
     */
    var myListener: AMapLocationListener = MyLocationListener()
    private var locationClient: AMapLocationClient? = null

    /**
     * The last fused location that connected() found, stored as a Google LatLng.
     */
    private var latLng: com.google.android.gms.maps.model.LatLng? = null
    /**
     * Both listener fields are set together in activate and cleared together in deactivate.
     * onLocationChanged only checks mListener.
     */
    private var mListener2: LocationSource.OnLocationChangedListener? = null
    private var lastLatLng2: com.google.android.gms.maps.model.LatLng? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * Set once onMapReady has stored mMap.
     */
    private var isInitMap = false
    /**
     * Set by drawPolyline2 so that connected() no longer clears the Google map and wipes the
     * route.
     */
    private var isRouteDrawn = false
    /**
     * Only the first fused fix moves the camera and is forwarded. The flag is never set back to
     * true.
     */
    private var isFirstIn = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_record_sport_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(requireView().findViewById<MapView>(R.id.mapView)!=null){
            requireView().findViewById<MapView>(R.id.mapView).onDestroy()
        }
        // The MapView needs onCreate with the saved state before initMap reads its map.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        initMap()

        // This also draws the route through aMap!!, so it has to run after initMap.
        setLocationClient()
        if (null != freeFitDortaNix) {
            val sportLength = freeFitDortaNix.sportLength
            val sportTime = freeFitDortaNix.startTime
            val steps = freeFitDortaNix.steps
            val heart = freeFitDortaNix.avgHeartRate
            val sportDistance = freeFitDortaNix.distance
            requireView().findViewById<TextView>(R.id.tvDate).text =
                DateUtil.getInstance().formatTime3(sportTime)
            val converter: Converter =
                KMUnitConverter().getConverter(BaseUnitConverter.getType())
            // The stored distance is divided by 10000.0 before unit conversion. A stored 52300
            // reaches converter.value as 5.23.
            val doubleValue = converter.value(sportDistance / 10000.0)
            val value = doubleValue.toFloat()
            val ss2 = "" + FormatUtil.fixWeiDate(value.toDouble())
            requireView().findViewById<TextView>(R.id.tvDistance).text = ss2
            requireView().findViewById<TextView>(R.id.textView22).text = converter.unit()
            // A null sportLength shows "--" instead of a formatted duration.
            if (freeFitDortaNix.sportLength != null) {
                requireView().findViewById<TextView>(R.id.tvPace)
                    .text = DateUtil.getInstance()
                    .getTimeStr(sportLength)
            }else{
                requireView().findViewById<TextView>(R.id.tvPace)
                    .text = "--"
            }
            val hasSportTypeList =
                SportBeanList.getInstance().hasSportTypeList1
            // This removes the WALKING key from the list the singleton returns. WALKING is tested
            // first below anyway, so the order of the checks decides which metric shows.
            hasSportTypeList.remove(SportType.WALKING.key)
            val hasSportTypeList1 =
                SportBeanList.getInstance().hasSportTypeList2
            // The first match wins: WALKING shows steps, the first list shows the pace string, the
            // second list shows converted speed, and any other type hides llFirstData.
            if (freeFitDortaNix.sportType == SportType.WALKING.key) {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSteps)
                    .text = steps.toString()
                requireView().findViewById<TextView>(R.id.textView30).text =
                    resources.getString(R.string.steps)
            } else if (hasSportTypeList.contains(freeFitDortaNix.sportType)) {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSteps)
                    .text = freeFitDortaNix.pace
                requireView().findViewById<TextView>(R.id.textView30).text =
                    resources.getString(R.string.pace)
            } else if (hasSportTypeList1.contains(freeFitDortaNix.sportType)) {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                val speedss = freeFitDortaNix.speed
                val converter1: Converter =
                    KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // Speed is scaled by 10000.0 like distance, and the unit text is appended with no
                // space.
                val doubleValues = converter1.value(speedss / 10000.0)
                val speedR = doubleValues.toFloat()
                requireView().findViewById<TextView>(R.id.tvSteps)
                    .text = FormatUtil.fixWeiDate(speedR.toDouble())
                    .toString() + converter1.unit()
                requireView().findViewById<TextView>(R.id.textView30)
                    .text = resources.getString(R.string.speed)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
            }

            val sportBeanType = SportBeanList.getInstance().getSportBean(
                freeFitDortaNix.sportType
            )
           requireView().findViewById<TextView>(R.id.tvDortaNixType).text = sportBeanType.sportName
            // A zero heart rate is shown as "--".
            if (heart != 0) {
               requireView().findViewById<TextView>(R.id.tvHeartRate)
                    .text = heart.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tvHeartRate)
                    .text = "--"
            }
        }

    }

    /**
     * Draws on the AMap, so aMap must already be set by initMap. The caller only passes lists of
     * two or more points, so index 0 and the last index give separate start and end markers.
     */
    private fun drawPolyline(latLngList: List<LatLng>) {
        val polylineOptions = PolylineOptions()
        polylineOptions.setPoints(latLngList)
        polylineOptions.width(15f)
        polylineOptions.color(resources.getColor(R.color.color_2565FA))
        polylineOptions.isGeodesic()
        aMap!!.addPolyline(polylineOptions)
        val startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_end)
        aMap!!.addMarker(MarkerOptions().position(latLngList[0]).icon(startIcon))
        aMap!!.addMarker(
            MarkerOptions().position(
                latLngList[latLngList.size - 1]
            ).icon(endIcon)
        )
    }

    /**
     * The Google-map twin of drawPolyline. It also centres the camera on the first point at zoom
     * 17 and marks the route as drawn.
     */
    private fun drawPolyline2(latLngList: List<com.google.android.gms.maps.model.LatLng>) {
        mMap.addPolyline( com.google.android.gms.maps.model.PolylineOptions().addAll(latLngList).width(15f).geodesic(false).color(resources.getColor(R.color.color_2565FA)))
        isRouteDrawn = true
        val startIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val endIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_end)
        mMap.addMarker( com.google.android.gms.maps.model.MarkerOptions().position(latLngList[0]).icon(startIcon))
        mMap.addMarker(
            com.google.android.gms.maps.model.MarkerOptions().position(
                latLngList[latLngList.size - 1]
            ).icon(endIcon)
        )

        val cameraPosition =  CameraPosition.Builder()
            .target( com.google.android.gms.maps.model.LatLng(latLngList[0].latitude, latLngList[0].longitude))
            .zoom(17f)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Grows a bounds builder to include every point of the route.
     */
    private fun getLatLngBounds(latLngList: List<LatLng>): LatLngBounds {
        val b = LatLngBounds.Builder()
        for (ll in latLngList) {
            b.include(ll)
        }
        return b.build()
    }

    /**
     * Assigned only in onMapReady. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    /**
     * onRequestPermissionsResult compares the incoming request code against this value.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
    }

    /**
     * Forwards the resume to the MapView, which needs the host's lifecycle calls.
     */
    override fun onResume() {
        super.onResume()
        if(requireView().findViewById<MapView>(R.id.mapView)!=null){
            requireView().findViewById<MapView>(R.id.mapView).onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if(requireView().findViewById<MapView>(R.id.mapView)!=null) {
            requireView().findViewById<MapView>(R.id.mapView).onPause()
        }
    }

    /**
     * Stops and releases the AMap client, removes the fused updates, and destroys the MapView
     * while the view still exists.
     */
    override fun onDestroyView() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        deactivate()
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // the fragment's view may already be gone at this point
        val mapView = view?.findViewById<MapView>(R.id.mapView)
        if(mapView!=null) {
            mapView.onDestroy()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // the fragment's view may already be gone at this point
        val mapView = view?.findViewById<MapView>(R.id.mapView)
        if(mapView!=null) {
            mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Applies the fixed display settings for the AMap: compass off, zoom gestures off, maximum
     * zoom 18, the shared style from MapUtil, and a language chosen by isChinese().
     */
    private fun initMap() {
        aMap = requireView().findViewById<MapView>(R.id.mapView).map
        val mUiSettings: UiSettings
        mUiSettings = aMap!!.uiSettings //实例化UiSettings类对象
        mUiSettings.isCompassEnabled = false //设置罗盘显示
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setMaxZoomLevel(18f)
        MapUtil.commonSingleMapStyle(aMap)
        mUiSettings.setZoomGesturesEnabled(false)//滑动缩放

        if (isChinese()) {
            aMap!!.setMapLanguage(AMap.CHINESE)
        } else {
            aMap!!.setMapLanguage(AMap.ENGLISH)
        }
    }

    /**
     * Keeps the listener and builds the Google API client once. Later activations reconnect the
     * existing client.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mListener2 = onLocationChangedListener
        // Both fields hold the same listener.
        mListener = onLocationChangedListener
        if (mGoogleApiClient == null) {
            buildGoogleApiClient()
        } else {
            mGoogleApiClient!!.connect()
        }
    }

    /**
     * Updates are removed only while the client is connected. Disconnect is then called whatever
     * the state, and a null client is skipped.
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
     * Each AMap fix overwrites lastLatLng and switches the my-location layer back on if the map
     * exists.
     */
    inner class MyLocationListener : AMapLocationListener {
        override fun onLocationChanged(amapLocation: AMapLocation) {
            lastLatLng = LatLng(
                amapLocation.latitude,
                amapLocation.longitude
            )
            if (aMap != null) {
                aMap!!.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Asks for continuous high-accuracy fixes every 8800 ms with address lookup and Chinese
     * geocoding, no GPS-first, no cache, and mock locations turned off.
     */
    private fun defaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 8800L
        option.isNeedAddress = true
        option.isGpsFirst = false
        option.isKillProcess = false
        option.isMockEnable = false
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.ZH
        option.isLocationCacheEnable = false
        option.isOnceLocation = false
        return option
    }

    /**
     * Starts the AMap client and keeps it in locationClient so onDestroyView can stop it. It then
     * draws the stored route when it has at least two points.
     */
    private fun setLocationClient() {
        val mOption =  defaultOption()
        val mLocationClient = AMapLocationClient(requireContext())
        mLocationClient.setLocationOption(mOption)
        mLocationClient.setLocationListener(myListener)
        mLocationClient.startLocation()
        locationClient = mLocationClient
        val list: MutableList<LatLng> =
            ArrayList()
        if (null != freeFitDortaNix.latLngList && freeFitDortaNix.latLngList.size > 0) {
            val polylineList = freeFitDortaNix.latLngList
            if (polylineList.size >= 2) {
                drawPolyline(polylineList)
            }
        }
    }

    /**
     * Stores the map, connects the client and makes this fragment the map's location source.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.getUiSettings().setMyLocationButtonEnabled(false)
        enableMyLocation()
        mGoogleApiClient!!.connect()
        mMap.setLocationSource(this)
        isInitMap = true
        // Handler() posts to the looper of the calling thread. After 1000 ms it converts each AMap
        // LatLng to a Google LatLng and draws the route if there are at least two points.
        Handler().postDelayed({
            if (null != freeFitDortaNix.latLngList && freeFitDortaNix.latLngList.size > 0) {
                val list: MutableList<com.google.android.gms.maps.model.LatLng> = ArrayList()
                val polylineList = freeFitDortaNix.latLngList
                for (i in polylineList.indices) {
                    val latLng = polylineList[i]
                    val latLng1 =
                        com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude)
                    list.add(latLng1)
                }
                if (list.size >= 2) {
                    drawPolyline2(list)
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
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.setMyLocationEnabled(true)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Only results for LOCATION_PERMISSION_REQUEST_CODE (1) go on to enable the location layer
        // and reconnect. Other codes are ignored, and a denial shows the toast and stops.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return
        }
        // none() is also true for an empty grantResults array, so a cancelled request is treated
        // as a denial.
        if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(
                requireContext(),
                "Permission to access the location is missing.", Toast.LENGTH_LONG
            ).show()
            return
        }
        enableMyLocation()
        connected()
    }


    /**
     * Moves the camera to the last known location if there is one, then requests fused updates.
     * The updates come back through onLocationChanged.
     */
    fun connected() {
        val mLastLocation: Location? =
            if (mGoogleApiClient == null) null else LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient
            )
        // A null last location skips the clear and the camera move, but the update request below
        // still runs.
        if (null != mLastLocation) {
            // clear() removes every polyline and marker on the Google map. It is skipped once
            // drawPolyline2 has drawn the route.
            if (!isRouteDrawn) {
                mMap.clear()
            }
            latLng = com.google.android.gms.maps.model.LatLng(
                mLastLocation.latitude,
                mLastLocation.longitude
            )
           val cameraPosition =  CameraPosition.Builder()
                .target( com.google.android.gms.maps.model.LatLng(mLastLocation.latitude, mLastLocation.longitude))
                .zoom(17f)
                .build()
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        // Updates every 5000 ms, at most every 3000 ms, balanced power, for any movement of 0.1 m
        // or more.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.setInterval(5000L)
        mLocationRequest!!.setFastestInterval(3000L)
        mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        mLocationRequest!!.setSmallestDisplacement(0.1f)
        // If neither fine nor coarse location is granted, it returns without asking for updates.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (null != mGoogleApiClient) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest!!, this@RecordSportMapFragment
            )
        }
    }

    /**
     * Each successful connection starts the same camera and update logic that a granted permission
     * starts.
     */
    override fun onConnected(bundle: Bundle?) {
        connected()
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Nothing happens unless the source is active. Only the first fix zooms to 17, centres on it
     * and is passed to the map's listener. Later fixes change nothing.
     */
    override fun onLocationChanged(location: Location) {
        if (mListener != null) {

            val lat = location.latitude
            val lon = location.longitude
            val accuracy = location.accuracy
            if (isFirstIn) {
                lastLatLng2 = com.google.android.gms.maps.model.LatLng(lat, lon)
                mMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                mMap.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng2!!))
                mListener!!.onLocationChanged(location)
                isFirstIn = false
            }
        }
    }

    /**
     * Returning false lets the AMap run its default handling of a marker click.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }
}
