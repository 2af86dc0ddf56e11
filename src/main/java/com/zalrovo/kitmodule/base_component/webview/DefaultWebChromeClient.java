/*
 * Passes each load-progress change to EventBus as a WebProgressEvent, which drives
 * BaseWebActivity's progress bar, and denies geolocation prompts. The single-callback
 * openFileChooser variants hand the request to the FileInputListener given at construction.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

public class DefaultWebChromeClient extends WebChromeClient {
    public DefaultWebChromeClient(FileInputListener fileInputListener) {
        super();
        this.fileInputListener=fileInputListener;
    }

    private FileInputListener fileInputListener;

    public interface FileInputListener{
        void chooseFile(ValueCallback<Uri> callback, String acceptType);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        EventBus.getDefault().post(new WebProgressEvent(i));
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        // Answers with allow false and retain false, so each request is denied and the decision is
        // not remembered.
        callback.invoke(origin, false, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // The array-callback chooser keeps the default behaviour and does not reach
        // fileInputListener.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        fileInputListener.chooseFile(callback, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
        fileInputListener.chooseFile(callback, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // This one-argument form has no accept type, so an empty one is passed to the listener.
        fileInputListener.chooseFile(valueCallback, "");
    }

}
