// Stand-in for Banner 1.4 (com.youth.banner): called with the tapped page's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
