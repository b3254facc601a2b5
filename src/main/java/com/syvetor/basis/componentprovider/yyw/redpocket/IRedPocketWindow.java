package com.syvetor.basis.componentprovider.yyw.redpocket;

import com.syvetor.basis.componentprovider.yyw.overlay.OverlayDelegate;

/** The red-pocket card window the wallpaper shows. */
public interface IRedPocketWindow extends OverlayDelegate {
}
