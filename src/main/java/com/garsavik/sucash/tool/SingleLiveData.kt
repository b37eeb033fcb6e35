/*
 * Delivers each value set here at most once: setValue raises a pending flag, and each observer is
 * wrapped to forward a value only after atomically clearing it, so later dispatches skip.
 */
package com.garsavik.sucash.tool

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * 标志位
     */
    private val mPending = AtomicBoolean(false)

    /** The wrapper registered for each caller's observer, so removeObserver can find it. */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several active observers, only whichever wrapper runs first receives the value.
        if (hasActiveObservers()) {
            Log.w(TAG, "多个观察者存在的时候，只会有一个被通知到数据更新")
        }
        // 观察者的封装
        super.observe(owner, wrappers.getOrPut(observer) { Observer {
            //标志位如果是true 表示被修改过了 ，那就置为默认状态 继续使用
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        } });
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // The argument may itself be a wrapper, so drop any map entry pointing to it.
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        //支持发送null
        mPending.set(true)
        super.setValue(value)
    }

    fun call() {
        value = null;
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
