/*
 * AspectJ advice that drops a rapid repeat tap on the same view unless a DoubleClick-annotated
 * method has flagged it.
 */
package app.util2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class DoubleClickAspect {
    public final String TAG = DoubleClickAspect.class.getSimpleName();
    public View lastView;
    public boolean clicked = false;

    /**
     * 处理双击快速连续点击
     */
    @Before("@annotation(com.example.aopdemo.aop.DoubleClick)")
    public void markDoubleClick(JoinPoint joinPoint) throws Throwable {
        // This flag lets the next rapid tap on the same view through, and aroundOnClick clears it
        // after proceeding.
        clicked = true;
    }

    /**
     * 同一按钮短时间内连续点击时不执行【防抖动】
     */
    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void aroundOnClick(ProceedingJoinPoint joinPoint) throws Throwable {
        boolean needProceed = true;
        View view = null;
        Object[] args = joinPoint.getArgs();
        if (args.length > 0) {
            view = (View) args[0];
        }

        boolean isDoubleClick = ClickDebouncer.isRapidClick();
        boolean isLastView = view == lastView;
        // A tap is skipped only when all three hold: it is rapid, it targets the previous view,
        // and no flag is raised.
        if (isDoubleClick
                && isLastView && !clicked) {
            needProceed = false;
        }

        if (needProceed) {
            joinPoint.proceed();
            clicked = false;
        }

        // This updates even for skipped taps, so a burst on one view keeps comparing against that
        // view.
        lastView = view;
    }


}
