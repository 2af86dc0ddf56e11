/*
 * Maps each ItemBean of the list to one of two row kinds and shows its name in a single TextView.
 * getItemViewType picks the kind from the item's type, onCreateViewHolder inflates the matching
 * layout and wires a click only on city rows, and onBindViewHolder sets the text, so both kinds
 * share TextHolder. The list from the constructor is held by reference, and a null list shows no
 * rows.
 */
package com.zalrovo.kitmodule.baseAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.repository.bean.ItemBean;
import com.zalrovo.kitmodule.wedget.recyclerview.OnRecyclerViewClickListener;

import java.util.List;

/**
 * City list grouped by letter: items of type "head" are letter headers, the others are cities.
 * Only city rows report clicks, with the row view, so the listener can find its position.
 */
public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TYPE_HEAD = "head";
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_CITY = 1;

    private final List<ItemBean> mData;
    private OnRecyclerViewClickListener mListener;

    public CityAdapter(List<ItemBean> data) {
        this.mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is on the left of equals so a null item type doesn't throw; such an item
        // becomes a city row.
        return TYPE_HEAD.equals(mData.get(position).getItemType()) ? VIEW_TYPE_HEAD : VIEW_TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEAD) {
            return new TextHolder(inflater.inflate(R.layout.cmm_item_city_head, parent, false), R.id.tv_city_head);
        }
        // The click listener is set once per holder here, not on each bind. mListener is read at
        // click time, so a listener set after the rows exist still gets clicks.
        final TextHolder holder = new TextHolder(inflater.inflate(R.layout.cmm_item_city_name, parent, false), R.id.tv_city_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the row view, not a position; the listener has to work out the
                    // position itself, for example with RecyclerView.getChildAdapterPosition.
                    mListener.onItemClickListener(v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextHolder) holder).textView.setText(mData.get(position).getItemName());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * One holder serves both row kinds; the TextView id is passed in because the header and city
     * layouts use different ids.
     */
    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(@NonNull View itemView, int textId) {
            super(itemView);
            textView = itemView.findViewById(textId);
        }
    }
}
