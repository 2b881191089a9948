/*
 * Lets the user fill up to two certificate image slots, compress and upload each picked image, and
 * hand the resulting locations back to the caller. initData seeds url1 and url2 from the
 * comma-separated "filepath" extra and sets which views are shown. A click sets isSelectTwo to
 * pick the target slot and, after a permission check, opens the camera/gallery popup. The picker
 * result goes through onActivityResult, then Luban compression, then uploadImage. The upload's
 * success callback stores the remote URL in url1 or url2 and updates the views. btSure joins the
 * non-empty slots back into "filepath" and finishes with RESULT_OK.
 */
package com.ixtevo.mobile.app.ui.me.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.IntentUtils
import com.ixtevo.mobile.app.utils.OssUploader
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.Logger2
import com.minevan.base.util.ToastHelper2
import com.minevan.base.util.ToastHelper3

import kotlinx.android.synthetic.main.activity_authentication_upload.*

import java.io.File
import java.io.Serializable

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Has no presenter (initPresenter returns null) and routes every button click through its own
 * onClick.
 */
class AuthenticationUploadActivity : BaseActivity<IBasePresenter>(), View.OnClickListener {

    /**
     * Both codes are used only as startActivityForResult request codes in openPicker and matched
     * in onActivityResult; they differ from the "from" value sent to the picker (2 for camera, 1
     * for gallery).
     */
    companion object {
        private const val REQUEST_CAMERA = 0
        private const val REQUEST_GALLERY = 1
    }

    /**
     * Holds the latest popup built by showPopMenu so onPopMenuClick can dismiss it; each
     * showPopMenu call replaces it.
     */
    private var popWindow: CustomPopWindow? = null
    /**
     * Comma-separated list of at most two image locations, read from the incoming "filepath" extra
     * and rebuilt by btSure before being returned.
     */
    private var filePaths: String? = null
    /**
     * Null means the slot was never filled and "" means a close button cleared it;
     * TextUtils.isEmpty treats both the same in btSure.
     */
    private var url1: String? = null
    private var url2: String? = null
    /**
     * Picks which slot the next successful upload fills (true is the second slot); it is read when
     * the upload finishes and reset to false afterwards.
     */
    private var isSelectTwo = false
    /**
     * Set by every editing action; once true, the close button asks for confirmation instead of
     * finishing at once.
     */
    private var isShowTips = false
    /**
     * Requested together through checkPermission2 before the picker popup is shown on API 23 and
     * above.
     */
    private val PERMISSIONS = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initData() {
        super.initData()
        filePaths = intent.getStringExtra("filepath")
        if (TextUtils.isEmpty(filePaths)) {
            btSure.visibility = View.GONE
            quBuChong.visibility = View.VISIBLE
            rrl_2.visibility = View.GONE
            selectPhoto.visibility = View.VISIBLE
            ll_buchong.visibility = View.VISIBLE
            tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
        } else {
            // Index 0 goes to slot one and every later index goes through the else branch. With
            // three entries, url2 ends as the third, and neither size branch below then updates
            // the tips.
            val pathList = filePaths!!.split(",").toTypedArray()
            for (i in pathList.indices) {
                if (i == 0) {
                    url1 = pathList[i]
                    if (url1 != null) {
                        val context = iv_image.getContext()
                        // An "http" prefix is loaded by Glide as a URL string; anything else is
                        // wrapped in a File and treated as a local path.
                        if (url1!!.startsWith("http")) {
                            Glide.with(context).load(url1).into(iv_image)
                        } else {
                            val file = File(url1)
                            Glide.with(context).load(file).into(iv_image)
                        }
                        close1.visibility = View.VISIBLE
                        genghuan.visibility = View.VISIBLE
                        btSure.visibility = View.VISIBLE
                        selectPhoto.visibility = View.GONE
                    }
                } else {
                    url2 = pathList[i]
                    if (url2 != null) {
                        val context2 = iv_image1.getContext()
                        if (url2!!.startsWith("http")) {
                            Glide.with(context2).load(url2).into(iv_image1)
                        } else {
                            val file2 = File(url2)
                            Glide.with(context2).load(file2).into(iv_image1)
                        }
                        close2.visibility = View.VISIBLE
                        genghuan1.visibility = View.VISIBLE
                        btSure.visibility = View.VISIBLE
                        selectPhoto.visibility = View.GONE
                    }
                }
            }
            // The count of entries decides the hint text. Two entries hide the supplement button
            // because no free slot remains.
            if (pathList.size == 1) {
                tips.text = "请确保您上传的图片能够清晰的显示所有信息。若当前律所名称未在图片中显示或您已更换律所，可以补充上传。"
                quBuChong.visibility = View.VISIBLE
                ll_buchong.visibility = View.VISIBLE
            } else if (pathList.size == 2) {
                tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
                ll_buchong.visibility = View.VISIBLE
                rrl_2.visibility = View.VISIBLE
                quBuChong.visibility = View.GONE
            }
        }
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initView() {
        close.setOnClickListener(this)
        close1.setOnClickListener(this)
        close2.setOnClickListener(this)
        btSure.setOnClickListener(this)
        selectPhoto.setOnClickListener(this)
        genghuan.setOnClickListener(this)
        genghuan1.setOnClickListener(this)
        quBuChong.setOnClickListener(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_authentication_upload
    }

    /**
     * Acts only on RESULT_OK with data. Both branches compress the chosen image into getPath() and
     * upload the output, so url1/url2 change only after the upload succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && data != null) {
            when {
                requestCode == REQUEST_CAMERA -> {
                    // The camera picker returns its file in the "file_path" extra (the path
                    // openPicker passed in). An empty value ends handling with no message.
                    val path = data.getStringExtra("file_path")
                    if (TextUtils.isEmpty(path)) {
                        return
                    }
                    // The filter keeps .gif and empty paths out of compression. ignoreBy sets a
                    // size threshold under which Luban leaves the file as is.
                    Luban.with(this)
                        .load(path)
                        .ignoreBy(5000)
                        .setTargetDir(getPath())
                        .filter { path -> isCompressibleFromIntent(path!!) }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            // Receives either the compressed copy or the untouched source, and
                            // hands its absolute path to uploadImage.
                            override fun onSuccess(file: File) {
                                Logger2.error("" + file.length())
                                uploadImage(file.absolutePath)

                            }

                            override fun onError(e: Throwable) {
                                ToastHelper3.showError("处理图片出现未知错误")
                            }
                        }).launch()
                }
                requestCode == REQUEST_GALLERY -> {
                    // The gallery returns a Serializable "photo_list". Only its first PhotoInfo is
                    // used, matching the single-select limit of 1 set in openPicker.
                    val bundle = data.extras
                    val select = toPhotos(bundle?.getSerializable("photo_list"))
                    Logger2.error(JsonUtils.getGson().toJson(select))
                    if (!StringUtils.isListEmpty(select)) {
                        val photoInfo = select!![0]
                        val absolutePath = photoInfo.absolutePath
                        Luban.with(this)
                            .load(absolutePath)
                            .ignoreBy(5000)
                            .setTargetDir(getPath())
                            .filter { path -> isCompressibleFromGallery(path!!) }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File) {
                                    Logger2.error("" + file.length())
                                    uploadImage(file.absolutePath)

                                }

                                override fun onError(e: Throwable) {
                                    ToastHelper3.showError("处理图片出现未知错误")
                                }
                            }).launch()
                    }
                }
            }
        }
    }

    /**
     * Every edit branch sets isShowTips. The photo-choosing branches also set isSelectTwo before
     * the popup opens, because uploadImage reads it later.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Clears only slot one and its image. Slot two and btSure stay as they are, so btSure
            // can still return url2 alone.
            R.id.close1 -> {      //正面照片
                url1 = ""
                isShowTips = true
                iv_image.setImageBitmap(null)
                close1.visibility = View.GONE
            }
            // Clears slot two and restores the supplement button and area, so a new second image
            // can be added.
            R.id.close2 -> {      //反面照片
                url2 = ""
                isShowTips = true
                iv_image1.setImageBitmap(null)
                close2.visibility = View.GONE
                ll_buchong.visibility = View.VISIBLE
                rrl_2.visibility = View.GONE
                quBuChong.visibility = View.VISIBLE
            }
            // onCancelListener dismisses the dialog and finishes without a result;
            // onConfirmListener only dismisses it and keeps the screen open.
            R.id.close -> {       //放弃
                if (isShowTips) {
                    DialogUtils.dialog(this,
                        "确定放弃此次操作？",
                        "放弃操作后，系统将不保存您上传的照片",
                        "上传照片",
                        "放弃，返回上一步",
                        false,
                        false,
                        object : DialogUtils.ConfirmCancelListener {
                            override fun onCancelListener() {
                                DialogUtils.dismissDialog()
                                finish()
                            }

                            override fun onConfirmListener() {
                                DialogUtils.dismissDialog()
                            }

                        })
                } else {
                    finish()
                }
            }
            // Builds filePaths from the slots in order, and the last matching check wins. With
            // url1 "" and url2 "b", filePaths becomes "b". With "a" and "b", the third check
            // overrides to "a,b". With both empty, a toast shows and nothing is returned.
            R.id.btSure -> {   //确认
                isShowTips = true
                if (TextUtils.isEmpty(url1) && TextUtils.isEmpty(url2)) {
                    ToastHelper2.showToast("请上传证件")
                    return
                }
                val intent = Intent()
                if (TextUtils.isEmpty(url1)) {
                    filePaths = url2
                }
                if (TextUtils.isEmpty(url2)) {
                    filePaths = url1
                }
                if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
                    filePaths = "$url1,$url2"
                }
                Logger2.error("lawyerNoPic:$filePaths")
                intent.putExtra("filepath", filePaths)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Targets slot two. Unlike the first-slot branch, it skips the network check before
            // the permission prompt.
            R.id.genghuan1 -> {    //反面照片
                isSelectTwo = true
                isShowTips = true
                // SDK_INT above 22 means runtime permissions apply; checkPermission2 then calls
                // the lambda, which opens the popup.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { //6.0以上
                    checkPermission2(
                        BaseActivity.PermissionListener { onBackPhotoPermitted(this@AuthenticationUploadActivity) },
                        "上传更换头像，需允许星河APP获取相机使用权限",
                        *PERMISSIONS
                    )
                } else {
                    showPopMenu()
                }
            }
            // The initial pick and the replace button both target slot one. With no network a
            // toast shows and no popup opens.
            R.id.genghuan, R.id.selectPhoto -> {       //正面照片
                isSelectTwo = false
                isShowTips = true
                if (NetworkUtil.isNetAvailable(this)) {              //有网络弹出提示
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { //6.0以上
                        checkPermission2(
                            BaseActivity.PermissionListener { onCameraPermitted(this@AuthenticationUploadActivity) },
                            "上传更换头像，需允许星河APP获取相机使用权限",
                            *PERMISSIONS
                        )
                    } else {
                        showPopMenu()
                    }
                } else {//网络不可用，弹出提示
                    ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show()
                }
            }
            // Supplementary upload also fills slot two, like the replace button for slot two.
            R.id.quBuChong -> {  //补充上传
                isSelectTwo = true
                isShowTips = true
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { //6.0以上
                    checkPermission2(
                        BaseActivity.PermissionListener { onSupplementPhotoPermitted(this@AuthenticationUploadActivity) },
                        "上传更换头像，需允许星河APP获取相机使用权限",
                        *PERMISSIONS
                    )
                } else {
                    showPopMenu()
                }
            }
        }
    }

    /**
     * Offers the system settings page or a plain dismiss when any requested permission is refused.
     */
    override fun onPermissionsDenied(requestCode: Int, list: List<String>?) {
        val dialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage(R.string.perm_tip)
            .setPositiveButton(R.string.setting) { _dialog, which -> openAppSettings(_dialog, which) }
            .setNegativeButton(R.string.cancel) { _dialog, which -> dismissDialog(_dialog, which) }
            .create()
        dialog.show()
    }

    private fun dismissDialog(_dialog: DialogInterface, which: Int) {
        _dialog.dismiss()
    }

    /**
     * Opens this app's details page in system settings. The request code has no matching branch in
     * onActivityResult, so returning from settings changes nothing here.
     */
    private fun openAppSettings(_dialog: DialogInterface, which: Int) {
        _dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, 16061)
    }

    /**
     * The three permitted callbacks behave the same. Slot choice was already made through
     * isSelectTwo in onClick.
     */
    private fun onCameraPermitted(activity: AuthenticationUploadActivity) {
        activity.showPopMenu()
    }

    private fun onSupplementPhotoPermitted(activity: AuthenticationUploadActivity) {
        activity.showPopMenu()
    }

    private fun onBackPhotoPermitted(activity: AuthenticationUploadActivity) {
        activity.showPopMenu()
    }

    /**
     * 客服电话
     */
    fun serviceTel(view: View?) {
        // The listener captures this activity and, on confirm, dismisses the dialog and starts the
        // call intent through dialServiceTel.
        val activity = this
        DialogUtils.dialog(
            this,
            "如有疑问,请拨打星河客服电话",
            "4000-000-000",
            "确定",
            "取消",
            false,
            false,
            DialogUtils.ConfirmListener {
                dialServiceTel(
                    activity
                )
            })
    }

    /**
     * Closes the shared dialog held by DialogUtils before leaving for the dialer.
     */
    private fun dialServiceTel(activity: AuthenticationUploadActivity) {
        DialogUtils.dismissDialog()
        activity.startActivity(IntentUtils.serviceCallIntent())
    }

    /**
     * Starts PickImageActivity in single-select mode with a limit of one, no original option and
     * no crop, with 1280 and 720 as outputX and outputY. option.outputPath is passed as
     * "file_path", which the camera result later reads back.
     */
    private fun openPicker(from: Int, requestCode: Int) {
        val option = PickImageHelper.PickImageOption()
        val intent = Intent(this, PickImageActivity::class.java)
        intent.putExtra("file_path", option.outputPath)
        intent.putExtra(
            "from",
            from
        )
        intent.putExtra(
            "muti_select_mode",
            false
        )
        intent.putExtra(
            "muti_select_size_limit",
            1
        )
        intent.putExtra(
            "support_original",
            false
        )
        intent.putExtra("need-crop", false)
        intent.putExtra(
            "outputX",
            1280
        )
        intent.putExtra(
            "outputY",
            720
        )
        startActivityForResult(
            intent,
            requestCode
        )
    }

    /**
     * All three rows of the popup layout share one listener, which dispatches on the clicked view
     * id.
     */
    private fun bindPopMenu(v: View) {
        val listener =
            View.OnClickListener { view -> onPopMenuClick(this@AuthenticationUploadActivity, view) }
        val camera = v.findViewById<RelativeLayout>(R.id.rl_camera)
        val gallery = v.findViewById<RelativeLayout>(R.id.rl_gallery)
        val dismissView = v.findViewById<TextView>(R.id.dismiss)
        camera.setOnClickListener(listener)
        gallery.setOnClickListener(listener)
        dismissView.setOnClickListener(listener)
    }

    /**
     * Dismisses the popup first, then opens the picker for the chosen source; the dismiss row does
     * nothing more.
     */
    private fun onPopMenuClick(activity: AuthenticationUploadActivity, view: View) {
        popWindow?.dismiss()
        when (view.id) {
            R.id.dismiss -> popWindow!!.dismiss()
            R.id.rl_camera -> {
                popWindow!!.dismiss()
                openPicker(2, REQUEST_CAMERA)
            }
            R.id.rl_gallery -> {
                popWindow!!.dismiss()
                openPicker(1, REQUEST_GALLERY)
            }
        }
    }

    /**
     * Lower-cases before checking, so "IMG.GIF" gives false and "a.jpg" gives true. An empty path
     * also gives false.
     */
    private fun isCompressibleFromIntent(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path.lowercase().endsWith(".gif")
    }

    private fun isCompressibleFromGallery(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path.lowercase().endsWith(".gif")
    }

    /**
     * Checks only that the value is a List, then casts it as a list of PhotoInfo. Any other value,
     * or null, yields null.
     */
    private fun toPhotos(serializable: Serializable?): List<PhotoInfo>? {
        return if (serializable != null && serializable is List<*>) {
            serializable as List<PhotoInfo>?
        } else null
    }

    /**
     * Returns a folder under the external storage root, creating it on each call; mkdirs leaves an
     * existing folder unchanged.
     */
    private fun getPath(): String {
        val path =
            Environment.getExternalStorageDirectory().toString() + "/xinghe/image/"
        File(path).mkdirs()
        return path
    }

    /**
     * Inflates and binds a new popup layout each time; the previous popWindow reference is
     * dropped.
     */
    private fun showPopMenu() {
        val v = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null)
        bindPopMenu(v)
        val rootView: View = findViewById(R.id.rl_root)
        // The popup fills the width and height. It is anchored to the bottom of rl_root.
        popWindow = CustomPopWindow.Builder(this).contentView(v).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).build()
        popWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Uploads under the key "XH/" plus 10 random characters. The success callback runs UI work
     * through runOnUiThread, since the callbacks are not assumed to arrive on the main thread.
     */
    private fun uploadImage(filePath: String) {
        val activity = this@AuthenticationUploadActivity
        OssUploader.getInstance().uploadFile(
            activity, //上下文
            "XH/" + StringUtils.randomString(10), //objectKey(图片名称)
            File(filePath),
            object : OssUploader.UploadCallback {
                // Hides the progress display and shows the uploader's message; neither slot
                // changes.
                override fun onFailure2(errorCode: String, msg: String, state: Int) {
                    ProgressHelper.dismissProgressHud()
                    activity.runOnUiThread{ToastHelper2.showToast(msg)}
                }

                // Stores the remote URL in the slot chosen by isSelectTwo at the moment the upload
                // finishes. The image view then shows the local file, not the URL.
                override fun onSuccess2(url: String, state: Int) {
                    Logger2.error("url:$url")
                    if (isSelectTwo) {
                        url2 = url
                    } else {
                        url1 = url
                    }
                    activity.runOnUiThread(Runnable {
                        // The context of iv_image1 serves Glide for both slots; either image view
                        // would give the same activity context.
                        val context = iv_image1.context
                        if (isSelectTwo) {
                            Glide.with(context).load(filePath).into(iv_image1)
                            rrl_2.visibility = View.VISIBLE
                            quBuChong.visibility = View.GONE
                            close2.visibility = View.VISIBLE
                            genghuan1.visibility = View.VISIBLE
                            tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
                        } else {
                            Glide.with(context).load(filePath).into(iv_image)
                            close1.visibility = View.VISIBLE
                            genghuan.visibility = View.VISIBLE
                        }
                        // Any successful upload shows btSure and hides the initial pick button,
                        // whichever slot was filled.
                        btSure.visibility = View.VISIBLE
                        selectPhoto.visibility = View.GONE
                        isSelectTwo = false
                    })

                }

                // Upload progress is not shown.
                override fun onProgress2(objectKey: String, currentSize: Long, totalSize: Long) {}

            })
    }
}
