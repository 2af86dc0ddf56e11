package com.zalrovo.kitmodule.base_component.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.zalrovo.kitmodule.util.AntiShakeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every page view model. The page state (loadStatus and the no-data text and picture)
 * is bound by the loadstatus_pager layout; dialogs, toasts, snack bars, page starts and finishing
 * go through {@link #getUiLiveData()}, which BaseBindingActivity and BaseBindingFragment observe.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * State of the page content. LOGDING shows the loading view, NETERR the retry view, NODATA the
     * no-data view, NORMAL the content itself.
     */
    public enum LoadStatus {
        LOGDING, NORMAL, NETERR, NODATA
    }

    /**
     * Starts as NORMAL, so pages that never report a state show their content.
     */
    public ObservableField<LoadStatus> loadStatus = new ObservableField<>(LoadStatus.NORMAL);

    /**
     * Text and picture of the no-data view, set by setNoData.
     */
    public ObservableField<String> noDataText = new ObservableField<>();
    public ObservableField<Drawable> noDataDrawable = new ObservableField<>();

    private UIChangeLiveData uiLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUiLiveData() {
        if (uiLiveData == null) {
            uiLiveData = new UIChangeLiveData();
        }
        return uiLiveData;
    }

    /**
     * @param cancelable whether Back closes the dialog
     */
    public void showLoadingDialog(boolean cancelable) {
        send(getUiLiveData().showLoadingEvent, cancelable);
    }

    public void dismissLoadingDialog() {
        send(getUiLiveData().dismissLoadingEvent, null);
    }

    /**
     * Closes the loading dialog, like dismissLoadingDialog.
     */
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    public void showToast(String message) {
        send(getUiLiveData().toastEvent, message);
    }

    public void showSnacBar(String message) {
        send(getUiLiveData().snackBarEvent, message);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUiLiveData().startActivityEvent, params);
    }

    public void doFinish() {
        send(getUiLiveData().finishEvent, null);
    }

    /**
     * Tells the page that a load has ended; the page's loadingComplete() runs.
     */
    public void loadingComplete() {
        send(getUiLiveData().loadingCompleteEvent, null);
    }

    public void setNetErr() {
        loadStatus.set(LoadStatus.NETERR);
    }

    public void setNoData(String text, Drawable drawable) {
        noDataText.set(text);
        noDataDrawable.set(drawable);
        loadStatus.set(LoadStatus.NODATA);
    }

    /**
     * Click handler for bound views. A repeated click within the anti-shake interval is dropped;
     * the others reach onSingleClick.
     */
    public void onClick(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        onSingleClick(view);
    }

    public void onSingleClick(View view) {
    }

    /**
     * The retry button of the net-error view: the page goes back to the loading state. Subclasses
     * call super and then load again.
     */
    public void clickRetry(View view) {
        loadStatus.set(LoadStatus.LOGDING);
    }

    /**
     * setValue on the main thread, postValue from any other thread.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events a base page observes.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Boolean> showLoadingEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissLoadingEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> snackBarEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> loadingCompleteEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> getShowLoadingEvent() {
            return showLoadingEvent;
        }

        public SingleLiveEvent<Void> getDismissLoadingEvent() {
            return dismissLoadingEvent;
        }

        public SingleLiveEvent<String> getToastEvent() {
            return toastEvent;
        }

        public SingleLiveEvent<String> getSnackBarEvent() {
            return snackBarEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getLoadingCompleteEvent() {
            return loadingCompleteEvent;
        }
    }

    /**
     * Keys of the startActivityEvent map.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
