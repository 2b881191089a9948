/*
 * Builds the pages of a law-firm header from a list of firm beans. addHeaderViews inflates one
 * view per page and appends it to the caller's list. It also records in a static flag whether
 * lawyer pages were added. One firm yields two identical firm pages, followed by either two
 * identical lawyer pages or a third firm page. Several firms yield one firm page each, with the
 * first firm and the last firm each shown twice. The flag is class-wide, so getHasLawyers reflects
 * the last non-empty call.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

public class LawyerFirmHeaderHelper {

    /**
     * 是否有律师信息的标志
     */
    private static boolean hasLawyers = false;

    /**
     * Returns the value left by the most recent addHeaderViews call with a non-empty list; it is
     * false until a call sets it, and an empty list leaves the earlier value in place.
     */
    public static boolean getHasLawyers() {
        return hasLawyers;
    }

    /**
     * addHeaderViews overwrites this on each non-empty call, so a value set here lasts only until
     * the next such call.
     */
    public static void setHasLawyers(boolean hasLawyers) {
        LawyerFirmHeaderHelper.hasLawyers = hasLawyers;
    }

    /**
     * Appends to mHeaderViews without clearing it, so any views already in the list stay ahead of
     * the new pages. Views are inflated with a null parent, so the layout root's own layout params
     * are not applied until the caller attaches them. A null list throws on size(); an empty list
     * adds nothing and leaves the flag unchanged.
     */
    public static void addHeaderViews(LayoutInflater mInflater, List<View> mHeaderViews, List<LawyerFirmBean> list) {
        if (list.size() == 1) {
            //若只有一家律所，则展示两版律所介绍，内容置为相同
            for (int i = 0; i < 2; i++) {
                // Each page is its own inflation because a View can have only one parent; both
                // passes load the same picture, logo, name and description of the single firm.
                View headerView = mInflater.inflate(R.layout.header_news_lvsuo_layout, null);
                TextView name = headerView.findViewById(R.id.name);
                TextView desc = headerView.findViewById(R.id.desc);
                ImageView logo = headerView.findViewById(R.id.logo);
                ImageView img = headerView.findViewById(R.id.img);
                Glide.with(img.getContext()).load(list.get(0).getLawfirmPic()).into(img);
                Glide.with(logo.getContext()).load(list.get(0).getLawfirmLogo()).into(logo);
                name.setText(list.get(0).getLawfirmName());
                desc.setText(list.get(0).getLawfirmDesc());
                mHeaderViews.add(headerView);
            }

            //每家律所的律师信息
            if (!StringUtils.isListEmpty(list.get(0).getLawyers())) {
                setHasLawyers(true);
                // Each pass inflates a fresh lawyer page and fills it from the same lawyers, so
                // the two lawyer pages look alike.
                for (int j = 0; j < 2; j++) {
                    View lawyersView = mInflater.inflate(R.layout.header_news_lvshi_layout, null);
                    //若为3个或大于3个律师，则全部展示三个律师卡片
                    if (list.get(0).getLawyers().size() >= 3) {
                        CardView rl1 = lawyersView.findViewById(R.id.rl_1);
                        CardView rl2 = lawyersView.findViewById(R.id.rl_2);
                        CardView rl3 = lawyersView.findViewById(R.id.rl_3);
                        rl1.setVisibility(View.VISIBLE);
                        rl2.setVisibility(View.VISIBLE);
                        rl3.setVisibility(View.VISIBLE);
                        // Card one uses the unsuffixed ids, and cards two and three use the ids
                        // ending in 1 and 2.
                        ImageView photo0 = lawyersView.findViewById(R.id.photo);
                        TextView lvsuoTxt0 = lawyersView.findViewById(R.id.lvsuo);
                        TextView name0 = lawyersView.findViewById(R.id.name);
                        TextView duty0 = lawyersView.findViewById(R.id.duty);
                        TextView daxue0 = lawyersView.findViewById(R.id.daxue);
                        TextView jingyan0 = lawyersView.findViewById(R.id.jingyan);
                        Glide.with(photo0.getContext()).load(list.get(0).getLawyers().get(0).getLawyerAvartar()).into(photo0);
                        // Every card shows the firm's tag rather than a value from the lawyer
                        // bean.
                        lvsuoTxt0.setText(list.get(0).getLawfirmTag());
                        name0.setText(list.get(0).getLawyers().get(0).getLawyerName());
                        duty0.setText(list.get(0).getLawyers().get(0).getLawyerDuty());
                        daxue0.setText(list.get(0).getLawyers().get(0).getEducation());
                        jingyan0.setText(list.get(0).getLawyers().get(0).getBriefIntro());
                        ImageView photo1 = lawyersView.findViewById(R.id.photo1);
                        TextView lvsuoTxt1 = lawyersView.findViewById(R.id.lvsuo1);
                        TextView name1 = lawyersView.findViewById(R.id.name1);
                        TextView duty1 = lawyersView.findViewById(R.id.duty1);
                        TextView daxue1 = lawyersView.findViewById(R.id.daxue1);
                        TextView jingyan1 = lawyersView.findViewById(R.id.jingyan1);
                        Glide.with(photo1.getContext()).load(list.get(0).getLawyers().get(1).getLawyerAvartar()).into(photo1);
                        lvsuoTxt1.setText(list.get(0).getLawfirmTag());
                        name1.setText(list.get(0).getLawyers().get(1).getLawyerName());
                        duty1.setText(list.get(0).getLawyers().get(1).getLawyerDuty());
                        daxue1.setText(list.get(0).getLawyers().get(1).getEducation());
                        jingyan1.setText(list.get(0).getLawyers().get(1).getBriefIntro());
                        ImageView photo2 = lawyersView.findViewById(R.id.photo2);
                        TextView lvsuoTxt2 = lawyersView.findViewById(R.id.lvsuo2);
                        TextView name2 = lawyersView.findViewById(R.id.name2);
                        TextView duty2 = lawyersView.findViewById(R.id.duty2);
                        TextView daxue2 = lawyersView.findViewById(R.id.daxue2);
                        TextView jingyan2 = lawyersView.findViewById(R.id.jingyan2);
                        Glide.with(photo2.getContext()).load(list.get(0).getLawyers().get(2).getLawyerAvartar())
                                .into(photo2);
                        lvsuoTxt2.setText(list.get(0).getLawfirmTag());
                        name2.setText(list.get(0).getLawyers().get(2).getLawyerName());
                        duty2.setText(list.get(0).getLawyers().get(2).getLawyerDuty());
                        daxue2.setText(list.get(0).getLawyers().get(2).getEducation());
                        jingyan2.setText(list.get(0).getLawyers().get(2).getBriefIntro());
                    } else if (list.get(0).getLawyers().size() == 1) {
                        //若为1个律师，则只展示第一个卡片，隐藏另外两个
                        CardView rl1 = lawyersView.findViewById(R.id.rl_1);
                        CardView rl2 = lawyersView.findViewById(R.id.rl_2);
                        CardView rl3 = lawyersView.findViewById(R.id.rl_3);
                        rl1.setVisibility(View.VISIBLE);
                        // GONE rather than INVISIBLE takes the unused cards out of layout so they
                        // leave no empty space.
                        rl2.setVisibility(View.GONE);
                        rl3.setVisibility(View.GONE);
                        ImageView photo0 = lawyersView.findViewById(R.id.photo);
                        TextView lvsuoTxt0 = lawyersView.findViewById(R.id.lvsuo);
                        TextView name0 = lawyersView.findViewById(R.id.name);
                        TextView duty0 = lawyersView.findViewById(R.id.duty);
                        TextView daxue0 = lawyersView.findViewById(R.id.daxue);
                        TextView jingyan0 = lawyersView.findViewById(R.id.jingyan);
                        Glide.with(photo0.getContext()).load(list.get(0).getLawyers().get(0).getLawyerAvartar()).into(photo0);
                        lvsuoTxt0.setText(list.get(0).getLawfirmTag());
                        name0.setText(list.get(0).getLawyers().get(0).getLawyerName());
                        duty0.setText(list.get(0).getLawyers().get(0).getLawyerDuty());
                        daxue0.setText(list.get(0).getLawyers().get(0).getEducation());
                        jingyan0.setText(list.get(0).getLawyers().get(0).getBriefIntro());

                    } else if (list.get(0).getLawyers().size() == 2) {
                        //若为2个律师，则展示两个卡片，隐藏第三个
                        CardView rl1 = lawyersView.findViewById(R.id.rl_1);
                        CardView rl2 = lawyersView.findViewById(R.id.rl_2);
                        CardView rl3 = lawyersView.findViewById(R.id.rl_3);
                        rl1.setVisibility(View.VISIBLE);
                        rl2.setVisibility(View.VISIBLE);
                        rl3.setVisibility(View.GONE);
                        ImageView photo0 = lawyersView.findViewById(R.id.photo);
                        TextView lvsuoTxt0 = lawyersView.findViewById(R.id.lvsuo);
                        TextView name0 = lawyersView.findViewById(R.id.name);
                        TextView duty0 = lawyersView.findViewById(R.id.duty);
                        TextView daxue0 = lawyersView.findViewById(R.id.daxue);
                        TextView jingyan0 = lawyersView.findViewById(R.id.jingyan);
                        Glide.with(photo0.getContext()).load(list.get(0).getLawyers().get(0).getLawyerAvartar()).into(photo0);
                        lvsuoTxt0.setText(list.get(0).getLawfirmTag());
                        name0.setText(list.get(0).getLawyers().get(0).getLawyerName());
                        duty0.setText(list.get(0).getLawyers().get(0).getLawyerDuty());
                        daxue0.setText(list.get(0).getLawyers().get(0).getEducation());
                        jingyan0.setText(list.get(0).getLawyers().get(0).getBriefIntro());
                        ImageView photo1 = lawyersView.findViewById(R.id.photo1);
                        TextView lvsuoTxt1 = lawyersView.findViewById(R.id.lvsuo1);
                        TextView name1 = lawyersView.findViewById(R.id.name1);
                        TextView duty1 = lawyersView.findViewById(R.id.duty1);
                        TextView daxue1 = lawyersView.findViewById(R.id.daxue1);
                        TextView jingyan1 = lawyersView.findViewById(R.id.jingyan1);
                        Glide.with(photo1.getContext()).load(list.get(0).getLawyers().get(1).getLawyerAvartar()).into(photo1);
                        lvsuoTxt1.setText(list.get(0).getLawfirmTag());
                        name1.setText(list.get(0).getLawyers().get(1).getLawyerName());
                        duty1.setText(list.get(0).getLawyers().get(1).getLawyerDuty());
                        daxue1.setText(list.get(0).getLawyers().get(1).getEducation());
                        jingyan1.setText(list.get(0).getLawyers().get(1).getBriefIntro());
                    }
                    // The list is non-empty here, and sizes of one, two and three or more are all
                    // covered, so one of the branches above has always filled this page.
                    mHeaderViews.add(lawyersView);
                }
            } else {
                // The flag is cleared and a third copy of the firm page is added, giving three
                // views for a firm without lawyers.
                setHasLawyers(false);
                View headerView = mInflater.inflate(R.layout.header_news_lvsuo_layout, null);
                TextView name = headerView.findViewById(R.id.name);
                TextView desc = headerView.findViewById(R.id.desc);
                ImageView logo = headerView.findViewById(R.id.logo);
                ImageView img = headerView.findViewById(R.id.img);
                Glide.with(img.getContext()).load(list.get(0).getLawfirmPic()).into(img);
                Glide.with(logo.getContext()).load(list.get(0).getLawfirmLogo()).into(logo);
                name.setText(list.get(0).getLawfirmName());
                desc.setText(list.get(0).getLawfirmDesc());
                mHeaderViews.add(headerView);
            }
        } else if (list.size() > 1) {
            // Several firms never produce lawyer pages, so the flag is cleared even when some firm
            // has lawyers.
            setHasLawyers(false);
            //不考虑有律师信息的情况
            //若有2家及2家以上的律所，则第一家展示2次，最后一家律所展示2次
            for (int i = 0; i < list.size() + 2; i++) {
                View headerView = mInflater.inflate(R.layout.header_news_lvsuo_layout, null);
                TextView name = headerView.findViewById(R.id.name);
                TextView desc = headerView.findViewById(R.id.desc);
                ImageView logo = headerView.findViewById(R.id.logo);
                ImageView img = headerView.findViewById(R.id.img);
                if (i == 0) {
                    Glide.with(img.getContext()).load(list.get(0).getLawfirmPic()).into(img);
                    Glide.with(logo.getContext()).load(list.get(0).getLawfirmLogo()).into(logo);
                    name.setText(list.get(0).getLawfirmName());
                    desc.setText(list.get(0).getLawfirmDesc());
                } else if (i == list.size() + 1) {
                    Glide.with(img.getContext()).load(list.get(list.size() - 1).getLawfirmPic()).into(img);
                    Glide.with(logo.getContext()).load(list.get(list.size() - 1).getLawfirmLogo()).into(logo);
                    name.setText(list.get(list.size() - 1).getLawfirmName());
                    desc.setText(list.get(list.size() - 1).getLawfirmDesc());
                } else {
                    // For 1 <= i <= size, index i - 1 stays within 0..size-1, so every firm
                    // appears once in the middle run.
                    Glide.with(img.getContext()).load(list.get(i - 1).getLawfirmPic()).into(img);
                    Glide.with(logo.getContext()).load(list.get(i - 1).getLawfirmLogo()).into(logo);
                    name.setText(list.get(i - 1).getLawfirmName());
                    desc.setText(list.get(i - 1).getLawfirmDesc());
                }
                mHeaderViews.add(headerView);
            }
        }
    }
}
