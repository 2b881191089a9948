/*
 * Lets the user choose one image from the camera or the gallery, shows it as a preview, and hands
 * its path back to the caller under the "filepath" extra. A path passed in at launch is shown
 * first. The commit button checks the network and, on newer Android versions, camera and storage
 * permissions before it opens a pick menu. Each menu entry starts the picker with its own request
 * code, and onActivityResult stores the returned path in lawyerNoPic and refreshes the preview.
 * The confirm button, the close button and the back key all return lawyerNoPic, which may be null
 * if nothing was chosen.
 */
package com.ixtevo.mobile.app.ui.me.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.utils.IntentUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.Logger2
import com.minevan.base.util.ToastHelper3

import kotlinx.android.synthetic.main.activity_authentication_upload_fawu.*

import java.io.File
import java.io.Serializable

class AuthenticationUploadAcy : BaseActivity<IBasePresenter>(), View.OnClickListener {


    /**
     * Rebuilt on every showPopMenu call and read by onPopItemClick to close the menu.
     */
    private var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Current image: either a URL starting with "http" or a local file path. Null until the caller
     * passes one or the user picks one.
     */
    private var lawyerNoPic: String? = null

    override fun initContentView(): Int {
        return R.layout.activity_authentication_upload_fawu
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initData() {
        super.initData()
        lawyerNoPic = intent.getStringExtra("filepath")
        lawyerNoPic?.apply {
            if (startsWith("http")) {
                Glide.with(this@AuthenticationUploadAcy).load(this@apply).into(findViewById<ImageView>(R.id.iv_image))
            } else {
                File(this@apply).apply {
                    Glide.with(this@AuthenticationUploadAcy)
                            .load(this).into(findViewById<ImageView>(R.id.iv_image))
                }
            }
            findViewById<Button>(R.id.btSure).visibility = View.VISIBLE
            updateCommitButton(true)
        }
        // The apply block above runs only for a non-null path, so this branch handles a launch
        // without one. It hides confirm and shows the "choose image" look.
        if (lawyerNoPic == null) {
            findViewById<Button>(R.id.btSure).visibility = View.GONE
            updateCommitButton(false)
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        commit.setOnClickListener(this)
        findViewById<Button>(R.id.btSure).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so the previous image stays.
        if (Activity.RESULT_OK == resultCode && data != null) {

            when (requestCode) {

                REQUEST_CAMERA -> {

                    // An empty or missing camera path is skipped, so the current choice is kept.
                    val filePath = data.getStringExtra("file_path")
                    if (!TextUtils.isEmpty(filePath)) {
                        lawyerNoPic = filePath
                        this@AuthenticationUploadAcy.runOnUiThread {
                            refreshCameraPhoto(this)
                        }
                    }

                }


                REQUEST_GALLERY -> {
                    // The gallery returns a serializable list under "photo_list". Only its first
                    // entry is used, which matches the single-select limit of 1 set in goActivity.
                    val toPhotos = toPhotos(data.getExtras()?.getSerializable("photo_list"))


                    // Logs the picked list as JSON.
                    Logger2.error(JsonUtils.getGson().toJson(toPhotos))
                    if (!StringUtils.isListEmpty(toPhotos)) {

                        lawyerNoPic = toPhotos!![0]!!.getAbsolutePath()

                        this@AuthenticationUploadAcy.runOnUiThread {
                            refreshGalleryPhoto(this)
                        }
                    }
                }


            }
        }
    }

    /**
     * Back returns the same result as confirm, so the caller always receives the current path.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("filepath", lawyerNoPic)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Takes a View so it fits the click-handler shape. The argument is not read. It opens the
     * example page in the web view activity.
     */
    fun checkExamp(v: View?) {
        CommonWebViewActivity.launch(this@AuthenticationUploadAcy, "https://m.sample.example/wx-mobile/signInMall/#/authExample", "")
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Confirm and close behave the same: they finish with RESULT_OK and the current path.
            R.id.btSure, R.id.close -> {
                val intent = Intent()
                intent.putExtra("filepath", lawyerNoPic)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
            R.id.commit -> {
                // 上传执业证

                if (NetworkUtil.isNetAvailable(this)) {
                    // Runtime permissions apply above API 22. Below that, the menu opens directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission2(BaseActivity.PermissionListener { onCameraPermissionGranted(this) }, "上传图片，需允许星河APP获取相机使用权限", *PERMISSIONS)
                    } else {
                        showPopMenu()
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show()
                }
            }
        }
    }

    /**
     * Called only after the permission request succeeds.
     */
    private fun onCameraPermissionGranted(acy: AuthenticationUploadAcy) {
        acy.showPopMenu()

    }

    /**
     * Offers the app's settings page. Its request code 16061 matches no branch in
     * onActivityResult, so returning from settings changes nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>?) {
        val dialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, 16061)
                }
                .setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
                .create()
        dialog.show()
    }

    /**
     * false gives the "select image" label and style, and true gives the "re-upload" label and
     * style. Context.getDrawable(int) needs API 21, so below that only the text and colour change.
     */
    private fun updateCommitButton(isChoose: Boolean) {
        if (!isChoose) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commit.setBackground(getDrawable(R.drawable.login_btn_selector))
            }
            commit.text = "选择图片/照片"
            commit.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commit.setBackground(getDrawable(R.drawable.condition_rect_select))
            }
            commit.text = "重新上传"
            commit.setTextColor(ContextCompat.getColor(this, R.color.color_1775))

        }
    }

    private fun showPopMenu() {
        // The menu is inflated without a parent and is sized to fill the screen. It is anchored to
        // rl_root at the bottom.
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null)
        val rootView = findViewById<LinearLayout>(R.id.rl_root)
        // Clicks are bound before the window is created, so every item works as soon as the menu
        // shows.
        bindPopClicks(contentView)
        mCustomPopWindow = CustomPopWindow.Builder(this)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

    }

    private fun bindPopClicks(contentView: View) {
        // One listener serves all three items, and onPopItemClick tells them apart by view id.
        val listener = View.OnClickListener { v -> onPopItemClick(this@AuthenticationUploadAcy, v) }
        val rlCamera = contentView.findViewById<RelativeLayout>(R.id.rl_camera)
        val rlGallery = contentView.findViewById<RelativeLayout>(R.id.rl_gallery)
        val dismiss = contentView.findViewById<TextView>(R.id.dismiss)

        rlCamera.setOnClickListener(listener)
        rlGallery.setOnClickListener(listener)
        dismiss.setOnClickListener(listener)
    }

    private fun onPopItemClick(acy: AuthenticationUploadAcy, v: View) {
        acy.mCustomPopWindow?.dismiss()
        // Camera passes from=2 and gallery passes from=1, each with its own request code. Dismiss
        // only closes the menu.
        when (v.id) {
            R.id.rl_camera -> {
                mCustomPopWindow!!.dismiss()
                acy.goActivity(2, REQUEST_CAMERA)
            }
            R.id.rl_gallery -> {
                mCustomPopWindow!!.dismiss()
                acy.goActivity(1, REQUEST_GALLERY)
            }
            R.id.dismiss -> {
                mCustomPopWindow!!.dismiss()
            }
        }
    }

    /**
     * 打开picker
     */
    private fun goActivity(from: Int, requestCode: Int) {
        // The default PickImageOption supplies outputPath, sent as "file_path" for the camera to
        // write to.
        val pickImageOption = PickImageHelper.PickImageOption()
        val intent = Intent(this, PickImageActivity::class.java)
        intent.putExtra("from", from)
        intent.putExtra("file_path", pickImageOption.outputPath)

        // Single selection with a limit of 1 keeps the gallery result to one photo. Cropping is
        // off, and the requested output is 1280x720.
        intent.putExtra("muti_select_mode", false)

        intent.putExtra("muti_select_size_limit", 1)
        intent.putExtra("support_original", false)
        intent.putExtra("need-crop", false)
        intent.putExtra("outputX", 1280)

        intent.putExtra("outputY", 720)
        this.startActivityForResult(intent, requestCode)
    }

    /**
     * Loads lawyerNoPic as a string path, shows confirm, and switches to the re-upload look.
     * refreshCameraPhoto does the same steps.
     */
    private fun refreshGalleryPhoto(acy: AuthenticationUploadAcy) {
        Glide.with(acy).load(acy.lawyerNoPic).into(acy.findViewById<ImageView>(R.id.iv_image))
        acy.findViewById<Button>(R.id.btSure).visibility = View.VISIBLE
        acy.updateCommitButton(true)
    }

    private fun refreshCameraPhoto(acy: AuthenticationUploadAcy) {
        Glide.with(acy).load(acy.lawyerNoPic)
                .into(acy.findViewById<ImageView>(R.id.iv_image))
        acy.findViewById<Button>(R.id.btSure).visibility = View.VISIBLE
        acy.updateCommitButton(true)
    }

    /**
     * Shows a confirm dialog with the service number. Confirming calls dialServiceTel.
     */
    fun serviceTel(v: View?) {
        DialogUtils.showConfirmDialog(this, "如有疑问,请拨打星河客服电话", "4000-000-000", "确定", "取消", false, false) { dialServiceTel(this@AuthenticationUploadAcy) }
    }

    private fun dialServiceTel(acy: AuthenticationUploadAcy) {
        // Closes the dialog held by DialogUtils before starting the call intent.
        DialogUtils.dismissDialog()
        acy.startActivity(IntentUtils.createCallIntent())

    }

    private fun toPhotos(serializable: Serializable?): List<PhotoInfo?>? {
        // Returns the extra only when it is a List, and null otherwise. The element types are not
        // checked here.
        return if (serializable is List<*>) serializable as List<PhotoInfo?>? else null

    }


    companion object {

        /**
         * Distinguish the camera and gallery results in onActivityResult.
         */
        private val REQUEST_CAMERA = 0x00
        private val REQUEST_GALLERY = 0x01
    }

    /**
     * Passed to checkPermission2 as varargs: the camera permission plus read and write storage.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

}
