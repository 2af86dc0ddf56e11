/*
 * Holds a banner page whose root view is itself the ImageView, cast once so binding code can load
 * into it directly.
 */
package com.zalrovo.communitymodule.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WeedBannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public WeedBannerImageHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
