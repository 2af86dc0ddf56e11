/*
 * Shows a room type's details in a dialog anchored to the bottom of the screen. The dialog holds
 * an image banner, the room name, a three-column grid of feature items, an optional call button,
 * hotel policy rows and a bottom action button. Everything is read from a ChooseRoomTypeBean, a
 * display type and an exchange flag; getInstance stores these in the fragment arguments and
 * onCreate reads them back before onViewCreated builds the views. The display type decides whether
 * the bottom bar appears and how its button looks, and in reserve mode the bean's predetermined
 * state also decides whether the button is enabled. Tapping that button logs an analytics event,
 * calls onSubmit(0) on the listener if one is set, and dismisses the dialog.
 */
package com.zalrovo.kitmodule.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.imagemodule.ImgOptions;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.baseAdapter.CustomizeBannerAdapter;
import com.zalrovo.kitmodule.baseAdapter.indicator.NumIndicator;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.ChooseRoomTypeBean;
import com.zalrovo.kitmodule.repository.bean.RoomTypeSpecialItem;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.Utility;
import com.youth.banner.Banner;

import java.util.List;

public class ChooseRoomTypeDialog extends DialogFragment {

    public static final int TYPE_PRICE = 1;// 价格日历
    public static final int TYPE_RESERVE = 2;//预定
    public static final int TYPE_NO_BOTTOM = 3;//无底部
    /**
     * Argument keys: onCreate must read with the same keys that the private constructor writes.
     */
    private static final String ROOM_BEAN = "chooseRoomTypeBean";
    private static final String TYPE = "type";
    private static final String EX_CHANGE = "exChange";
    /**
     * Holds one of TYPE_PRICE, TYPE_RESERVE or TYPE_NO_BOTTOM. Any other value leaves the bottom
     * bar and its button as the layout defines them.
     */
    private int mType;
    /**
     * May be null; the bottom button checks for null before calling it.
     */
    private OnSubmitListener mListener;
    private ChooseRoomTypeBean chooseRoomTypeBean;
    private List<RoomTypeSpecialItem> mSpecialList;
    /**
     * When true, the bottom button shows exchange wording instead of the price or booking wording.
     */
    private boolean mExChange;

    /**
     * The way to create a filled dialog, because only this path puts the bean, type and flag into
     * the arguments.
     */
    public static ChooseRoomTypeDialog getInstance(ChooseRoomTypeBean chooseRoomTypeBean, int type, boolean exChange) {
        return new ChooseRoomTypeDialog(chooseRoomTypeBean, type, exChange);
    }

    /**
     * For the system, which re-creates the dialog after rotation or process restore; the state
     * comes back from the arguments in onCreate.
     */
    public ChooseRoomTypeDialog() {
    }

    /**
     * State travels in the fragment arguments, so it is restored with the fragment. The submit
     * listener is not: a re-created dialog has none.
     */
    private ChooseRoomTypeDialog(ChooseRoomTypeBean chooseRoomTypeBean, int type, boolean exChange) {
        // The fields are also set here, but onCreate overwrites them from the arguments, which is
        // the same path a re-created instance takes.
        mType = type;
        this.chooseRoomTypeBean = chooseRoomTypeBean;
        mExChange = exChange;
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROOM_BEAN, chooseRoomTypeBean);
        bundle.putInt(TYPE, type);
        bundle.putBoolean(EX_CHANGE, exChange);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated reads chooseRoomTypeBean without a null check, so the dialog needs
        // arguments, which come from getInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            chooseRoomTypeBean = (ChooseRoomTypeBean) bundle.getSerializable(ROOM_BEAN);
            mExChange = bundle.getBoolean(EX_CHANGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mm_dialog_chooseroomtype, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Banner banner = view.findViewById(R.id.room_banner);
        RecyclerView rvSpecial = view.findViewById(R.id.rv_special);
        // Nested scrolling is turned off for the feature grid, and its items wrap every three
        // columns.
        rvSpecial.setNestedScrollingEnabled(false);
        rvSpecial.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        TextView roomName = view.findViewById(R.id.room_name);
        roomName.setText(chooseRoomTypeBean.getProductName());
        View bottomView = view.findViewById(R.id.room_bottom);
        TextView roomBackbtn = view.findViewById(R.id.room_back_btn);
        View roomClose = view.findViewById(R.id.room_close);
        roomClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This is the same view as roomBackbtn. The event logged depends on the type: TYPE_PRICE
        // and TYPE_RESERVE each log their own event, and TYPE_NO_BOTTOM logs nothing. A listener
        // that is set always receives 0 before the dialog closes.
        view.findViewById(R.id.room_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == TYPE_PRICE) {
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),
                            "detail_hotel_room_price_click",
                            "click");
                } else if (mType == TYPE_RESERVE) {
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),
                            "detail_hotel_specification_book_click",
                            "click");
                }
                if (mListener!=null){
                    mListener.onSubmit(0);
                }
                dismiss();
            }
        });
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the call
        // button.
        if (TextUtils.isEmpty(chooseRoomTypeBean.getPhoneNumber())) {
            view.findViewById(R.id.room_to_kefu).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.room_to_kefu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A roomId of 0 logs the room consult event and any other id logs the
                    // specification consult event; the number is then dialed through
                    // Utility.makeCall.
                    if (chooseRoomTypeBean.getRoomId() == 0) {
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),
                                "detail_hotel_room_consult_click",
                                "click");
                    } else {
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),
                                "detail_hotel_specification_consult_click",
                                "click");
                    }
                    Utility.makeCall(getActivity(), chooseRoomTypeBean.getPhoneNumber());
                }
            });
        }
        mSpecialList = chooseRoomTypeBean.getRoomTypeSpecialItems();
        rvSpecial.setAdapter(new CommonAdapter<RoomTypeSpecialItem>(getActivity(), R.layout.mm_room_special_item, mSpecialList) {
            @Override
            protected void convert(ViewHolder holder, RoomTypeSpecialItem roomTypeSpecialItem, int i) {
                // Each cell takes its text from desc and its icon from resId, reading mSpecialList
                // at index i, which is the same list the adapter was given.
                holder.setText(R.id.room_special_tv, mSpecialList.get(i).desc).setImageResource(R.id.room_special_iv, mSpecialList.get(i).resId);
            }
        });
        // 预订状态
        String predeterminedState = chooseRoomTypeBean.getPredeterminedState();
        //预订状态说明
        String predeterminedStateDesc = chooseRoomTypeBean.getPredeterminedStateDesc();
        // Worked cases: TYPE_PRICE with mExChange false shows the bar and labels the button to
        // view all prices. TYPE_RESERVE with mExChange false and state NON_RESERVE shows the
        // booking label in white, disables the button and fills it grey. An unrecognized state
        // shows predeterminedStateDesc instead, with the button also disabled and grey.
        if (mType == TYPE_NO_BOTTOM) {
            bottomView.setVisibility(View.GONE);
        } else if (mType == TYPE_PRICE) {
            bottomView.setVisibility(View.VISIBLE);
            if(mExChange){
                roomBackbtn.setText("查看");
            }else {
                roomBackbtn.setText("查看所有价格");
            }
        } else if (mType == TYPE_RESERVE) {
            bottomView.setVisibility(View.VISIBLE);
            // Shared background builder with a 22 dp corner radius converted to pixels. Each
            // branch below adds a 1 dp stroke: enabled buttons get the accent red outline and
            // disabled ones a grey fill. The drawable is built once, after the branches.
            DrawableCreator.Builder solidColor = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().getResources()));
            // Exchange mode ignores the predetermined state and always leaves the button enabled.
            if(mExChange){
                roomBackbtn.setText("立即兑换");
                roomBackbtn.setEnabled(true);
                roomBackbtn.setTextColor(Color.parseColor("#FFE14C54"));
                solidColor.setStrokeWidth(Utility.dpToPx(1f, BaseApp.getContext().getResources()))
                        .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            }else {
                // Only the exact strings RESERVE and NON_RESERVE are recognized; null or any other
                // value falls to the last branch.
                if (TextUtils.equals(predeterminedState, "RESERVE")) {
                    roomBackbtn.setText("立即预订");
                    roomBackbtn.setEnabled(true);
                    roomBackbtn.setTextColor(Color.parseColor("#FFE14C54"));
                    solidColor.setStrokeWidth(Utility.dpToPx(1f, BaseApp.getContext().getResources()))
                            .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
                } else if (TextUtils.equals(predeterminedState, "NON_RESERVE")) {
                    roomBackbtn.setText("立即预订");
                    roomBackbtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                    roomBackbtn.setEnabled(false);
                    solidColor.setStrokeWidth(Utility.dpToPx(1f, BaseApp.getContext().getResources()))
                            .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
                } else {
                    roomBackbtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                    roomBackbtn.setEnabled(false);
                    roomBackbtn.setText(predeterminedStateDesc);
                    solidColor.setStrokeWidth(Utility.dpToPx(1f, BaseApp.getContext().getResources()))
                            .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
                }
            }
            Drawable drawable = solidColor.build();
            roomBackbtn.setBackground(drawable);
        }

        // The banner pages through the attachment URLs with rounded images, does not auto-loop,
        // and shows a numeric page indicator.
        CustomizeBannerAdapter customizeBannerAdapter = new CustomizeBannerAdapter(chooseRoomTypeBean.getAttachMentUrlList());
        customizeBannerAdapter.setImageType(ImgOptions.ImgType.ROUND);
        banner.setAdapter(customizeBannerAdapter)
                .isAutoLoop(false)
                .setIndicator(new NumIndicator(getActivity()))
                .setIndicatorGravity(2);
        LinearLayout hotelPolicy = view.findViewById(R.id.layout_hotel_policy);
        // The policy section appears only for a nonzero roomId. Within it, the confirm row and the
        // cancel row each appear only when that row's description is non-empty, and the row's
        // introduction text is set at the same time.
        if (chooseRoomTypeBean.roomId != 0) {
            hotelPolicy.setVisibility(View.VISIBLE);
            LinearLayout confirm = view.findViewById(R.id.layout_confirm_way);
            LinearLayout cancel = view.findViewById(R.id.layout_cancel_way);
            TextView confirmTitle = view.findViewById(R.id.tv_confirm_way);
            TextView confirmContent = view.findViewById(R.id.tv_confirm_desc);
            TextView cancelTitle = view.findViewById(R.id.tv_cancel_way);
            TextView cancelContent = view.findViewById(R.id.tv_cancel_desc);
            if (!TextUtils.isEmpty(chooseRoomTypeBean.getConfirmWayDesc())) {
                confirm.setVisibility(View.VISIBLE);
                confirmTitle.setText(chooseRoomTypeBean.getConfirmWayDesc());
                confirmContent.setText(chooseRoomTypeBean.getConfirmWayIntroduce());
            } else {
                confirm.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(chooseRoomTypeBean.getCancelWayDesc())) {
                cancel.setVisibility(View.VISIBLE);
                cancelTitle.setText(chooseRoomTypeBean.getCancelWayDesc());
                cancelContent.setText(chooseRoomTypeBean.getCancelWayIntroduce());
            } else {
                cancel.setVisibility(View.GONE);
            }

        } else {
            hotelPolicy.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is anchored to the bottom, spans the full width and is as tall as its
        // content. Clearing the decor view padding lets the content reach the screen edges.
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        final Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return dialog;
    }

   /**
    * Call this after getInstance and before the user taps the bottom button; a later call replaces
    * the earlier listener.
    */
   public void setSubmitListener(OnSubmitListener listener){
        mListener=listener;
   }
    /**
     * Callback for the bottom button; this dialog passes 0 to onSubmit.
     */
    public interface OnSubmitListener{
        void onSubmit(int i);
        void onClose();
    }
}
