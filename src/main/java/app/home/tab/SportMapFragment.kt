/*
 * Shows the sport tab: a Google map centred on the user, a horizontal list of three sport types,
 * the total distance stored for the selected type, and a start button that tells the connected
 * device to begin a session. onViewCreated sets up the list adapter, then initMap builds a
 * location client and requests the map asynchronously; once the map is ready the client connects
 * and Connected moves the camera to the last known position. Choosing a type, or a
 * syn_sport_data_success event, re-queries stored records and rewrites the distance text. The
 * fragment forwards its pause, resume and destroy callbacks to the MapView.
 */
package app.home.tab

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.util.EventBus
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.R
import com.garsavik.sucash.R.id as AppResourceIds
import com.garsavik.sucash.bean.SportBean
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.ixmelia.library.`fun`.enumType.SportStatus
import com.ixmelia.library.`fun`.enumType.SportType
import com.ixmelia.library.`fun`.send.SportStatusBean as CommandParam
import app.common.PageRouter
import unit.convert.UnitConverter
import app.dao.DaoRegistry
import app.dialog.DeviceManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.common.api.GoogleApiClient
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.core.content.PermissionChecker
import app.receive.SportPacketBean
import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.GoogleMap as StreetViewHost
import app.ui.adapter.SportTypeAdapter
import app.util2.LogUtils
import app.util2.ToastUtil

class SportMapFragment : BaseFragment() {
    private val TAG = "Tab2Fragment"

    /**
     * Set only in onMapReady; every !! dereference assumes the map callback has already run.
     */
    private var mMap: StreetViewHost? = null
    private var isFirstIn = true
    private var isInitMap = false


    private var mGoogleApiClient: GoogleApiClient? = null
    private var mListener2: LocationSource.OnLocationChangedListener? = null
    /**
     * Last known position captured in Connected; stays null if no fix was available at connect
     * time.
     */
    var latLng: LatLng? = null
    var mLocationRequest: LocationRequest? = null



    private var lastLatLng2: LatLng? = null

    private var sportTitleAdapter: SportTypeAdapter? = null
    /**
     * Backing list shared with sportTitleAdapter; initData fills it and then notifies the adapter.
     */
    private val sportTitleList = ArrayList<SportBean>()

    /**
     * Set to the first entry in initData; the item click handler updates currentSportBean, not
     * this field.
     */
    var sportBean: SportBean? = null


    /**
     * Never filled; its runtime class only serves as the value type for the real-time result event
     * channel.
     */
    private val list: List<SportPacketBean> = ArrayList()
    private var sportMinLength = 120

    /**
     * Sport type whose totals are shown; getLastSport is re-run for it whenever sync data arrives.
     */
    private var currentSportBean: SportBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tab2, container, false)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            LogUtils.logInfo("$TAG...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportTitleAdapter = SportTypeAdapter(sportTitleList)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(AppResourceIds.sportList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(AppResourceIds.sportList).adapter = sportTitleAdapter

        // initMap must come before initData's map use and creates mGoogleApiClient, which
        // onMapReady later connects.
        initMap(savedInstanceState)
        initData()

        // Only logs the finished-sport packets it receives; the observer stops with the view
        // lifecycle.
        EventBus.instance.with("Real_Time_Sport_Result_Data",
            list.javaClass)
            .observe(viewLifecycleOwner, object : Observer<List<SportPacketBean>> {
                override fun onChanged(it: List<SportPacketBean>) {
                    LogUtils.logInfoWithTag(TAG, "运动结束：$it")
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // MapView does not follow the fragment lifecycle by itself, so pause and resume are
        // forwarded to it.
        requireView().findViewById<MapView>(AppResourceIds.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(AppResourceIds.mapView).onResume()
    }

    override fun onDestroyView() {
        // The client is disconnected and the map destroyed while the view still exists, before
        // super.onDestroyView runs.
        mGoogleApiClient?.disconnect()
        requireView().findViewById<MapView>(AppResourceIds.mapView).onDestroy()
        super.onDestroyView()
    }

    /**
     * The MapView receives onCreate with the saved state before getMapAsync; the client is built
     * here but only connected once the map is ready, so Connected can rely on mMap being set.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        val mapView = requireView().findViewById<MapView>(AppResourceIds.mapView)
        mapView.onCreate(savedInstanceState)
        buildGoogleApiClient()
        mapView.getMapAsync { onMapReady(it) }
    }

    /**
     * The my-location layer is enabled only if fine location is already granted, and the built-in
     * button is hidden either way. Connecting last guarantees mMap is assigned before onConnected
     * reaches Connected.
     */
    fun onMapReady(googleMap: StreetViewHost) {
        mMap = googleMap
        isInitMap = true
        enableMyLocation()
        mMap!!.uiSettings.setMyLocationButtonEnabled(false)
        mGoogleApiClient!!.connect()
    }

    /**
     * Routes onConnected to Connected and adds the location services API; a suspended connection
     * is not handled.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    Connected()
                }

                override fun onConnectionSuspended(i: Int) {
                }
            })
            .addApi(LocationServices.API)
            .build()
    }

    /**
     * Moves the camera to the last known location and builds the location request.
     */
    private fun Connected() {
        val location = if (mGoogleApiClient == null) null else LocationServices.FusedLocationApi
            .getLastLocation(mGoogleApiClient!!)
        if (location != null) {
            // Removes any markers or polylines before recentring at zoom 17. With no cached fix
            // the map is left untouched, but the location request below is still created.
            mMap!!.clear()
            latLng = LatLng(location.latitude, location.longitude)
            val mCameraPosition = CameraPosition.Builder().target(LatLng(location.latitude, location.longitude))
                .zoom(17f).build()
            mMap!!.animateCamera(CameraUpdates.newCameraPosition(mCameraPosition))
        }
        // Intervals are in milliseconds: updates about every 5000 ms, never faster than every 3000
        // ms, and only after moving at least 0.1 m.
        mLocationRequest = LocationRequest().apply {
            setInterval(5000)
            setFastestInterval(3000)
            setPriority(102)
            setSmallestDisplacement(0.1f)
        }
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    private fun enableMyLocation() {
        var isPermissionGranted = false
        // Coarse permission alone does not enable the layer.
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isPermissionGranted = true
        }
        if (isPermissionGranted) {
            mMap?.setMyLocationEnabled(true)
        }
    }

    private fun showMissingPermissionError() {

    }

    /**
     * Draws a route and centres the camera on its first point. The list needs at least one point
     * because the first and last elements anchor the start and end markers; a single point puts
     * both markers in one place.
     */
    private fun drawPolyline2(latLngs: List<LatLng>) {
        val polylineOptions = PolylineOptions()
            .addAll(latLngs)
            .width(15f)
            .geodesic(false)
            .color(
                resources.getColor(R.color.color_2565FA)
            )
        mMap!!.addPolyline(polylineOptions)
        val beginIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
        val endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_end)
        mMap!!.addMarker(
            MarkerOptions().position(latLngs[0]).icon(
                beginIcon
            )
        )
        mMap!!.addMarker(
            MarkerOptions().position(latLngs[latLngs.size - 1]).icon(
                endIcon
            )
        )
        val mCameraPosition = CameraPosition.Builder()
            .target(LatLng(latLngs[0].latitude, latLngs[0].longitude))
            .zoom(17f).build()
        mMap!!.animateCamera(CameraUpdates.newCameraPosition(mCameraPosition))
    }


    private fun initData() {
        // The list holds three types in this order: walking, outdoor running, outdoor cycling; the
        // first is preselected.
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.WALKING.getKey()))
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.OUTDOOR_RUNNING.getKey()))
        sportTitleList.add(SportBeanList.getInstance().getSportBean(SportType.OUTDOOR_CYCLING.getKey()))

        if (sportTitleList.size > 0) {
            sportBean = sportTitleList[0]
            sportTitleList[0].setChecked(true)
        }
        sportTitleAdapter!!.notifyDataSetChanged()

        // Tapping an item refreshes totals for its type and checks only items whose sport type is
        // the same instance (===) as the selection, unchecking the rest.
        sportTitleAdapter!!.setOnItemClickListener { adapter, view, position ->
            var mSportTitleModelList = sportTitleAdapter!!.data
            val sportBetail = adapter.data[position] as SportBean
            currentSportBean = sportBetail
            getLastSport(currentSportBean)
            for (sport in mSportTitleModelList) {
                sport.setChecked(sport.getSportType() === currentSportBean?.getSportType())
            }
            adapter.notifyDataSetChanged()
        }

        // Indexes the first entry directly, so this relies on the three additions above.
        currentSportBean = sportTitleList[0]
        getLastSport(currentSportBean)
        // Without a connected device only a toast appears. Otherwise the checked item is marked
        // started, a START command with its type goes to the device, and the item is passed as a
        // Parcelable to the countdown page.
        requireView().findViewById<ImageView>(AppResourceIds.ivGoSport).setOnClickListener {
            if (!isConnected()) {
                ToastUtil.showTextToast(getString(R.string.please_connect_device))
            } else {
                val checkedItem = sportTitleAdapter!!.checkedItem
                checkedItem.setSportStatus(SportStatus.START)

                val commandParam = CommandParam()
                commandParam.setSportType(checkedItem.getSportType())
                commandParam.setSportStatus(SportStatus.START)

                DeviceManager.getInstance().sendSportAction(commandParam)
                val bundle = Bundle()
                bundle.putParcelable("sport_bean", checkedItem)

                PageRouter.openChildPageWithExtras(
                    requireActivity(),
                    "sport_count_down",
                    bundle
                )
            }
        }

        EventBus.instance.with("syn_sport_data_success", String::class.java)
            .observe(
                viewLifecycleOwner
            ) {
                getLastSport(currentSportBean)
            }
    }


    /**
     * Sums the distance of every stored record of the given type, converts it and shows it with
     * two decimals plus the unit label. A null type does nothing; a null or empty query result
     * shows 0.00.
     */
    private fun getLastSport(sportBean: SportBean?) {
        if (sportBean == null) return
        val sportTypeKey = sportBean.getSportType().getKey()
        launch {
            try {
                val sportList = DaoRegistry.instance.dortaNix
                    .getQueryBuilder()?.where(FreeFitDortaNixDao.Properties.sportType.eq(sportTypeKey))
                    ?.orderDesc(FreeFitDortaNixDao.Properties.startTime)?.list()

                var sportSumDistance = 0f
                if (sportList != null && sportList.size > 0) {
                    for (sport in sportList) {
                        sportSumDistance += sport.distance
                    }
                }
                // The raw sum is divided by 10000 before conversion: records of 12000 and 13000
                // sum to 25000, giving 2.5, which is then passed to toBase of the converter chosen
                // by BaseUnitConverter.getType().
                val totalDistanceBase = sportSumDistance / 10000.0
                val unitConverter: UnitConverter = KMUnitConverter().getConverter(
                    BaseUnitConverter.getType()
                )
                // The converted value is narrowed to Float and back, so it carries float
                // precision; %.2f then rounds, e.g. 2.5 becomes "2.50", using the default locale's
                // decimal separator.
                val sumDistance: Double =
                    unitConverter.toBase(totalDistanceBase).toFloat().toDouble()
                requireView().findViewById<TextView>(AppResourceIds.tvTotalDistance).text =
                    String.format("%.2f", sumDistance) + " " + unitConverter.unit()
                requireView().findViewById<TextView>(AppResourceIds.tvTotalKmSport).text =
                    sportBean.getSportName() + getString(R.string.total_mileage)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }
}
