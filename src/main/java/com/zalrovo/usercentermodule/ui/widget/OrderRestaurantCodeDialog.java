/*
 * Shows a bottom-sheet dialog for a restaurant order's code. It takes the order as a JSON string
 * in the same way as the hotel charge dialog: getInstance puts the JSON into the arguments, and
 * onCreate parses it into orderDidaDetailBean. onViewCreated looks up the close icon, the package
 * name and time fields and the package list, and wires the close icon to dismiss. onCreateDialog
 * pins the window to the bottom of the screen at full width.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;

public class OrderRestaurantCodeDialog extends DialogFragment implements View.OnClickListener {
    private OnSubmitListener mListener;
    /**
     * Key shared by getInstance and onCreate for the order JSON.
     */
    public static final String ORDERDATA = "orderData";
    private OrderDidaDetailBean orderDidaDetailBean;

    /**
     * Passing the JSON through the arguments lets the fragment be recreated with the same order.
     */
    public static OrderRestaurantCodeDialog getInstance(String data) {
        OrderRestaurantCodeDialog dialog = new OrderRestaurantCodeDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ORDERDATA, data);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the bean is left null.
        if(null != arguments){
            Gson gson = new Gson();
            orderDidaDetailBean = gson.fromJson(arguments.getString(ORDERDATA), OrderDidaDetailBean.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ucm_dialog_order_restaurant_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView dialogClose = view.findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(this);
        TextView packageNameTx = view.findViewById(R.id.restaurant_code_package_name);
        TextView packageTimeTx = view.findViewById(R.id.restaurant_code_package_time);
        RecyclerView packageRv = view.findViewById(R.id.restaurant_code_package_rv);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is full width and as tall as its content, anchored to the bottom with no
        // decor padding.
        Dialog dialog = new Dialog(getContext(),R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the close icon uses this listener, and a click on it dismisses the dialog.
        if(R.id.dialog_close == view.getId()){
            dismiss();
        }
    }

    /**
     * Close and submit callback with an int score, stored through setSubmitListener.
     */
    public interface OnSubmitListener{
        void onClose();

        void onSubmit( int commentScore);
    }

    public void setSubmitListener(OnSubmitListener listener){
        mListener = listener;
    }
}
