/*
 * Drives nested scrolling for one wrapped view: resolveScrollTarget and onTouch pick the scrolling
 * descendant, the ScrollConditionFilter answers edge queries using the touch point onTouch stores,
 * and beginScroll hands this object to an animator whose updates scroll that target.
 * attachPinnedViews moves pinned views into a FrameLayout overlay around the content, and
 * applyPinnedOffset translates the root or the pinned views.
 */
package renbeno;

import annotations.NonNull;

import scrollapi.GmsClientBase;
import scrollapi.ScrollFilter;
import scrollapi.ScrollHost;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import scrollcontent.ScrollContentProvider;

import scrollutil.ScrollEdgeUtils;
import scrollutil.ScrollTargetHelper;
import scrollutil.ViewUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import scrollview.ScrollExemptView;
import scrollview.UserSession;

/**
 * 处理嵌套滚动的核心类：
 * - 管理滚动目标
 * - 控制Top/Bottom滚动边界
 * - 处理与ViewPager/AbsListView等的滚动联动
 */
public class NestedScrollController implements GmsClientBase, ScrollContentProvider, ValueAnimator.AnimatorUpdateListener {

    // 当前正在处理滚动的View（默认是contentView本身）
    public View scrollTarget;
    // 最后一次滚动偏移量
    public int lastScrollOffset = 0;
    // 根布局
    public View rootView;
    // 主内容区布局
    public View contentView;
    // Top是否允许滚动
    public boolean topEnabled = true;
    // Bottom是否允许滚动
    public boolean bottomEnabled = true;
    // 滚动条件过滤器
    public ScrollConditionFilter scrollFilter = new ScrollConditionFilter();
    // 固定在顶部的View
    public View pinnedTopView;
    // 固定在底部的View
    public View pinnedBottomView;

    /**
     * All three start on the same view; until resolveScrollTarget finds a distinct target, onTouch
     * does no child search.
     */
    public NestedScrollController(@NonNull View target) {
        this.scrollTarget = target;
        this.rootView = target;
        this.contentView = target;
    }

    // ---------------- Configurators ----------------

    // 设置滚动过滤器
    @Override
    public void setFilter(ScrollFilter filter) {
        // A ScrollConditionFilter replaces the current one, losing its checkEdge setting; any
        // other filter becomes nextFilter and then decides both edges alone, so call setCheckEdge
        // afterwards.
        if (filter instanceof ScrollConditionFilter) {
            this.scrollFilter = (ScrollConditionFilter) filter;
        } else {
            scrollFilter.nextFilter = filter;
        }
    }

    // 设置Top/Bottom滚动是否启用
    @Override
    public void setEdgeEnabled(boolean top, boolean bottom) {
        this.topEnabled = top;
        this.bottomEnabled = bottom;
    }

    // 设置是否检查边界
    @Override
    public void setCheckEdge(boolean check) {
        scrollFilter.checkEdge = check;
    }

    @Override
    public boolean canHandleTop() {
        // A disabled edge returns false without asking the filter; the filter checks contentView,
        // not the scroll target.
        return topEnabled && scrollFilter.isAtTop(contentView);
    }

    @Override
    public boolean canHandleBottom() {
        return bottomEnabled && scrollFilter.isAtBottom(contentView);
    }

    @Override
    public void onTouch(MotionEvent event) {
        // Moves the point into contentView's coordinates, e.g. (100, 300) with a top of 200
        // becomes (100, 100).
        PointF pt = new PointF(event.getX(), event.getY());
        pt.offset(-contentView.getLeft(), -contentView.getTop());
        if (scrollTarget != contentView) {
            scrollTarget = findChildAtPoint(contentView, pt, scrollTarget);
        }
        // The filter gets a point only when a child is targeted; otherwise it checks edges without
        // one.
        if (scrollTarget == contentView) {
            scrollFilter.touchPoint = null;
        } else {
            scrollFilter.touchPoint = pt;
        }
    }

    // ---------------- Pinned Views Support ----------------

    @Override
    public void applyPinnedOffset(int verticalOffset, int topId, int bottomId) {
        // An id of -1 skips that view. Positive offsets move the top view and negative ones the
        // bottom view; if either moved, root stays at 0, otherwise root takes the offset. E.g. 40
        // with a found top view gives that view 40 and root 0.
        boolean hasPinned = false;
        if (topId != -1) {
            View topView = rootView.findViewById(topId);
            if (topView != null) {
                if (verticalOffset > 0) {
                    topView.setTranslationY(verticalOffset);
                    hasPinned = true;
                } else if (topView.getTranslationY() > 0) {
                    topView.setTranslationY(0);
                }
            }
        }
        if (bottomId != -1) {
            View bottomView = rootView.findViewById(bottomId);
            if (bottomView != null) {
                if (verticalOffset < 0) {
                    bottomView.setTranslationY(verticalOffset);
                    hasPinned = true;
                } else if (bottomView.getTranslationY() < 0) {
                    bottomView.setTranslationY(0);
                }
            }
        }
        if (!hasPinned) {
            rootView.setTranslationY(verticalOffset);
        } else {
            rootView.setTranslationY(0f);
        }
        if (pinnedTopView != null) {
            pinnedTopView.setTranslationY(Math.max(0, verticalOffset));
        }
        if (pinnedBottomView != null) {
            pinnedBottomView.setTranslationY(Math.min(0, verticalOffset));
        }
    }

    // Attach固定的上下View
    @Override
    public void attachPinnedViews(ScrollHost container, View pinTop, View pinBottom) {
        // Runs before the early return and on the unwrapped content, so the target is resolved
        // even when no pinned views are passed.
        resolveScrollTarget(contentView, container);
        if (pinTop == null && pinBottom == null) return;
        pinnedTopView = pinTop;
        pinnedBottomView = pinBottom;
        // The overlay takes contentView's place with its old params, contentView fills it (-1 is
        // MATCH_PARENT), and afterwards contentView names the overlay.
        ViewGroup overlay = new FrameLayout(contentView.getContext());
        container.getContainer().getLayout().removeView(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        overlay.addView(contentView, -1, -1);
        container.getContainer().getLayout().addView(overlay, lp);
        contentView = overlay;
        if (pinTop != null) {
            pinTop.setClickable(true);
            lp = pinTop.getLayoutParams();
            // A Space with the measured height holds pinTop's old index so its parent keeps its
            // layout; the parent must be a ViewGroup.
            ViewGroup parent = (ViewGroup) pinTop.getParent();
            int idx = parent.indexOfChild(pinTop);
            parent.removeView(pinTop);
            lp.height = ViewUtils.measureHeight(pinTop);
            parent.addView(new Space(contentView.getContext()), idx, lp);
            overlay.addView(pinTop);
        }
        if (pinBottom != null) {
            pinBottom.setClickable(true);
            lp = pinBottom.getLayoutParams();
            ViewGroup parent = (ViewGroup) pinBottom.getParent();
            int idx = parent.indexOfChild(pinBottom);
            parent.removeView(pinBottom);
            // Copied before the height change, so the overlay keeps pinBottom's original height
            // while the placeholder gets the measured one.
            FrameLayout.LayoutParams ol = new FrameLayout.LayoutParams(lp);
            lp.height = ViewUtils.measureHeight(pinBottom);
            parent.addView(new Space(contentView.getContext()), idx, lp);
            ol.gravity = Gravity.BOTTOM;
            overlay.addView(pinBottom, ol);
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener beginScroll(int amount) {
        // Null when there is no target, the amount is zero, or the target can't scroll that way:
        // negative amounts need canScrollDown, positive ones canScrollUp.
        if (scrollTarget == null || amount == 0) return null;
        boolean canScroll = (amount < 0 && ScrollEdgeUtils.canScrollDown(scrollTarget)) ||
                (amount > 0 && ScrollEdgeUtils.canScrollUp(scrollTarget));
        if (canScroll) {
            lastScrollOffset = amount;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change from the previous value, which beginScroll seeds with amount:
        // values -120, -80, -30 after an amount of -120 give steps 0, 40, 50.
        int val = (int) animation.getAnimatedValue();
        try {
            if (scrollTarget instanceof AbsListView) {
                ViewUtils.scrollListBy((AbsListView) scrollTarget, val - lastScrollOffset);
            } else {
                scrollTarget.scrollBy(0, val - lastScrollOffset);
            }
        } catch (Throwable t) {
            // ignored
        }
        // Updated even after a swallowed failure, so a failed step is dropped, not retried.
        lastScrollOffset = val;
    }

    // ---------------- Helpers ----------------

    // 解析可滚动的子View
    public void resolveScrollTarget(View root, ScrollHost host) {
        boolean isPreview = contentView.isInEditMode();
        View target = null, last = null, current = root;
        // The first pass may pick root itself; later passes search below the previous target and
        // repeat only while it is a UserSession but not a ScrollExemptView. When nothing is found,
        // findScrollableView returns its root, which equals last and ends the loop.
        while (target == null || target instanceof UserSession && !(target instanceof ScrollExemptView)) {
            target = findScrollableView(current, last == null);
            if (target == last) break;
            last = target;
            current = target;
            if (!isPreview) {
                ScrollTargetHelper.attach(target, host, this);
            }
        }
        if (target != null) {
            scrollTarget = target;
        }
    }

    // 根据点击点，找到合适的子View
    public View findChildAtPoint(View view, PointF pt, View defaultView) {
        // Tests children from last to first, so only the topmost hit child counts. ViewPagers and
        // non-scrollable children are searched inside with the point shifted into their space and
        // restored afterwards, so a miss there yields defaultView.
        if (view instanceof ViewGroup && pt != null) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            PointF offset = new PointF();
            while (count > 0) {
                View child = group.getChildAt(count - 1);
                if (ScrollEdgeUtils.isPointInChild(group, child, pt.x, pt.y, offset)) {
                    if (child instanceof ViewPager || !ViewUtils.isScrollable(child)) {
                        pt.offset(offset.x, offset.y);
                        child = findChildAtPoint(child, pt, defaultView);
                        pt.offset(-offset.x, -offset.y);
                    }
                    return child;
                }
                count--;
            }
        }
        return defaultView;
    }

    // 遍历View树，寻找可滚动的子View
    public View findScrollableView(View root, boolean allowRoot) {
        // Breadth-first, so the shallowest scrollable view wins, lower index first; with allowRoot
        // false the root is only expanded. Falls back to root when nothing qualifies.
        Queue<View> queue = new LinkedList<>(Collections.singletonList(root));
        View target = null;
        while (!queue.isEmpty() && target == null) {
            View v = queue.poll();
            if (v == null) continue;
            if (!(!allowRoot && v == root) && ViewUtils.isScrollable(v)) {
                target = v;
            } else if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    queue.add(g.getChildAt(i));
                }
            }
        }
        return target != null ? target : root;
    }

    // ---------------- Getters ----------------

    @NonNull
    @Override
    public View getScrollTarget() {
        return scrollTarget;
    }

    @NonNull
    @Override
    public View getView() {
        return contentView;
    }
}
