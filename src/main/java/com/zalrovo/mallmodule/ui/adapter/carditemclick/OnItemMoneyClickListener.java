/*
 * Callback giving the tapped item view and its adapter position.
 */
package com.zalrovo.mallmodule.ui.adapter.carditemclick;

import android.view.View;

public interface OnItemMoneyClickListener {
    void onItemClick(View itemView, int position);
}
