/*
 * A non-cancelable dialog that shows a Base64-encoded verification image, lets the user reload it
 * and collects the typed code. getInstance puts the image and phone number into the fragment
 * arguments, onCreate reads them back, and onViewCreated binds the views and draws the image.
 * Tapping the image posts the phone number to the image-code endpoint, shows a spinning loader
 * while the request runs, and redraws with the returned image. Submit passes non-empty input to
 * the OnSubmitListener and cancel calls its onClose, and both then dismiss.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.utils.AnimatorUtils;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

public class LMAuthCodeDialog extends DialogFragment implements View.OnClickListener {
    public static final String IMG_TYPE_SIMPLE = "SIMPLE";
    public static final String IMG_TYPE_DEFAULT = "DEFAULT";

    public static final String IMG_CODE = "imgCode";
    public static final String PHONE = "phone";
    private String mImgCode;
    private ImageView mImgView;
    private ImageView mSxView;
    private EditText codeEditText;
    private OnSubmitListener mListener;
    private String mPhone;

    /**
     * imgCode is the Base64 image data, not the expected answer. A null value reaches onCreate as
     * null and makes setImgBitmap show the error image.
     */
    public static LMAuthCodeDialog getInstance(String imgCode, String phone){
        LMAuthCodeDialog imgCodeDialog =new LMAuthCodeDialog();
        Bundle args =new Bundle();
        args.putString(IMG_CODE, imgCode);
        args.putString(PHONE, phone);
        imgCodeDialog.setArguments(args);
        return imgCodeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args =getArguments();
        if(args!=null){
            mImgCode =args.getString(IMG_CODE);
            mPhone =args.getString(PHONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lm_authcode_dialog,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeEditText = view.findViewById(R.id.edit);
        mImgView = view.findViewById(R.id.authcode_image);
        mSxView =  view.findViewById(R.id.loading_image);
        mImgView.setOnClickListener(this);

        view.findViewById(R.id.submit).setOnClickListener(this);
        view.findViewById(R.id.cancle).setOnClickListener(this);
        setImgBitmap();
    }

    /**
     * Draws mImgCode into the image view, so it can only run once onViewCreated has bound
     * mImgView. A null code, or bytes that BitmapFactory cannot turn into a bitmap, show the error
     * drawable instead.
     */
    public void setImgBitmap(){
        if(mImgCode==null){
            mImgView.setImageResource(R.drawable.lm_ic_img_code_error);
            return;
        }
        byte[] bitmapArray;
        // Flag 0 is Base64.DEFAULT.
        bitmapArray = Base64.decode(mImgCode, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        if(bitmap!=null){
            mImgView.setImageBitmap(bitmap);
        }else{
            mImgView.setImageResource(R.drawable.lm_ic_img_code_error);
        }
    }

    /**
     * Asks the server for a new image for mPhone. The result arrives through the callback,
     * replaces mImgCode and is then redrawn.
     */
    public void requestData(){
        Map<String,String> map = new HashMap<>();
        map.put("cphone",mPhone);
        map.put("imgType",IMG_TYPE_DEFAULT);
        NetClient.newBuilder(getContext())
                .params((Object) map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/getImageYzm"))
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject object) {
                        // The new Base64 image sits in the response JSON under "data".
                        mImgCode =object.getResponseBodyJson().getString("data");
                        setImgBitmap();
                    }

                    @Override
                    public void onFailed(String errorCode, String errMsg) {
                        // Clears the stored code so the redraw falls back to the error image
                        // instead of keeping the old one.
                        mImgCode="";
                        setImgBitmap();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        startAnimation();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        stopAnimation();
                    }
                }).sendPost();
    }

    private void startAnimation(){
        mSxView.setVisibility(View.VISIBLE);
        AnimatorUtils.startRotateAnimation(mSxView);
    }
    private void stopAnimation(){
        mSxView.clearAnimation();
        mSxView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Not cancelable, so a back press or an outside tap does not close it; only cancel and
        // submit dismiss.
        Dialog dialog = new Dialog(getContext(), R.style.lm_common_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (R.id.cancle == v.getId()) {
            if (mListener != null) {
                mListener.onClose();
            }
            // The listener is optional, and the dialog is dismissed whether or not one is set.
            dismiss();
        }else  if(R.id.authcode_image == v.getId()){
            requestData();
        }else if (R.id.submit == v.getId()) {
            String code =String.valueOf(codeEditText.getText());
            // Empty input shows a toast and keeps the dialog open without calling the listener.
            if(TextUtils.isEmpty(code)){
                Toast.makeText(getContext(),"验证码不能为空",Toast.LENGTH_SHORT).show();
                return;
            }
            if (mListener != null) {
                mListener.onSubmit(code);
            }
            dismiss();
        }
    }

    /**
     * Set this before showing; without a listener, submit and cancel only dismiss.
     */
    public void setSubmitListener(OnSubmitListener listener) {
        mListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String code);
        void onClose();
    }
}
