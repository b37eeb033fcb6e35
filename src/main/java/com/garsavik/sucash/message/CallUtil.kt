package com.garsavik.sucash.message

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.telecom.TelecomManager
import android.view.KeyEvent

import com.garsavik.sucash.app.App

class CallUtil {
    companion object {
        val context: Context
            get() {
                return App.context
            }

        /**
         * The path depends on the API level. Any exception is printed and swallowed, so a failed
         * answer is silent.
         */
        @JvmStatic
        fun acceptCall() {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.let {
                        // acceptRingingCall is the platform call from O on. It needs the
                        // answer-phone-calls permission.
                        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                        telecomManager?.acceptRingingCall()
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var controllers: List<MediaController?>
                    var mediaSessionManager: MediaSessionManager? = null
                    val localObject = context.getSystemService(Context.MEDIA_SESSION_SERVICE)
                    if (localObject != null) mediaSessionManager = localObject as MediaSessionManager

                    // getActiveSessions takes NotificationService as the listener component.
                    // Without notification access it throws, which the outer catch absorbs.
                    controllers = mediaSessionManager!!.getActiveSessions(
                        ComponentName(
                            context,
                            NotificationService::class.java
                        )
                    )
                    for (controller in controllers) {
                        // Only the telecom server's session gets the key. The break ensures one
                        // press at most.
                        if ("com.android.server.telecom" == controller!!.packageName) {
                            // A down event then an up event make a single headset-hook press,
                            // which answers a ringing call.
                            controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
                            controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
                            break
                        }
                    }
                } else {
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    val localKeyEvent1 = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                    val localKeyEvent2 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                    audioManager?.dispatchMediaKeyEvent(localKeyEvent1)
                    audioManager?.dispatchMediaKeyEvent(localKeyEvent2)
                    // Sends the same key code through the shell input command as well as through
                    // AudioManager.
                    Runtime.getRuntime().exec("input keyevent ${KeyEvent.KEYCODE_HEADSETHOOK}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun rejectCall() {
            // endCall is available from P on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.let {
                    val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                    telecomManager?.endCall()
                }
            } else {
                // Older releases: end the call through the hidden ITelephony interface via reflection
                try {
                    val telephonyClass = Class.forName("com.android.internal.telephony.ITelephony")
                    val telephonyClasses = telephonyClass.classes
                    // This takes the first nested class of ITelephony as its stub.
                    val telephonyStubClass = telephonyClasses[0]
                    val serviceManagerClass = Class.forName("android.os.ServiceManager")
                    val serviceManagerNativeClass = Class.forName("android.os.ServiceManagerNative")
                    val getService = serviceManagerClass.getMethod("getService", *arrayOf<Class<*>>(String::class.java))
                    val tempInterfaceMethod = serviceManagerNativeClass.getMethod("asInterface", *arrayOf<Class<*>>(IBinder::class.java))
                    val binder = Binder()
                    binder.attachInterface(null, "fake")
                    // Gets the binder registered under "phone".
                    val retbinder = getService.invoke(
                        tempInterfaceMethod.invoke(
                            null,
                            *arrayOf<Any>(binder)
                        ), "phone"
                    ) as IBinder
                    val aInterfaceMethod = telephonyStubClass.getMethod("asInterface", *arrayOf<Class<*>>(IBinder::class.java))
                    // Wraps that binder as an ITelephony so that endCall can be invoked on it.
                    val telephonyObject = aInterfaceMethod.invoke(null, *arrayOf<Any>(retbinder))
                    telephonyClass.getMethod("endCall", *arrayOf())
                        .invoke(telephonyObject, *arrayOf())
                } catch (localException: Exception) {
                    localException.printStackTrace()
                }

            }
        }
    }
}
