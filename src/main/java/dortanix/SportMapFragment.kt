/*
 * Shows a summary of one stored sport record, read from its arguments, next to a Google map.
 * onViewCreated fills in the date, the converted distance, the endTime text, the sport name, a
 * heart-rate field and a first data row. That row's meaning depends on the record's date field: it
 * may match the walking key, or it may appear in one of the SportBeanList lists. The map methods
 * share mMap. drawPolyline2 lays out a route with start and end markers. A granted location
 * permission leads through onRequestPermissionsResult to enableMyLocation and connected. connected
 * centres the camera on the last known location and builds a location request.
 */
package dortanix

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.base.BaseFragment
import app.date.DateUtil
import app.date.FormatUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.ixmelia.library.`fun`.enumType.SportType

/**
 * The record is stored in the arguments the same way as in the detail fragment, so the no-argument
 * constructor works for recreation.
 */
class SportMapFragment() : BaseFragment() {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * This throws if the arguments or the key are missing, because of requireArguments and the !!.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     * drawPolyline2, enableMyLocation and connected all dereference it.
     */
    private lateinit var mMap: com.google.android.gms.maps.GoogleMap
    private var isFirstIn = true
    /**
     * connected sets this from the last known location.
     */
    private var latLng: LatLng? = null
    private var isInitMap = false
    /**
     * While this is null, connected skips the last-location lookup and leaves the camera where it
     * is.
     */
    private var mGoogleApiClient: com.google.android.gms.common.api.GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mListener: com.google.android.gms.maps.LocationSource.OnLocationChangedListener? = null
    private var mListener2: com.google.android.gms.maps.LocationSource.OnLocationChangedListener? = null
    private var lastLatLng2: LatLng? = null


    /**
     * The list needs at least one point: the first point gets the start marker and the camera, and
     * the last point gets the end marker. A single point gets both markers at the same spot, and
     * an empty list throws IndexOutOfBoundsException.
     */
    private fun drawPolyline2(latLngs1: List<LatLng>) {
        val polylineOptions = PolylineOptions()
            .addAll(latLngs1)
            .width(15f)
            .geodesic(false)
            .color(resources.getColor(R.color.color_2565FA))

        // The line is added before the markers, so the markers are drawn over it.
        mMap.addPolyline(polylineOptions)


        val greenIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val redIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.map_end)
        mMap.addMarker(
            MarkerOptions()
                .position(latLngs1[0])
                .icon(greenIcon)
        )

        mMap.addMarker(
            MarkerOptions()
                .position(latLngs1[latLngs1.size - 1])
                .icon(redIcon)
        )

        // The camera centres on the start point at zoom 17 rather than fitting the whole route, so
        // a long route may run off screen.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latLngs1[0].latitude, latLngs1[0].longitude)) // 设置中心位置为地点（纬度，经度）
            .zoom(17f) // 设置缩放级别
            .build()
        mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // The layer is turned on only when fine location is granted. The check right here is the
        // reason the MissingPermission lint warning is suppressed.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }
    }

    private fun initMap() {
    }

    @Synchronized
    fun buildGoogleApiClient() {
    }

    /**
     * Other request codes are ignored, and a denial shows the toast and stops. enableMyLocation
     * repeats its own permission check before acting.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return
        }
        // A single granted entry is enough to pass. If coarse is granted and fine is denied, the
        // code continues, but enableMyLocation does nothing because it checks fine only.
        if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
            Toast.makeText(
                requireContext(),
                "Permission to access the location is missing.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Enable the my location layer if the permission has been granted.
        enableMyLocation()
        connected()
    }

    /**
     * Any location permission request must use 1 for its result to be handled above.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * With no client or no last location, nothing is cleared. Otherwise, every overlay, including
     * a drawn route, is removed before the camera moves to that point at zoom 17.
     */
    fun connected() {
        var mLocation: Location? = null
        if (mGoogleApiClient != null) {
            mLocation = com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)
        }
        if (mLocation != null) {
            mMap.clear()
            latLng = LatLng(mLocation.getLatitude(), mLocation.getLongitude())

            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(mLocation.getLatitude(), mLocation.getLongitude())) // 设置中心位置为地点（纬度，经度）
                .zoom(17f) // 设置缩放级别
                .build()
            mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition))
        }

        // Each call replaces the previous request object with a new one.
        mLocationRequest = LocationRequest()
        /**
         * 设置期望地址更新的间隔，默认单位是毫秒。
         */
        mLocationRequest!!.setInterval(5000)

        /**
         * 设置最快更新间隔，单位是毫秒。
         */
        mLocationRequest!!.setFastestInterval(3000)

        /**
         * 设置定位优先级为 BALANCED_POWER_ACCURACY
         */
        mLocationRequest!!.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        /**
         * 设置的位置最小位移
         */
        mLocationRequest!!.setSmallestDisplacement(0.1f)
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_record_sport_map, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMap()


        val mSportDBData=freeFitDortaNix

        if (null != mSportDBData) {
            // endTime is shown through formatSecondsLong as the tvPace text, the same way the
            // detail fragment shows it.
            val sportLength = mSportDBData.endTime.toLong()
            val startTime = mSportDBData.startTime.toLong()
            val typeSport = mSportDBData.sportType
            val duration = mSportDBData.duration
            val distance = mSportDBData.distance

            requireView().findViewById<TextView>(R.id.tvDate).text=
                DateUtil.getInstance().formatDate(startTime)

            val unit = KMUnitConverter().getConverter(BaseUnitConverter.getType())

            // This holds the converted distance: the stored value is divided by 10000, converted
            // and narrowed to Float. A stored 52500 becomes 5.25 before conversion, then is
            // formatted to two decimals.
            var calories =unit.toBase(distance/10000.0).toFloat()

            requireView().findViewById<TextView>(R.id.tvDistance).text = "${
            FormatUtils.formatScaleTwo(calories.toDouble())
            }"


            requireView().findViewById<TextView>(R.id.textView22).text=unit.unit()
            if (mSportDBData.endTime != null) {
                requireView().findViewById<TextView>(R.id.tvPace).text =
                    DateUtil.getInstance().formatSecondsLong(sportLength)
            } else {
                requireView().findViewById<TextView>(R.id.tvPace).text = "--"
            }

            //判断运动项的类型 获取步数 配速 速度
            val hasSportTypeList1 = SportBeanList.getInstance().hasSportTypeList1

            // Walking is tested first, by comparing the date field with its key. The key is also
            // removed from the list returned for hasSportTypeList1.
            val sportType = SportType.WALKING
            val motionSpet = sportType.key
            hasSportTypeList1.remove(motionSpet)

            val hasSportTypeList2 = SportBeanList.getInstance().hasSportTypeList2

            if (freeFitDortaNix.date == motionSpet) {
                //步数
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE

                // For walking, the sportType field fills the step count.
                requireView().findViewById<TextView>(R.id.tvSteps).text = "$typeSport"

                requireView().findViewById<TextView>(R.id.textView30).text = getResources().getString(R.string.steps)
            } else if (hasSportTypeList1.contains(freeFitDortaNix.date)) {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE
                // For types in the first list, the note field is shown as pace.
                requireView().findViewById<TextView>(R.id.tvSteps).text = freeFitDortaNix.note
                requireView().findViewById<TextView>(R.id.textView30).text = getResources().getString(R.string.pace)
            } else if (hasSportTypeList2.contains(freeFitDortaNix.date)) {
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.VISIBLE

                var speed = freeFitDortaNix.speed
                var speedUnit = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                var speedbasevalue = speedUnit.toBase(speed.toDouble()).toFloat()

                var speedbasevalue1 = FormatUtils.formatScaleTwo(speedbasevalue.toDouble())

                // The unit label is appended directly after the two-decimal value, with no space.
                requireView().findViewById<TextView>(R.id.tvSteps).text = "$speedbasevalue1${speedUnit.unit()}"

                requireView().findViewById<TextView>(R.id.textView30).text = getResources().getString(R.string.speed)
            } else {
                // Any other type hides the first data row entirely.
                requireView().findViewById<LinearLayout>(R.id.llFirstData).visibility = View.GONE
            }


            // The sport name is looked up with the same date field that chose the branches above.
            val sportBean = SportBeanList.getInstance().getSportBean(freeFitDortaNix.date) //获取运动类型
            requireView().findViewById<TextView>(R.id.tvDortaNixType).text = sportBean.sportName

            val tvHeartRate = requireView().findViewById<TextView>(R.id.tvHeartRate)

            // The duration field fills the heart-rate text, and zero shows "--".
            if (duration != 0){
                tvHeartRate.text = "$duration"}else{
                tvHeartRate.text = "--"
            }
        }
    }
}
