/*
 * Shows a bottom-sheet dialog where the user switches among up to four privilege tabs, each built
 * from one entry of privilegeDescList. onCreate sets the layout, and initView looks up the views,
 * fills tab icons and titles through initIcon, and wires two RecyclerViews through initRv. It then
 * selects the tab given by startPosition. Selecting a tab stores its index in currentPosition and
 * calls initPosition, which refills the lists behind the two adapters from that entry's
 * itemInfoList. After a delay, it slides the indicator under the tab through doAnimation, and
 * lastLeft carries the indicator's last target between slides.
 */
package com.zalrovo.member.ui.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.member.R
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.ui.adapter.PrivilegeAdapter

/**
 * startPosition picks the tab selected on open; a value outside 0..3 matches none of the four
 * checks in initView, so no tab is selected and both lists stay empty until a click.
 */
class VipDetailDialog(context: Context, height: Int, private val startPosition: Int, private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>) : CommonBottomSheetDialog(context, height, height) {

    private var titleTop: TextView? = null
    private var titleBottom: TextView? = null

    /**
     * Both adapters are created on first use and keep references to mData and mDataBottom, so
     * those lists must exist before initRv touches the adapters.
     */
    private val mPrivilegeAdapter by lazy {
        PrivilegeAdapter(mData, R.layout.mem_item_privilege)
    }
    private val mPrivilegeBottomAdapter by lazy {
        PrivilegeAdapter(mDataBottom, R.layout.mem_item_privilege)
    }

    /**
     * These lists are never reassigned; initPosition clears and refills them in place, so the
     * adapters keep seeing the same instances and only need notifyDataSetChanged.
     */
    private var mData: MutableList<String> = mutableListOf()
    private var mDataBottom: MutableList<String> = mutableListOf()

    private var bottomLayout: LinearLayout? = null
    private var layoutSpecial1: LinearLayout? = null
    private var layoutSpecial2: LinearLayout? = null
    private var layoutSpecial3: LinearLayout? = null
    private var layoutSpecial4: LinearLayout? = null

    var ivIndicator: ImageView? = null
    /**
     * Target translationX of the last slide; 0f means no slide has run yet, and doAnimation then
     * starts from the indicator's left edge instead.
     */
    var lastLeft = 0f
    var tranAnimation: ObjectAnimator? = null

    /**
     * Index into privilegeDescList for the selected tab; it must be set before initPosition runs,
     * because initPosition reads it.
     */
    internal var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.mem_vip_detail_dialog)
        // The content view is set before super.onCreate and initView, since initView finds every
        // view with findViewById on that layout.
        super.onCreate(savedInstanceState)
        initView()
        // The event is sent each time the dialog is created, not each time a tab is chosen.
        AnalyticsUtils.doEventNoDeal("vip_rights_click")
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { hide() }
        titleTop = findViewById(R.id.tvTopTitle)
        titleBottom = findViewById(R.id.tvBottomTitle)
        bottomLayout = findViewById(R.id.bottomLayout)
        ivIndicator = findViewById(R.id.ivIndicator)
        layoutSpecial1 = findViewById(R.id.layoutSpecial1)
        layoutSpecial2 = findViewById(R.id.layoutSpecial2)
        layoutSpecial3 = findViewById(R.id.layoutSpecial3)
        layoutSpecial4 = findViewById(R.id.layoutSpecial4)
        initIcon()
        initRv()
        // Tabs 3 and 4 are shown only for four or more entries, matching when initIcon fills their
        // icon and title.
        if (privilegeDescList.size >= 4){
            layoutSpecial3?.visibility = View.VISIBLE
            layoutSpecial4?.visibility = View.VISIBLE
        }else{
            layoutSpecial3?.visibility = View.GONE
            layoutSpecial4?.visibility = View.GONE
        }

        // The click handler and the initial selection run the same two steps, setting the index
        // first and then refreshing the lists and indicator.
        layoutSpecial1?.apply {
            setOnClickListener {
                currentPosition = 0
                initPosition(this)
            }
            if (startPosition == 0){
                currentPosition = 0
                initPosition(this)
            }
        }

        layoutSpecial2?.apply {
            setOnClickListener {
                currentPosition = 1
                initPosition(this)
            }
            if (startPosition == 1){
                currentPosition = 1
                initPosition(this)
            }
        }

        layoutSpecial3?.apply {
            setOnClickListener {
                currentPosition = 2
                initPosition(this)
            }
            if (startPosition == 2){
                currentPosition = 2
                initPosition(this)
            }
        }

        layoutSpecial4?.apply {
            setOnClickListener {
                currentPosition = 3
                initPosition(this)
            }
            if (startPosition == 3){
                currentPosition = 3
                initPosition(this)
            }
        }
    }

    private fun initRv() {
        val rvTop = findViewById<RecyclerView>(R.id.rvTop)
        val rvBottom = findViewById<RecyclerView>(R.id.rvBottom)

        val layoutManagerTop = LinearLayoutManager(context)
        rvTop?.layoutManager = layoutManagerTop
        rvTop?.adapter = mPrivilegeAdapter
        // Each list gets its own divider decoration built from an 8dp size converted to pixels and
        // the white colour; initRv runs once, so decorations are not stacked.
        rvTop?.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
            1, Utility.dpToPx(8f, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.white)
        ))

        val layoutManagerBottom = LinearLayoutManager(context)
        rvBottom?.layoutManager = layoutManagerBottom
        rvBottom?.adapter = mPrivilegeBottomAdapter
        rvBottom?.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                1, Utility.dpToPx(8f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(), R.color.white)
        ))
    }

    /**
     * 加载权益option的图标和标题
     */
    private fun initIcon() {
        val privilegeDescList = privilegeDescList

        val ivIcon1 = findViewById<ImageView>(R.id.ivIcon1)
        val ivIcon2 = findViewById<ImageView>(R.id.ivIcon2)
        val ivIcon3 = findViewById<ImageView>(R.id.ivIcon3)
        val ivIcon4 = findViewById<ImageView>(R.id.ivIcon4)
        val tvTitle1 = findViewById<TextView>(R.id.tvTitle1)
        val tvTitle2 = findViewById<TextView>(R.id.tvTitle2)
        val tvTile3 = findViewById<TextView>(R.id.tvTitle3)
        val tvTitle4 = findViewById<TextView>(R.id.tvTitle4)

        // With fewer than two entries, nothing is filled. With two or three, only tabs 1 and 2 get
        // an icon and title. With four or more, all four tabs are filled, and any further entries
        // are ignored.
        if (privilegeDescList.size >= 2) {
                ImgLoader.Builder()
                        .url(privilegeDescList[0].icon)
                        .placeHolder(R.drawable.mem_vip_pri_defaut)
                        .error(R.drawable.mem_vip_pri_defaut)
                        .into(ivIcon1!!)
                ImgLoader.Builder()
                        .url(privilegeDescList[1].icon)
                        .placeHolder(R.drawable.mem_vip_pri_defaut)
                        .error(R.drawable.mem_vip_pri_defaut)
                        .into(ivIcon2!!)
                tvTitle1?.text = privilegeDescList[0].title
                tvTitle2?.text = privilegeDescList[1].title
            if (privilegeDescList.size >= 4) {
                ImgLoader.Builder()
                    .url(privilegeDescList[2].icon)
                    .placeHolder(R.drawable.mem_vip_pri_defaut)
                    .error(R.drawable.mem_vip_pri_defaut)
                    .into(ivIcon3!!)
                ImgLoader.Builder()
                    .url(privilegeDescList[3].icon)
                    .placeHolder(R.drawable.mem_vip_pri_defaut)
                    .error(R.drawable.mem_vip_pri_defaut)
                    .into(ivIcon4!!)
                tvTile3?.text = privilegeDescList[2].title
                tvTitle4?.text = privilegeDescList[3].title
            }
        }
    }

    /**
     * 根据option初始化
     */
    internal fun initPosition(linearLayout: LinearLayout) {
        // Positions are read after a 200 ms delay, because a view's left and right stay zero until
        // it has been laid out, which matters for the selection made from onCreate.
        linearLayout.postDelayed({
            // The tab's horizontal centre is shifted left by 25dp in pixels. For example, left 100
            // and right 300 give x = 200, and if 25dp converts to 50 px, the indicator target is
            // 150.
            val x = (linearLayout.left + linearLayout.right) / 2
            val padding = 25f
            doAnimation(x - Utility.dpToPx(padding, linearLayout.context?.resources))
        }, 200)
        if (!privilegeDescList.isNullOrEmpty()){
            // currentPosition must be below privilegeDescList.size; tabs 3 and 4 are hidden when
            // the list has fewer than four entries, so they cannot be clicked.
            val itemInfoList = privilegeDescList[currentPosition].itemInfoList
            if (itemInfoList != null){
                mData.clear()
                // The first item group fills the top title and list, and the second fills the
                // bottom section; any groups beyond the second are not shown.
                titleTop?.text = itemInfoList[0].itemKey
                itemInfoList[0].itemValueList?.let { mData.addAll(it) }
                mPrivilegeAdapter.notifyDataSetChanged()

                if (itemInfoList.size > 1){
                    bottomLayout?.visibility = View.VISIBLE
                    titleBottom?.text = itemInfoList[1].itemKey
                    mDataBottom.clear()
                    itemInfoList[1].itemValueList?.let { mDataBottom.addAll(it) }
                    mPrivilegeBottomAdapter.notifyDataSetChanged()
                }else{
                    // With a single group, the bottom section is hidden; mDataBottom keeps its old
                    // contents, but they are not visible.
                    bottomLayout?.visibility = View.GONE
                }
            }else{
                // An entry without itemInfoList clears the top list and title and hides the bottom
                // section, so no data from the previous tab stays on screen.
                mData.clear()
                titleTop?.text = ""
                mPrivilegeAdapter.notifyDataSetChanged()
                bottomLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * 动画
     */
    internal fun doAnimation(mx: Int) {
        ivIndicator!!
        val toX = mx
        // The first slide starts from the indicator's layout left. A later slide starts from the
        // previous target, so a target of exactly 0 is treated like no earlier slide.
        if (lastLeft == 0f) {
            tranAnimation = ObjectAnimator.ofFloat(ivIndicator, "translationX", ivIndicator!!.left.toFloat(), toX.toFloat())
        } else {
            tranAnimation = ObjectAnimator.ofFloat(ivIndicator, "translationX", lastLeft, toX.toFloat())
        }

        // The target is stored before the animation runs, so a quick second tap starts from where
        // this slide is heading, not from the indicator's current position.
        lastLeft = toX.toFloat()

        tranAnimation?.setDuration(100)
        tranAnimation?.start()

        tranAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // The indicator is made visible only once a slide ends, so it appears under a tab
                // after its first move.
                ivIndicator?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }
}
