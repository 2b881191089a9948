// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.mediaselect;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.engine.impl.ImageEngineImpl;
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.filter.impl.VideoSizeFilter;
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * Settings of a media pick. The SDK's own picker screen is not part of the stand-in, so forResult
 * opens the system picker for the chosen types (several items when more than one may be picked);
 * the other settings only shape the SDK's screen and are kept as given.
 */
public final class SelectionBuilder {

    private final MediaSelector selector;

    private final Set<MimeType> mimeTypes;

    private int maxSelectable = 1;

    SelectionBuilder(MediaSelector selector, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.selector = selector;
        this.mimeTypes = mimeTypes;
    }

    /**
     * The argument is dropped here, as in every setter below except maxSelectable; the SDK's
     * builder keeps each one for its own picker screen.
     */
    public SelectionBuilder showSingleMediaType(boolean single) {
        return this;
    }

    public SelectionBuilder addFilter(VideoSizeFilter filter) {
        return this;
    }

    public SelectionBuilder gridExpectedSize(int size) {
        return this;
    }

    public SelectionBuilder restrictOrientation(int orientation) {
        return this;
    }

    public SelectionBuilder captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionBuilder thumbnailScale(float scale) {
        return this;
    }

    public SelectionBuilder imageEngine(ImageEngineImpl engine) {
        return this;
    }

    public SelectionBuilder maxSelectable(int max) {
        this.maxSelectable = max;
        return this;
    }

    public SelectionBuilder capture(boolean enable) {
        return this;
    }

    public SelectionBuilder theme(int themeId) {
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) {
            types[i++] = t.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // Only whether more than one item may be picked reaches the system picker, so the user is
        // never stopped at maxSelectable; the SDK's own picker holds to that limit.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
