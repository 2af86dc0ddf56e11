/*
 * Bottom-sheet dialog that lists contacts and lets the user pick up to selectCount of them, either
 * as hotel guests or as travellers. The constructors copy the candidates into mData and the
 * already chosen contacts into selectContact. onViewCreated builds the rows; each row reads and
 * toggles selectContact, and the indicator counts down how many picks remain. Confirm hands
 * selectContact to the ConfirmListener. setNewData replaces both lists after the view exists. An
 * instance re-created by the system has no Context and dismisses itself at once.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.BaseAdapter;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.activity.MMHotelOrderDidaInfoActivity;
import com.zalrovo.mallmodule.ui.activity.kt.TourismOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectContactDialog extends DialogFragment {

    /**
     * Values for type; they pick the row layout, the texts, the age check and the add-contact
     * screen.
     */
    public static final int TYPE_ADD_TRAVEL = 1;
    public static final int TYPE_ADD_GUESTER = 2;
    /**
     * Age categories; they are compared case-insensitively with ContactBean.ageCategory and with
     * limitString.
     */
    public static final String ADULT = "ADULT";
    public static final String CHILDREN = "CHILDREN";
    public static final String UNLIMITED = "UNLIMITED";

    /**
     * Candidate contacts handed to the adapter. When this list is empty, the indicator and the
     * confirm button are hidden.
     */
    private List<ContactBean> mData = new ArrayList<>();
    private BaseAdapter<ContactBean> adapter;
    private TextView tvIndicator;
    private LinearLayout layoutIndicator;
    private Button btnConfirm;
    private Context mContext;

    /**
     * Current picks, matched to rows by id rather than by object. This same list object is passed
     * to onConfirm.
     */
    private List<ContactBean> selectContact = new ArrayList<>();
    /**
     * Upper bound on picks and the number the indicator counts down from.
     */
    private int selectCount;

    /**
     * When null, the confirm button neither reports nor dismisses.
     */
    public ConfirmListener confirmListener;


    /**
     * Rows and the add button treat any value other than TYPE_ADD_GUESTER as the traveller case.
     * The age check and the texts test for TYPE_ADD_TRAVEL explicitly.
     */
    private int type;//1出行人 2入住人
    /**
     * Expected to be ADULT, CHILDREN or UNLIMITED. With TYPE_ADD_TRAVEL and a null limit, as the
     * five-argument constructor leaves it, every row click is rejected, since no category equals
     * null.
     */
    private String limitString;

    /**
     * For the system only, when it re-creates the dialog: the Context, contacts and listener are
     * then missing, and the dialog closes itself in onCreate.
     */
    public SelectContactDialog() {
    }

    /**
     * Null or empty lists are accepted and leave mData or selectContact empty.
     */
    public SelectContactDialog(Context mContext, List<ContactBean> loadList, int selectCount, List<ContactBean> selectContact, int type) {
        this.type = type;
        if (!ListUtil.isListNull(loadList)) {
            this.mData.addAll(loadList);
        }
        if (!ListUtil.isListNull(selectContact)) {
            addFilterSelectSave(selectContact);
        }
        this.mContext = mContext;
        this.selectCount = selectCount;
    }

    public SelectContactDialog(Context context, List<ContactBean> list, int selectCount, List<ContactBean> selected, int type, String limit) {
        this(context, list, selectCount, selected, type);
        this.limitString = limit;
    }

    /**
     * Replaces the picks with the given contacts, dropping any whose id is 0, because selection is
     * tracked by id.
     */
    private void addFilterSelectSave(List<ContactBean> list) {
        selectContact.clear();
        if (!ListUtil.isListNull(list)) {
            for (ContactBean contactBean : list) {
                if (contactBean.id != 0) {
                    selectContact.add(contactBean);
                }
            }
        }
    }

    /**
     * 用于选择常用入住人
     */
    public static SelectContactDialog getInstance(Context mContext, List<ContactBean> contactRespData, int selectCount,
                                                  List<ContactBean> currentContacts) {
        // Always opens in guest mode, with no age limit.
        return new SelectContactDialog(mContext, contactRespData, selectCount, currentContacts, TYPE_ADD_GUESTER);
    }

    public static SelectContactDialog getInstance(Context mContext, List<ContactBean> contactBeans,
                                                  int count, List<ContactBean> selectConacts, int type) {
        return new SelectContactDialog(mContext, contactBeans, count, selectConacts, type);
    }

    /**
     * 用于旅游选择出行人
     *
     * @param limit
     */

    public static SelectContactDialog getInstance(Context mContext, List<ContactBean> contactBeans,
                                                  int count, List<ContactBean> selected, int type, String limit) {
        return new SelectContactDialog(mContext, contactBeans, count, selected, type, limit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set only by the argument constructors.
        if (mContext == null) {
            // Re-created by the system: no dialog or view is built, as both would use mContext.
            setShowsDialog(false);
            dismiss();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each bind re-reads selectContact, so rows show the current picks after
        // notifyDataSetChanged.
        adapter = new BaseAdapter<ContactBean>(mContext, R.layout.mm_item_contact, mData) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, ContactBean contactBean) {

                // Guest rows show the resident name, plus the self badge only for the user's own
                // entry. Traveller rows always show an age icon instead.
                if (type == TYPE_ADD_GUESTER) {
                    baseViewHolder.setText(R.id.tv_name, contactBean.residentName)
                            .setVisible(R.id.iv_self, contactBean.isSelf())
                            .setText(R.id.tv_iden_card_hint, contactBean.credentialsDesc)
                            .setText(R.id.tv_iden_card, contactBean.idCard);

                } else {
                    // Any category other than ADULT gets the children icon.
                    baseViewHolder.setText(R.id.tv_name, contactBean.travellerName)
                            .setImageResource(R.id.iv_self, contactBean.ageCategory.equalsIgnoreCase(ADULT) ? R.drawable.cmm_adult : R.drawable.cmm_children)
                            .setGone(R.id.iv_self, false)
                            .setText(R.id.tv_iden_card, contactBean.idCard);
                }


                // The row tag caches its checked state for the click handler. It is reset on every
                // bind because row views are recycled.
                if (containsItem(contactBean)) {
                    baseViewHolder.setImageResource(R.id.iv_select, R.drawable.mm_iv_selected);
                    baseViewHolder.itemView.setTag(true);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_select, R.drawable.mm_iv_select_normal);
                    baseViewHolder.itemView.setTag(false);
                }

                // Refreshes the remaining-count text on every bind, which also covers setNewData.
                initIndicator();

                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For travellers, unless the limit is UNLIMITED, a contact of the wrong
                        // age category cannot be toggled at all, not even deselected. For example,
                        // with limit CHILDREN, an ADULT row only shows a toast naming the required
                        // category.
                        if (type == TYPE_ADD_TRAVEL && !UNLIMITED.equalsIgnoreCase(limitString) && !contactBean.ageCategory.equalsIgnoreCase(limitString)) {
                            ToastUtil.showCenterShortToast("该套餐为" + (ADULT.equalsIgnoreCase(limitString) ? "成人" : "儿童") + "套餐,请选择" + (ADULT.equalsIgnoreCase(limitString) ? "成人" : "儿童") + "出行");
                            return;
                        }
                        // A tag of true means the row is picked, so the click removes it by id.
                        if ((boolean) baseViewHolder.itemView.getTag()) {
                            baseViewHolder.itemView.setTag(false);
                            removeSameContact(contactBean);
                            baseViewHolder.setImageResource(R.id.iv_select, R.drawable.mm_iv_select_normal);

                        } else {
                            // Adds only while below the limit. For example, with selectCount 2 and
                            // two picks, a third click only shows the limit toast. With
                            // selectCount 0, nothing can be picked.
                            if (selectContact.size() < selectCount) {
                                baseViewHolder.itemView.setTag(true);
                                baseViewHolder.setImageResource(R.id.iv_select, R.drawable.mm_iv_selected);
                                selectContact.add(contactBean);

                                HotelEvent.getInstance().getClass();
                                AnalyticsUtils.doEvent(mContext, "order_hotel_choose_passenger_check_click");
                            } else {
                                ToastUtil.showShortToast("最多只能选择" + selectCount + "位入住人");
                            }

                        }
                        // Runs after every click, including rejected ones.
                        initIndicator();
                    }
                });
            }
        };

        // Shown by the adapter when mData is empty; its text depends on type.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.mm_empty_contact, null);

        ((TextView) emptyView.findViewById(R.id.tv_no_contact)).setText(type == TYPE_ADD_TRAVEL ? "暂无出行人信息" : "暂无常住人信息");
        ((TextView) view.findViewById(R.id.tv_title)).setText(type == TYPE_ADD_TRAVEL ? "选择出行人" : "选择入住人");
        ((TextView) view.findViewById(R.id.tvAddNew)).setText(type == TYPE_ADD_TRAVEL ? "新增出行人" : "新增入住人");


        adapter.setEmptyView(emptyView);


        recyclerView.setAdapter(adapter);
        tvIndicator = view.findViewById(R.id.tv_indicator);
        layoutIndicator = view.findViewById(R.id.layout_indicator);
        // Closes without calling the listener, so the picks are not reported.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event below is sent whether or not a listener is set.
                if (confirmListener != null) {
                    // Passes the dialog's own selectContact list, not a copy.
                    confirmListener.onConfirm(selectContact);
                    dismiss();
                }
                HotelEvent.getInstance().getClass();
                AnalyticsUtils.doEvent(mContext, "order_hotel_choose_passenger_comfirm_click");

            }
        });
        view.findViewById(R.id.layout_add_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests can be added only while fewer than 6 are listed. mContext must be an
                // Activity, because it is cast to one to start the screen for a result with
                // REQUEST_CONTACT.
                if (type == TYPE_ADD_GUESTER) {

                    HotelEvent.getInstance().getClass();
                    AnalyticsUtils.doEvent(mContext, "order_hotel_choose_passenger_add_click");
                    if (mData.size() < 6) {
                        ARouter.getInstance().build("/usercentermodule/addcontact")
                                .withString("extra_type", "add")
                                .withBoolean("from_order", true)
                                .withBoolean("extra_has_default", hasDefaultContact(mData))
                                .navigation((Activity) mContext, MMHotelOrderDidaInfoActivity.REQUEST_CONTACT);
                    } else {
                        ToastUtil.showShortToast("您的常用旅客数量已达上限,暂不可添加");
                    }
                } else {
                    // The traveller path has no count limit.
                    ARouter.getInstance().build("/usercentermodule/addtraveler")
                            .withString("extra_type", "add")
                            .withBoolean("from_order", true)
                            .navigation((Activity) mContext, TourismOrderActivity.REQUEST_CONTACT);
                }

            }
        });
        // The two calls below read layoutIndicator, tvIndicator and btnConfirm. They must
        // therefore stay after these lookups.
        btnConfirm = view.findViewById(R.id.btn_confirm);
        checkBottomDisplay();
        initIndicator();
    }

    /**
     * True as soon as one entry is the user's own. Null or empty lists give false.
     */
    private boolean hasDefaultContact(List<ContactBean> list) {
        if (!ListUtil.isListNull(list))
            for (ContactBean bean : list) {
                if (bean.isSelf())
                    return true;
            }
        return false;
    }

    /**
     * Removes the first pick with the same id, so another object for the same contact also
     * matches. With no match, remove is called with null.
     */
    private void removeSameContact(ContactBean contactBean) {
        if (contactBean != null) {
            ContactBean removeItem = null;
            if (!ListUtil.isListNull(selectContact))
                for (ContactBean bean : selectContact) {
                    if (bean.id == contactBean.id) {
                        removeItem = bean;
                        break;
                    }
                }
            selectContact.remove(removeItem);
        }
    }

    /**
     * Compares by id only. A null contact is never selected.
     */
    private boolean containsItem(ContactBean contactBean) {
        if (contactBean == null) return false;
        for (ContactBean bean : selectContact) {
            if (bean.id == contactBean.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Three cases. With no candidates, the bar is hidden. With no picks, the full selectCount is
     * shown. Otherwise the remainder is shown, hidden once it reaches zero. For example,
     * selectCount 3 with 1 pick shows 2 remaining.
     */
    private void initIndicator() {
        if (ListUtil.isListNull(mData)) {
            layoutIndicator.setVisibility(View.INVISIBLE);
        } else if (ListUtil.isListNull(selectContact)) {
            tvIndicator.setText("还需选择" + selectCount + "位" + getTypeString());
            layoutIndicator.setVisibility(View.VISIBLE);
        } else {
            if (selectCount == selectContact.size()) {
                layoutIndicator.setVisibility(View.INVISIBLE);
            } else {
                layoutIndicator.setVisibility(View.VISIBLE);
                tvIndicator.setText("还需选择" + (selectCount - selectContact.size()) + "位" + getTypeString());
            }
        }
    }

    private String getTypeString() {
        return type == TYPE_ADD_TRAVEL ? "出行人" : "入住人";
    }


    /**
     * With no candidates, both the bar and the confirm button are removed from layout.
     */
    private void checkBottomDisplay() {
        if (ListUtil.isListNull(mData)) {
            layoutIndicator.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        } else {
            layoutIndicator.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null gives the re-created instance no view, so onViewCreated never runs for
        // it.
        if (mContext == null) {
            return null;
        }
        return inflater.inflate(R.layout.mm_dialog_select_contact, container,
                false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Full-width sheet anchored to the bottom, 7/8 of the screen tall. For example, a 2400 px
        // screen gives 2100 px.
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = ScreenUtils.getScreenHeight(mContext) * 7 / 8;
        window.setAttributes(wlp);
        return dialog;
    }

    /**
     * Needs the adapter, so it must be called after onViewCreated. The indicator is not updated
     * here directly; it is refreshed when rows rebind.
     */
    public void setNewData(List<ContactBean> loadList, int selectCount, List<ContactBean> mSelectContact) {
        this.selectCount = selectCount;
        selectContact.clear();
        mData.clear();
        if (!ListUtil.isListNull(loadList)) {
            mData.addAll(loadList);
        }
        selectContact.clear();
        addFilterSelectSave(mSelectContact);
        adapter.notifyDataSetChanged();
        checkBottomDisplay();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Receives the picks when confirm is pressed; the dialog dismisses right after.
     */
    public interface ConfirmListener {
        void onConfirm(List<ContactBean> selectList);
    }

}
