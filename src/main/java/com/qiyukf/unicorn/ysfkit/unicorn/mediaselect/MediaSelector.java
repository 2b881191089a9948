package com.qiyukf.unicorn.ysfkit.unicorn.mediaselect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.provider.UnicornProvider;
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.engine.impl.ImageEngineImpl;
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.filter.impl.VideoSizeFilter;
import com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.internal.entity.CaptureStrategy;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Fluent API for building media select specification.
 */
public final class MediaSelector {

    /**
     * Weak references let the host screen be collected while a selector is still held; both
     * getters may return null.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private MediaSelector(Activity activity) {
        this(activity, null);
    }

    private MediaSelector(Fragment fragment) {
        // Takes the activity from the fragment at construction, so a fragment not yet attached
        // stores a null activity.
        this(fragment.getActivity(), fragment);
    }

    private MediaSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Start Photo Album Activity for result in activity.
     *
     * @param activity Activity
     * @param filter   mime types that may be selected
     * @param theme    theme resource id, 0 for the default theme
     */
    public static void openFromActivity(Activity activity, Set<MimeType> filter, int theme, int requestCode) {
        // Shared preset: mime types not exclusive, only one media type shown, videos limited to 50
        // * 1024 * 1024 = 52,428,800 bytes and 30 by the size filter, capture through the app's
        // file provider, and at most 10 items.
        SelectionBuilder selectionBuilder = MediaSelector
                .fromActivity(activity)
                .chooseMimeTypes(filter, false)
                .showSingleMediaType(true)
                .addFilter(new VideoSizeFilter(50 * 1024 * 1024, 30))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.ysf_grid_expected_size))
                .restrictOrientation(1)
                .captureStrategy(new CaptureStrategy(true, UnicornProvider.getFileProviderAuthority(activity)))
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngineImpl())
                .maxSelectable(10)
                .capture(true);
        // Zero means keep the builder's default theme.
        if (theme != 0) {
            selectionBuilder.theme(theme);
        }
        selectionBuilder.forResult(requestCode);
    }

    /**
     * Start Photo Album Activity for result in fragment.
     *
     * @param fragment {@link Fragment}
     * @param filter   mime types that may be selected
     * @param theme    theme resource id, 0 for the default theme
     */
    public static void openFromFragment(Fragment fragment, Set<MimeType> filter, int theme, int requestCode) {
        // Same preset as openFromActivity; the file provider authority comes from the fragment's
        // context.
        SelectionBuilder selectionBuilder = MediaSelector
                .fromFragment(fragment)
                .chooseMimeTypes(filter, false)
                .showSingleMediaType(true)
                .addFilter(new VideoSizeFilter(50 * 1024 * 1024, 30))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.ysf_grid_expected_size))
                .restrictOrientation(1)
                .captureStrategy(new CaptureStrategy(true, UnicornProvider.getFileProviderAuthority(fragment.getContext())))
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngineImpl())
                .maxSelectable(10)
                .capture(true);
        if (theme != 0) {
            selectionBuilder.theme(theme);
        }
        selectionBuilder.forResult(requestCode);
    }

    /**
     * Creates a selector bound to an Activity
     *
     * @param activity Activity
     * @return {@link MediaSelector}
     */
    public static MediaSelector fromActivity(Activity activity) {
        return new MediaSelector(activity);
    }

    /**
     * Creates a selector bound to a Fragment
     *
     * @param fragment {@link Fragment}
     * @return {@link MediaSelector}
     */
    public static MediaSelector fromFragment(Fragment fragment) {
        return new MediaSelector(fragment);
    }


    /**
     * Bridge method for {@link SelectionBuilder}
     */
    public SelectionBuilder chooseMimeTypes(Set<MimeType> mimeTypes) {
        return chooseMimeTypes(mimeTypes, true);
    }

    /**
     * Bridge method for {@link SelectionBuilder}
     */
    public SelectionBuilder chooseMimeTypes(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    /**
     * Photo Album selection results for Uri list defaults
     *
     * @param intent the param of onActivityResult
     * @return Result list of Uri
     */
    public static List<Uri> getUriResult(Intent intent) {
        // Returns null when the result intent carries no selection extra.
        return intent.getParcelableArrayListExtra("extra_result_selection");
    }

    /**
     * Photo Album selection results for String list defaults
     *
     * @param intent the param of onActivityResult
     * @return Result list of String
     */
    public static List<String> getPathResult(Intent intent) {
        // Paths run parallel to the Uri list under a separate extra; also null when absent.
        return intent.getStringArrayListExtra("extra_result_selection_path");
    }

    /**
     * the checked status of the original image in the photo album
     *
     * @param intent {@link Intent}
     */
    public static boolean isOriginalEnabled(Intent intent) {
        // False when the extra is missing.
        return intent.getBooleanExtra("extra_result_original_enable", false);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        // The null check only guards the reference itself; a selector built from an activity holds
        // a reference to null, so this returns null.
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
