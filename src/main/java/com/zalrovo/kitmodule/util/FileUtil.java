/*
 * Saves bitmaps to external storage, deletes single files, and renders a share poster offscreen.
 * createPosterBitMap inflates the poster layout and fills its texts. It then starts two
 * asynchronous image loads, one for the header and one for the QR code. Each load's finish
 * callback records success in a static flag and calls createBitmap, which renders only once both
 * flags are set. The header height is kept in a static field so the render can size the canvas to
 * match. The finished bitmap leaves through EventBus as a PosterImgEvent rather than as a return
 * value, so callers must subscribe to get it.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;
import com.zalrovo.imagemodule.transform.RoundBitmapTransformation2;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.event.PosterImgEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class FileUtil {

    /**
     * Set by the two load callbacks and reset at the start of each createPosterBitMap call;
     * createBitmap renders only when both are true.
     */
    private static boolean headSuccess;
    private static boolean qrSuccess;
    /**
     * Header image height in pixels. It starts as a 16:9 estimate, is replaced by the loaded
     * drawable's real aspect ratio, and createBitmap adds it to the fixed card height.
     */
    private static int sHeadImgHeight;

    /**
     * Writes the bitmap as a PNG into a "zalrovo" folder under the external storage root.
     * Returns the compress result; any exception is printed and leaves the result false.
     */
    public static boolean saveImageToGallery(Context context,Bitmap bmp){

        boolean saveResult=false;
        File appDir = new File(Environment.getExternalStorageDirectory(),"zalrovo");
        if (!appDir.exists()){
            appDir.mkdir();
        }
        // The millisecond timestamp keeps file names distinct between saves.
        String fileName= "zalrovo_" + System.currentTimeMillis() + ".png";
        File file = new File(appDir,fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            saveResult = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Asks the media scanner to index the file so it shows up in gallery apps; this runs
        // whether or not the write above succeeded.
        Intent intent= new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        return saveResult;
    }

    /**
     * Builds the poster asynchronously and returns nothing; the result arrives as a PosterImgEvent
     * once both images have finished loading. If either load never reaches its finish callback, no
     * event is posted.
     */
    public static void createPosterBitMap(Context context, ViewGroup containerView, SharePosterBean sharePoster) {
        // Clearing both flags first keeps a load finished for an earlier poster from satisfying
        // the render guard for this one.
        headSuccess = false;
        qrSuccess = false;
        // Inflated without attaching to the container, so the container only supplies layout
        // params; the view is never on screen and must be measured and laid out by hand in
        // createBitmap.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.cmm_share_poster, containerView, false);
        final RelativeLayout rlPosterBottom = rootView.findViewById(R.id.rl_poster_card_bottom);
        final ImageView ivHead = rootView.findViewById(R.id.iv_share);
        final ImageView ivQr = rootView.findViewById(R.id.iv_share_qr);
        final TextView tvTitle = rootView.findViewById(R.id.tv_share_title);
        final TextView tvSubtitle = rootView.findViewById(R.id.tv_share_subtitle);
        final TextView tvCardTitle = rootView.findViewById(R.id.tv_poster_card_title);
        final TextView tvCardSubtitle = rootView.findViewById(R.id.tv_poster_card_sub_title);
        final TextView tvTag1 = rootView.findViewById(R.id.tv_poster_tag_1);
        final TextView tvTag2 = rootView.findViewById(R.id.tv_poster_tag_2);
        // An empty card title hides the whole bottom card, which also lowers the fixed content
        // height in createBitmap from 198dp to 140dp.
        final boolean hasPosterBottom = !TextUtils.isEmpty(sharePoster.getCardTitle());
        tvTitle.setText(sharePoster.getTitle());
        if (!hasPosterBottom) {
            rlPosterBottom.setVisibility(View.GONE);
        }
        tvSubtitle.setText(sharePoster.getSubTitle());
        tvCardTitle.setText(sharePoster.getCardTitle());
        tvCardSubtitle.setText(sharePoster.getCardSubTitle());
        // Empty or null tags are hidden rather than shown blank.
        if (!TextUtils.isEmpty(sharePoster.getTag1())) {
            tvTag1.setText(sharePoster.getTag1());
        } else {
            tvTag1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sharePoster.getTag2())) {
            tvTag2.setText(sharePoster.getTag2());
        } else {
            tvTag2.setVisibility(View.GONE);
        }

        // Poster width is the screen width minus 32dp; createBitmap repeats the same formula, and
        // the two must stay equal.
        final int headImgWidth = Utility.getScreenWidth(BaseApp.getContext())
                - Utility.dpToPx(32, BaseApp.getContext().getResources());
        // Integer 16:9 estimate that divides first: a width of 1048 px gives 1048 / 16 = 65, times
        // 9 = 585.
        sHeadImgHeight = headImgWidth / 16 * 9;

        ImgLoader.Builder builder = new ImgLoader.Builder();
        // Loads the header at the estimated size through the RoundBitmapTransformation2 given 8dp,
        // 8dp, 0 and 0.
        builder.bitmapTransformation(new RoundBitmapTransformation2(Utility.dpToPx(8, BaseApp.getContext().getResources()),
                Utility.dpToPx(8, BaseApp.getContext().getResources()), 0, 0))
                .url(sharePoster.getHeadUrl()).override(headImgWidth, sHeadImgHeight).listener(new ImgLoaderListenerAdapter() {
            @Override
            public void finish(Drawable drawable) {
                headSuccess = true;
                // 为防止取图片大小和最终大小不一至情况，再处理一次
                sHeadImgHeight = headImgWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)ivHead.getLayoutParams();
                layoutParams.height = sHeadImgHeight;
                ivHead.setLayoutParams(layoutParams);
                ivHead.setImageDrawable(drawable);
                // Whichever of the two callbacks runs second passes the guard in createBitmap and
                // triggers the single render.
                createBitmap(rootView, sharePoster.getShareType(), hasPosterBottom);
            }
        }).intoWithListener(ivHead);

        // The QR code is loaded as a 100dp square.
        int qrWidthHeight = Utility.dpToPx(100, BaseApp.getContext().getResources());
        ImgLoader.Builder builderQr = new ImgLoader.Builder();
        builderQr.url(sharePoster.getWxCodeUrl())
                .override(qrWidthHeight, qrWidthHeight).listener(new ImgLoaderListenerAdapter() {
            @Override
            public void finish(Drawable drawable) {
                qrSuccess = true;
                ivQr.setImageDrawable(drawable);
                createBitmap(rootView, sharePoster.getShareType(), hasPosterBottom);
            }
        }).intoWithListener(ivQr);
    }

    /**
     * Renders the offscreen poster into a bitmap once both images are loaded; earlier calls return
     * without doing anything.
     */
    private static void createBitmap(View rootView, String type, boolean hasPosterBottom) {
        if (headSuccess && qrSuccess) {
            int width = Utility.getScreenWidth(BaseApp.getContext())
                    - Utility.dpToPx(32, BaseApp.getContext().getResources());
            // Total height is the header plus fixed content, 198dp with the bottom card or 140dp
            // without; at density 3 a 585 px header gives 585 + 594 = 1179 px.
            int height = sHeadImgHeight
                    + Utility.dpToPx(hasPosterBottom ? 198 : 140, BaseApp.getContext().getResources());
            Log.d("FileUtil", "measure width=" + width + " height=" + height);
            Point point = new Point(width, height);
            // EXACTLY specs force the detached view to the computed size; without measure and
            // layout its children would have zero size and draw nothing.
            rootView.measure(View.MeasureSpec.makeMeasureSpec(point.x, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(point.y, View.MeasureSpec.EXACTLY));
            rootView.layout(0, 0, point.x, point.y);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White fill first, so transparent areas of the layout come out white in the bitmap.
            canvas.drawColor(Color.WHITE);
            rootView.draw(canvas);
            // The share type travels with the bitmap so subscribers can act according to it.
            EventBus.getDefault().post(new PosterImgEvent(bitmap, type));
        }
    }

    /**
     * 删除文件 传入文件名
     */
    public static boolean deleteFile(String fileName) {
        // Null or empty names return false without touching the file system.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file = null;
        try {
            file = new File(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null) {
            if (deleteFile(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file) {
        // Returns false for null, a missing path, a directory, or a failed delete; only regular
        // files are removed.
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            if (file.delete()) {
                return true;
            }
        }
        return false;
    }
}
