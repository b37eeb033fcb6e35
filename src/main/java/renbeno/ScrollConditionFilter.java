/*
 * Answers whether a view is at its top or bottom edge: a set nextFilter decides alone, otherwise
 * ScrollEdgeUtils checks with touchPoint, which may be null, and only the bottom check also
 * receives checkEdge.
 */
package renbeno;

import scrollapi.ScrollFilter;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ScrollEdgeUtils;

public class ScrollConditionFilter implements ScrollFilter {

    // 下一个过滤器（责任链模式）
    public ScrollFilter nextFilter;

    // 触摸点（点击位置）
    public PointF touchPoint;

    // 是否检查边界
    public boolean checkEdge = true;

    /**
     * 判断是否位于顶部
     */
    @Override
    public boolean isAtTop(View view) {
        if (nextFilter != null) {
            return nextFilter.isAtTop(view);
        }
        return ScrollEdgeUtils.checkTopEdge(view, touchPoint);
    }

    /**
     * 判断是否位于底部
     */
    @Override
    public boolean isAtBottom(View view) {
        if (nextFilter != null) {
            return nextFilter.isAtBottom(view);
        }
        return ScrollEdgeUtils.checkBottomEdge(view, touchPoint, checkEdge);
    }
}
