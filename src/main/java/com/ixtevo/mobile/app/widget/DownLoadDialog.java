/*
 * A centred dialog downloads a file from a URL into the temp directory, showing a progress bar and
 * byte counts, then opens the file and lets the user tap the text to open it again. Construction
 * sizes the window. onCreate() checks for a stored path under key_app_file_download_path; when one
 * exists, it opens that file at once instead of downloading. startDownload() runs after a 500 ms
 * delay, and only when a URL was given, and its callback drives the progress and completion views.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.network.ProgressCallback;
import com.minevan.base.util.Logger2;

import java.io.File;

import okhttp3.Call;

/**
 * 文件下载对话框
 */
public class DownLoadDialog extends Dialog {

    /**
     * Stays null when the one-argument constructor is used, in which case onCreate() never starts
     * a download.
     */
    private String downloadUrl;
    @BindView(R.id.pb_download)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;

    private Context context;

    public DownLoadDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context=context;
        setupWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);

        // A non-empty stored path skips the download entirely, even when downloadUrl is set.
        String key_downloadfile_exist = LocalConfig.getString("key_app_file_download_path","");
        if(StringUtils.isStringEmpty(key_downloadfile_exist)){

            if (!TextUtils.isEmpty(downloadUrl)){
                // The Handler is tied to the thread running onCreate(), so startDownload() runs
                // there 500 ms later, after the views are bound.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.error("Start downLoadMethod-------------------------");
                        startDownload();
                    }
                },500);
            }

        }else{
            final File file = new File(key_downloadfile_exist);

            FileUtils.openFile(file,context);
            //本地已存有文件
            progressText.setText("文件下载完成,点击安装");
            progressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openFile(file,context);
                }
            });

        }
    }

    private void startDownload(){

        //获取文件名称
        int index = downloadUrl.lastIndexOf("/") + 1;
        // The file name is whatever follows the last slash. For example, a/b/app.apk gives index 4
        // and the name app.apk, while a URL with no slash gives index 0 and keeps the whole
        // string.
        String docName = downloadUrl.substring(index);

        Logger2.info("---docUrl---"+downloadUrl);
        Logger2.info("---substring---"+docName);

        String fpath = FileUtils.getTempDirPath();

        HttpClientManager httpClientManager = HttpClientManager.getInstance();
        httpClientManager.download(downloadUrl, downloadUrl, fpath + File.separator + docName, new ProgressCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Call call, java.lang.Exception exception) {

            }

            // The percentage is computed in long arithmetic before the cast to int. For example,
            // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
            @Override
            public void onProgress(long currentLengthDownLoad, long totalLengthDownLoad) {
                //下载的进度
                int percent = (int) (currentLengthDownLoad * 100 / totalLengthDownLoad);

                Logger2.info("总大小--- " + totalLengthDownLoad+"  当前大小---  " + currentLengthDownLoad+"   ---文件下载进度---   " + percent);
                Logger2.info("---进度---  " + percent);

                Logger2.info((percent > 100 ? 100 : percent) + "*********");
                // A value whose absolute value exceeds 100 is pinned to 100, so -150 also shows as
                // 100, while -50 passes through unchanged.
                progressBar.setProgress(Math.abs(percent) > 100 ? 100 : percent);//更新进度

                progressText.setText(FileUtils.formatFileSize(currentLengthDownLoad)+ "/" + FileUtils.formatFileSize(totalLengthDownLoad));//更新已下载大小/总大小
            }


            @Override
            public void onSuccess(String s) {

                Logger2.info("下载文件成功");
                // s is used as the saved file's path. The file is opened at once, and the text
                // becomes a tap target that reopens it.
                File file = new File(s);
                Logger2.info(""+file.getPath());
                Logger2.info(""+file.getName());
                FileUtils.openFile(file,context);
                progressText.setText("文件下载完成,点击安装");
                progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUtils.openFile(file,context);
                    }
                });


            }


            @Override
            public void onComplete() {

            }



        });
    }

    private void setupWindow() {
        Window window = getWindow();
        View decorView=window.getDecorView();
        // Removing the decor padding and using WRAP_CONTENT width lets the layout's own size set
        // the dialog's width, centred on screen.
        decorView.setPadding(0,0,0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.CENTER;
        window.setAttributes(params);
    }

    public DownLoadDialog(Context context, String downloadUrl) {
        super(context, R.style.dialogStyle);
        this.context=context;
        this.downloadUrl=downloadUrl;
        setupWindow();
    }
}
