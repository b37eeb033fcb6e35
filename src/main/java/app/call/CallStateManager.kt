package app.call

import android.content.Context
import android.media.AudioManager
import startup.AppContextHolder

/**
 * Whether the phone is in a call, read from the audio mode that a call sets.
 */
class CallStateManager private constructor() {

    fun isInCall(): Boolean {
        val audio = AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audio.mode == AudioManager.MODE_IN_CALL || audio.mode == AudioManager.MODE_IN_COMMUNICATION
    }

    companion object {
        private val instance = CallStateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
