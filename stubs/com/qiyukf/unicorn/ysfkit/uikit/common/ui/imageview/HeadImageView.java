// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Avatar view: shape 0 draws the picture as a circle, any other shape as it is. */
public class HeadImageView extends ImageView {

    private int shape;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    /**
     * Avatars come from the host's user-info provider, which the SDK asks for the account; the
     * stand-in has none, so the view keeps its default picture.
     */
    public void loadAvatar(String account, String messageUuid) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (shape != 0 || !(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setScale((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
