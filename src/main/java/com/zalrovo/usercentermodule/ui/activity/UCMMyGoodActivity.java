/*
 * Shows a paged, two-column staggered list of liked articles, with pull-to-refresh, load-more, a
 * retry path and an empty view. initBindingViews wires the list's callbacks to LoadHotelList,
 * which builds one repository per request and either replaces or appends to msgListBeansTotal. The
 * adapter's bindView reads rows from that list by position, so the list and the adapter must
 * change together. Each row's like toggle updates its bean and view at once, posts an add or
 * delete request, and rolls back if the request fails. A successful unlike posts a
 * WeedChangeEvent, which dealEvent receives to drop the row and show the empty view when none
 * remain.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.GridItemDecoration;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.StaggedAdapter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.callbacks.LoadMoreAndRefresh;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.model.StaggedModel;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.event.WeedChangeEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmMygoodActivityBinding;
import com.zalrovo.usercentermodule.repository.UCMMyGoodListRepository;
import com.zalrovo.usercentermodule.repository.bean.UCMMyGoodListBean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;
import com.zalrovo.usercentermodule.viewmodel.UCMMyGoodVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usercentermodule/mygood")
public class UCMMyGoodActivity extends BaseBindingActivity<UcmMygoodActivityBinding, UCMMyGoodVM> {


    /**
     * One-based number of the last requested page. Refresh and retry reset it to 1, and load-more
     * adds 1 before sending. A failed load-more subtracts 1 again, so the next load-more asks for
     * the same page.
     */
    private int page = 1;
    /**
     * The adapter is fed through refresh and loadMore, but bindView reads every row from
     * msgListBeansTotal by position, so both must hold the same rows in the same order.
     */
    MyAdapter<UCMMyGoodListBean.UCMMyGoodListItemBean> staggedAdapter;
    /**
     * Screen width in pixels, set by getDisplaySize; bindView derives each cover's width and
     * height from it.
     */
    protected int width;
    protected int height;
    /**
     * Backing rows in display order: cleared and refilled on refresh, appended on load-more, and
     * shrunk by dealEvent when an article is unliked.
     */
    private List<UCMMyGoodListBean.UCMMyGoodListItemBean> msgListBeansTotal = new ArrayList<>();
    /**
     * Copied from each successful response; mTotalCount takes the bean's total page count, not a
     * row count.
     */
    private int mPageSize;
    private int mTotalCount;

    @Override
    protected int setLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.ucm_mygood_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("我的点赞");
        getDisplaySize();
    }

    private void getDisplaySize(){
        DisplayMetrics DM=new DisplayMetrics();
        // Reads the default display's metrics into DM, whose widthPixels and heightPixels are
        // stored below.
        getWindowManager().getDefaultDisplay().getMetrics(DM);
        width= DM.widthPixels;
        height=DM.heightPixels;
    }

    @Override
    protected UCMMyGoodVM initViewModel() {
        return createViewModel(this, UCMMyGoodVM.class);
    }

    @Override
    protected int initVariableId() {
        return BR.ucmMyGoodVM;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initBindingViews() {
        // Starts in the loading state; onSuccess switches to NORMAL and a failed refresh switches
        // to NETERR.
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
        staggedAdapter = new MyAdapter<>(this);
        binding.goodRecyclerview.link(staggedAdapter, 2);
        binding.goodRecyclerview.addAnimation(R.anim.rv_right_to_left);
        binding.goodRecyclerview.addDecoration(new GridItemDecoration(this ,
                8));
        binding.goodRecyclerview.smartRefreshLayout.autoRefresh();
        // With this off, SmartRefreshLayout won't offer load-more while the rows don't fill the
        // screen.
        binding.goodRecyclerview.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more advances the page and appends, while refresh goes back to page 1 and replaces
        // the whole list.
        binding.goodRecyclerview.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                page += 1;
                LoadHotelList(true,page);
            }

            @Override
            public void onRefresh() {
                page = 1;
                LoadHotelList(false,page);
            }
        });

        // Requests page 1 in replace mode.
        LoadHotelList(false,page);
        // A retry resets to page 1, shows the loading state again and reloads in replace mode, the
        // same path as a refresh.
        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                page = 1;
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                LoadHotelList(false,page);
            }
        });
        // Opens the main route and finishes this activity, so Back does not return to it.
        binding.gobackHomeHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/appmodule/main").navigation();
                finish();
            }
        });
    }

    /**
     * 点赞 接口
     * @param loadMore true to append the page, false to replace the list
     * @param pageNum page to load
     */
    public void LoadHotelList(final boolean loadMore, int pageNum) {
        // A new repository for every call; the callback captures loadMore, so each response knows
        // whether to append or replace regardless of later calls.
        UCMMyGoodListRepository venueListRepository = new UCMMyGoodListRepository(this);
        venueListRepository.setPageNum(pageNum);
        venueListRepository.setCallBack(new RepositoryCallBackAdapter<UCMMyGoodListBean>() {
            @Override
            public void onSuccess(UCMMyGoodListBean venueList) {
                loadingComplete();
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                mPageSize = venueList.getPageSize();
                mTotalCount = venueList.getTotalPage();
                ArrayList<UCMMyGoodListBean.UCMMyGoodListItemBean> list = venueList.getRows();
                // Append path: a page with fewer than 14 rows is taken as the last and stops
                // further load-more; a full page of 14 leaves load-more on.
                if (loadMore) {
                    msgListBeansTotal.addAll(list);
                    staggedAdapter.loadMore(list);
                    binding.goodRecyclerview.smartRefreshLayout.finishLoadMore();
                    if (list.size()<14){
                        binding.goodRecyclerview.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Clearing first keeps a refresh from duplicating rows already shown. An empty
                    // first page hides the list and shows the no-data view.
                    msgListBeansTotal.clear();
                    msgListBeansTotal.addAll(list);
                    staggedAdapter.refresh(list);
                    staggedAdapter.notifyDataSetChanged();
                    if (list.size()<14){
                        binding.goodRecyclerview.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (list.size() == 0){
                        binding.goodRecyclerview.setVisibility(View.GONE);
                        binding.goodMsgNodata.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
                if (loadMore) {
                    page -= 1;
                    binding.goodRecyclerview.smartRefreshLayout.finishLoadMore();
                } else {
                    viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR);
                }
            }

            @Override
            public void onComplete() {
                loadingComplete();
            }
        });
        // Starts the request; results reach the callback above.
        venueListRepository.loadData();
    }

    @Override
    protected void receiveData(@Nullable Intent intent) {
        super.receiveData(intent);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this activity into EventBus handling, which dealEvent depends on.
        return true;
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(WeedChangeEvent messageEvent) {
        long articleId = messageEvent.getArticleId();
        if (!messageEvent.isAttention()){//取消点赞
            for (int i = 0 ;i < msgListBeansTotal.size() ; i++){
                if (msgListBeansTotal.get(i).getArticleId() == articleId){
                    msgListBeansTotal.remove(i);
                    staggedAdapter.notifyItemRemoved(i);
                    staggedAdapter.refresh(msgListBeansTotal);
                    if (msgListBeansTotal.size() == 0){
                        binding.goodRecyclerview.setVisibility(View.GONE);
                        binding.goodMsgNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void updatePage(PagerInfo pageData) {
        super.updatePage(pageData);
    }

    /**
     * 点赞列表 适配器
     * @param <T>
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            // Inflates one row with parent for layout params without attaching it; the
            // RecyclerView attaches it.
            View view = LayoutInflater.from(UCMMyGoodActivity.this).inflate(R.layout.ucm_mygood_list_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            final MyHolder holder1 = (MyHolder) holder;
            ViewGroup.LayoutParams layoutParams = holder1.mItemIv.getLayoutParams();
            // Cover width is the screen width less 48dp, halved, and its height keeps the image's
            // aspect ratio. For example, 1080px wide at density 3 gives (1080 - 144) / 2 = 468; an
            // 800x600 image gives 0.75 and a height of 351. A zero image width makes the ratio
            // Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
            int valueW = (width - Utility.dpToPx(48.0F , getResources()))/2;
            final double percentage = (double)msgListBeansTotal.get(position).getImagFirstHeight() /(double)msgListBeansTotal.get(position).getImagFirstWidth();
            layoutParams.height = (int)(valueW * percentage);
            holder1.mItemIv.setLayoutParams(layoutParams);
            // The same builder loads the cover and then, with placeholder and error images added,
            // the publisher's avatar.
            ImgLoader.Builder buiderCover = new ImgLoader.Builder();
            buiderCover.radius(2).url(msgListBeansTotal.get(position).getImagFirst()).into(holder1.mItemIv);

            buiderCover.placeHolder(R.drawable.cmm_default_avatar).error(R.drawable.cmm_default_avatar).url(msgListBeansTotal.get(position).getPubUserHeadUrl()).into(holder1.mItemUserHead);

            holder1.mItemTitle.setText(msgListBeansTotal.get(position).getTitle());
            holder1.mItemContent.setText( msgListBeansTotal.get(position).getBody());
            holder1.mItemUserName.setText(msgListBeansTotal.get(position).getPubUserNickName());
            // The like count is shown as text by string concatenation.
            holder1.mItemUserWeedAttention.setText((msgListBeansTotal.get(position).getAttentionTotal() + ""));

            // Liked rows get the filled icon and the red count colour; other rows get the default
            // icon and a grey count.
            if (msgListBeansTotal.get(position).isAttention()){//true 取消点赞
                holder1.mItemUserWeed.setBackgroundResource(R.drawable.ucm_ic_weed_after);
                holder1.mItemUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));
            }else {//默认状态 点赞
                holder1.mItemUserWeed.setBackgroundResource(R.drawable.ucm_ic_weed_pre);
                holder1.mItemUserWeedAttention.setTextColor(Color.parseColor("#757575"));
            }

            // Toggling needs a logged-in user; otherwise the login page opens and nothing changes.
            holder1.mItemAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppLoginMgr.getInstance().isLogin()) {

                        // The row's look and the bean change before the request is sent. onFailed
                        // puts the previous state back.
                        if (!msgListBeansTotal.get(position).isAttention()){// 点赞

                            // Like: the icon, colour and count change before the request. For
                            // example, a count of 5 shows and stores 6.
                            holder1.mItemUserWeed.setBackgroundResource(R.drawable.ucm_ic_weed_after);
                            holder1.mItemUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));
                            int attentionTotal = msgListBeansTotal.get(position).getAttentionTotal() + 1;
                            holder1.mItemUserWeedAttention.setText((attentionTotal + ""));

                            msgListBeansTotal.get(position).setAttention(true);
                            msgListBeansTotal.get(position).setAttentionTotal(attentionTotal);
                            // The bean itself is captured rather than the position, so the
                            // rollback below changes the same object even if rows move before the
                            // response arrives.
                            final UCMMyGoodListBean.UCMMyGoodListItemBean likedBean = msgListBeansTotal.get(position);

                            Map<String , Object> map = new HashMap<>();
                            // The request sends the bean's getId value as articleId, while
                            // dealEvent and the item click use getArticleId.
                            map.put("articleId" , msgListBeansTotal.get(position).getId());
                            NetClient.newBuilder(getApplicationContext())
                                    .params(map)
                                    .url(UCMNetConfig.getInstance().getBaseUrl("/articleInfo/addAttention"))
                                    .callBack(new BaseCallBack<AllJsonObject>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onSuccess(AllJsonObject allJsonObject) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {
                                            ToastUtil.showCenterShortToast(msg);
                                            // Rollback for a failed like: clears the flag and
                                            // subtracts 1 (6 back to 5), then redraws every row
                                            // from the beans.
                                            likedBean.setAttention(false);
                                            likedBean.setAttentionTotal(likedBean.getAttentionTotal() - 1);
                                            staggedAdapter.notifyDataSetChanged();
                                        }
                                    }).sendPost();

                        }else {// 取消点赞
                            // Unlike: the view and bean change first. For example, a count of 5
                            // shows and stores 4.
                            holder1.mItemUserWeed.setBackgroundResource(R.drawable.ucm_ic_weed_pre);
                            holder1.mItemUserWeedAttention.setTextColor(Color.parseColor("#757575"));
                            int attentionTotal = msgListBeansTotal.get(position).getAttentionTotal() - 1;
                            holder1.mItemUserWeedAttention.setText((attentionTotal + ""));

                            msgListBeansTotal.get(position).setAttentionTotal(attentionTotal);
                            msgListBeansTotal.get(position).setAttention(false);
                            final UCMMyGoodListBean.UCMMyGoodListItemBean unlikedBean = msgListBeansTotal.get(position);

                            Map<String , Object> map = new HashMap<>();
                            map.put("articleId" , msgListBeansTotal.get(position).getId());
                            NetClient.newBuilder(getApplicationContext())
                                    .params(map)
                                    .url(UCMNetConfig.getInstance().getBaseUrl("/articleInfo/deleteAttention"))
                                    .callBack(new BaseCallBack<AllJsonObject>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onSuccess(AllJsonObject allJsonObject) {
                                            // Broadcasts the unlike with the article id and the
                                            // new total; dealEvent in this activity then removes
                                            // the row.
                                            EventBus.getDefault().post(new WeedChangeEvent(unlikedBean.getArticleId() , false , attentionTotal));
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {
                                            ToastUtil.showCenterShortToast(msg);
                                            // Rollback for a failed unlike: sets the flag again
                                            // and adds 1 back (4 to 5), then redraws every row.
                                            unlikedBean.setAttention(true);
                                            unlikedBean.setAttentionTotal(unlikedBean.getAttentionTotal() + 1);
                                            staggedAdapter.notifyDataSetChanged();
                                        }
                                    }).sendPost();
                        }


                    } else {
                        // Not logged in: opens the login page by route, leaving the bean and row
                        // as they were.
                        CommonRouter.router2PagerByUrl(UCMMyGoodActivity.this , "/loginmodule/login");
                    }
                }
            });


            /**
             * itemview 点击事件
             */
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the article detail, passing the article id, the caller tag and the
                    // cover ratio computed in bindView.
                    ARouter.getInstance()
                            .build("/communitymodule/articleDetail")
                            .withLong("articleId" , msgListBeansTotal.get(position).getArticleId())
                            .withString("action" , "usercentermodule")
                            .withDouble("percentage" , percentage)
                            .navigation();
                }
            });
        }
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so bindView does not search
     * for them on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout mItem;
        ImageView mItemIv;
        TextView mItemTitle;
        TextView mItemContent;
        ImageViewWithBorder mItemUserHead;
        TextView mItemUserName;
        RelativeLayout mItemAttention;
        ImageView mItemUserWeed;
        TextView mItemUserWeedAttention;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Each field maps to one id in ucm_mygood_list_item; mItemAttention is the clickable
            // parent of the like icon and count.
            mItem = itemView.findViewById(R.id.mygood_item);
            mItemIv = itemView.findViewById(R.id.mygood_item_iv);
            mItemTitle = itemView.findViewById(R.id.mygood_item_title);
            mItemContent = itemView.findViewById(R.id.mygood_item_content);
            mItemUserHead = itemView.findViewById(R.id.mygood_item_user_head);
            mItemUserName = itemView.findViewById(R.id.mygood_item_user_name);
            mItemAttention = itemView.findViewById(R.id.mygood_item_user_goodparent);
            mItemUserWeed = itemView.findViewById(R.id.mygood_item_user_good);
            mItemUserWeedAttention = itemView.findViewById(R.id.mygood_item_user_good_attention);
        }
    }

}
