/*
 * Shows one type of point records in a paged list with pull-to-refresh. The type comes from the
 * arguments set by getInstance and is passed to every viewModel load. The refresh and load-more
 * LiveData both feed the same mData list behind the adapter: refresh replaces its contents and
 * load-more appends to them. onViewCreated sets up the empty view and list, then starts the first
 * load through a refresh.
 */
package com.zalrovo.member.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingFragment
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.member.BR
import com.zalrovo.member.MemConstant
import com.zalrovo.member.R
import com.zalrovo.member.bean.PointResponse
import com.zalrovo.member.databinding.MemPointDetailFragmentBinding
import com.zalrovo.member.ui.adapter.PointDetailAdapter
import com.zalrovo.member.viewmodel.PointDetailFragmentVm

/**
 * 积分详情页fragment
 */
class PointDetailFragment
    : BaseBindingFragment<MemPointDetailFragmentBinding, PointDetailFragmentVm>() {

    /** Kept in the arguments (set by getInstance), so a re-created page keeps its type. */
    private val mType: String by lazy { requireArguments().getString(EXTRA_TYPE)!! }

    private var emptyTextView: TextView? = null
    private var mData: MutableList<PointResponse.PointItem> = ArrayList()
    // mData is handed to the adapter once here, so the observers change that list in place rather
    // than assigning a new one.
    private val mPointAdapter: PointDetailAdapter by lazy { PointDetailAdapter(mData, R.layout.mem_item_point,mType) }

    override fun initBindingViews() {
        viewModel.pointContentRefresh.observe(this, Observer<PointResponse> { t ->
            binding.srl.finishRefresh()
            binding.srl.setEnableLoadMore(true)
            // A null response or empty rows shows the empty view and turns load-more off,
            // overriding the enable call just above.
            if (t == null || ListUtil.isListNull(t.rows)) {
                binding.emptyView.visibility = View.VISIBLE
                binding.srl.setEnableLoadMore(false)
            } else {
                binding.emptyView.visibility = View.GONE
                binding.srl.setEnableLoadMore(true)
            }
            // Null rows leave mData as it was; non-null rows replace it entirely.
            t?.let {
                it.rows?.let {
                    mData.clear()
                    mData.addAll(it)
                    mPointAdapter.notifyDataSetChanged()
                }
            }
        })
        viewModel.pointContentLoadMore.observe(this, Observer<PointResponse> { t ->
            binding.srl.finishLoadMore()
            t?.let {
                it.rows?.let {
                    mData.addAll(it)
                    mPointAdapter.notifyDataSetChanged()
                }
            }
            // Load-more stops once the list reaches totalCount, e.g. 20 rows held with totalCount
            // 20. A null totalCount gives null, which never equals the size, so in that case only
            // a null response stops it.
            if (t == null || mData.size == t.totalCount?.toInt()) {
                binding.srl.setEnableLoadMore(false)
            }
        })

        //刷新监听
        binding.srl.setOnRefreshListener { viewModel.loadData(mType) }
        //加载更多
        binding.srl.setOnLoadMoreListener { viewModel.loadMoreData(mType) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // The first page loads through the refresh listener set in initBindingViews.
        binding.srl.autoRefresh()
    }

    private fun initView(view: View) {
        // 初始化 emptyview
        emptyTextView = binding.emptyView.findViewById(R.id.tv_empty_content)
        emptyTextView?.let {
            // The empty-state text depends on the type: income, expenditure, and any other value
            // gets the expired-points message.
            if(mType == MemConstant.PointType.INCOME.type){
                it.text = "您还没有积分收入\n成为会员可获得积分哦～"
            }else if(mType == MemConstant.PointType.EXPENDITURE.type){
                it.text = "您当前没有积分支出\n快去积分商场逛逛吧～"
            }else{
                it.text = "您还没有过期的积分哦～"
            }
        }
        //积分列表
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mPointAdapter
        //分割线
        binding.recyclerView.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), 1,
                Utility.dpToPx(1F, BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_grey_eee)))
    }

    override fun initVariableId(): Int {
        return BR.pointDetailFragmentVm
    }

    override fun initViewModel(): PointDetailFragmentVm? {
        return createViewModel(this, PointDetailFragmentVm::class.java)
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mem_point_detail_fragment
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmStatic
        fun getInstance(mType: String): PointDetailFragment {
            val fragment = PointDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TYPE, mType)
            }
            return fragment
        }
    }


}
