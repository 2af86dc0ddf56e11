package com.zalrovo.kitmodule.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shares to WeChat through its SDK (app id from the WX_APPID meta-data): web pages to a chat or
 * to Moments, the app's mini program to a chat, and poster images to Moments. A share whose
 * thumbnail url is still loading is sent once the picture is there (or without it if it fails);
 * cancelShare(activity) drops the shares of that activity that are still waiting.
 */
public class ShareUtil {

    /** Thumbnail width in px; WeChat refuses thumbnails over its size limit. */
    private static final int THUMB_WIDTH = 150;

    /** Bumped by cancelShare; a waiting share only goes out if its activity's count is unchanged. */
    private static final Map<Activity, Integer> CANCEL_COUNTS = new WeakHashMap<>();

    /**
     * A web page: WEIXIN sends it to a chat, WEIXIN_CIRCLE to Moments.
     */
    public static void shareUrl(String link, String title, String desc, String imgUrl, Activity activity, SHARE_MEDIA platform) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        int scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        sendWithThumb(activity, message, imgUrl, scene, "webpage");
    }

    /**
     * A page of the app's mini program (CMMConstants.MINI_USERNAME) at path, to a chat.
     * webpageUrl opens instead on WeChat versions without mini programs.
     */
    public static void shareMiniProgram(Activity activity, String webpageUrl, String imageUrl, String title, String desc, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.userName = CMMConstants.MINI_USERNAME;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = desc;
        sendWithThumb(activity, message, imageUrl, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }

    /**
     * A poster picture, to Moments. A null bitmap shares nothing.
     */
    public static void shareImg(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumb(bitmap);
        send(activity, message, SendMessageToWX.Req.WXSceneTimeline, "img");
    }

    /**
     * Drops this activity's shares that still wait for their thumbnail.
     */
    public static void cancelShare(Activity activity) {
        synchronized (CANCEL_COUNTS) {
            CANCEL_COUNTS.put(activity, cancelCount(activity) + 1);
        }
    }

    private static int cancelCount(Activity activity) {
        synchronized (CANCEL_COUNTS) {
            Integer count = CANCEL_COUNTS.get(activity);
            return count == null ? 0 : count;
        }
    }

    private static void sendWithThumb(final Activity activity, final WXMediaMessage message, String imageUrl,
                                      final int scene, final String type) {
        if (TextUtils.isEmpty(imageUrl)) {
            send(activity, message, scene, type);
            return;
        }
        final int count = cancelCount(activity);
        new ImgLoader.Builder().url(imageUrl).listener(new ImgLoaderListenerAdapter() {
            @Override
            public void finish(Bitmap bitmap) {
                if (count != cancelCount(activity)) {
                    return;
                }
                message.thumbData = thumb(bitmap);
                send(activity, message, scene, type);
            }

            @Override
            public void failed() {
                if (count != cancelCount(activity)) {
                    return;
                }
                send(activity, message, scene, type);
            }
        }).downloadAsBitmap(activity.getApplicationContext());
    }

    private static void send(Context context, WXMediaMessage message, int scene, String type) {
        String appId = Utility.getMetaDataFromApp(context, "WX_APPID");
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showCenterShortToast("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The picture scaled to THUMB_WIDTH wide as JPEG bytes.
     */
    private static byte[] thumb(Bitmap bitmap) {
        int height = Math.max(1, bitmap.getHeight() * THUMB_WIDTH / Math.max(1, bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
