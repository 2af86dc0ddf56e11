/*
 * Binds one row per travel day with its day number and title, and fills a nested vertical list of
 * that day's time points through TourismItemFeatureAdapter. Tapping one of the four photo slots in
 * a time point opens the photo viewer route. The route gets that time point's URL list and the
 * tapped slot as the start index. The nested adapter and its listener are rebuilt on every bind,
 * so each listener closes over the item it was bound with.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean.TravelSettingsListBean
import java.io.Serializable

class TourismFeatureAdapter(@LayoutRes layoutResId: Int, data: MutableList<TravelSettingsListBean>) :
    BaseQuickAdapter<TravelSettingsListBean, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId
    /**
     * Holds only the nested adapter of the most recently bound row, because each bind replaces it.
     */
    private var itemAdapter: TourismItemFeatureAdapter? = null

    override fun convert(holder: BaseViewHolder, item: TravelSettingsListBean) {
        holder.setText(R.id.tvDayNum, item.travelDay)
        holder.setText(R.id.tvTitle, item.travelTitle)
        initRvItemFeature(holder, item)

    }

    private fun initRvItemFeature(holder: BaseViewHolder, item: TravelSettingsListBean) {
        val rvItemFeature = holder.getView<RecyclerView>(R.id.rvItemFeature)
        rvItemFeature.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        itemAdapter = TourismItemFeatureAdapter(R.layout.mm_item_tourism_feature_item, item.travelTimePointList)
        rvItemFeature.adapter = itemAdapter
        itemAdapter?.addChildClickViewIds(R.id.ivFeature1, R.id.ivFeature2, R.id.ivFeature3, R.id.ivFeature4)
        itemAdapter?.setOnItemChildClickListener(object : BaseItemClickListener() {
            override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position is the index within the nested list, so it picks the time point of this
                // day's item captured by the closure.
                val postcard = ARouter.getInstance().build("/mallmodule/photoView")
                    .withSerializable("extr_urls", item.getTravelTimePointList().get(position).getImageUrlList() as Serializable?)
                // Slot order matches the order in which TourismItemFeatureAdapter fills URLs, so
                // ivFeature3 maps to index 2, the third URL. Only these four ids are registered as
                // clickable children.
                when (view.id) {
                    R.id.ivFeature1 -> postcard.withInt("extr_pos", 0)
                    R.id.ivFeature2 -> postcard.withInt("extr_pos", 1)
                    R.id.ivFeature3 -> postcard.withInt("extr_pos", 2)
                    R.id.ivFeature4 -> postcard.withInt("extr_pos", 3)
                }
                postcard.navigation()
            }
        })
    }
}
