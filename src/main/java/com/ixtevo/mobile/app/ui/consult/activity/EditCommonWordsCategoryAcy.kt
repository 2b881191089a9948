/*
 * Screen for managing quick-reply categories. It fetches the category list from ConsultService,
 * shows it in a SwipeRecyclerView, and lets the user add, rename, delete and reorder entries.
 * Adding and renaming go through EditCommonWordsDialogFragment, and on success the whole list is
 * refetched. Deleting removes the row locally once the server confirms. A long-press drag swaps
 * entries in dataList in place, and when the drag settles the whole list is sent as the new order.
 * dataList, adapter and selectedPosition are shared across these callbacks, and list indices are
 * used as row positions, so dataList must match what the adapter shows.
 */
package com.ixtevo.mobile.app.ui.consult.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.consult.adapter.CommonWordsAdapter
import com.ixtevo.mobile.app.ui.consult.adapter.CommonWordsBaseAdapter
import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean
import com.ixtevo.mobile.app.ui.consult.request.ConsultService
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.widget.dialog.EditCommonWordsDialogFragment
import com.google.gson.JsonObject
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.ToastHelper2
import com.ruffian.library.widget.RLinearLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class EditCommonWordsCategoryAcy : BaseActivity<IBasePresenter>() {

    /**
     * Observer for the sort request. Every handler is empty, so the reply is ignored and the
     * screen keeps the order the drag produced without reloading.
     */
    class CategorySortCallback : HttpObserver<ArrayList<CommonWordsBean>>() {
        override fun onFailure(throwable: Throwable?, code: String?) {
        }

        override fun onDataCallback(responseObj: ArrayList<CommonWordsBean>) {
        }

        override fun onNullDataCallBack() {
        }


    }

    /**
     * 添加分组
     */
    private fun addCategory(categoryName: String) {
        // The body carries only the name. On success the list is refetched rather than appended
        // locally, so the new row gets its categoryId from the server's list.
        val body = JsonObject()
        body.addProperty("categoryName", categoryName)
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .addCommonWordsCategory(body)
            .compose(RxTransformers.singleIoToMain())
            .compose(this@EditCommonWordsCategoryAcy.bindToLife())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onFailure(throwable: Throwable?, code: String?) {

                }

                override fun onDataCallback(obj: Boolean) {
                    loadCategories()
                }

                override fun onNullDataCallBack() {

                }
            })
    }

    /**
     * 获取分组
     */
    private fun loadCategories() {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .getCommonWordsCategoryList()
            .compose(RxTransformers.singleIoToMain())
            .compose(this@EditCommonWordsCategoryAcy.bindToLife())
            .subscribe(object : HttpObserver<ArrayList<CommonWordsBean>>() {
                override fun onFailure(throwable: Throwable?, code: String?) {

                }

                override fun onDataCallback(responseObj: ArrayList<CommonWordsBean>) {
                    // This replaces the list reference rather than copying into the old list, so
                    // later drags, deletes and sort requests all act on the new list. The safe
                    // call still stores the data if the adapter is null at this point.
                    dataList = responseObj
                    adapter?.setData(dataList)
                }

                override fun onNullDataCallBack() {

                }
            })
    }


    // 快捷回复分组list
    private var dataList: ArrayList<CommonWordsBean> = ArrayList()

    /**
     * Runs when a drag ends and the state returns to idle. The full current dataList is sent, so
     * the server receives the order built up by every onItemMove swap during the drag. The list is
     * sent even when the item ended where it started.
     */
    private val itemStateListener: OnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState -> // actionState：ItemTouchHelper.ACTION_STATE_IDLE-静止，空闲状态；
            // ItemTouchHelper.ACTION_STATE_SWIPE-滑动中当前被操作的Item状态；
            // ItemTouchHelper.ACTION_STATE_DRAG-拖拽中当前被操作的Item状态；
            if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                val request = ChangeWordsSortBean()
                request.categoryList = dataList
                changeCategorySort(request)
            }
        }

    // 快捷回复分组适配器
    private var adapter: CommonWordsBaseAdapter<*>? = null

    /**
     * Posts the reordered list. Nothing is reloaded afterwards.
     */
    private fun changeCategorySort(request: ChangeWordsSortBean) {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .changeCommonWordsCategorySort(request)
            .compose(RxTransformers.singleIoToMain())
            .compose(this@EditCommonWordsCategoryAcy.bindToLife())
            .subscribe(CategorySortCallback())
    }


    private val swipeMenuCreator: SwipeMenuCreator =
        object : SwipeMenuCreator {
            override fun onCreateMenu(
                swipeLeftMenu: SwipeMenu,
                swipeRightMenu: SwipeMenu, viewType: Int,
            ) {
                // Both buttons share this pixel width. The order in which they are added matters:
                // itemMenuClickListener treats menu position 0 as delete and position 1 as edit.
                val width = resources.getDimensionPixelSize(R.dimen.message_music_size)
                run {
                    val deleteItem = SwipeMenuItem(this@EditCommonWordsCategoryAcy)
                        .setBackground(R.drawable.shape_common_words_red_selector)
                        .setImage(R.drawable.ic_common_words_delete)
                        .setWidth(width)
                        .setTextColor(Color.WHITE)
                    swipeRightMenu.addMenuItem(deleteItem)
                }
                run {
                    val editItem = SwipeMenuItem(this@EditCommonWordsCategoryAcy)
                        .setBackground(R.drawable.shape_common_words_blue_selector)
                        .setImage(R.drawable.ic_common_words_edit)
                        .setWidth(width)
                        .setTextColor(Color.WHITE)
                    swipeRightMenu.addMenuItem(editItem)
                }
                // 上面添加菜单项代表：从右到左 依次为 删除 编辑 两个item
            }
        }



    /**
     * Row index captured when a delete is confirmed. deleteCategory's success handler receives
     * only a Boolean, so it reads this field to know which row to remove.
     */
    private var selectedPosition: Int = 0

    private val itemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            // 任何操作必须先关闭菜单。
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuIndex = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // -1 is the right-side menu direction in SwipeRecyclerView, the only side this screen
            // fills. Clicks on any other side do nothing.
            if (direction == -1) {
                if (menuIndex == 0) {
                    // 删除
                    if (dataList.size == 1) {
                        // With only one category left, delete is refused before any dialog opens,
                        // so this path never empties the list.
                        ToastHelper2.showToast("最少保留一个分组")
                        return@OnItemMenuClickListener
                    }
                    DialogUtils.showConfirmDialog(
                        this@EditCommonWordsCategoryAcy,
                        "确定删除分组“${dataList[adapterPosition].categoryName}”吗？",
                        "删除分组会同步删除该分组下的所有快捷回复",
                        "确定删除",
                        "取消",
                        false, false,
                        {
                            // selectedPosition must be set before the request starts, because the
                            // success handler uses it to remove the row.
                            selectedPosition = adapterPosition
                            ProgressHelper.showLoading(this@EditCommonWordsCategoryAcy)
                            deleteCategory(dataList[adapterPosition].categoryId)
                            DialogUtils.dismissDialog()
                        }
                    )
                }else if (menuIndex == 1) {
                    // 编辑
                    val onConfirmListener = EditCommonWordsDialogFragment.OnWordsConfirmListener { rootView, words ->
                        ProgressHelper.showLoading(this@EditCommonWordsCategoryAcy)
                        // Sends the row's id with the new text. The success handler reloads the
                        // list, so the row shows the name as stored by the server.
                        editCategory(dataList[adapterPosition].categoryId, words)
                        rootView.dismiss()
                    }
                    // The dialog opens with the current name filled in. The add path passes an
                    // empty string instead.
                    val editWordsDialogFragment = EditCommonWordsDialogFragment(onConfirmListener, dataList[adapterPosition].categoryName)
                    editWordsDialogFragment.show(
                        supportFragmentManager,
                        "editWordsDialogFragment"
                    )
                }
            }


        }

    /**
     * 编辑分组
     */
    private fun  editCategory(categoryId: Long, categoryName: String) {
        val body = JsonObject()
        body.addProperty("categoryName", categoryName)
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .editCommonWordsCategory(categoryId, body)
            .compose(RxTransformers.singleIoToMain())
            .compose(this@EditCommonWordsCategoryAcy.bindToLife())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onFailure(throwable: Throwable?, code: String?) {

                }

                override fun onDataCallback(obj: Boolean) {
                    loadCategories()
                }

                override fun onNullDataCallBack() {

                }
            })
    }

    /**
     * 删除分组
     */
    private fun deleteCategory(categoryId: Long) {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .deleteCommonWordsCategory(categoryId)
            .compose(RxTransformers.singleIoToMain())
            .compose(this@EditCommonWordsCategoryAcy.bindToLife())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onFailure(throwable: Throwable?, code: String?) {

                }

                override fun onDataCallback(obj: Boolean) {
                    // Removes the row by its saved index rather than searching by id. For example,
                    // deleting the third of five rows sets selectedPosition to 2 and removes
                    // dataList[2], leaving four. This relies on the list not being reordered or
                    // replaced between the confirm and the reply.
                    dataList.removeAt(selectedPosition)
                    // The adapter is given the same list. Then an empty CommonWordsBean is posted
                    // on the default EventBus as a bare refresh signal for subscribers elsewhere.
                    adapter?.setData(dataList)
                    // 更新分组列表
                    EventBus.getDefault().post(CommonWordsBean())
                }

                override fun onNullDataCallBack() {

                }
            })
    }

    private val itemMoveListener: OnItemMoveListener =
        object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 不同的ViewType不能拖拽换位置。
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // Header rows are subtracted to turn adapter positions into dataList indices. With
                // no headers, headerCount is 0 and the two match; with one header, adapter
                // position 3 becomes index 2. Swapping once per move step lets a long drag walk
                // the item through its neighbouring rows.
                val fromPosition: Int = srcHolder.adapterPosition - findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount
                val toPosition: Int =targetHolder.adapterPosition - findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount
                Collections.swap(dataList, fromPosition, toPosition)
                // Returning true tells the touch helper that the move was applied, so it keeps
                // tracking the drag from the new slot. The !! means the adapter must already exist
                // whenever a drag can start.
                adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 从Adapter中移除该Item。
                val adapterPosition = srcHolder.adapterPosition
                val position = adapterPosition - findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount
               // Removal is skipped when headers exist and the dismissed row is at adapter
               // position 0, which is the header itself. Otherwise the row leaves both dataList
               // and the adapter at the same index.
               if (findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount <= 0 || adapterPosition !== 0) {
                    dataList.removeAt(position)
                    adapter!!.notifyItemRemoved(position)
                }
            }
        }


    private fun setupRecyclerView(){
        //增加分割线
        val decoration = DefaultItemDecoration(
            Color.parseColor("#00000000"),
            0,
            ScreenUtil.dip2px(12F)
        )

        val layoutManager: LinearLayoutManager =  LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        findViewById<SwipeRecyclerView>(R.id.recyclerView).addItemDecoration(decoration)

        adapter = CommonWordsAdapter(this, 1)

        findViewById<SwipeRecyclerView>(R.id.recyclerView).setOnItemMenuClickListener(itemMenuClickListener)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setSwipeMenuCreator(swipeMenuCreator)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = this@EditCommonWordsCategoryAcy.adapter

        findViewById<SwipeRecyclerView>(R.id.recyclerView).setOnItemMoveListener(itemMoveListener)

        findViewById<SwipeRecyclerView>(R.id.recyclerView).setOnItemStateChangedListener(itemStateListener)

        // Reordering starts on a long press. Item swiping stays off, so a horizontal swipe only
        // reveals the menu.
        findViewById<SwipeRecyclerView>(R.id.recyclerView).isLongPressDragEnabled = true
        findViewById<SwipeRecyclerView>(R.id.recyclerView).isItemViewSwipeEnabled = false
    }

    override fun initContentView(): Int {
        return R.layout.acy_edit_common_words_category
    }


    override fun initData() {
        super.initData()

        // The first fetch. Every later refresh comes from a successful add or edit.
        loadCategories()
    }

    override fun initView() {
        setupRecyclerView()

        // 点击新增分组
        findViewById<RLinearLayout>(R.id.addBtn).setOnClickListener {
            // Caps the list at 10 entries, counted from the local dataList. With 9 categories the
            // add dialog still opens; at 10 a toast is shown instead.
            if (dataList.size < 10) {
                val onConfirmListener =
                    EditCommonWordsDialogFragment.OnWordsConfirmListener { rootView, words ->
                        ProgressHelper.showLoading(this@EditCommonWordsCategoryAcy)
                        // The loading indicator is shown and the dialog dismissed as soon as the
                        // request starts, without waiting for the reply.
                        addCategory(words)
                        rootView.dismiss()
                    }
                val addWordsDialogFragment = EditCommonWordsDialogFragment(onConfirmListener, "")
                addWordsDialogFragment.show(
                    supportFragmentManager,
                    "addWordsDialogFragment"
                )
            }else {
                ToastHelper2.showToast("最多只可添加10条分组~")
            }
        }

    }

    /**
     * No presenter is used, and every request is issued directly from the activity.
     */
    override fun initPresenter(): IBasePresenter? {
        return null
    }


}
