/*
 * Shows a paged two-column list of posts with follow marks, and keeps those marks in step with the
 * server and with events from other screens. initBindingViews wires refresh, load-more and retry
 * to getWeedList, which fetches one page through MMWeedListRepository and then replaces or appends
 * rows in both mTotalList and MyAdapter. MyAdapter reads each row from mTotalList by position, so
 * the two must hold the same rows in the same order. A follow tap updates the row at once and then
 * posts the change; restoreAttention undoes it on failure, and dealEvent applies WeedChangeEvent
 * updates from the event bus.
 */
package com.zalrovo.communitymodule.ui.fragment;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.communitymodule.BR;
import com.zalrovo.communitymodule.R;
import com.zalrovo.communitymodule.databinding.CmmWeedFragmentBinding;
import com.zalrovo.communitymodule.repository.MMWeedListRepository;
import com.zalrovo.communitymodule.repository.bean.CMMWeedListBean;
import com.zalrovo.communitymodule.ui.activity.CMMWeedDetailActivity;
import com.zalrovo.communitymodule.util.CMMTNetConfig;
import com.zalrovo.communitymodule.viewmodel.CMMWeedFragmentVM;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.GridItemDecoration;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.StaggedAdapter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.callbacks.LoadMoreAndRefresh;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.model.StaggedModel;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.event.WeedChangeEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is the page counter, the rows in mTotalList and the screen size from getDisplay;
 * the inner adapter reads all of them, so they live on the fragment.
 */
public class CMMWEEDFragment extends BaseBindingFragment<CmmWeedFragmentBinding, CMMWeedFragmentVM> {


    /**
     * page is 1-based: refresh and retry reset it to 1, each load-more raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private int page = 1;
    private int mPageSize;
    private int mTotalCount;

    /**
     * Stores type in the arguments Bundle under TYPE so it survives fragment recreation; onCreate
     * reads it back into mType.
     */
    public static CMMWEEDFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        CMMWEEDFragment fragment = new CMMWEEDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mType;
    public static final String TYPE = "type";


    /**
     * Needs an attached activity, so it runs from onCreate; width feeds the item-size math in
     * bindView, and height is stored beside it.
     */
    private void getDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    protected int width;

    protected int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
        }

        getDisplay();
    }

    @Override
    protected int initVariableId() {
        return BR.weedVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.cmm_weed_fragment;
    }

    @Override
    protected CMMWeedFragmentVM initViewModel() {
        return super.createViewModel(CMMWEEDFragment.this, CMMWeedFragmentVM.class);
    }

    private boolean loadmore;

    MyAdapter<CMMWeedListBean.CMMWeedListItemBean> staggedAdapter;

    @Override
    protected void initBindingViews() {
        super.initBindingViews();
        // Must exist before link and before any getWeedList callback, because both use
        // staggedAdapter.
        staggedAdapter = new MyAdapter<>(getActivity());
        binding.recyclerview.link(staggedAdapter, 2);
        binding.recyclerview.addAnimation(R.anim.rv_right_to_left);
        binding.recyclerview.addDecoration(new GridItemDecoration(getActivity(), 8));
        binding.recyclerview.smartRefreshLayout.autoRefresh();
        binding.recyclerview.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.recyclerview.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                // The increment comes before the request; onFailed reverses it when the load-more
                // fails, so the same page is requested again next time.
                page++;
                getWeedList(true, page);
            }

            @Override
            public void onRefresh() {
                page = 1;
                getWeedList(false, page);
            }
        });

        //首次请求
        getWeedList(false, page);

        // A retry after a network error behaves like pull-to-refresh: it requests page 1 and
        // replaces the list.
        viewModel.retryClickEvent.observe(this, v -> {
            page = 1;
            getWeedList(false, page);
        });
    }

    /**
     * Mirror of the adapter's rows that bindView, the click handlers and dealEvent index by
     * position; every success updates it together with staggedAdapter to keep the two aligned.
     */
    private ArrayList<CMMWeedListBean.CMMWeedListItemBean> mTotalList = new ArrayList<>();
    private boolean isItemDeleted = false;

    /**
     * Each call builds a new repository for the given page; the loadmore parameter, not the field
     * of the same name, decides append versus replace in the callback.
     */
    private void getWeedList(boolean loadmore, int page) {
        MMWeedListRepository repository = new MMWeedListRepository(getActivity());
        repository.setPageNum(page);
        repository.setCallBack(new RepositoryCallBackAdapter<CMMWeedListBean>() {

            @Override
            public void onSuccess(CMMWeedListBean bean) {
                // Clears the error status that onFailed's setNetErr may have set, so a successful
                // retry shows the list normally.
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);

                loadingComplete();
                mPageSize = bean.getPageSize();
                mTotalCount = bean.getTotalCount();
                ArrayList<CMMWeedListBean.CMMWeedListItemBean> rows = bean.getRows();
                // Load-more appends the same rows to mTotalList and to the adapter in the same
                // order, so a position keeps pointing to the same item in both.
                if (loadmore) {
                    mTotalList.addAll(rows);
                    staggedAdapter.loadMore(rows);
                    binding.recyclerview.smartRefreshLayout.finishLoadMore();
                    // Fewer than 14 rows marks the last page: 10 rows finishes with no more data,
                    // while 14 or more leaves load-more on. The count is fixed here, not read from
                    // mPageSize.
                    if (rows.size() < 14) {
                        binding.recyclerview.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Clear comes before add so a refresh drops older pages; after loading pages 1
                    // to 3, a refresh leaves only page 1's rows.
                    mTotalList.clear();
                    mTotalList.addAll(rows);
                    staggedAdapter.refresh(rows);
                    staggedAdapter.notifyDataSetChanged();
                    if (rows.size() < 14) {
                        binding.recyclerview.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty first page hides the list and shows the no-data view.
                    if (rows.size() == 0) {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.goodMsgNodata.setVisibility(View.VISIBLE);
                    }


                }

            }

            @Override
            public void onFailed(String errcode, String message) {
                // Only a load-more has raised page, so only a load-more lowers it; if page 3 fails
                // it goes back to 2, and the next load-more asks for 3 again.
                if (loadmore) {
                    CMMWEEDFragment.this.page--;
                }
                // A failed load-more also reports the error here, while rows already loaded stay
                // in mTotalList.
                viewModel.setNetErr();
            }

            @Override
            public void onComplete() {
                loadingComplete();
            }


        });
        repository.loadData();
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }


    /**
     * Inner, non-static class, so it can read the fragment's width, mTotalList and activity;
     * binding reads rows from mTotalList by position rather than from the adapter's own list.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            // Inflates against parent with attachToRoot false, so the item gets the parent's
            // layout params and the RecyclerView attaches it itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.cmm_weed_list_item, parent, false);
            RecyclerView.ViewHolder holder = new MyHolder(view);
            return holder;
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position) {
            final MyHolder myHolder = (MyHolder) holder;
            ViewGroup.LayoutParams params = myHolder.mItemIv.getLayoutParams();
            // Item width is half of the screen width minus 48dp, and the cover height keeps the
            // first image's height-to-width ratio. On a 1080 px screen at density 3, (1080 - 144)
            // / 2 = 468; an image 600 high by 800 wide gives 0.75, so the height is 351.
            int itemwidth = (width - Utility.dpToPx(48, getResources())) / 2;
            double percentage = 1.0d * mTotalList.get(position).getImagFirstHeight() / mTotalList.get(position).getImagFirstWidth();
            params.height = (int) (itemwidth * percentage);
            myHolder.mItemIv.setLayoutParams(params);
            // the same builder is reused, so the avatar keeps the radius set for the cover image
            ImgLoader.Builder builder = new ImgLoader.Builder();
            builder.radius(2)
                    .url(mTotalList.get(position).getImagFirst())
                    .into(myHolder.mItemIv);

            builder.placeHolder(R.drawable.cmm_default_avatar)
                    .error(R.drawable.cmm_default_avatar)
                    .url(mTotalList.get(position).getPubUserHeadUrl())
                    .into(myHolder.mItemUserHead);

            myHolder.mItemTitle.setText(mTotalList.get(position).getTitle());
            myHolder.mItemContent.setText(mTotalList.get(position).getBody());
            myHolder.mItemUserName.setText(mTotalList.get(position).getPubUserNickName());
            // Prefixing "" makes a String, because TextView.setText(int) would treat the count as
            // a string resource id.
            myHolder.mItemUserWeedAttention.setText("" + mTotalList.get(position).getAttentionTotal());
            // The follow state is drawn from the item on every bind, because a recycled holder
            // keeps the previous item's background and text colour.
            if (mTotalList.get(position).isAttention()) {
                myHolder.mItemUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_after);
                myHolder.mItemUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));

            } else {
                myHolder.mItemUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_pre);
                myHolder.mItemUserWeedAttention.setTextColor(Color.parseColor("#757575"));
            }

            // A logged-in tap flips the flag and count on screen and in mTotalList first, then
            // posts the change; a failed request restores that local state.
            myHolder.mItemAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppLoginMgr.getInstance().isLogin()) {
                        // Captures the item object so a failure callback restores that item even
                        // if a refresh has since moved positions.
                        final CMMWeedListBean.CMMWeedListItemBean item = mTotalList.get(position);
                        if (!mTotalList.get(position).isAttention()) {
                            myHolder.mItemUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_after);
                            myHolder.mItemUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));
                            // Count and flag change before the request is sent: 5 followers shows
                            // 6 at once, and a failure sets it back to 5.
                            int attentionTotal = mTotalList.get(position).getAttentionTotal() + 1;
                            myHolder.mItemUserWeedAttention.setText("" + attentionTotal);
                            mTotalList.get(position).setAttention(true);
                            mTotalList.get(position).setAttentionTotal(attentionTotal);
                            Map<String, Object> param = new HashMap<>();
                            param.put("articleId", mTotalList.get(position).getId());
                            NetClient.newBuilder(getActivity())
                                    .params((Object) param)
                                    .url(CMMTNetConfig.getInstance().getBaseUrl("/articleInfo/addAttention"))
                                    .callBack(new BaseCallBack<AllJsonObject>() {

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onSuccess(AllJsonObject data) {

                                        }

                                        @Override
                                        public void onFailed(String errorCode, String errorMsg) {
                                            // Passing false undoes a follow: the flag goes off and
                                            // the count drops by one.
                                            restoreAttention(item, false);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                        }
                                    })
                                    .sendPost();
                        } else {
                            myHolder.mItemUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_pre);
                            myHolder.mItemUserWeedAttention.setTextColor(Color.parseColor("#757575"));
                            // Unfollow mirrors the follow branch: 6 shows 5 at once, and a failed
                            // request restores 6 through restoreAttention(item, true).
                            int attentionTotal = mTotalList.get(position).getAttentionTotal() - 1;
                            myHolder.mItemUserWeedAttention.setText("" + attentionTotal);
                            mTotalList.get(position).setAttentionTotal(attentionTotal);
                            mTotalList.get(position).setAttention(false);
                            Map<String, Object> param = new HashMap<>();
                            param.put("articleId", mTotalList.get(position).getId());
                            NetClient.newBuilder(getActivity())
                                    .params((Object) param)
                                    .url(CMMTNetConfig.getInstance().getBaseUrl("/articleInfo/deleteAttention"))
                                    .callBack(new BaseCallBack<AllJsonObject>() {

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onSuccess(AllJsonObject data) {

                                        }

                                        @Override
                                        public void onFailed(String errorCode, String errorMsg) {
                                            restoreAttention(item, true);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                        }
                                    })
                                    .sendPost();

                        }

                    } else {
                        // A logged-out tap only opens the login page; no flag or count changes.
                        CommonRouter.router2PagerByUrl(getActivity(), "/loginmodule/login");
                    }
                }
            });


            // Opens the detail screen with the article id, a fixed action value and the same
            // height-to-width ratio used to size the cover here.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CMMWeedDetailActivity.class);
                    intent.putExtra("articleId", mTotalList.get(position).getId());
                    intent.putExtra("action", "mallmodule");
                    intent.putExtra("percentage", percentage);
                    getActivity().startActivity(intent);
                }
            });
        }

        /** Puts an item's mark and count back after its follow or unfollow request failed, and redraws its row. */
        private void restoreAttention(CMMWeedListBean.CMMWeedListItemBean item, boolean attention) {
            item.setAttention(attention);
            // Adds back the step that was undone: true adds one and false subtracts one, so the
            // caller must pass the state from before the tap.
            item.setAttentionTotal(item.getAttentionTotal() + (attention ? 1 : -1));
            // indexOf matches by equals and returns -1 once a refresh has dropped the item; then
            // only the detached object changes and no row is redrawn.
            int index = mTotalList.indexOf(item);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }

    }

    /**
     * Looks up each child view once per inflated row, so bindView only assigns values; the tap
     * target for following is the parent layout weed_item_user_weed_parent.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView mItemIv;
        TextView mItemTitle;
        TextView mItemContent;
        ImageViewWithBorder mItemUserHead;
        TextView mItemUserName;
        ImageView mItemUserWeed;
        TextView mItemUserWeedAttention;
        LinearLayout mItem;
        RelativeLayout mItemAttention;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.weed_item);
            mItemIv = itemView.findViewById(R.id.weed_item_iv);
            mItemTitle = itemView.findViewById(R.id.weed_item_title);
            mItemContent = itemView.findViewById(R.id.weed_item_content);
            mItemUserHead = itemView.findViewById(R.id.weed_item_user_head);
            mItemUserName = itemView.findViewById(R.id.weed_item_user_name);
            mItemAttention = itemView.findViewById(R.id.weed_item_user_weed_parent);
            mItemUserWeed = itemView.findViewById(R.id.weed_item_user_weed);
            mItemUserWeedAttention = itemView.findViewById(R.id.weed_item_user_weed_attention);
        }
    }

    /**
     * Runs on the main thread, so list edits and notifyItemChanged happen on the UI thread. Every
     * row whose article id matches takes the event's flag and total as given, without
     * incrementing, and is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(WeedChangeEvent event) {
        long articleId = event.getArticleId();

        for (int i = 0; i < mTotalList.size(); i++) {
            if (mTotalList.get(i).getArticleId() == articleId) {
                mTotalList.get(i).setAttention(event.isAttention());
                mTotalList.get(i).setAttentionTotal(event.getAttentionTotal());
                staggedAdapter.notifyItemChanged(i);
            }
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
