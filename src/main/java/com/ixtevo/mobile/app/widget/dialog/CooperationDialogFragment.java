/*
 * Shows a set of lawyers as swipeable pages in a full-window dialog, with one page per entry of
 * the lawyers list and a row of dots under the pager that marks the current page. Callers pass the
 * listener, list, style, mode and start page through the constructor. onCreateView sizes the root,
 * sets the button text and calls createPageViews, which fills the pages, attaches the adapter,
 * jumps to initialPosition and only then builds the dots. currentIndex is the shared state: page
 * changes move it through selectDot, and the confirm button reads it to pick which lawyer goes to
 * the listener.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.login.adapter.BannerViewPagerAdapter;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class CooperationDialogFragment extends DialogFragment {

    @SuppressLint("ValidFragment")
    public CooperationDialogFragment(OnConfirmListener listener, List<CooperationDetailEntity.LawyerInfoBean> lawyers
            ,int style, int mode, int initialPosition) {
        this.initialPosition = initialPosition;
        this.listener = listener;
        this.style = style;
        this.mode = mode;
        this.lawyers = lawyers;
    }

    private int style;
    private OnConfirmListener listener;
    private List<CooperationDetailEntity.LawyerInfoBean> lawyers;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.dot_ll)
    LinearLayout dot_ll;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private List<View> pageViews;
    private BannerViewPagerAdapter adapter;

    /**
     * Index into lawyers of the page on screen; the dot at this index is kept disabled and every
     * other dot enabled, so the disabled state is what marks the current page.
     */
    private int currentIndex;
    //定义一个ImageView数组，用来显示轮播图下面的小点；
    private ImageView[] dots;
    private int mode;

    private int initialPosition;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its lawyers stay null.
     */
    public CooperationDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
        if (lawyers == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so ll_root's layout params come from its own parent inside this
        // layout, which must be a LinearLayout for the cast below to work.
        View view = inflater.inflate(R.layout.pop_cooperation_dialog_, null, false);
        ButterKnife.bind(this, view);
        try {
            // getDialog() or its window can be null, for example when the fragment is not shown as
            // a dialog; the exception is only logged so the view is still built.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_root.getLayoutParams();
        // Style 802 gets a 359dp card because its pages hide the price block; every other style
        // uses 456dp.
        if (style != 802) {
            params.height = ScreenUtil.dip2px(456);
        }else{
            params.height = ScreenUtil.dip2px(359);
        }

        ll_root.setLayoutParams(params);
        if (mode != 2) {
            confirm.setText("确定");
        } else {
            confirm.setText("确认合作");
        }
        createPageViews(inflater);
        return view;
    }

    @OnClick({R.id.confirm, R.id.close, R.id.ll_background_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                if (mode == 2 && listener != null) {
                    listener.onConfirm(this, lawyers.get(currentIndex));
                } else {
                    dismiss();
                }
                break;
            case R.id.ll_background_dialog:
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    //选中指定小点(position)，取消上一个小点
    private void selectDot(int position) {
        // Ignores indices outside lawyers and a repeat of the current page. Example: with three
        // lawyers and currentIndex 0, selectDot(2) disables dot 2, re-enables dot 0 and sets
        // currentIndex to 2. While dots is still null only currentIndex moves, so createDots can
        // later mark the right dot.
        if (position < 0 || position > lawyers.size() - 1
                || currentIndex == position) {
            return;
        }
        if (dots != null && dots.length != 0) {
            dots[position].setEnabled(false);
            dots[currentIndex].setEnabled(true);
        }
        currentIndex = position;
    }

    //跳转到指定位置
    private void goToPage(int position) {
        if (position < 0 || position >= lawyers.size()) {
            return;
        }
        viewPager.setCurrentItem(position);

    }

    //创建指示器小点
    private void createDots() {

        // One dot per lawyer; dot 0 keeps default params and each later dot gets a 1dp left
        // margin. After the loop, the dot at currentIndex is disabled, and this index may already
        // differ from 0 if the jump to initialPosition moved it.
        dots = new ImageView[lawyers.size()];
        for (int i = 0; i < lawyers.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.cooperation_banner_bottom_dot);
            if (i != 0) {
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置每个小圆点距离左边的间距
                layout.setMargins(ScreenUtil.dip2px(1), 0, 0, 0);
                //将布局参数设置给小圆点
                imageView.setLayoutParams(layout);
            }
            dot_ll.addView(imageView);
            // Reading the dot back as child i only works while dot_ll starts with no children; the
            // tag records the dot's page index.
            dots[i] = (ImageView) dot_ll.getChildAt(i);
            dots[i].setEnabled(true);
            dots[i].setTag(i);

        }
        //选中当前页对应的小点
        dots[currentIndex].setEnabled(false);
    }

    /**
     * Receives the dialog itself along with the chosen lawyer, so the implementer can dismiss it
     * after acting.
     */
    public interface OnConfirmListener {
        void onConfirm(DialogFragment fragment, CooperationDetailEntity.LawyerInfoBean bean);
    }

    /**
     * create children views of ViewPager
     */
    private void createPageViews(LayoutInflater inflater) {
        pageViews = new ArrayList<>();

        for (int i = 0; i < lawyers.size(); i++) {

            View view = inflater.inflate(R.layout.pop_cooperation_child_view, null, false);

            CircleImageView avatarIV = (CircleImageView) view.findViewById(R.id.avatar);
            TextView lawyerNameTV = (TextView) view.findViewById(R.id.lawyerName);
            TextView lawyerFirmTV = (TextView) view.findViewById(R.id.lawyerFirm);
            LinearLayout ll_baojia = (LinearLayout) view.findViewById(R.id.ll_baojia);
            TextView baojiaTV = (TextView) view.findViewById(R.id.baojia);
            TextView kdfTV = (TextView) view.findViewById(R.id.kdf);
            TextView jtfTV = (TextView) view.findViewById(R.id.jtf);
            TextView fyfTV = (TextView) view.findViewById(R.id.fyf);
            TextView serviceDescTV = (TextView) view.findViewById(R.id.serviceDesc);
            ImageView imIV = view.findViewById(R.id.imIv);
            ImageView phoneIV = view.findViewById(R.id.phoneIv);
            // The click lambdas below capture this lawyer, so each page's buttons act on that
            // page's own entry.
            CooperationDetailEntity.LawyerInfoBean lawyer = lawyers.get(i);

            ImageLoader2.loadImage(getContext(), lawyer.getAvatar(), avatarIV,
                    R.drawable.icon_default_lawyer);
            lawyerNameTV.setText(lawyer.getUserName());
            lawyerFirmTV.setText(lawyer.getLawfirmName());

            // The price block and its three extras are filled only when style is not 802.
            if (style != 802) {
                ll_baojia.setVisibility(View.VISIBLE);

                if (lawyer.getOfferFee() != null) {
                    // stripTrailingZeros alone would make 1500.00 print as 1.5E+3, so
                    // toPlainString is needed to get 1500; 12.50 prints as 12.5. A missing fee
                    // shows a dash placeholder.
                    baojiaTV.setText(lawyer.getOfferFee().stripTrailingZeros().toPlainString() + "元");
                } else {
                    baojiaTV.setText("--元");
                }
                // An empty offer list greys all three extras and gives them the unchecked icon.
                // Otherwise, each extra whose exact label appears in the list gets dark text and
                // the check icon, and unlisted extras keep what the child layout defines.
                if (StringUtils.isListEmpty(lawyer.getOfferList())) {
                    kdfTV.setTextColor(Color.parseColor("#BDBFC1"));
                    kdfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_meidagou), null, null, null);
                    jtfTV.setTextColor(Color.parseColor("#BDBFC1"));
                    jtfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_meidagou), null, null, null);
                    fyfTV.setTextColor(Color.parseColor("#BDBFC1"));
                    fyfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_meidagou), null, null, null);
                } else {
                    for (String s : lawyer.getOfferList()) {
                        if ("含快递费".equals(s)) {
                            kdfTV.setTextColor(Color.parseColor("#64696E"));
                            kdfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_dagou), null, null, null);
                        }
                        if ("含交通费".equals(s)) {
                            jtfTV.setTextColor(Color.parseColor("#64696E"));
                            jtfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_dagou), null, null, null);
                        }
                        if ("含复印费".equals(s)) {
                            fyfTV.setTextColor(Color.parseColor("#64696E"));
                            fyfTV.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_cooperation_dagou), null, null, null);
                        }
                    }
                }

            }else{
                ll_baojia.setVisibility(View.GONE);
            }
            serviceDescTV.setText(lawyer.getApplyRemark());

            // Starts a chat only when the lawyer has a non-empty account id; otherwise the tap
            // does nothing.
            imIV.setOnClickListener(v -> {
                if(!TextUtils.isEmpty(lawyer.getAccId())){
                    SessionHelper.startP2PSession(getActivity(), lawyer.getAccId());//发起云信单聊。
                }
            });

            // Starts a call intent only when a mobile number is present.
            phoneIV.setOnClickListener(v -> {
                if(!TextUtils.isEmpty(lawyer.getMobileNo())){
                    startActivity(IntentUtils.makeCallIntent(lawyer.getMobileNo()));
                }
            });

            pageViews.add(view);
        }
        adapter = new BannerViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);

        // pager change listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                //设置底部小点选中状态
                selectDot(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The jump happens before the dots exist, which is why selectDot tolerates a null array.
        // If the pager reports the jump through onPageSelected, currentIndex is updated first and
        // createDots then marks the matching dot.
        viewPager.setCurrentItem(initialPosition);
        //在viewpager页面渲染完成后再进行插点的渲染
        createDots();
    }
}
