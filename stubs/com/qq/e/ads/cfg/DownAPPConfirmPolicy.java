package com.qq.e.ads.cfg;

/* Stand-in for the GDT ad SDK's download confirm policy (com.qq.e, not served). */
public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
