/*
 * Drives the screen of a running workout: it reads the SportBean from the activity intent, then
 * keeps its panels in step with status and data packets that arrive on EventBus channels. Pause,
 * continue and end are not applied locally. They are sent as SportStatusBean actions through
 * DeviceManager, and the screen changes only when a status comes back, finishing the activity on
 * STOP. Ending goes through showChoiceDialog, reached by holding the end button until its ring
 * fills or by tapping the back icon. Meanwhile an AMap location client, started from
 * initMapFragment, feeds points into originalLatLngList, and the map child fragment stays hidden
 * until the map icon is tapped.
 */
package com.garsavik.sucash.page.fragment.sport

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.garsavik.sucash.R
import app.base.BaseFragment
import com.garsavik.sucash.bean.SportBean
import app.util.EventBus
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import app.date.FormatUtils
import app.util2.LogUtils
import app.util2.ToastUtil
import com.garsavik.sucash.widget.CircleProgressView
import com.garsavik.sucash.widget.SlideToUnlockView
import com.ixmelia.library.`fun`.enumType.SportStatus
import app.receive.SportPacketBean
import app.receive.SportStatusReceive
import com.ixmelia.library.`fun`.send.SportStatusBean
import app.date.DateUtil
import app.dialog.DeviceManager
import app.dialog.BluetoothManager as MBluetoothManager

import ezy.ui.view.RoundButton

/**
 * Registers itself as the callback for both the Google API client and the AMap location client, so
 * both location sources arrive in this one instance.
 */
class MotionFragment : BaseFragment(), GoogleApiClient.ConnectionCallbacks, LocationListener,
    GoogleApiClient.OnConnectionFailedListener, AMapLocationListener {
    private var mlocationClient: AMapLocationClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var aMapFragment: AMapFragment? = null
    /**
     * Track points from the AMap client, filled only by setLocationPoint: the first kept point has
     * a non-zero latitude, and each later one lies within 0.1 degree of the previous kept point in
     * both latitude and longitude.
     */
    private val originalLatLngList: MutableList<LatLng> = ArrayList()
    /**
     * Track points from the Google fused location callback, appended without filtering in
     * onLocationChanged(Location).
     */
    private val originalLatLngList2: MutableList<com.google.android.gms.maps.model.LatLng> = ArrayList()
    private var sportBean: SportBean? = null
    /**
     * Elapsed workout length from the latest Real_Time_Sport_Data packet; it stays 0 until the
     * first packet arrives, so ending before then gets the short-workout message.
     */
    private var sportLength = 0
    /**
     * Threshold used by showChoiceDialog: 2 * 60 = 120, in the same unit as sportLength, so a
     * length of 90 selects the short-workout warning and 150 the normal end question.
     */
    private var sportMinLength = 2 * 60
    /**
     * Only the becoming-visible case acts, by showing the back icon again; hiding the fragment
     * changes nothing.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            if (requireView().findViewById<ImageView>(R.id.ivBack) != null) {
                requireView().findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
            }
            LogUtils.logDebug("MotionFragment...onFragmentVisibleChange:...isVisible=$isVisible")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_motion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extra must be present, because the !! on the next line and in the pause, continue
        // and stop actions throws if it is null.
        this.sportBean = requireActivity().intent.getParcelableExtra("sport_bean")
        requireActivity().findViewById<TextView>(R.id.tvTitle).text = sportBean!!.sportName
        // The converter is chosen once from the current unit type and captured by the data
        // observer below, so a unit change takes effect only when the view is created again.
        val kmUnitConverter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        // Mapping for status in real-time packets: PAUSE shows the continue/stop row and hides the
        // pause row, PROCEED does the reverse, and STOP closes the activity; any other value
        // leaves the views as they are. Observing with viewLifecycleOwner stops delivery once the
        // view is destroyed, so requireView is not reached without a view.
        EventBus.get().with("Real_Time_Sport_Status", SportPacketBean::class.java)
            .observe(viewLifecycleOwner, object : Observer<SportPacketBean> {
                override fun onChanged(sportPacketBean: SportPacketBean) {
                    if (sportPacketBean.sportStatus == SportStatus.PAUSE.key) {
                        requireView().findViewById<LinearLayout>(R.id.llGoOnAndStop).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llPause).visibility = View.GONE
                    }
                    if (sportPacketBean.sportStatus == SportStatus.PROCEED.key) {
                        requireView().findViewById<LinearLayout>(R.id.llGoOnAndStop).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llPause).visibility = View.VISIBLE
                    }
                    if (sportPacketBean.sportStatus == SportStatus.STOP.key) {
                        requireActivity().finish()
                    }
                }
            })
        // Applies the same mapping as the observer above to packets on the Sport_Status channel,
        // so the panels follow whichever of the two channels reports a change.
        EventBus.get().with("Sport_Status", SportStatusReceive::class.java)
            .observe(viewLifecycleOwner, object : Observer<SportStatusReceive> {
                override fun onChanged(sportBean: SportStatusReceive) {
                    if (sportBean.sportStatus == SportStatus.PAUSE.key) {
                        requireView().findViewById<LinearLayout>(R.id.llGoOnAndStop).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llPause).visibility = View.GONE
                    }
                    if (sportBean.sportStatus == SportStatus.PROCEED.key) {
                        requireView().findViewById<LinearLayout>(R.id.llGoOnAndStop).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llPause).visibility = View.VISIBLE
                    }
                    if (sportBean.sportStatus == SportStatus.STOP.key) {
                        requireActivity().finish()
                    }
                }
            })
        // Each data packet overwrites every numeric field and stores sportLength, which
        // showChoiceDialog reads later; steps, pace, calories and heart rate are shown as
        // received.
        EventBus.get().with("Real_Time_Sport_Data", SportPacketBean::class.java)
            .observe(viewLifecycleOwner, object : Observer<SportPacketBean> {
                override fun onChanged(sportPacketBean: SportPacketBean) {
                    sportLength = sportPacketBean.sportLength
                    // Distance is divided by 10000 before unit conversion: a raw 25000 becomes
                    // 2.5, passes through the converter, and is then formatted by
                    // FormatUtils.formatScaleTwo.
                    requireView().findViewById<TextView>(R.id.tvDistance).text =
                        "" + FormatUtils.formatScaleTwo(
                            kmUnitConverter.toBase(
                                sportPacketBean.sportDistance / 10000.00
                            ).toFloat()
                                .toDouble()
                        )
                    requireView().findViewById<TextView>(R.id.tvSteps).text = "" + sportPacketBean.sportSteps
                    requireView().findViewById<TextView>(R.id.tvPace).text = "" + sportPacketBean.sportPace
                    requireView().findViewById<TextView>(R.id.tvCalorie).text = "" + sportPacketBean.sportCalorie
                    requireView().findViewById<TextView>(R.id.tvHeartRate).text = "" + sportPacketBean.realTimeHeart
                    // Elapsed length is shown as a clock string that DateUtil builds from
                    // sportLength.
                    requireView().findViewById<TextView>(R.id.tvDortaNixType).text =
                        DateUtil.getInstance()
                            .formatSecondsAsClock(sportLength)
                }
            })

        // Ending needs a hold: pressing starts the ring's progress animation, and releasing stops
        // it and resets progress to 0, so a short tap never reaches the dialog. Returning true
        // consumes every event, so the button gets no click handling of its own.
        requireView().findViewById<RoundButton>(R.id.rb_end).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> requireView().findViewById<CircleProgressView>(R.id.cpv_end)
                    .startProgressAnimation()
                MotionEvent.ACTION_UP -> {
                    requireView().findViewById<CircleProgressView>(R.id.cpv_end).stopProgressAnimation()
                    requireView().findViewById<CircleProgressView>(R.id.cpv_end).setProgress(0f)
                }
            }
            true
        }
        requireView().findViewById<CircleProgressView>(R.id.cpv_end).setProgressViewUpdateListener(object :
            CircleProgressView.CircleProgressUpdateListener {
            override fun onCircleProgressStart(view: View?) {}

            override fun onCircleProgressUpdate(view: View?, progress: Float) {
                // Progress is compared for exact equality with 100f, so the dialog opens only on
                // an update that reports that value.
                if (progress == 100f) {
                    showChoiceDialog()
                }
            }

            override fun onCircleProgressFinished(view: View?) {
                LogUtils.logError("onCircleProgressFinished")
            }
        })
        // Must run after the view exists, because it adds the map fragment into
        // R.id.content_container and starts location updates.
        initMapFragment()

        requireView().findViewById<SlideToUnlockView>(R.id.slide_to_unlock)
            .setCallBack(object : SlideToUnlockView.SlideCallback {
                override fun onOffsetChanged(distance: Int) {
                    LogUtils.logError("onSlide : $distance")
                }

                // Unlocking brings back the bottom controls and hides the unlock panel, the
                // reverse of the lock icon's click handler.
                override fun onUnlocked() {
                    LogUtils.logError("onUnlocked")
                    requireView().findViewById<RelativeLayout>(R.id.rlBottomControl).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rlUnlockSport).visibility = View.GONE
                }
            })

        // Pause only sends the request; the panels switch when a PAUSE status comes back through
        // one of the observers above.
        requireView().findViewById<TextView>(R.id.rb_stop).setOnClickListener {
            val sportStatusBean = SportStatusBean()
            sportStatusBean.setSportStatus(SportStatus.PAUSE)
            sportStatusBean.sportType = sportBean!!.sportType
            DeviceManager.getInstance().sendSportAction(sportStatusBean)
        }
        // Continue likewise sends PROCEED and waits for the returned status before swapping the
        // panels.
        requireView().findViewById<TextView>(R.id.rb_continue).setOnClickListener {
            val sportStatusBean = SportStatusBean()
            sportStatusBean.setSportStatus(SportStatus.PROCEED)
            sportStatusBean.sportType = sportBean!!.sportType
            DeviceManager.getInstance().sendSportAction(sportStatusBean)
        }

        // Locking hides the control panel behind the slide-to-unlock panel, so pause and end
        // cannot be reached until onUnlocked runs.
        requireView().findViewById<ImageView>(R.id.ivSportLock).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rlUnlockSport).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlBottomControl).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            showChoiceDialog()
        }
        requireView().findViewById<ImageView>(R.id.ivMap).setOnClickListener {
            showMap()
        }

    }


    /**
     * 地图fragment
     * 初始化定位
     */
    private fun initMapFragment() {
        // The map fragment is added and hidden in one transaction, so it exists from the start and
        // showMap only has to reveal it.
        aMapFragment = AMapFragment()
        childFragmentManager.beginTransaction().add(R.id.content_container, aMapFragment!!)
            .hide(aMapFragment!!).commit()
        initLocation()
    }

    /**
     * 高德地图定位
     */
    private fun initLocation() {
        // Asks for continuous high-accuracy updates every 8800 ms, with reverse geocoding in
        // Chinese, no GPS-first waiting, and mock and cached locations turned off.
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.interval = 8800
        mLocationOption.isNeedAddress = true //设置返回逆地理地址信息
        mLocationOption.isGpsFirst = false //设置不使用gps优先
        mLocationOption.isKillProcess = false  //设置不杀死进程
        mLocationOption.isMockEnable = false //设置不允许模拟位置
        mLocationOption.geoLanguage = AMapLocationClientOption.GeoLanguage.ZH //设置逆地理信息的语言为中文
        mLocationOption.isLocationCacheEnable = false //设置不使用缓存定位
        mLocationOption.isOnceLocation = false //设置连续定位
        // Creating the client can throw; the failure is printed and the client left null, and the
        // safe calls below then skip setup, so the workout runs without AMap points.
        mlocationClient = try {
            AMapLocationClient(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.setLocationListener(this)
        mlocationClient?.startLocation()
    }

    /**
     * 显示结束运动对话框
     */
    private fun showChoiceDialog() {
        // The text depends on sportLength: below sportMinLength the short-workout message replaces
        // the normal end question, but the same confirm action follows either way.
        var message = getString(R.string.whether_end_exercise)

        if (sportLength < sportMinLength) {
            message = getString(R.string.short_exercise_time)
        }
        // Nothing is shown if getComDialog returns null.
        getComDialog()?.showSelectTipDialog(message, getString(R.string.confirm)) { type, possible ->
            when (type) {
                // Only type 1 acts; any other result leaves the workout running. When the
                // Bluetooth link is down, no STOP is sent, so the screen warns and closes.
                // Otherwise STOP is sent, and the activity closes once a STOP status reaches one
                // of the observers.
                1 ->
                    if (!MBluetoothManager.getInstance().isConnected) {
                        ToastUtil.showTextToast(getString(R.string.device_disconnected))
                        requireActivity().finish()
                    } else {
                        val sportStatusBean = SportStatusBean()
                        sportStatusBean.setSportStatus(SportStatus.STOP)
                        sportStatusBean.sportType = sportBean!!.sportType
                        DeviceManager.getInstance().sendSportAction(sportStatusBean)
                    }
            }
        }
    }

    /**
     * Reveals the map fragment that initMapFragment added hidden, with slide animations, and does
     * nothing if that fragment was never created.
     */
    private fun showMap() {
        if (aMapFragment != null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_exit_up)
                .show(aMapFragment!!).commit()
        }
    }

    /**
     * Stops updates before destroying the client and then clears the reference, so a second call
     * finds null and skips both steps.
     */
    override fun onDestroyView() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroyView()
    }

    /**
     * Google API client connection callback; fused location requests are made only from here,
     * through Connected.
     */
    override fun onConnected(bundle: Bundle?) {
        Connected()
    }

    override fun onConnectionSuspended(i: Int) {}
    /**
     * Only latitude and longitude are kept, and each point is appended to originalLatLngList2
     * without the jump and zero-latitude checks that setLocationPoint applies.
     */
    override fun onLocationChanged(location: Location) {
        val locationLat = location.latitude
        val locationLng = location.longitude
        val accuracy = location.accuracy
        val bearing = location.bearing
        val locationTime = location.time
        originalLatLngList2.add(com.google.android.gms.maps.model.LatLng(locationLat, locationLng))
        drawSmoothLine2(originalLatLngList2)
    }

    private fun drawSmoothLine(mOriginList: List<LatLng>) {
    }

    private fun drawSmoothLine2(mOriginList: List<com.google.android.gms.maps.model.LatLng>) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    /**
     * AMap callback, which ignores a null location.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.let {
            setLocationPoint(it)
        }
    }

    /**
     * 记录定位点，丢弃纬度为0的首个点
     */
    private fun setLocationPoint(currentLocation: AMapLocation) {
        // Once the list has a point, a new one is accepted only if both coordinates differ from
        // the last kept point by less than 0.1 degree. A point outside that box is dropped and the
        // last point stays the same, so later fixes are still compared with the older one.
        val size = originalLatLngList.size
        if (size > 0) {
            val lastLatLng = originalLatLngList[originalLatLngList.size - 1]
            // Example: last latitude 30.0 and current 30.05 differ by 0.05, so the point is accepted;
            // current 29.8 differs by 0.2, so it is dropped.
            if (Math.abs(lastLatLng.longitude - currentLocation.longitude) < 0.1
                && Math.abs(lastLatLng.latitude - currentLocation.latitude) < 0.1
            ) {
                originalLatLngList.add(LatLng(currentLocation.latitude, currentLocation.longitude))
                drawSmoothLine(originalLatLngList)
            }
        } else {
            // The first point is kept only if its latitude is not exactly 0.0; a rejected first
            // point leaves the list empty, so the next fix is treated as the first again.
            val isFirst = currentLocation.latitude == 0.0
            if (!isFirst) {
                originalLatLngList.add(LatLng(currentLocation.latitude, currentLocation.longitude))
            }
        }
    }

    private fun Connected() {
        // Without fine location permission, no request is made and none is asked for; granting it
        // later has no effect until onConnected runs again.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Requests fused updates every 5000 ms, no faster than every 3000 ms, at balanced
            // power accuracy, for moves of at least 0.1 m.
            mLocationRequest = LocationRequest()
            mLocationRequest!!.setInterval(5000)
            mLocationRequest!!.setFastestInterval(3000)
            mLocationRequest!!.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            mLocationRequest!!.setSmallestDisplacement(0.1f)
            // Updates are requested only when a Google API client is set; with a null client the
            // request object is built but not registered.
            if (mGoogleApiClient != null) {
                LocationServices.FusedLocationApi
                    .requestLocationUpdates(mGoogleApiClient!!, mLocationRequest!!, this)
            }
        }
    }
}
