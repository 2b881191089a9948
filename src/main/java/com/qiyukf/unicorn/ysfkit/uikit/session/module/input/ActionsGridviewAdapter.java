/*
 * Turns a list of BaseAction items into grid cells, each showing an icon, a title and the action's
 * font color. Counting and lookup go straight to the held list, and each item id is simply its
 * position.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionsGridviewAdapter extends BaseAdapter {
    private Context mContent;
    private List<BaseAction> actions;

    /**
     * The list is stored by reference, so later changes to it show up on the next getCount or
     * getView call.
     */
    public ActionsGridviewAdapter(Context conetent,  List<BaseAction> dataList){
        this.mContent=conetent;
        this.actions=dataList;
    }
    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {

        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled cell from the GridView is reused; otherwise the item layout is inflated with
        // no parent, so the root layout params in its XML are not applied.
        if(convertView == null){
            convertView = LayoutInflater.from(mContent).inflate(R.layout.ysf_actions_item_layout,null);
        }
        BaseAction actionItem = actions.get(position);
        // An icon resource id of 0 means no resource is set, so the image is loaded from the
        // action's URL and set on this cell's image view when the bitmap arrives.
        if (actionItem.getIconResId() == 0) {
            final View itemlayout = convertView;
            ImageLoaderKit.loadImage(actionItem.getImageUrl(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    ((ImageView) itemlayout.findViewById(R.id.imageView)).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(Throwable throwable) {

                }
            });
        } else {
            ((ImageView) convertView.findViewById(R.id.imageView)).setBackgroundResource(actionItem.getIconResId());
        }
        // A title id of 0 means no string resource is set, so the plain title text is used;
        // otherwise the resource is resolved through the context.
        if(actionItem.getTitleId() == 0){
            ((TextView) convertView.findViewById(R.id.textView)).setText(actionItem.getTitle());
        }else {
            ((TextView) convertView.findViewById(R.id.textView)).setText(mContent.getString(actionItem.getTitleId()));
        }
        ((TextView) convertView.findViewById(R.id.textView)).setTextColor(actionItem.getActionFontColor());
        return convertView;
    }
}
