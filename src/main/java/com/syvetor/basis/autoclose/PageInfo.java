/*
 * Describes one entry on the page stack, built either for an ad popup through ofAd or for a screen
 * through ofSource. The ad form keeps only a weak reference to its presenter, so holding the entry
 * does not keep the presenter from being collected. Equality and hashing compare ad info when both
 * entries carry it, and otherwise the page source class name, so list removal finds an entry for
 * the same screen class.
 */
package com.syvetor.basis.autoclose;

import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.vipgift.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class PageInfo {
    public String pageId;
    public PageSource pageSource;
    public WeakReference<PopupPresenter> pageRef;
    public boolean isReported = false;
    public boolean isClosed = false;
    public AdInfo2 adInfo;

    private PageInfo(){

    }

    /**
     * Both factories leave pageId null and both flags false, so a caller that wants a page id in
     * reports must set pageId afterwards.
     */
    public static PageInfo ofAd(AdInfo2 aInfo,PopupPresenter presenter){
        PageInfo pageInfo = new PageInfo();
        pageInfo.adInfo = aInfo;
        pageInfo.pageRef = new WeakReference<>(presenter);
        return pageInfo;
    }

    public static PageInfo ofSource(PageSource pageSource){
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageSource = pageSource;
        return pageInfo;
    }

    public boolean hasAdInfo() {
        return adInfo != null;
    }

    public boolean hasSource() {
        return pageSource != null;
    }
    @Override
    public boolean equals(Object obj) {
        if(this==obj){
            return true;
        }
        PageInfo info = (PageInfo) obj;
        if(hasAdInfo()&&info.hasAdInfo()){
            return Objects.equals(adInfo, info.adInfo);
        }
        if(hasSource()&&info.hasSource()){
            // Two source entries match on class name alone, e.g. two separately built PageSource
            // objects for one activity class compare equal.
            if(Objects.equals(pageSource.className, info.pageSource.className)){
                return true;
            }
        }
        if (obj == null || getClass() != obj.getClass()){
            return false;
        }
        return Objects.equals(this.pageSource, info.pageSource)
                && Objects.equals(this.adInfo,info.adInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the class name rather than the PageSource object, so entries that are equal by
        // class name get the same hash.
        return Objects.hash(pageSource == null ? null : pageSource.className, adInfo);
    }

    @Override
    public String toString() {
        if(hasAdInfo()){
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    adInfo.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    adInfo.getAdSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }else if(hasSource()){
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    pageSource.className + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }else{
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    pageSource + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adInfo + "}";
        }
    }

    public static class PageSource{
        public String className;

    }


}
