/*
 * Supplies the default load-more footer: it inflates the bundled brvah_quick_view_load_more
 * layout, and each getter returns the child view for one status, found by resource id through the
 * holder.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup

import com.chad.library.R
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreView : LoadMoreView() {

  public override fun getCompleteView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_complete_view)
  }

  public override fun getEndView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_end_view)
  }

  public override fun getFailView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_fail_view)
  }

  public override fun getLoadingView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_loading_view)
  }

  /**
   * The four getters look up their ids inside the view inflated here, so a replacement layout must
   * keep all four.
   */
  public override fun onCreateView(parent: ViewGroup): View {
    return parent.getItemView(R.layout.brvah_quick_view_load_more)
  }
}
