/*
 * A SurfaceView that opens a camera when its surface is created, sets the widest 16:9 preview and
 * picture sizes, and releases the camera when the surface is destroyed. A single shared
 * accelerometer-based ShakeDetector calls focusCamera when a shake ends, which restarts the
 * preview and requests one autofocus. AutoFocusManager, once built around a camera, keeps
 * requesting autofocus with a 2-second wait after each completed pass until stopped, and
 * releaseCamera stops it. The sensor is registered only through startShakeDetection and
 * stopShakeDetection; attach and detach just move the shared listener between views.
 */
package com.garsavik.sucash.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public CameraPreview(Context context) {
        super(context);
        setupView(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }
    public static String TAG = "CameraPreview";

    public Camera camera;
    public ShakeDetector shakeDetector;
    public AutoFocusManager autoFocusManager;
    private ShakeDetector.ShakeListener shakeListener;
    /**
     * Restarts the preview and then asks for one autofocus with no callback. Any exception is
     * swallowed, so a shake against a camera in a bad state does nothing.
     */
    public void focusCamera() {
        if (camera != null) {
            try {
                camera.startPreview();
                camera.autoFocus(null);
            } catch (Exception e) {
                // preview could not be restarted; ignored
            }
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Keeps only sizes whose float width/height equals 16/9 exactly and returns the widest of
     * them, or null if none match; sizes must not be null. Example: from 1280x720, 1366x768 and
     * 1920x1080, 1366x768 (about 1.7786) is skipped and 1920x1080 wins on width. On equal widths
     * the first size seen is kept.
     */
    public final Camera.Size chooseSize16By9(List<Camera.Size> sizes) {
        float ratio = 16.0f/9.0f;

        Camera.Size largestRightSize = null;
        for (Camera.Size size: sizes) {
            float sizeRatio = ((float)size.width/(float)size.height);
            if (sizeRatio == ratio) {
                if (largestRightSize == null) {
                    largestRightSize = size;
                } else if (size.width > largestRightSize.width) {
                    largestRightSize = size;
                }
            }
        }

        return largestRightSize;
    }

    /**
     * Registering this view as the holder callback ties the camera's lifetime to surfaceCreated
     * and surfaceDestroyed. Push buffers is the surface type older platform versions need for a
     * camera preview.
     */
    public final void setupView(Context context) {
        // camera
        SurfaceHolder holder = this.getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // shaker
        shakeDetector = ShakeDetector.getInstance(context);
        shakeListener = new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                focusCamera();
            }
        };
        shakeDetector.setListener(shakeListener);
    }

    /**
     * Takes the shared listener back when re-attached, since another view may have taken it
     * meanwhile.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shakeDetector != null) {
            shakeDetector.setListener(shakeListener);
        }
    }

    /**
     * The listener is cleared only if it is still this view's, so detaching an older view leaves a
     * newer view's listener in place.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (shakeDetector != null && shakeDetector.listener == shakeListener) {
            shakeDetector.setListener(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs a three-state machine on accelerometer readings: the first reading leaves IDLE for
     * STILL, a large change moves to MOVING, and the first calm reading after MOVING opens a
     * pending shake. The shake fires on a later calm reading once more than SHAKE_INTERVAL_MS has
     * passed since that opening, and it fires once per pending shake.
     */
    public static class ShakeDetector implements SensorEventListener {
        public static interface ShakeListener {
            public void onShake();
        }

        public static final int STATE_IDLE = 0;
        public static final int STATE_STILL = 1;
        public static final int STATE_MOVING = 2;
        public static final int SHAKE_INTERVAL_MS = 500;
        public static ShakeDetector instance;
        public long lastTimestamp = 0;
        /**
         * While true, every sensor event resets the state machine, so no motion is collected and
         * no shake fires.
         */
        public boolean suppressed = false;
        public boolean shakePending = false;
        public boolean listening = false;
        public ShakeListener listener;
        public SensorManager sensorManager;
        public Sensor accelerometer;
        public Calendar calendar;

        public int state = STATE_IDLE;
        public int lastX;
        public int lastY;
        public int lastZ;

        public ShakeDetector(Context context) {
            sensorManager =
                    (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            accelerometer =
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        /**
         * Single shared detector: only the first caller's application context is used. Each view
         * replaces its listener when set up or attached, so the most recently set-up or attached
         * view receives shakes.
         */
        public static ShakeDetector getInstance(Context context) {
            if (instance == null) {
                instance = new ShakeDetector(context.getApplicationContext());
            }
            return instance;
        }

        /**
         * Resets first so the first new reading is treated as a baseline rather than compared with
         * stale coordinates.
         */
        public void start() {
            reset();
            listening = true;
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void stop() {
            sensorManager.unregisterListener(this, accelerometer);
            listening = false;
        }

        public final void reset() {
            state = STATE_IDLE;
            shakePending = false;
            lastX = 0;
            lastY = 0;
            lastZ = 0;
        }

        public void setListener(ShakeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Events without a sensor are dropped before the suppression check, so they do not
            // reset state either.
            Sensor eventSensor = event.sensor;
            if (eventSensor == null) {
                return;
            }

            if (suppressed) {
                reset();
                return;
            }

            if (eventSensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Values are truncated toward zero, so differences are whole numbers. Because
                // distance is the square root of an integer, the 1.4 threshold means the squared
                // sum must be at least 2. A change of 1 on one axis (distance 1) counts as calm,
                // and 1 on two axes (about 1.414) counts as motion.
                int x = (int)event.values[0];
                int y = (int)event.values[1];
                int z = (int)event.values[2];
                // Time comes from the wall clock, not from the event, so the 500 ms window follows
                // the system clock.
                calendar = Calendar.getInstance();
                long timestamp = calendar.getTimeInMillis();
                calendar.get(Calendar.SECOND);

                // In IDLE the reading only sets the baseline coordinates and time, because there
                // is nothing to compare it with.
                if (state != STATE_IDLE) {
                    // get the distance between the current coordinate and the prev
                    int dx = Math.abs(lastX - x);
                    int dy = Math.abs(lastY - y);
                    int dz = Math.abs(lastZ - z);

                    double distance = Math.sqrt(dx*dx + dy*dy + dz*dz);
                    if (distance > 1.4) {
                        state = STATE_MOVING;
                    } else {
                        // The calm reading that opens the window stamps lastTimestamp with its own
                        // time, so it cannot fire itself. Example: motion stops at 1000 ms, calm
                        // readings at 1200 and 1400 do nothing, and a reading at 1600 (600 > 500)
                        // fires. Renewed motion before then restarts the window on the next calm
                        // reading.
                        if (state == STATE_MOVING) {
                            shakePending = true;
                            lastTimestamp = timestamp;
                        }

                        if (shakePending &&
                                (timestamp - lastTimestamp > SHAKE_INTERVAL_MS) &&
                                !suppressed) {
                            shakePending = false;
                            if (listener != null) {
                                listener.onShake();
                            }
                        }
                        state = STATE_STILL;
                    }
                } else {
                    lastTimestamp = timestamp;
                    state = STATE_STILL;
                }

                // The coordinates are stored after every accelerometer reading, whether it was the
                // baseline, motion or calm.
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
    }

    /**
     * Loop: startAutoFocus calls camera.autoFocus(this), onAutoFocus schedules an AutoFocusTask,
     * and the task sleeps 2000 ms and calls startAutoFocus again. All state changes are
     * synchronized on the manager. If the focus mode read at construction is neither auto nor
     * macro, only the stopped flag ever changes.
     */
    public static class AutoFocusManager implements Camera.AutoFocusCallback {
        public static final long AUTO_FOCUS_INTERVAL_MS = 2000L;
        public static final Collection<String> FOCUS_MODES =
                new ArrayList<String>(2);
        static {
            FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_AUTO);
            FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_MACRO);
        }

        public final Camera camera;
        public final boolean autoFocusSupported;
        public boolean stopped;
        /**
         * True from a successful autoFocus request until its callback, which blocks overlapping
         * requests.
         */
        public boolean focusing;
        /**
         * Non-null while a delayed retry is queued, so at most one task is scheduled at a time.
         */
        public AsyncTask<?, ?, ?> pendingTask;

        public AutoFocusManager(Camera camera) {
            this.camera = camera;
            String focusMode = camera.getParameters().getFocusMode();
            autoFocusSupported = FOCUS_MODES.contains(focusMode);
            startAutoFocus();
        }

        @SuppressLint("NewApi")
        public final synchronized void scheduleAutoFocus() {
            if (!stopped && pendingTask == null) {
                AutoFocusTask newTask = new AutoFocusTask();
                try {
                    newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    pendingTask = newTask;
                } catch (RejectedExecutionException ree) {
                    getLogTag();
                }
            }
        }

        /**
         * cancel(true) interrupts the task's sleep. The task still calls startAutoFocus, but stop
         * sets stopped first, so that call only clears pendingTask.
         */
        public final synchronized void cancelTask() {
            if (pendingTask != null) {
                if (pendingTask.getStatus() != AsyncTask.Status.FINISHED) {
                    pendingTask.cancel(true);
                }
                pendingTask = null;
            }
        }

        public final class AutoFocusTask extends AsyncTask<Object, Object, Object> {
            @Override
            public Object doInBackground(Object... voids) {
                try {
                    Thread.sleep(AUTO_FOCUS_INTERVAL_MS);
                } catch (InterruptedException e) {
                    // continue
                }
                startAutoFocus();
                return null;
            }
        }

        public synchronized void startAutoFocus() {
            if (autoFocusSupported) {
                // Cleared first because this is also the finishing step of the scheduled task, and
                // scheduleAutoFocus refuses to run while it is set.
                pendingTask = null;
                if (!stopped && !focusing) {
                    try {
                        camera.startPreview();
                        camera.autoFocus(this);
                        getLogTag();
                        focusing = true;
                    } catch (RuntimeException re) {
                        getLogTag();
                        scheduleAutoFocus();
                    }
                }
            }
        }

        public synchronized void stop() {
            // Set before cancelling so any callback or task already in flight sees it and does not
            // reschedule.
            stopped = true;
            if (autoFocusSupported) {
                cancelTask();
                try {
                    camera.cancelAutoFocus();
                } catch (RuntimeException re) {
                    getLogTag();
                }
            }
        }

        @Override
        public synchronized void onAutoFocus(boolean success, Camera theCamera) {
            // The next pass is scheduled whether or not focusing succeeded.
            focusing = false;
            scheduleAutoFocus();
        }
    }

    /**
     * The camera is stopped and released before the focus manager is stopped, so the manager's
     * cancelAutoFocus may run on a released camera; stop catches any RuntimeException it throws.
     * If camera is already null, the manager is left alone.
     */
    public final void releaseCamera(){
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            if (autoFocusManager != null) {
                autoFocusManager.stop();
                autoFocusManager = null;
            }
        }
    }

    /**
     * Any exception from Camera.open yields null, so callers must null-check.
     */
    public Camera openCamera(int id) {
        Camera camera = null;
        try {
            camera = Camera.open(id);
        } catch (Exception e) {
        }
        return camera;
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * Returns the new torch state: true only when switching from off to torch. Any other mode
     * (auto, on, torch) is set to off and returns false, and a null flash mode means the camera
     * reports no flash.
     */
    public boolean toggleFlash() {
        if (camera == null) {
            return false;
        }

        Camera.Parameters p = camera.getParameters();
        if (p.getFlashMode() == null) {
            return false;
        }
        if (p.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);
            return true;
        } else {
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
            return false;
        }
    }

    /**
     * Passes no shutter or raw callback. If takePicture throws, pictureCallback is never called.
     * After a picture the preview stays stopped until startPreview or focusCamera runs.
     */
    public void takePicture(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            try {
                camera.takePicture(null, null, pictureCallback);
            } catch (Exception e) {
                // picture could not be taken; ignored
            }
        }
    }

    /**
     * The detector is shared, so starting or stopping here affects every view using it.
     */
    public void startShakeDetection() {
        if (shakeDetector != null) {
            shakeDetector.start();
        }
    }

    public void stopShakeDetection() {
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // initialize camera
        camera = openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);

        // check if the camera is available
        if (camera != null) {
            // start camera preview
            try {
                camera.setPreviewDisplay(holder);
                Camera.Parameters params = camera.getParameters();
                int orientation = this.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    camera.setDisplayOrientation(90);
                }

                // getSupportedPreviewSizes is passed straight into chooseSize16By9, so a null from
                // the camera would throw here and be swallowed by the catch below.
                List<Camera.Size> sizeList = params.getSupportedPreviewSizes();

                Camera.Size previewSize = chooseSize16By9(sizeList);
                Camera.Size pictureSize = chooseSize16By9(params.getSupportedPictureSizes());

                // Preview and picture size are the widest 16:9 sizes from the supported lists;
                // without one the camera's default is kept. If setParameters throws, the catch
                // below also skips focusCamera.
                if (previewSize != null) {
                    params.setPreviewSize(previewSize.width, previewSize.height);
                }
                if (pictureSize != null) {
                    params.setPictureSize(pictureSize.width, pictureSize.height);
                }

                camera.setParameters(params);

                // auto focus
                focusCamera();

            } catch (Exception e) {
                // camera could not be configured; ignored
            }
        }
    }

    /**
     * Surface size changes do not reconfigure the camera; sizes are set only in surfaceCreated.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released with the surface, so the next surfaceCreated opens and configures
        // a new one.
        releaseCamera();
    }
}
