/*
 * A bottom-anchored search popup that shows hot keywords from the server and the user's recent
 * searches, and turns a chosen keyword into a search. setFromType selects the scene: it picks the
 * shared-preferences key for history, the hint, the category sent to HotKeyRepository and which
 * analytics names fire, then loads history and, except for type 6, hot keywords. Typed Enter, hot
 * tags and history tags all reach selectKey(String), which records the key at the front of the
 * stored history. It then starts the food result screen for type 2 or posts a SearchKeyEvent
 * otherwise, and dismisses. History is stored as a JSON string list in AppSharedPrefrences and
 * read into mHistoryList only by getHistoryData.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.SoftKeyBoardListener;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmPopupSearchKeyBinding;
import com.zalrovo.mallmodule.repository.HotKeyRepository;
import com.zalrovo.mallmodule.repository.bean.HotSearchKeyBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MMSearchKeyPopup extends BasePopupWindow implements View.OnClickListener {

    private MmPopupSearchKeyBinding mBinding;
    /**
     * Scene code set by setFromType, which gives 1, 2, 4, 5 and 6 their own history key and hint
     * and maps any other value to the settings of 1.
     */
    private int mFromType;
    private TagAdapter<HotSearchKeyBean> mHotTagAdapter;
    private TagAdapter<String> mHistoryAdapter;
    /**
     * Shared-preferences key for this scene's history. It is null until setFromType runs, and both
     * the history read and write depend on it.
     */
    private String mSpName;
    private List<String> mHistoryList;
    private String mCategoryType;
    private List<HotSearchKeyBean> mHotList;
    /**
     * Upper bound on stored history entries: only the newest six are kept.
     */
    private final int max_show = 6;
    private BaseActivity mActivity;

    /**
     * When not null, the activity hosts the loading dialog and the keyboard listener.
     */
    public MMSearchKeyPopup(Context context, BaseActivity mActivity) {
        super(context);
        this.mActivity = mActivity;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @Override
    public View onCreateContentView() {
        // setFromType and setSearchKey use mBinding, so they must run after this has created the
        // content view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApp.getContext()), R.layout.mm_popup_search_key, null, false);
        initBindingViews();
        return mBinding.getRoot();
    }

    protected void initBindingViews() {
        mBinding.btnClose.setOnClickListener(this);
        mBinding.tvClearHistory.setOnClickListener(this);
        mBinding.ivDelContent.setOnClickListener(this);
        // The adapters are created over empty lists here. Later loads fill those same list objects
        // and call notifyDataChanged, so the lists must not be replaced.
        initHot();
        initHistory();
        initView();
    }

    private void showSubmitClear() {
        // Asks for confirmation before wiping history, and only the confirm button calls
        // clearHistory. The popup's context must be a FragmentActivity, because it is cast to get
        // the fragment manager.
        AwesomeDialog.custom(getContext())
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setViewGone(R.id.tv_title)
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("确认删除全部历史记录？", "#000000", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearHistory();
                        dialog.dismiss();
                    }
                })
                .build()
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
    }

    private void clearHistory() {
        if (mFromType == 1) {
            HotelEvent.getInstance();
            AnalyticsUtils.doEvent(BaseApp.getContext(), "search_hotel_history_remove_click");
        } else {
            FoodEvent.getInstance();
            AnalyticsUtils.doEvent(BaseApp.getContext(), "search_food_history_remove_click");
        }
        // Removing the key deletes the stored history. The in-memory list and tags are cleared
        // too, so the tag view stops showing removed entries, and the section is hidden.
        AppSharedPrefrences.getInstance().remove(mSpName);
        if (mHistoryAdapter != null) {
            mHistoryList.clear();
            mHistoryAdapter.notifyDataChanged();
        }

        mBinding.llHistoryKey.setVisibility(View.GONE);
    }

    private void initView() {
        mBinding.etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled. Returning true for it, even with blank
                // input, stops the key from going further, while every other key returns false.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String inputSearchKey = mBinding.etSearchContent.getText().toString().trim();
                    if (mFromType == 2) {
                        FoodEvent.getInstance();
                        AnalyticsUtils.doEvent(BaseApp.getContext(), "list_food_search_click");
                    }
                    // Blank input after trimming does not search. The key is recorded here and
                    // again inside selectKey, and the second pass finds it already first, so the
                    // stored list ends up the same.
                    if (!TextUtils.isEmpty(inputSearchKey)) {
                        recodingHistoryKey(inputSearchKey);
                        selectKey(inputSearchKey);
                    }

                    return true;
                }
                return false;
            }
        });
        //搜索内容monitor
        mBinding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchKey = editable.toString();
                // The clear icon shows whenever the untrimmed text is non-empty, so spaces alone
                // also show it.
                mBinding.ivDelContent.setVisibility(TextUtils.isEmpty(searchKey) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Moves the key to the front of the stored list and keeps at most max_show entries. Example:
     * stored [a,b,c,d,e,f] with key c gives [c,a,b,d,e,f]. Key g gives seven entries, which are
     * cut to [g,a,b,c,d,e].
     */
    private void recodingHistoryKey(String searchKey) {
        String spResult = AppSharedPrefrences.getInstance().get(mSpName, "");
        List<String> histories = new ArrayList<>();
        if (!TextUtils.isEmpty(spResult)) {
            // requireNonNull throws NullPointerException if JsonUtil.jsonToList returns null for
            // the stored string.
            histories.addAll(Objects.requireNonNull(JsonUtil.jsonToList(spResult, String.class)));
        }
        if (histories.contains(searchKey)) {
            histories.remove(searchKey);
        }
        histories.add(0, searchKey);
        List<String> resultList = histories.size() > max_show ? histories.subList(0, max_show) : histories;
        AppSharedPrefrences.getInstance().put(mSpName, JsonUtil.toJson(resultList));
    }


    private void initHot() {
        mHotList = new ArrayList<>();
        mHotTagAdapter = new TagAdapter<HotSearchKeyBean>(mHotList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchKeyBean bean) {
                TextView tv = (TextView) LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.mm_item_search_key, parent, false);
                tv.setText(bean.getKeywordName());
                return tv;
            }
        };
        mBinding.tflHot.setAdapter(mHotTagAdapter);
        mBinding.tflHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag goes through selectKey(HotSearchKeyBean), which searches or navigates
                // by the bean's type. The click event is sent afterwards in either case, with the
                // hotel name only when mFromType is 1.
                selectKey(mHotList.get(position));
                String label;
                if (mFromType == 1) {
                    HotelEvent.getInstance();
                    label = "search_hotel_hot_ID_click";
                    label = CMMUtils.replaceEventId(label, mHotList.get(position).getKeywordName());
                }else{
                    FoodEvent.getInstance();
                    label = "search_food_hot_ID_click";
                    label = CMMUtils.replaceEventId(label, mHotList.get(position).getKeywordName());
                }

                AnalyticsUtils.doEvent(BaseApp.getContext(), label);
                return true;
            }
        });
    }

    private void initHistory() {
        mHistoryList = new ArrayList<>();
        mHistoryAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tv = (TextView) LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.mm_item_search_key, parent, false);
                tv.setText(bean);
                return tv;
            }
        };
        mBinding.tflHistory.setAdapter(mHistoryAdapter);
        mBinding.tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // History tags are plain strings, so they always search directly and move the key
                // back to the front of history.
                selectKey(mHistoryList.get(position));
                //搜索框+上点击打点
                if (mFromType == 1) {
                    HotelEvent.getInstance();
                    AnalyticsUtils.doEvent(BaseApp.getContext(), "search_hotel_history_click");
                } else {
                    FoodEvent.getInstance();
                    AnalyticsUtils.doEvent(BaseApp.getContext(), "search_food_history_click");
                }
                return true;
            }
        });
    }

    /**
     * Rebuilds mHistoryList from storage and refreshes the tags. The section is only ever made
     * visible here, never hidden, so an empty history leaves it as the layout or clearHistory set
     * it.
     */
    private void getHistoryData() {
        mHistoryList.clear();
        //去本地拿数据
        String spResult = AppSharedPrefrences.getInstance().get(mSpName, "");
        if (!TextUtils.isEmpty(spResult)) {
            mHistoryList.addAll(Objects.requireNonNull(JsonUtil.jsonToList(spResult, String.class)));
        }
        //添加tag
        mHistoryAdapter.notifyDataChanged();

        //控制历史记录是否显示
        if (!ListUtil.isListNull(mHistoryList)) {
            mBinding.llHistoryKey.setVisibility(View.VISIBLE);
        }
    }

    private void selectKey(HotSearchKeyBean hotSearchKeyBean) {
        // TEXT keywords search by name like typed input. JUMP_LINK keywords open the bean's
        // navigation target without recording history or dismissing. Any other type does nothing.
        switch (hotSearchKeyBean.getKeywordSearchType()) {
            case "TEXT":
                selectKey(hotSearchKeyBean.getKeywordName());
                break;
            case "JUMP_LINK":
                NavigationUtil.navigation(getContext(), hotSearchKeyBean.getNavigation());
                break;
        }
    }

    private void selectKey(String searchKey) {
        recodingHistoryKey(searchKey);
        // Type 2 opens the food result screen directly. Every other type posts the key and scene
        // code as a SearchKeyEvent on the default EventBus.
        if (mFromType == 2) {
            FoodImpl.getInstance().startSearchResultActivity(searchKey);
        }else{
            EventBus.getDefault().post(new SearchKeyEvent(searchKey,mFromType));
        }
        dismiss();
    }

    private void loadHotKey() {
        HotKeyRepository repository = new HotKeyRepository(BaseApp.getContext());
        repository.setCategoryType(mCategoryType);
        repository.setCallBack(new RepositoryCallBackAdapter<List<HotSearchKeyBean>>() {
            @Override
            public void onSuccess(List<HotSearchKeyBean> result) {
                // A null or empty result returns early, so the hot section keeps its previous
                // visibility and tags.
                if (ListUtil.isListNull(result)) {
                    return;
                }
                mBinding.llHotKey.setVisibility(View.VISIBLE);
                mHotList.clear();
                mHotList.addAll(result);
                mHotTagAdapter.notifyDataChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }

            @Override
            public void onComplete() {
                // onStart and onComplete show and then hide the activity's loading dialog around
                // the request. With no activity, the request runs without the dialog.
                if (mActivity != null) {
                    mActivity.dismissLoadingDialog();
                }
            }

            @Override
            public void onStart() {
                if (mActivity != null) {
                    mActivity.showLoadingDialog(true);
                }
            }
        });
        repository.requestNetDataGet();
    }

    public void setFromType(int fromType) {
        this.mFromType = fromType;
        // Registers a listener on the activity that clears the search field's focus when the
        // keyboard hides. The listener is registered again on every call.
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.etSearchContent.clearFocus();
            }
        });
        mSpName = "";
        int hintSN;
        // Types 4 and 6 share the combo hint and the NON_STANDARD category but keep separate
        // history keys. Type 1 and any unlisted value get the hotel settings.
        switch (mFromType) {
            case 4:
                mSpName = "sp_combo_history_key";
                hintSN = R.string.cmm_search_combo_hint;
                mCategoryType = "NON_STANDARD";
                break;
            case 2:
                mSpName = "sp_food_history_key";
                hintSN = R.string.cmm_search_food_hint;
                mCategoryType = "RESTAURANT";
                break;
            case 5:
                mSpName = "sp_home_history_key";
                hintSN = R.string.cmm_search_home_hint;
                mCategoryType = "HOME";
                break;
            case 6:
                mSpName = "sp_tourism_history_key";
                hintSN = R.string.cmm_search_combo_hint;
                mCategoryType = "NON_STANDARD";
                break;
            case 1:
            default:
                mSpName = "sp_hotel_history_key";
                hintSN = R.string.cmm_search_hotel_hint;
                mCategoryType = "HOTEL";
                break;
        }
        mBinding.etSearchContent.setHint(BaseApp.getContext().getString(hintSN));

        // History is loaded only after mSpName is set, because getHistoryData reads under that
        // key.
        point();
        getHistoryData();
        // Type 6 skips the hot keyword request, so its hot section stays as the layout defines it.
        if (mFromType != 6){
            loadHotKey();
        }
    }

    private void point() {
        if (mFromType == 1) {
            HotelEvent.getInstance();
            AnalyticsUtils.doEventNoDeal("search_hotel_view");
        }
        else {
            FoodEvent.getInstance();
            AnalyticsUtils.doEventNoDeal("search_food_view");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            dismiss();
        } else if (v.getId() == R.id.tvClearHistory) {
            showSubmitClear();
        } else if (v.getId() == R.id.ivDelContent) {
            // Clearing the text triggers afterTextChanged, which hides this icon again.
            mBinding.etSearchContent.setText("");
        }
    }


    public void setSearchKey(String key) {
        // The cursor moves to the end of any non-empty key. A null or empty key just clears the
        // field.
        mBinding.etSearchContent.setText(key);
        if (!TextUtils.isEmpty(key)) {
            mBinding.etSearchContent.setSelection(key.length());
        }
        // The header is made non-focusable so it cannot take focus from the search field. The
        // keyboard is then requested 500 ms later through the field's own message queue.
        mBinding.llHead.setFocusable(false);
        mBinding.llHead.setFocusableInTouchMode(false);
        mBinding.etSearchContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtil.showSoftInput(BaseApp.getContext(), mBinding.etSearchContent);
            }
        }, 500);
    }
}
