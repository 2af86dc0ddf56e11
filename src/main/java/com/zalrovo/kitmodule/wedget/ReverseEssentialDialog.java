/*
 * Shows a list of name/value rows in a dialog pinned to the bottom of the screen. getInstance
 * packs the rows and title into the fragment arguments, and onCreate unpacks them into mItems and
 * mTitle. onCreateView binds them to the layout and a one-column RecyclerView, and onStart
 * reshapes the window once it exists. Because the rows are read from the arguments, the list shown
 * is fixed when the fragment is created.
 */
package com.zalrovo.kitmodule.wedget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder;
import com.zalrovo.kitmodule.repository.bean.ReverseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing booking notes (订房须知): a title and one row per item, name over value.
 */
public class ReverseEssentialDialog extends DialogFragment {
    private static final String ITEMS = "items";
    private static final String TITLE = "title";
    /**
     * Starts empty, so the adapter in onCreateView gets a non-null list even when the arguments
     * carry no items.
     */
    private List<ReverseItem> mItems = new ArrayList<>();
    private String mTitle;

    /**
     * Items and title travel in the arguments, so they are restored with the fragment.
     */
    public static ReverseEssentialDialog getInstance(List<ReverseItem> items, String title) {
        ReverseEssentialDialog dialog = new ReverseEssentialDialog();
        Bundle bundle = new Bundle();
        // A null list is left out of the bundle, so onCreate keeps the empty default. Copying into
        // an ArrayList gives putSerializable a Serializable list, whatever List type the caller
        // passed.
        if (items != null) {
            bundle.putSerializable(ITEMS, new ArrayList<>(items));
        }
        bundle.putString(TITLE, title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // containsKey tells "no items given" apart from a stored list, so mItems is replaced
            // only when getInstance received a non-null list.
            if (bundle.containsKey(ITEMS)) {
                mItems = (List<ReverseItem>) bundle.getSerializable(ITEMS);
            }
            mTitle = bundle.getString(TITLE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Drops the platform title bar, so only the inflated layout is shown, with its own
        // tv_essential_title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into the
        // dialog itself.
        View view = inflater.inflate(R.layout.cmm_dialog_reverse_essential, container, false);
        ((TextView) view.findViewById(R.id.tv_essential_title)).setText(mTitle);
        RecyclerView rv = view.findViewById(R.id.rv_essential);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new CommonAdapter<ReverseItem>(getContext(), R.layout.cmm_item_reverse_essential, mItems) {
            @Override
            protected void convert(ViewHolder holder, ReverseItem item, int position) {
                // Each row shows the item's name in tv_title and its value in tv_content.
                holder.setText(R.id.tv_title, item.itemName).setText(R.id.tv_content, item.itemValue);
            }
        });
        view.findViewById(R.id.tv_essential_close).setOnClickListener(new View.OnClickListener() {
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
            Window window = dialog.getWindow();
            // Window settings are applied in onStart because the dialog's window exists by then. A
            // transparent background leaves only the inflated layout painted, and bottom gravity
            // with full width and wrapped height makes it sit at the screen's lower edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
