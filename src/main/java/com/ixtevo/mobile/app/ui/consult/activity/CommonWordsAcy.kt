/*
 * Lets the user browse saved common phrases grouped into categories, tap one to fill the chat
 * input, and add, edit, delete or reorder them. Each onResume fetches the category list, marks the
 * tab at mTabPos as selected, and loads that tab's phrases, categoryId and categoryName into
 * fields that the add, edit, delete and reorder handlers all read. Tab clicks switch these fields
 * without a new request. A delete stores its row index and sends the request through the
 * presenter, and onDelSuccess later removes that same index. When a drag ends, the whole current
 * order is sent through changeCommonWordsSort.
 */
package com.ixtevo.mobile.app.ui.consult.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.consult.adapter.CommonWordsAdapter
import com.ixtevo.mobile.app.ui.consult.adapter.CommonWordsBaseAdapter
import com.ixtevo.mobile.app.ui.consult.presenter.ConsultPresenter
import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean
import com.ixtevo.mobile.app.ui.consult.contract.CommonWordsContract
import com.ixtevo.mobile.app.ui.consult.request.ConsultService
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.netease.nim.uikit.business.session.module.input.InputPanel
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.ToastHelper2
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.util.Collections
import kotlinx.android.synthetic.main.activity_common_words.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description: 常用语
 */
class CommonWordsAcy : BaseActivity<CommonWordsContract.Presenter>(), CommonWordsContract.View, OnItemClickListener {

    /**
     * adapter
     */
    private var topAdapter: BaseQuickAdapter<CommonWordsBean, BaseViewHolder>? = null
    /**
     * Row adapter for the phrase list, created as a CommonWordsAdapter in setRecyclerView; it is
     * nullable, so the setData calls before that point do nothing.
     */
    private var adapter: CommonWordsBaseAdapter<*>? = null

    /**
     * 常用语列表
     */
    private var mDataList: MutableList<CommonWordsBean> = ArrayList()

    /**
     * 当前tab选中的下标
     */
    private var mTabPos: Int = 0

    /**
     * 删除的下标
     */
    private var mPosition: Int = 0

    /**
     * 目录ID
     */
    private var categoryId: Long = 0

    /**
     * 目录名称
     */
    private var categoryName: String = ""

    /**
     * The tab list and the phrase list must be set up here before any onResume reload, because the
     * reload writes into both adapters.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initTopTab()
        setRecyclerView()
        addBtn.setOnClickListener { onAddClick(it) }
        // Opens the category editing screen from the top bar's onViewHidden callback.
        topBar.setTopBarCallback(object : TopBarCallbacks() {

            override fun onViewHidden(v: View) {
                readyGo(EditCommonWordsCategoryAcy::class.java)
            }

        })
    }

    /**
     * Unregistering matches the register call in initView, so the subscription lasts for the
     * activity's whole life, including while it is in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * description:刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCome(eventMessage: CommonWordsBean) {
        // Only resets the tab index. The next onResume reload then selects the first category
        // instead of the one chosen before.
        mTabPos = 0
    }

    /**
     * Reloading on every resume makes additions and edits from EditCommonWordsAcy or
     * EditCommonWordsCategoryAcy appear once the user comes back.
     */
    override fun onResume() {
        super.onResume()
        //获取常用语目录列表
        getCategoryList()
    }

    /**
     * Passes this activity for both presenter arguments; mPresenter is used by the sort and delete
     * calls below.
     */
    override fun initPresenter(): CommonWordsContract.Presenter? {
        return ConsultPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_common_words
    }

    /**
     * description: 获取目录列表和列表
     */
    private fun getCategoryList() {
        //获取目录列表和列表
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .commonWordsCategoryList
            .compose(RxTransformers.singleIoToMain())
            .compose(bindToLife())
            .subscribe(object : HttpObserver<ArrayList<CommonWordsBean>>() {

                // Indexes the response with the kept mTabPos, so the tab the user last chose stays
                // selected after a reload, for example tab 2 after returning from an edit.
                override fun onDataCallback(responseObj: ArrayList<CommonWordsBean>) {
                    if (!StringUtils.isListEmpty(responseObj)) {
                        //选中当前tab
                        responseObj[mTabPos].isSelected = true
                        topAdapter?.setNewData(responseObj)
                        mDataList = responseObj[mTabPos].commonWordsList
                        categoryId = responseObj[mTabPos].categoryId
                        categoryName = responseObj[mTabPos].categoryName
                        // When the category has no phrases, the adapter keeps its old rows but the
                        // list is hidden behind the empty view. The same toggle is repeated in
                        // showCommonWordsList, onTabClick and onDelSuccess.
                        if(StringUtils.isListEmpty(mDataList)){
                            ll_empty.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }else{
                            adapter?.setData(mDataList)
                            ll_empty.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                        }
                    }
                }

                // Empty responses and failures are ignored, so the screen keeps whatever it showed
                // before.
                override fun onNullDataCallBack() {}
                override fun onFailure(t: Throwable, errorCode: String) {}

            })
    }

    /**
     * description: 初始化顶部tab
     */
    private fun initTopTab() {
        //水平方向
        val layoutManager = LinearLayoutManager(this)
        // A horizontal strip with 24dp gaps between category tabs.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        horizontal.layoutManager = layoutManager
        //线性分隔线
        val mDividerItemDividerDecoration = DefaultItemDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(24f), 0)
        horizontal.addItemDecoration(mDividerItemDividerDecoration)
        topAdapter = object : BaseQuickAdapter<CommonWordsBean, BaseViewHolder>(R.layout.item_common_words_tab) {
            // Only isSelected drives the style. The selected tab gets bold blue text and a visible
            // underline view; the others use INVISIBLE, so every tab keeps the same height.
            override fun convert(baseViewHolder: BaseViewHolder, data: CommonWordsBean) {
                if (!StringUtils.isNull(data)) {
                    val tabTitle = baseViewHolder.getView<TextView>(R.id.tab_title)
                    val xianView = baseViewHolder.getView<View>(R.id.xian)
                    tabTitle.text = data.categoryName
                    if (data.isSelected) {
                        tabTitle.typeface = Typeface.DEFAULT_BOLD
                        tabTitle.setTextColor(Color.parseColor("#1775FF"))
                        xianView.visibility = View.VISIBLE
                    } else {
                        tabTitle.typeface = Typeface.DEFAULT
                        tabTitle.setTextColor(Color.parseColor("#919498"))
                        xianView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        horizontal.adapter = topAdapter
        // Tab clicks go to onTabClick, which flips isSelected on every bean and redraws.
        topAdapter?.setOnItemClickListener { adapter, view, position -> onTabClick(adapter, view, position) }
    }

    /**
     * description: 初始化RecyclerView
     */
    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        //底部线性分隔线
        val mDividerItemDividerDecoration = DefaultItemDecoration(Color.parseColor("#00000000"), 0, ScreenUtil.dip2px(12f))
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(mDividerItemDividerDecoration)
        // The list and swipe-menu listeners below all index mDataList, so the adapter rows must
        // stay in the same order as that list.
        adapter = CommonWordsAdapter(this, 0)
        //设置监听
        recyclerView.setOnItemClickListener(this)
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.adapter = adapter
        recyclerView.setOnItemMoveListener(mItemMoveListener)
        recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Long-press drag is the only reorder path. Each step goes through mItemMoveListener, and
        // the drop is handled by mOnItemStateChangedListener.
        recyclerView.setLongPressDragEnabled(true)//长按拖拽换排序
        recyclerView.setItemViewSwipeEnabled(false)//关闭滑动删除
    }

    /**
     * description:展示常用语列表
     */
    override fun showCommonWordsList(responseObj: ArrayList<CommonWordsBean>) {
        // Replaces the current list with the one the presenter delivers and applies the same empty
        // and non-empty toggle as the other loaders.
        mDataList = responseObj
        if (StringUtils.isListEmpty(mDataList)) {
            ll_empty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            adapter?.setData(mDataList)
            ll_empty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * description: 拖拽状态监听，拖拽结束后保存排序
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState -> onItemStateChanged(viewHolder, actionState) }

    /**
     * Returning to idle marks the end of a drag. The full mDataList, already reordered by
     * onItemMove, is then sent as the new order in a single request, rather than one request per
     * step.
     */
    private fun onItemStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                val changeWordsSortBean = ChangeWordsSortBean()
                changeWordsSortBean.lawyerServiceCommonWords = mDataList
                mPresenter.changeCommonWordsSort(changeWordsSortBean)
            }
        }
    }

    /**
     * description: 创建侧滑按钮
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        // Adds two right-side items in a fixed order: delete first at position 0, then edit at
        // position 1. These are the menuPosition values onItemMenuClick switches on, so changing
        // this order changes which action each button runs.
        override fun onCreateMenu(
            swipeLeftMenu: SwipeMenu,
            swipeRightMenu: SwipeMenu, viewType: Int) {
            val width = this@CommonWordsAcy.resources.getDimensionPixelSize(R.dimen.message_music_size)
            val deleteItem = SwipeMenuItem(this@CommonWordsAcy).apply {
                setBackground(R.drawable.shape_common_words_red_selector)
                setImage(R.drawable.ic_common_words_delete)
                setWidth(width)
                setTextColor(Color.WHITE)
            }
            swipeRightMenu.addMenuItem(deleteItem)

            val editItem = SwipeMenuItem(this@CommonWordsAcy).apply {
                setBackground(R.drawable.shape_common_words_blue_selector)
                setImage(R.drawable.ic_common_words_edit)
                setWidth(width)
                setTextColor(Color.WHITE)
            }
            swipeRightMenu.addMenuItem(editItem)
        }
    }

    /**
     * description: 侧滑按钮监听
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        onItemMenuClick(menuBridge, adapterPosition)
    }

    /**
     * description: 拖动排序
     */
    private val mItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            // Refuses moves between different view types, so rows of one type can only be
            // reordered among themselves.
            return if (srcHolder.getItemViewType() != targetHolder.itemViewType) {
                false
            } else {
                // Adapter positions are shifted by the header count to get list indices; with no
                // headers they are the same.
                val fromPosition = srcHolder.getAdapterPosition() - recyclerView.getHeaderCount()
                val toPosition = targetHolder.getAdapterPosition() - recyclerView.getHeaderCount()
                // Each step swaps neighbouring entries. Dragging A from 0 to 2 in [A,B,C] gives
                // swap(0,1) and then swap(1,2), leaving [B,C,A]. The list and the adapter are
                // updated together so they stay in step.
                Collections.swap(mDataList, fromPosition, toPosition)
                adapter!!.notifyItemMoved(fromPosition, toPosition)
                true
            }
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            val adapterPosition = srcHolder.adapterPosition
            val position: Int = adapterPosition - recyclerView.headerCount
            // Removes the row unless a header exists and the dismissed view is at adapter position
            // 0.
            if (recyclerView.headerCount <= 0 || adapterPosition != 0) {
                mDataList.removeAt(position)
                adapter!!.notifyItemRemoved(position)
            }
        }
    }

    /**
     * description: 点击常用语填入输入框
     */
    override fun onItemClick(view: View?, adapterPosition: Int) {
        // Fills the chat input held statically by InputPanel with the tapped phrase, shows the
        // input layout and closes this screen. If that field is null, the tap does nothing and the
        // screen stays open.
        val messageEditText: EditText? = InputPanel.messageEditText
        if (messageEditText != null) {
            messageEditText.setText(mDataList[adapterPosition].content)
            InputPanel.showETLayout()
            InputPanel.hideMoreFunctionBtn()
            finish()
        }
    }

    /**
     * description: 删除/编辑监听
     */
    private fun onItemMenuClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        // 先关闭菜单
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction: Int = menuBridge.direction
        // 菜单在Item中的Position：
        val menuPosition: Int = menuBridge.position
        // -1 为右侧菜单
        if (direction == -1) {
            // Matches the two right-menu items added in mSwipeMenuCreator: 0 is delete and 1 is
            // edit.
            when (menuPosition) {
                0 -> {//删除
                    // Nothing is deleted until the user confirms in the dialog; the confirm action
                    // then calls onDeleteConfirm with the swiped row.
                    DialogUtils.showConfirmDialog(this, "确定删除本条快捷回复吗？",
                            "删除后不可恢复", "确定删除", "取消", false, false) {
                        //删除
                        onDeleteConfirm(adapterPosition)
                    }
                }
                1 -> {//编辑
                    // The editor gets the phrase id and content plus the current category.
                    // onAddClick sends the same category keys without an id or content.
                    val bundle = Bundle()
                    bundle.putInt("id",mDataList[adapterPosition].id)
                    bundle.putLong("categoryId", categoryId)
                    bundle.putString("categoryName", categoryName)
                    bundle.putString("content", mDataList[adapterPosition].content)
                    readyGo(EditCommonWordsAcy::class.java,bundle)
                }
            }
        }
    }

    /**
     * description: 新增
     */
    private fun onAddClick(it: View?) {
        // Adding is allowed only while the current category has fewer than 50 phrases; at 50 or
        // more, a toast is shown instead of opening the editor.
        if (mDataList.size < 50) {
            val bundle = Bundle()
            bundle.putLong("categoryId", categoryId)
            bundle.putString("categoryName", categoryName)
            readyGo(EditCommonWordsAcy::class.java,bundle)
        } else {
            ToastHelper2.showToast("最多只可添加50条常用语~")
        }
    }

    /**
     * description: tab切换
     */
    private fun onTabClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Stores the tab index so the next onResume reload selects the same tab again.
        mTabPos = position
        val dataList = topAdapter?.data
        if (dataList != null) {
            //一键切换选中状态
            for (i in dataList.indices) {
                // Sets isSelected to true only for the tapped index and false for all others. The
                // full redraw then moves the bold text and underline.
                dataList[i].isSelected = position == i
            }
            topAdapter?.notifyDataSetChanged()
            // Switches to the phrases already held in the tab bean without a network call, and
            // updates the category that add and edit will use.
            mDataList = dataList[position].commonWordsList
            categoryId = dataList[position].categoryId
            categoryName = dataList[position].categoryName
            if(StringUtils.isListEmpty(mDataList)){
                ll_empty.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }else{
                this.adapter?.setData(mDataList)
                ll_empty.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * description: 确定删除
     */
    private fun onDeleteConfirm(adapterPosition: Int) {
        // The position is stored because the delete result arrives later through
        // onDelSuccess, which removes this same index.
        mPosition = adapterPosition
        // Shows loading before the delete request and dismisses the confirm dialog right after
        // sending it, without waiting for the result.
        ProgressHelper.showLoading(this)
        mPresenter.delCommonWords(mDataList[adapterPosition].id)
        DialogUtils.dismissDialog()
    }

    /**
     * Left empty here, so this screen does not close the loading indicator.
     */
    override fun dismissLoading() {}

    /**
     * The add and edit results need no handling here; onResume reloads the list when the user
     * returns from the editor.
     */
    override fun onEditSuccess(responseObj: Any?) {

    }

    override fun onAddSuccess(responseObj: Any?) {

    }

    /**
     * Removes the index stored by onDeleteConfirm and then shows either the remaining rows or the
     * empty view.
     */
    override fun onDelSuccess(responseObj: Any?) {
        mDataList.removeAt(mPosition)
        if (StringUtils.isListEmpty(mDataList)) {
            ll_empty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            adapter?.setData(mDataList)
            ll_empty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onLikeSuccess(o: Any?) {}

    /**
     * The sort result is ignored; the local list already holds the new order.
     */
    override fun onChangeSortSuccess(responseObj: Any?) {}

    /**
     * The Q&A callbacks of the shared view contract are not used on this screen.
     */
    override fun showSmartQa(smartQaBean: SmartQaBean?) {}

    override fun showHotQa(responseObj: BaseBodyBean<HotQaBean>?) {}

}
