/*
 * Shows a member's available points in a bottom sheet, along with three numbered explanation lines
 * read from app shared preferences. getInstance stores the point count in the arguments, onCreate
 * reads it back, and onViewCreated fills in the texts and wires the close button. The window spans
 * the full screen width and three fifths of the screen height.
 */
package com.zalrovo.kitmodule.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;

public class VipPointDialog extends DialogFragment {
    /**
     * Argument key for the point count, written by getInstance and read by onCreate.
     */
    private static final String EXTRA_QUALITY_TIME = "quality_time";
    /**
     * Stays 0 when the dialog has no arguments, and the dialog then shows 0.
     */
    private int point;

    public static VipPointDialog getInstance(int point) {
        VipPointDialog instance = new VipPointDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_QUALITY_TIME, point);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            point = arguments.getInt(EXTRA_QUALITY_TIME);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvPoint = view.findViewById(R.id.tvPoint);
        // The label is followed directly by the number, so a count of 120 shows the label and then
        // 120.
        tvPoint.setText("当前可用积分：" + point);
        TextView tvExplain1 = view.findViewById(R.id.tvExplain1);
        TextView tvExplain2 = view.findViewById(R.id.tvExplain2);
        TextView tvExplain3 = view.findViewById(R.id.tvExplain3);
        // Each stored value is cast to String. A missing key defaults to an empty string, so that
        // line then shows only its number prefix, such as "1.".
        String value1 = (String) AppSharedPrefrences.getInstance().get(
                "HOTEL_MEMBER_SCORE_DESCRIPTION_1", "");
        String value2 = (String) AppSharedPrefrences.getInstance().get(
                "HOTEL_MEMBER_SCORE_DESCRIPTION_2", "");
        String value3 = (String) AppSharedPrefrences.getInstance().get(
                "HOTEL_MEMBER_SCORE_DESCRIPTION_3", "");
        tvExplain1.setText("1." + value1);
        tvExplain2.setText("2." + value2);
        tvExplain3.setText("3." + value3);
        view.findViewById(R.id.room_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cmm_dialog_vip_guide, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before it divides: a 2000 px screen gives 6000 / 5 = 1200 px,
        // and a 1999 px screen gives 5997 / 5 = 1199 px after truncation.
        wlp.height = ScreenUtils.getScreenHeight(getContext()) * 3 / 5;
        window.setAttributes(wlp);
        return dialog;
    }

}
