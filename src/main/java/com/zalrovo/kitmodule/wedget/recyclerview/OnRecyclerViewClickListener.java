package com.zalrovo.kitmodule.wedget.recyclerview;

import android.view.View;

/**
 * Row click of a RecyclerView; the row view is passed so the receiver can ask for its position.
 */
public interface OnRecyclerViewClickListener {

    void onItemClickListener(View itemView);
}
