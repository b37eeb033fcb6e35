/*
 * Defines the load-more footer: subclasses inflate it and supply its four state views, and
 * updateLoadMoreView shows the one matching a LoadMoreStatus and hides the rest with GONE, so
 * hidden views take no layout space.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {

  abstract fun getCompleteView(holder: BaseViewHolder): View

  abstract fun getEndView(holder: BaseViewHolder): View

  abstract fun getFailView(holder: BaseViewHolder): View

  abstract fun getLoadingView(holder: BaseViewHolder): View

  abstract fun onCreateView(parent: ViewGroup): View

  fun setViewVisible(view: View, isVisible: Boolean) {
    view.visibility = (if (isVisible) View.VISIBLE else View.GONE)
  }

  fun updateLoadMoreView(
    holder: BaseViewHolder,
    position: Int,
    loadMoreStatus: LoadMoreStatus
  ) {
    when (loadMoreStatus) {
      LoadMoreStatus.Complete -> {
        setViewVisible(getLoadingView(holder), false)
        setViewVisible(getCompleteView(holder), true)
        setViewVisible(getFailView(holder), false)
      }
      LoadMoreStatus.Loading -> {
        setViewVisible(getLoadingView(holder), true)
        setViewVisible(getCompleteView(holder), false)
        setViewVisible(getFailView(holder), false)
      }
      LoadMoreStatus.Fail -> {
        setViewVisible(getLoadingView(holder), false)
        setViewVisible(getCompleteView(holder), false)
        setViewVisible(getFailView(holder), true)
      }
      LoadMoreStatus.End -> {
        setViewVisible(getLoadingView(holder), false)
        setViewVisible(getCompleteView(holder), false)
        setViewVisible(getFailView(holder), false)
        setViewVisible(getEndView(holder), true)
        // Returns early because the end view was just made visible; falling through to the line
        // below would hide it again.
        return
      }
    }
    // Reached only from the Complete, Loading and Fail branches, and each of these states keeps
    // the end view hidden.
    setViewVisible(getEndView(holder), false)
  }
}
