/*
 * Item tap callback carrying the open state, the view and its position.
 */
package com.zalrovo.mallmodule.ui.adapter.carditemclick;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(boolean isOpen, View itemView, int position);
}
