package com.zalrovo.mall.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.OpenScreenBean;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.mall.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * View model of the launch screen (IntroActivity). It decides what the screen shows first and
 * turns the screen's clicks into the events the activity observes:
 * goMainEvent (value true: the intro pages were seen), jumpToMain (nothing to show),
 * showOpenScreenEvent (the cached open-screen advert) and mOpenAdClickEvent (the advert tapped).
 */
public class IntroVm extends BaseViewModel {

    /**
     * Set by the activity before loadStartInfo: the intro pages are shown instead of the advert.
     */
    public boolean hasIntroPage;

    public final SingleLiveEvent<Boolean> goMainEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> jumpToMain = new SingleLiveEvent<>();
    public final SingleLiveEvent<OpenScreen> showOpenScreenEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> mOpenAdClickEvent = new SingleLiveEvent<>();

    public IntroVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the open-screen advert that ConfigService downloaded (SP spOpenScreen, the image in the
     * cache folder) when there are no intro pages; otherwise there is nothing to wait for.
     */
    public void loadStartInfo() {
        if (!hasIntroPage) {
            String json = AppSharedPrefrences.getInstance().get("spOpenScreen", "");
            OpenScreenBean bean = TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, OpenScreenBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.getImg())) {
                File file = new File(getApplication().getCacheDir().getAbsolutePath() + File.separator + bean.getImg());
                if (file.isFile()) {
                    showOpenScreenEvent.setValue(new OpenScreen(bean, file));
                    return;
                }
            }
        }
        jumpToMain.setValue(true);
    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.skip_btn || id == R.id.intro_experience_now) {
            goMainEvent.setValue(true);
        } else if (id == R.id.iv_open_screen) {
            mOpenAdClickEvent.call();
        } else if (id == R.id.tv_skip_open_screen) {
            goMainEvent.setValue(false);
        }
    }

    /**
     * The advert to show: get("bean") is its OpenScreenBean, get("file") its image file.
     */
    public static class OpenScreen {
        private final Map<String, Object> values = new HashMap<>();

        OpenScreen(OpenScreenBean bean, File file) {
            values.put("bean", bean);
            values.put("file", file);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            return (T) values.get(key);
        }
    }
}
