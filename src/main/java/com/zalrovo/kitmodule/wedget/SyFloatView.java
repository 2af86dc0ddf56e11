/*
 * Manages a draggable floating image, drawn in its own window over the current activity, that
 * opens a configured navigation target when tapped. getInstance builds one shared instance. show()
 * then polls for the activity's window token and adds the view once the token exists. close()
 * removes the view and clears the shared instance, so the next getInstance builds a new one. Touch
 * handling drags the window within the screen, treats a short press as a tap, and drops repeat
 * taps that come within 500 ms. The static showAgain flag, set by close, decides whether later
 * show() calls add the view at all.
 */
package com.zalrovo.kitmodule.wedget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.NavigationUtil;

/**
 * Description : 全局浮窗
 * 开发步骤：
 * 1、显示浮窗 first
 * 2、销毁浮窗 sencond
 */
public class SyFloatView {

    private static final String TAG = "SyFloatView";
    /**
     * Static, so it outlives any instance: closing with false stops show() on every later instance
     * until close(true) sets it back.
     */
    private static boolean showAgain = true;
    private Context mContext;
    private View mPopView;
    private int mWidth;//可见屏幕宽度
    private int mHeight;//可见屏幕高度
    private float mPrevX;//手指点击事件x
    private float mPrevY;//手指点击事件y
    private long mLastTouchDownTime;//手指最后(再移开)点击的时间
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * The shared instance; close() resets it to null.
     */
    private static SyFloatView sFloatingLayer;
    private FloatingLayerListener mListener;
    private ImageView ballImage;
    public ConfigBean.ConfigItemBean configItemBean;
    public NavigationListBean bean;
    private long lastClickTime; // 最后一次点击时间

    /**
     * bean is read before initView so the image URL is available when the view loads. initView
     * must run before initDrag, which attaches the touch listener to the inflated view.
     */
    private SyFloatView(Context context, ConfigBean.ConfigItemBean configItemBean) {
        this.mContext = context;
        this.configItemBean = configItemBean;
        if (configItemBean !=null){
            bean = configItemBean.getNavigation();
        }
        initView();
        initWindowManager();
        initLayoutParams();
        initDrag();
    }

    /**
     * Double-checked creation. Once an instance exists, both arguments are ignored, so a new
     * config reaches it only through setConfigItemBean.
     */
    public static SyFloatView getInstance(Context context, ConfigBean.ConfigItemBean configItemBean) {
        if (sFloatingLayer == null) {
            synchronized (SyFloatView.class) {
                if (sFloatingLayer == null) {
                    sFloatingLayer = new SyFloatView(context, configItemBean);
                }
            }
        }

        return sFloatingLayer;
    }

    /**
     * A null item is ignored, keeping the current image and tap target. Otherwise the tap target
     * becomes the item's navigation bean and the image reloads from the item's own URL.
     */
    public void setConfigItemBean(ConfigBean.ConfigItemBean configItemBean){
        if (configItemBean !=null){
            bean = configItemBean.getNavigation();
            fillData(configItemBean);
        }
    }

    private void fillData(ConfigBean.ConfigItemBean configItemBean){
        if (ballImage !=null){
            ImgLoader.Builder builder = new ImgLoader.Builder();
            builder.url(configItemBean.getUrl()).into(ballImage);
        }
    }

    /**
     * init view
     */
    @SuppressLint("InflateParams")
    private void initView() {
        // Inflated without a parent because it becomes the root of its own window.
        mPopView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sy_floating_view, null);
        ImageView closeView = mPopView.findViewById(R.id.iv_suspension_close);
        ballImage = mPopView.findViewById(R.id.iv_suspension);
        if (bean!= null){
            ImgLoader.Builder builder = new ImgLoader.Builder();
            builder.url(bean.getUrl()).into(ballImage);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ball's own close button passes false, so show() stops adding the ball until
                // close(true) is called.
                close(false);
            }
        });
    }

    /**
     * 初始化windowManager
     */
    private void initWindowManager() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 初始化windowManager的LayoutParams
     */
    private void initLayoutParams() {
        mWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mLayoutParams = new WindowManager.LayoutParams();
        // An application window of this type is attached to another window and needs that window's
        // token, which show() supplies once the activity's decor view has one.
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // The window is not focusable, so key input stays with the activity beneath it; no-limits
        // lets the window be placed without the usual screen-bound constraint.
        mLayoutParams.flags  = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        //半透明背景
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With top-left gravity, x and y are plain offsets from the screen's top-left corner,
        // which the drag clamping relies on.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Starts near the bottom right. For example, with a 1080 x 1920 px screen, where 66 dp
        // converts to 198 px and 228 dp to 684 px, x = 882 and y = 1236.
        mLayoutParams.x = mWidth - ScreenUtils.dip2px(mContext, 66);
        mLayoutParams.y = mHeight - ScreenUtils.dip2px(mContext, 228);
    }

    /**
     * 实现移动效果
     */
    private void initDrag() {
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // isOnClickEvent measures the tap against this touch-down time.
                        mLastTouchDownTime = System.currentTimeMillis();
                        // A new touch removes the delayed message that sendMsgToHidePop queued on
                        // the previous release.
                        handler.removeMessages(1);
                        mPrevX = event.getRawX();
                        mPrevY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used because the window itself moves under
                        // the finger. prev advances only by the whole pixels applied, so each delta is incremental.
                        float x = event.getRawX() - mPrevX;
                        float y = event.getRawY() - mPrevY;
                        // Only whole pixels are applied; the fractional rest carries over to the
                        // next move.
                        int dx = (int) x;
                        int dy = (int) y;
                        mLayoutParams.x += dx;
                        mLayoutParams.y += dy;
                        mPrevX += dx;
                        mPrevY += dy;

                        // The clamps keep x between 0 and mWidth minus the view width, and y
                        // between 0 and mHeight minus twice the view height. For example, mHeight
                        // 1920 with a 150 px view allows y up to 1620.
                        if (mLayoutParams.x < 0){
                            mLayoutParams.x = 0;
                        }
                        if (mLayoutParams.x > mWidth - mPopView.getWidth()){
                            mLayoutParams.x = mWidth - mPopView.getWidth();
                        }
                        if (mLayoutParams.y < 0){
                            mLayoutParams.y = 0;
                        }
                        if (mLayoutParams.y > mHeight - mPopView.getHeight() * 2){
                            mLayoutParams.y = mHeight - mPopView.getHeight() * 2;
                        }

                        // A failed update, for example while the view is not attached, is logged
                        // and dragging continues.
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                        break;
                    // A cancel only schedules the hide; it never counts as a tap.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // A release within 150 ms of touch-down counts as a tap, however far the
                        // finger moved.
                        if (event.getActionMasked() == MotionEvent.ACTION_UP && isOnClickEvent()) {
                            // The double-click guard gates only navigation and analytics; the
                            // listener's onClick still fires for every tap.
                            if (!isFastDoubleClick()){
                                NavigationUtil.navigation(mContext,bean);
                                //点击统计
                                if (configItemBean != null){
                                    // The event id is built from BALL_CLICK and the config item's
                                    // advert position id.
                                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().BALL_CLICK, String.valueOf(configItemBean.getAdvertPositionId())));
                                }
                            }
                            if (mListener != null) {
                                mListener.onClick();
                            }
                        }
                        sendMsgToHidePop();
                        break;

                }
                return false;
            }
        });
    }

    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Taps at 1000 and 1300 ms: the second is within 500 ms and is rejected. lastClickTime
        // advances only on an accepted tap, so a third tap at 1600 ms is measured from 1000 and
        // accepted.
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断是否为点击类型事件
     */
    protected boolean isOnClickEvent() {
        final int TIMEOUT = 150;
        long time = System.currentTimeMillis() - mLastTouchDownTime;
        // Uses wall-clock time; a release 120 ms after touch-down is a tap, and one at 200 ms is
        // not.
        boolean onClickEvent = time < TIMEOUT;
        return onClickEvent;
    }

    /**
     * 显示
     */
    public void show() {
        if(showAgain){
            // The cast throws for a context that is not an Activity; the exception is caught and
            // nothing is scheduled.
            try {
                mGetTokenRunnable = new GetTokenRunnable((Activity) mContext);
                // The first attempt is delayed 500 ms, giving the activity window time to get its
                // token.
                mHandler.postDelayed(mGetTokenRunnable, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    GetTokenRunnable mGetTokenRunnable;
    private Handler mHandler = new Handler();

    /**
     * Polls for the activity window's token and adds the floating view once the token exists,
     * retrying every 500 ms.
     */
    class GetTokenRunnable implements Runnable {
        int count = 0;
        private Activity mActivity;

        public GetTokenRunnable(Activity a) {
            mActivity = a;
        }

        @Override
        public void run() {
            if (mActivity == null) {
                return;
            }
            IBinder token = null;
            try {

                token = mActivity.getWindow().getDecorView().getWindowToken();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A successful add returns and ends the retries; an exception from addView falls
            // through to the retry path.
            if (token != null) {
                try {
                    mLayoutParams.token = token;
                    if (mWindowManager != null && mPopView != null) {
                        mWindowManager.addView(mPopView, mLayoutParams);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 未取到窗口token或添加失败时，稍后重试，最多10次
            count++;
            // The token is cleared so a failed attempt leaves no token behind in the params.
            mLayoutParams.token = null;
            // count rises once per failed run, so together with the first post from show() there
            // are at most 10 attempts, spread over about five seconds.
            if (count < 10) {
                mHandler.postDelayed(mGetTokenRunnable, 500);
            }
        }
    }

    /**
     * 关闭
     */
    public void close(boolean showagian) {
        try {
            // The flag is stored before anything that could throw, so it changes even if removing
            // the view fails.
            showAgain = showagian;
            // The closed ball lets go of its activity; the next getInstance makes a new one.
            sFloatingLayer = null;
            // Pending token polls are cancelled before removal, so a later retry cannot add the
            // view again.
            mHandler.removeCallbacks(mGetTokenRunnable);
            mWindowManager.removeViewImmediate(mPopView);
            mPopView = null;
            mLayoutParams.token = null;
            if (mListener != null) {
                mListener.onClose();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * 功能描述 :设置浮窗监听事件
     * 请在 显示（show） 前调用
     */
    public SyFloatView setListener(FloatingLayerListener listener) {
        // Only the live shared instance takes the listener. After close() the return value is
        // null, so chained calls need a fresh getInstance.
        if (sFloatingLayer != null) {
            this.mListener = listener;
        }
        return sFloatingLayer;
    }

    /**
     * 功能描述 :隐藏浮窗
     */

    public void hide() {
        // hide and disPlay only toggle visibility; the window stays added and keeps its position.
        if (mPopView != null) {
            mPopView.setVisibility(View.GONE);
        }
    }

    /**
     * 功能描述 : 显示该浮窗
     */
    public void disPlay() {
        if (mPopView != null) {
            mPopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 功能描述 : 清楚浮窗
     */
    public void clear() {
        // Does nothing once close has set mPopView to null. Otherwise it closes with true, so a
        // later show() may add the ball again.
        if (mPopView != null) {
            mPopView.setVisibility(View.GONE);
            close(true);
        }
    }

    /**
     * 浮窗事件
     */
    public interface FloatingLayerListener {
        void onClick();

        void onClose();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    public void sendMsgToHidePop() {
        // Queues message 1 for 2.5 s after each release or cancel; the next touch-down removes it
        // if it is still pending.
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 2500);
    }
}
