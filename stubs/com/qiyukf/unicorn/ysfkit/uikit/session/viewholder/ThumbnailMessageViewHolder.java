// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.image.size.ImageSize;

/**
 * A message shown as a thumbnail of its picture, fitted in a square of 150dp (at least 60dp a
 * side) keeping the picture's proportions.
 */
public abstract class ThumbnailMessageViewHolder extends BaseMessageViewHolder {

    protected View thumbnailLayout;

    protected ImageView thumbnailView;

    @Override
    protected void findContentViews() {
        thumbnailLayout = findViewById(R.id.ysf_message_item_thumb_layout);
        thumbnailView = findViewById(R.id.ysf_message_item_thumb_image);
    }

    @Override
    protected void bindContent() {
        int[] size = getThumbnailSize();
        int max = ScreenUtils.dpToPx(150);
        int min = ScreenUtils.dpToPx(60);
        int width = max;
        int height = max;
        if (size[0] > 0 && size[1] > 0) {
            if (size[0] >= size[1]) {
                height = Math.max(min, max * size[1] / size[0]);
            } else {
                width = Math.max(min, max * size[0] / size[1]);
            }
        }
        applyImageSize(new ImageSize(width, height));
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = resolveThumbPath(attachment.getPath());
        thumbnailView.setImageBitmap(null);
        ImageLoaderKit.loadImage(TextUtils.isEmpty(path) ? attachment.getUrl() : path, thumbnailView, width, height);
    }

    /** The picture's width and height in pixels (0 when unknown). */
    protected abstract int[] getThumbnailSize();

    /** The file to show for the attachment's local file. */
    protected abstract String resolveThumbPath(String thumbPath);

    /** Sizes the thumbnail views to the fitted size. */
    protected abstract void applyImageSize(ImageSize info);
}
