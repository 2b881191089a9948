// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Touch listener for message texts: a tap on a link span clicks it; other touches pass on. */
public class LinkTouchHelper implements View.OnTouchListener {

    private static final LinkTouchHelper instance = new LinkTouchHelper();

    public static LinkTouchHelper getInstance() {
        return instance;
    }

    public static View.OnTouchListener getTouchListener() {
        return instance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) {
            return false;
        }
        TextView tv = (TextView) v;
        Layout layout = tv.getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - tv.getTotalPaddingLeft() + tv.getScrollX();
        int y = (int) event.getY() - tv.getTotalPaddingTop() + tv.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = ((Spanned) tv.getText()).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            links[0].onClick(tv);
        }
        return true;
    }
}
