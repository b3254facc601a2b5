package com.syvetor.basis.componentprovider.yyw;

import com.syvetor.basis.componentprovider.yyw.redpocket.IRedPocketWindow;

/** The wallpaper's parts the hub hands out: the cover picture used when no remote cover loads. */
public class WallpaperComponent {

    /** The red-pocket card as the wallpaper draws it. */
    public interface Window extends IRedPocketWindow {
    }

    /** The drawable shown as the wallpaper's cover before a remote one loads; 0 for none. */
    public int getCoverDrawableRes() {
        return com.syvetor.wallpaper.R.drawable.defalut_wallpaper_coloros;
    }
}
