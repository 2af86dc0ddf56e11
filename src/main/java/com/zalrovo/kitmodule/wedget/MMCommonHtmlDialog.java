/*
 * Takes an HTML string through its arguments bundle and renders it with the platform Html parser
 * into a text view of its layout; a close view dismisses it. Because the text lives in the
 * arguments rather than a field, a re-created instance shows the same content. In onStart the
 * window gets a transparent background and a width of 85% of the screen.
 */
package com.zalrovo.kitmodule.wedget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrovo.kitmodule.R;

/**
 * Dialog showing an HTML text (a policy) with a close button.
 */
public class MMCommonHtmlDialog extends DialogFragment {
    private static final String KEY_HTML = "html";

    /**
     * Use this instead of the constructor so the text travels in the arguments. A null html is
     * stored as null and leaves the text view as the layout defines it.
     */
    public static MMCommonHtmlDialog getInstance(String html) {
        MMCommonHtmlDialog dialog = new MMCommonHtmlDialog();
        Bundle args = new Bundle();
        args.putString(KEY_HTML, html);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cmm_dialog_common_html, container, false);
        String html = getArguments() == null ? null : getArguments().getString(KEY_HTML);
        TextView content = view.findViewById(R.id.tv_html_content);
        if (html != null) {
            // From API 24 the overload that takes a mode is used. FROM_HTML_MODE_LEGACY gives the
            // same block spacing as the older single-argument form used below that level.
            content.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));
        }
        view.findViewById(R.id.tv_html_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 85% of the display width in pixels, truncated, so a 1080px-wide screen
            // gives 918px; the height wraps the content.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85f),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
