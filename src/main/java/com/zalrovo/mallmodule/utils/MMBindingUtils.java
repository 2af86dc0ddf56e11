/*
 * Supplies the static data-binding adapters that the mall layouts use to turn bean fields into
 * view state: tab indicators, banner and detail image lists, tag and chip rows, struck-through
 * prices, coupon colours, cart checkboxes and bottom-button visibility. The class keeps no fields.
 * Each adapter rebuilds or restyles its target view from the values passed in, so it can safely
 * run again on every binding pass. Images load through ImgLoader, some with asynchronous
 * callbacks. Taps go out through a BindingCommand, through CommonRouter, or as events posted on
 * the default EventBus. Adapters that share an attribute name, such as setDetailImgs or status,
 * are chosen by the type of the bound view.
 */
package com.zalrovo.mallmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;
import com.zalrovo.imagemodule.ImgOptions;
import com.zalrovo.imagemodule.transform.RoundBitmapTransformation;
import com.zalrovo.imagemodule.utils.ImgUtils;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.binding.command.BindingCommand;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.CommonBindingAdapter;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.kitmodule.wedget.InnerListView;
import com.zalrovo.kitmodule.wedget.MatchWidthImageView;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.kitmodule.wedget.slidingtab.PagerSlidingIndicator;
import com.zalrovo.kitmodule.wedget.slidingtab.indicators.LinePagerIndicator;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.ColorTransitionPagerTitleView;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.CommonNavigator;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.CommonNavigatorAdapter;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.IPagerIndicator;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.IPagerTitleView;
import com.zalrovo.kitmodule.wedget.slidingtab.navigator.SimplePagerTitleView;
import com.zalrovo.kitmodule.wedget.viewpager.CommonViewPagerAdapter;
import com.zalrovo.kitmodule.wedget.viewpager.LooperViewPager;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean;
import com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean;
import com.zalrovo.mallmodule.repository.bean.MMCouponBean;
import com.zalrovo.mallmodule.repository.bean.MMMallDetailBean;
import com.zalrovo.mallmodule.repository.bean.MMSearchTagEvent;
import com.zalrovo.mallmodule.repository.bean.MMShopCartItemCheckedEvent;
import com.zalrovo.mallmodule.repository.bean.MMSpecialTopicBean;
import com.zalrovo.mallmodule.repository.bean.MallDetailImgBean;
import com.zalrovo.mallmodule.repository.bean.PreOrderGoodsBean;
import com.zalrovo.mallmodule.ui.widget.FlowTagSingleLineLeft;
import com.zalrovo.mallmodule.ui.widget.MMCouponBg;
import com.zalrovo.mallmodule.ui.widget.TimeTextView;
import com.tencent.smtt.sdk.WebView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.zalrovo.kitmodule.util.Utility.dpToPx;

public class MMBindingUtils {


    /**
     * Both attributes are optional; without a command, taps still move the indicator but nobody is
     * notified. A new CommonNavigator and adapter are built on every binding, so a changed title
     * list replaces the whole tab row.
     */
    @BindingAdapter(requireAll = false, value = {"indicatorListData", "onSelectedCommand"})
    public static void bindIndicator(final PagerSlidingIndicator indicator, final List<String> data, final BindingCommand<Integer> command) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the captured list each time the navigator asks; a null list counts as
                // empty.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Only called for an index below getCount, so data is non-null here. Titles use
                // 18sp text in colorTextTitle, turn colorPrimary when selected, and have 15dp
                // bottom padding.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setPadding(0, 0, 0, dpToPx(15, context.getResources()));
                titleView.setNormalColor(context.getResources().getColor(R.color.colorTextTitle));
                titleView.setTextSize(18);
                titleView.setSelectedColor(context.getResources().getColor(R.color.colorPrimary));
                titleView.setText(data.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Feeds the tapped index to the indicator's selection and scroll callbacks
                        // with a zero offset, so the highlight jumps straight to that tab. The
                        // command then receives the same index; for example, tapping the third
                        // title passes 2.
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0f, 0);
                        if (command != null) {
                            command.execute(index);
                        }
                    }
                });

                return titleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local shadows the bound PagerSlidingIndicator; it is the line drawn under
                // the selected title, coloured colorPrimary.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(context.getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
    }

    /**
     * Only hands the prepared adapter to the looping pager; building the pages is the adapter's
     * job.
     */
    @BindingAdapter("setBannerAdapter")
    public static void setBannersData(LooperViewPager viewPager, CommonViewPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 依次处理两组
     * 1、单张图自动截长图
     * 2、多张不同url图集合
     */
    @BindingAdapter("setDetailImgs")
    public static void setDetailImgUrls(LinearLayout linearLayout, List<String> urls) {
        // A null list returns here and leaves whatever images are already in the layout.
        if (urls == null) {
            return;
        }

        // Clearing first keeps views from an earlier binding from stacking up with the new ones.
        linearLayout.removeAllViews();

        // A single URL is downloaded as one bitmap and cut into vertical slices, each shown in its
        // own view. Two or more URLs get one view per URL. An empty list takes the else branch and
        // leaves the layout empty.
        if (urls.size() == 1) {

            new ImgLoader.Builder().url(urls.get(0)).listener(new ImgLoaderListenerAdapter() {
                @Override
                public void finish(Bitmap bitmap) {
                    super.finish(bitmap);
                    // Replaces the placeholder added in start with one MatchWidthImageView per
                    // slice, in the order clipBitmapVertical returns them. A null slice list
                    // leaves the placeholder showing.
                    List<Bitmap> bitmaps = ImgUtils.clipBitmapVertical(bitmap);
                    if (bitmaps == null) {
                        return;
                    }
                    linearLayout.removeAllViews();
                    for (Bitmap b : bitmaps) {
                        MatchWidthImageView view = (MatchWidthImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_goods_detail_img_item, linearLayout, false);
                        linearLayout.addView(view);
                        view.setImageBitmap(b);
                    }
                }

                @Override
                public void start() {
                    super.start();
                    // Shows one placeholder view while the download runs. Inflating with
                    // attachToRoot false and then calling addView keeps the item layout's own
                    // parameters.
                    MatchWidthImageView view = (MatchWidthImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_goods_detail_img_item, linearLayout, false);
                    linearLayout.addView(view);
                    view.setImageResource(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder);
                }

                @Override
                public void failed() {
                    super.failed();
                    // Drops the placeholder and shows a single error image instead.
                    linearLayout.removeAllViews();
                    MatchWidthImageView view = (MatchWidthImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_goods_detail_img_item, linearLayout, false);
                    linearLayout.addView(view);
                    view.setImageResource(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape);
                }
            }).downloadAsBitmap(linearLayout.getContext());

        } else {

            for (int i = 0; i < urls.size(); i++) {

                MatchWidthImageView view = (MatchWidthImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_goods_detail_img_item, linearLayout, false);
                linearLayout.addView(view);
                // Each URL loads independently into its own view, so the views stay in list order
                // whichever download finishes first.
                CommonBindingAdapter.loadBigNetImg(view, urls.get(i));

            }

        }
    }

    /**
     * 依次处理两组
     * 1、单张图自动截长图
     * 2、多张不同url图集合
     */
    @BindingAdapter("setDetailImgs")
    public static void setDetailImgUrls(RecyclerView recyclerView, List<String> urls) {


        // Handles the same two cases as the LinearLayout version, but through a RecyclerView
        // adapter whose items are MallDetailImgBean values tagged by type: 0 holds a URL, 1 a
        // clipped bitmap slice, 2 a drawable resource id. A null list returns before any layout
        // manager or adapter is set.
        if (urls == null) {
            return;
        }

        // A new vertical layout manager and adapter are installed on each binding;
        // setFocusable(false) stops the list from taking focus.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setFocusable(false);

        CommonAdapter<MallDetailImgBean> adapter = new CommonAdapter<MallDetailImgBean>(recyclerView.getContext(), R.layout.mm_goods_detail_img_item) {
            @Override
            protected void convert(ViewHolder holder, MallDetailImgBean item, int position) {
                MatchWidthImageView view = holder.getView(R.id.img);
                // Type 0 loads the URL with placeholder and error images, and an empty URL skips
                // the load. Types 1 and 2 set the bitmap or the resource directly. Any other type
                // leaves the view as it is.
                switch (item.getType()) {
                    case 0:
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            new ImgLoader.Builder().context(recyclerView.getContext()).url(item.getUrl()).placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
                                    .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape).into(view);
                        }
                        break;
                    case 1:
                        view.setImageBitmap(item.getBitmap());
                        break;
                    case 2:
                        view.setImageResource(item.getResId());
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // The callbacks below capture this one list; they refill it and hand it to resetData each
        // time the visible rows change.
        final List<MallDetailImgBean> data = new ArrayList<>();

        if (urls.size() == 1) {

            new ImgLoader.Builder().url(urls.get(0)).listener(new ImgLoaderListenerAdapter() {
                @Override
                public void finish(Bitmap bitmap) {
                    super.finish(bitmap);
                    List<Bitmap> bitmaps = ImgUtils.clipBitmapVertical(bitmap);
                    if (bitmaps == null) {
                        return;
                    }
                    // Clearing removes the placeholder entry before the slices go in; for example,
                    // a bitmap cut into three pieces ends up as three type-1 rows.
                    data.clear();
                    for (Bitmap b : bitmaps) {
                        data.add(new MallDetailImgBean(1, b));
                    }
                    adapter.resetData(data);
                }

                @Override
                public void start() {
                    super.start();
                    // Adds the placeholder only while the list is empty, so it never sits beside
                    // slices or an error entry that are already present.
                    if (data.size() == 0) {
                        data.add(new MallDetailImgBean(2, com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder));
                        adapter.resetData(data);
                    }

                }

                @Override
                public void failed() {
                    super.failed();
                    // Any earlier placeholder is replaced by a single type-2 error row.
                    data.clear();
                    data.add(new MallDetailImgBean(2, com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape));
                    adapter.resetData(data);
                }
            }).downloadAsBitmap(recyclerView.getContext());

        } else {
            // Each URL becomes a type-0 row that loads when bound; for example, two URLs give two
            // rows. An empty list gives an adapter with no rows.
            data.clear();
            for (int i = 0; i < urls.size(); i++) {
                data.add(new MallDetailImgBean(0, urls.get(i)));
            }
            adapter.resetData(data);
        }
    }

    /**
     * 多张不同url图集合
     */
    @BindingAdapter("setDetailImgs")
    public static void setDetailImgUrls(InnerListView innerListView, List<String> urls) {
        // Wraps the list in a list-view adapter where each row loads one URL as a large network
        // image. No slicing happens here, even for a single URL.
        innerListView.setAdapter(new com.zalrovo.kitmodule.baseAdapter.abslistview.CommonAdapter<String>(innerListView.getContext(), R.layout.mm_goods_detail_img_item, urls) {
            @Override
            protected void convert(com.zalrovo.kitmodule.baseAdapter.abslistview.ViewHolder holder, String item, int position) {
                CommonBindingAdapter.loadBigNetImg((ImageView) holder.getView(R.id.img), item);
            }
        });
    }


    @BindingAdapter("setDiscounts")
    public static void getDiscount(FlexboxLayout flexboxLayout, List<MMMallDetailBean.CouponListBean> data) {

        // Each coupon name becomes one inflated chip. The layout is cleared first, so null or
        // empty data leaves it empty but still visible.
        flexboxLayout.removeAllViews();

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TextView view = (TextView) LayoutInflater.from(flexboxLayout.getContext()).inflate(R.layout.mm_youhui_item, flexboxLayout, false);
                view.setText(data.get(i).getCouponName());
                flexboxLayout.addView(view);
            }
        }
    }

    @BindingAdapter("setSupport")
    public static void setSupport(FlexboxLayout flexboxLayout, List<MMMallDetailBean.ServiceTagListBean> data) {

        // Unlike the coupon row, a null or empty list hides the whole layout. Any data makes it
        // visible again before the service tag titles are added.
        flexboxLayout.removeAllViews();

        if (data != null && data.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                TextView view = (TextView) LayoutInflater.from(flexboxLayout.getContext()).inflate(R.layout.mm_support_item, flexboxLayout, false);
                view.setText(data.get(i).getTitle());
                flexboxLayout.addView(view);
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }

    }

    @BindingAdapter("setHtml")
    public static void loadHtml(WebView webView, String text) {
        // Passes the string straight to loadData with UTF-8 encoding; no base URL is set.
        webView.loadData(text, "text/HTML", "utf-8");
    }

    /**
     * 处理删除线
     */
    @BindingAdapter({"setMiddleLineString", "getActivityPrice"})
    public static void setMiddleLineString(TextView textView, String marketPrice, String activityPrice) {
        // With an activity price (non-empty and not the literal text "null"), the market price is
        // shown as the old price: grey, 12sp, struck through, prefixed with ¥ and given a 10px
        // left margin. Otherwise it is the main price: colorPrimary, 16sp, no strike and no
        // prefix. For example, marketPrice "99" with activityPrice "79" shows a struck "¥99". Any
        // exception thrown while restyling is caught and logged, and steps already applied stay in
        // place.
        try {
            if (!TextUtils.isEmpty(activityPrice) && !"null".equals(activityPrice)) {
                textView.setTextColor(textView.getResources().getColor(R.color.colorTextContent));
                // setFlags replaces every paint flag with strike-through plus anti-aliasing. The
                // else branch below clears only the strike bit and keeps the rest.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textView.setTextSize(12);
                // New LinearLayout parameters replace whatever the view had, so width and height
                // become wrap_content.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setText("¥" + marketPrice);
            } else {
                textView.setTextColor(textView.getResources().getColor(R.color.colorPrimary));
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                textView.setTextSize(16);
                textView.setText(marketPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("setMiddleLine")
    public static void setMiddleLine(TextView textView, String money) {
        // An empty amount returns early and leaves both the text and the paint flags untouched.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText(money);
    }

    @BindingAdapter("setTags")
    public static void setTagData(FlowTagSingleLineLeft tagSingleLineLeft, ArrayList<MMClassifyListItemBean.TagBean> dataSource) {
        List<String> tags = new ArrayList<>();
        // A null or empty list clears the previous tags from the view.
        if (!Utility.isNotEmptyList(dataSource)) {
            tagSingleLineLeft.setTags(tags);
            return;
        }
        // Tags keep the source order, one label per bean.
        for (MMClassifyListItemBean.TagBean tagBean : dataSource) {
            tags.add(tagBean.getActivityTagName());
        }

        tagSingleLineLeft.setTags(tags);
    }

    @BindingAdapter("home_search_history")
    public static void setHotSearchData(FlexboxLayout flexboxLayout, final List<String> data) {
        // Clearing happens only inside this branch, so null or empty data returns with the chips
        // from the last non-empty list still on screen.
        if (data != null && data.size() > 0) {
            flexboxLayout.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                TextView textView = new TextView(flexboxLayout.getContext());
                FlexboxLayout.LayoutParams textViewLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are 8dp on three sides and 9dp at the bottom, with 10dp padding all
                // round. The text is cut to one line and ends with an ellipsis.
                textViewLayoutParams.setMargins(dpToPx(8, flexboxLayout.getResources()), dpToPx(8, flexboxLayout.getResources()), dpToPx(8, flexboxLayout.getResources()), dpToPx(9, flexboxLayout.getResources()));
                textView.setPadding(dpToPx(10, flexboxLayout.getResources()), dpToPx(10, flexboxLayout.getResources()), dpToPx(10, flexboxLayout.getResources()), dpToPx(10, flexboxLayout.getResources()));
                textView.setBackground(flexboxLayout.getResources().getDrawable(R.drawable.mm_hotsearch_text_bg));
                textView.setTextSize(15);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(flexboxLayout.getContext().getResources().getColor(R.color.colorTextTitle));
                // The word is copied into a final local on each pass, so each chip's listener
                // posts its own text rather than the last one.
                final String hotword = data.get(i);
                textView.setText(hotword);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap does not search here; it posts an MMSearchTagEvent carrying the
                        // word on the default EventBus for whichever subscriber handles it.
                        MMSearchTagEvent searchTagEvent = new MMSearchTagEvent("clicksearchtag");
                        searchTagEvent.searchTag = hotword;
                        EventBus.getDefault().post(searchTagEvent);
                    }
                });
                flexboxLayout.addView(textView, textViewLayoutParams);
            }
        }

    }

    /**
     * largestNum matters only when it is exactly 3; then up to three tags are shown, otherwise at
     * most two. With five tags and largestNum 3, the first three appear; with largestNum 2 or 4,
     * only the first two do.
     */
    @BindingAdapter({"home_hotsell_flex", "largestNum"})
    public static void setHotsellflexData(final FlexboxLayout flexboxLayout, ArrayList<MMClassifyListItemBean.TagBean> dataSource, int largestNum) {
        // Null or empty data clears the row and returns before index 0 is read.
        if (!Utility.isNotEmptyList(dataSource)) {
            flexboxLayout.removeAllViews();
            return;
        }

        ArrayList<String> tags = new ArrayList<>();
        tags.add(dataSource.get(0).getActivityTagName());
        if (dataSource.size() >= 2) {
            tags.add(dataSource.get(1).getActivityTagName());
        }
        if (largestNum == 3 && dataSource.size() >= 3) {
            tags.add(dataSource.get(2).getActivityTagName());
        }


        // The first tag is always added above, so the row is rebuilt on every pass that gets this
        // far.
        if (tags.size() > 0) {
            flexboxLayout.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                TextView textView = new TextView(flexboxLayout.getContext());
                FlexboxLayout.LayoutParams textViewLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Chips are small: 3dp side and bottom margins, 2dp top margin, 2dp side padding,
                // and 10sp colorPrimary text on the tag shape background.
                textViewLayoutParams.setMargins(dpToPx(3, flexboxLayout.getResources()), dpToPx(2, flexboxLayout.getResources()), dpToPx(3, flexboxLayout.getResources()), dpToPx(3, flexboxLayout.getResources()));
                textView.setPadding(dpToPx(2, flexboxLayout.getResources()), dpToPx(0, flexboxLayout.getResources()), dpToPx(2, flexboxLayout.getResources()), dpToPx(0, flexboxLayout.getResources()));
                textView.setBackground(flexboxLayout.getResources().getDrawable(R.drawable.cmm_tag_bg_shape));
                textView.setTextSize(10);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(flexboxLayout.getContext().getResources().getColor(R.color.colorPrimary));
                textView.setText(tags.get(i));
                flexboxLayout.addView(textView, textViewLayoutParams);
            }
        }
    }

    @BindingAdapter({"shopcart_checked", "shopcart_itemflag"})
    public static void dealCheckBox(final CheckBox checkBox, final int position, final String flag) {
        // Uses a click listener rather than a checked-change listener, so only user taps post an
        // event; calls to setChecked from dealSetCheckBox do not. By the time onClick runs, the
        // CheckBox has already toggled, so isChecked gives the new state, which is posted with the
        // row position and flag.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    EventBus.getDefault().post(new MMShopCartItemCheckedEvent(true, position, flag));
                } else {
                    EventBus.getDefault().post(new MMShopCartItemCheckedEvent(false, position, flag));
                }
            }
        });
    }

    @BindingAdapter({"setCheckBoxEnable","shopcart_itemflag"})
    public static void setCheckBoxEnable(final CheckBox checkBox, final String rushFlag,String itemFlag) {
        // The box is disabled only when itemFlag is "0" and rushFlag is "1" together. Every other
        // pair leaves it enabled; for example, itemFlag "0" with rushFlag "0" stays enabled.
        if(!itemFlag.equals("0") || !rushFlag.equals("1")){
            checkBox.setEnabled(true);
        }else{
            checkBox.setEnabled(false);
        }
    }

    @BindingAdapter("shopcart_setchecked")
    public static void dealSetCheckBox(final CheckBox checkBox, final boolean flag) {
        // Changes the state without firing the click listener set in dealCheckBox, so no event is
        // posted.
        if (flag) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    @BindingAdapter("setAddress")
    public static void setAddress(TextView textView, MMMallDetailBean.DefaultDeliveryAreaBean address) {
        // A null area keeps the current text. Otherwise the province, city and district are joined
        // with single spaces.
        if (address == null) {
            return;
        }
        textView.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName());
    }

    @BindingAdapter("removeLine")
    public static void setTextViewRemoveLine(TextView textView, boolean flag) {
        // Sets or clears only the strike-through bit and keeps the other paint flags, unlike
        // setMiddleLine, which overwrites them.
        textView.setPaintFlags(flag ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        textView.getPaint().setAntiAlias(true);
    }

    /** TextView设置颜色，为空时默认白色 */
    @BindingAdapter("setTextColor")
    public static void setTextColor(TextView textView, @Nullable String color) {
        // Null or empty input falls back to white. A string that Color.parseColor rejects is
        // logged, and the old colour stays.
        if (TextUtils.isEmpty(color)) {
            color = "#ffffff";
        }
        try{
            textView.setTextColor(Color.parseColor(color));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @BindingAdapter("setTitleTextColor")
    public static void setTitleTextColor(TextView textView,String color){
        // Empty input changes nothing; "1" picks colorTextContent, and any other value picks
        // mm_black.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        if("1".equals(color)){
            textView.setTextColor(textView.getResources().getColor(R.color.colorTextContent));
        }else{
            textView.setTextColor(textView.getResources().getColor(R.color.mm_black));
        }

    }

    @BindingAdapter("setBgColor")
    public static void setBgColor(View view, @Nullable String color) {
        // Uses the same fallback as setTextColor: empty input becomes white, and an unparseable
        // value keeps the current background.
        if (TextUtils.isEmpty(color)) {
            color = "#ffffff";
        }
        try{
            view.setBackgroundColor(Color.parseColor(color));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @BindingAdapter("setHomeTime")
    public static void setTextColor(TimeTextView timeTextView, String time) {
        try {
            // Parses the string as a long, formats it through MMUtils.formatTime and passes the
            // first three parts to the TimeTextView. A null or non-numeric string, or a result
            // with fewer than three parts, throws, and the exception is caught and logged.
            ArrayList<String> times = MMUtils.formatTime(Long.parseLong(time));
            timeTextView.setTime(times.get(0), times.get(1), times.get(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 预下单商品展示图片集合，最多显示3张 */
    @BindingAdapter("setPreOrderSkuImgs")
    public static void setPreOrderImgUrls(LinearLayout linearLayout, List<PreOrderGoodsBean> urls) {
        // Clears first, so a null or empty list leaves no thumbnails.
        linearLayout.removeAllViews();

        if (urls == null || urls.size() <= 0) {
            return;
        }

        for (int i = 0; i < urls.size(); i++) {

            // Caps the row at three images; for example, five goods give three thumbnails and the
            // rest are not shown.
            if (i == 3) {
                break;
            }

            ImageView view = (ImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_pre_order_sku_img_item, linearLayout, false);
            linearLayout.addView(view);

            // A good without a SKU still gets its image view, but no image is loaded into it.
            if (urls.get(i).getSkuBean() != null) {
                ImgLoader.getInstance().load(urls.get(i).getSkuBean().getPicUrl(), view);
            }

        }

    }

    @BindingAdapter({"setDtoTextColor", "obtainState"})
    public static void setDtoTextColor(TextView textView, String color, String state) {
        // States "2" and "3" always use colorTextContent and ignore the colour. In other states,
        // an empty colour falls back to colorPrimary, and any other value is parsed as a colour
        // string.
        if ("2".equals(state) || "3".equals(state)) {
            textView.setTextColor(textView.getResources().getColor(R.color.colorTextContent));
        } else {
            if (TextUtils.isEmpty(color)) {
                textView.setTextColor(textView.getResources().getColor(R.color.colorPrimary));
                return;
            }
            textView.setTextColor(Color.parseColor(color));
        }
    }

    @BindingAdapter({"setCouponBg", "obtainState"})
    public static void setCouponBg(MMCouponBg mmCouponBg, MMCouponBean.LabelDtoBean theme, String state) {
        // Without a theme nothing changes, even for states "2" and "3". With a theme, those two
        // states switch the background to its disabled look, and other states apply the theme.
        if (theme == null) {
            return;
        }
        if ("2".equals(state) || "3".equals(state)) {
            mmCouponBg.setUnEnable();
        } else {
            mmCouponBg.setTheme(theme);
        }
    }

    @BindingAdapter({"setDtoTagColor", "obtainTagState"})
    public static void setDtoTabBg(TextView view, String color, String state) {

        // The background must be a GradientDrawable. mutate() gives this view its own copy, so the
        // stroke change does not spread to other views that share the same drawable resource.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();

        int stroke;
        // States "2" and "3" draw the stroke in colorTextContent. In other states, an empty colour
        // gives a fully transparent stroke and any other string is parsed. The stroke width comes
        // from the divider_height dimension.
        if ("2".equals(state) || "3".equals(state)) {
            stroke = view.getResources().getColor(R.color.colorTextContent);
        } else {
            if (TextUtils.isEmpty(color)) {
                stroke = 0x00000000;
            } else {
                stroke = Color.parseColor(color);
            }
        }

        gradientDrawable.setStroke(view.getResources().getDimensionPixelOffset(R.dimen.divider_height), stroke);
        view.setBackground(gradientDrawable);
    }

    @BindingAdapter({"setDtoTBtnColor", "obtainState"})
    public static void setDtoBtnBg(TextView view, String color, String state) {
        // Uses the same mutate-before-change step as setDtoTabBg, here for the fill colour. States
        // "2" and "3" hide the button. Other states show it, filled with the parsed colour, or
        // with colorPrimary when the colour is empty.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();
        if ("2".equals(state) || "3".equals(state)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(color)) {
                gradientDrawable.setColor(view.getResources().getColor(R.color.colorPrimary));
                view.setBackground(gradientDrawable);
                return;
            }

            gradientDrawable.setColor(Color.parseColor(color));
            view.setBackground(gradientDrawable);
        }
    }

    @BindingAdapter("specialHorizonRv")
    public static void specialHorizonRv(RecyclerView recyclerView, ArrayList<MMSpecialTopicBean.Product> productList) {

        // One drawable serves as both the loading and the error image, and pictures are rounded
        // with radius 4 on RoundBitmapTransformation.
        final int placeholder = com.zalrovo.kitmodule.R.drawable.netimg_default_fillet_shape;

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(placeholder);
        requestOptions.placeholder(placeholder);
        RoundBitmapTransformation transformation = new RoundBitmapTransformation();
        transformation.setRadius(4);
        requestOptions.transform(transformation);

        // A single ImgOptions object is shared by every row; convert sets its URL and target right
        // before each load call.
        final ImgOptions imgOptions = new ImgOptions();
        imgOptions.setRequestOptions(requestOptions);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // Binding can run again on the same RecyclerView; the count check keeps the 10dp white
        // horizontal divider from being added a second time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CMMRecycleViewItemDiver(recyclerView.getContext(), RecyclerView.HORIZONTAL, Utility.dpToPx(10, recyclerView.getResources()), recyclerView.getResources().getColor(R.color.white)));
        }

        CommonAdapter<MMSpecialTopicBean.Product> adapter = new CommonAdapter<MMSpecialTopicBean.Product>(recyclerView.getContext(), R.layout.mm_home_special_horizontal_item, productList) {
            @Override
            protected void convert(ViewHolder holder, final MMSpecialTopicBean.Product product, int position) {
                holder.setText(R.id.title, product.getProductName());
                final ImageView imageView = holder.getView(R.id.img);
                // Rows flagged "1" show a fixed check-more drawable as the background and skip
                // both the image load and the price. Other rows load the product picture and show
                // "¥ " followed by the price.
                if (!TextUtils.isEmpty(product.getFlag()) && product.getFlag().equals("1")) {
                    imageView.setBackgroundResource(R.drawable.mm_home_spec_checkmoreimg);
                } else {
                    imgOptions.setUrl(product.getPicUrl());
                    imgOptions.setImageView(imageView);
                    ImgLoader.getInstance().load(imgOptions);
                    holder.setText(R.id.price, "¥ " + product.getProductPrice());
                }

                // Every row, flagged or not, opens the product's route URL through CommonRouter
                // when tapped.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonRouter.router2PagerByUrl(imageView.getContext(), product.getRouteUrl());
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @BindingAdapter("setMsgStatusColor")
    public static void setMsgStatusColor(TextView view, String tradeStatus) {
        // "101" and "108" both use colorPrimary; every other status uses mm_order_exception.
        switch (tradeStatus) {
            case "101":
                view.setTextColor(view.getResources().getColor(R.color.colorPrimary));
                break;

            case "108":
                view.setTextColor(view.getResources().getColor(R.color.colorPrimary));
                break;

            default:
                view.setTextColor(view.getResources().getColor(R.color.mm_order_exception));
                break;
        }
    }

    @BindingAdapter("setMaskPhone")
    public static void setMaskPhone(TextView view, String phone) {
        // The masking itself is done by MMUtils.getPhoneMaskStr; this adapter only displays the
        // result.
        view.setText(MMUtils.getPhoneMaskStr(phone));
    }

    @BindingAdapter({"prefix","format_float"})
    public static void formatFloat(TextView textView,String prefix,float f){
        // The text is the prefix followed directly by MMUtils.formatFloat of the value, with
        // nothing in between.
        textView.setText(prefix+MMUtils.formatFloat(f));
    }

    @BindingAdapter("setCartCount")
    public static void setCartCount(TextView textView,String count){
        // Hides the badge when the count is empty or exactly "0". Any other string is shown as it
        // is, including "00".
        if(TextUtils.isEmpty(count) || "0".equals(count)){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(count);
        }
    }

    @BindingAdapter({"orderId","appId"})
    public static void setOrderId(TextView textView,String orderId,String appId){
        // A non-empty appId is shown in place of the orderId.
        if(!TextUtils.isEmpty(appId)){
            textView.setText(appId);
        }else{
            textView.setText(orderId);
        }
    }


    @BindingAdapter({"status","delivery_status","sku_status"})
    public static void detailBottomBtn1(Button btn,String status,String delivery_status,String sku_status){
        // This button is hidden only when status is "1", delivery_status is "0" and sku_status is
        // "1". For the same inputs, that is exactly when detailBottomBtn2 shows its layout, so one
        // of the two is always visible. A status other than "1" shows the removed-from-sale text.
        // delivery_status "1" with sku_status "1" shows the out-of-stock-in-this-area text. Every
        // other mix shows the general out-of-stock text.
        if("1".equals(status)){
            if("1".equals(delivery_status) && "1".equals(sku_status)){
                btn.setVisibility(View.VISIBLE);
                btn.setText("所选地区暂时缺货");
            }else if("0".equals(delivery_status) && "1".equals(sku_status)){
                btn.setVisibility(View.GONE);
            }else{
                btn.setVisibility(View.VISIBLE);
                btn.setText("暂时缺货");
            }
        }else{
            btn.setVisibility(View.VISIBLE);
            btn.setText("商品已下架");
        }
    }

    @BindingAdapter({"status","delivery_status","sku_status"})
    public static void detailBottomBtn2(LinearLayout linearLayout,String status,String delivery_status,String sku_status){
        // Visible only for status "1" with delivery_status "0" and sku_status "1"; every other
        // combination hides it.
        if("1".equals(status)){
            if("0".equals(delivery_status) && "1".equals(sku_status)){
                linearLayout.setVisibility(View.VISIBLE);
            }else{
                linearLayout.setVisibility(View.GONE);
            }
        }else{
            linearLayout.setVisibility(View.GONE);
        }
    }


    @BindingAdapter("splitText")
    public static void splitText(TextView textView,float f){
        // Keeps at most two decimals and drops trailing zeros. The # pattern also drops the
        // leading zero, so values below 1 come out as ".5", and the index check puts the zero
        // back. For example, 0.5f becomes ".5" and then "0.5", 12.0f becomes "12", and 3.456f
        // becomes "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        String fStr = decimalFormat.format(f);
        int index = fStr.indexOf(".");
        if(index == 0){
            fStr = "0"+fStr;
        }
        textView.setText(fStr);
    }


    @BindingAdapter("bindANetImg")
    public static void bindNetImg(ImageView imageView,String url){
        // Loads the URL with ImgLoader's plain load call; this adapter sets no placeholder or
        // error image.
        ImgLoader.getInstance().load(url,imageView);
    }

    @BindingAdapter("vip_boarder")
    public static void bindNetImg(ImageViewWithBorder imageViewWithBorder,boolean isVip){
        // VIP users get the mm_vip_gold border; everyone else gets a white one.
        if(isVip){
            imageViewWithBorder.setBorderColor(imageViewWithBorder.getResources().getColor(R.color.mm_vip_gold));
        }else{
            imageViewWithBorder.setBorderColor(imageViewWithBorder.getResources().getColor(R.color.white));
        }
    }


    @BindingAdapter("comboSetting")
    public static void comboSetting(LinearLayout llRoot, List<ComboDetailBean.SettingsDescListBean> list){

        // Clearing first means a list that ListUtil.isListNull rejects leaves the layout empty.
        llRoot.removeAllViews();

        if(ListUtil.isListNull(list)){
            return;
        }

        for(ComboDetailBean.SettingsDescListBean bean : list){

            // Inflating with the application context and a null parent means the item root's
            // layout attributes are not applied when the row is added. Each row loads its icon
            // with placeholder and error images and shows the setting description.
            View view = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.cmm_item_combo_setting,null);

            ImageView ivIcon = view.findViewById(R.id.ivComboSettingIcon);
            new ImgLoader.Builder()
                    .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
                    .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)
                    .url(bean.getIconUrl())
                    .into(ivIcon);

            TextView tvSetting = view.findViewById(R.id.tvComboSetting);
            tvSetting.setText(bean.getSettingsDesc());

            llRoot.addView(view);

        }
    }

}
