/*
 * Keeps a process-wide stack of shown screens and ad popups in one LinkedList, with the newest
 * entry at the head, owned by a lazily created singleton. Pushing admits only four full-screen ad
 * types and screens that pass a class-name filter, and an older entry for the same ad position is
 * evicted first; entries leave by popping, by equality, by position id or by class name. Reporting
 * reads the head entry and sends a show event. Each change ends by calling logPageStack, which
 * builds debug strings only in debug builds.
 */
package com.syvetor.basis.autoclose;

import android.text.TextUtils;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.statistics.StatsReporter;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 页面栈管理
 */
public class PageStackManager {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    //页面栈
    private final LinkedList<PageInfo> pageStack = new LinkedList<>();


    private PageStackManager() {
    }


    /**
     * Holder idiom: the JVM creates INSTANCE once, on first access, under class-initialization
     * locking.
     */
    public static PageStackManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void removePage(PageInfo pageInfo) {
        if (pageStack.isEmpty()) {
            return;
        }
        // LinkedList.remove uses PageInfo.equals, so it drops the first entry equal by ad info or
        // class name, not necessarily this very object.
        pageStack.remove(pageInfo);
        logPageStack();
    }

    public void removeByPositionId(String aPositionID) {
        if (aPositionID == null || aPositionID.isEmpty()) {
            return;
        }
        if (pageStack.isEmpty()) {
            return;
        }
        // Scans from the head, so the newest entry is checked first, and removes only the first
        // match.
        Iterator<PageInfo> iterator = pageStack.iterator();
        while (iterator.hasNext()) {
            PageInfo page = iterator.next();
            if (page == null) {
                continue;
            }
            AdInfo2 adInfo = page.adInfo;
            if(adInfo == null){
                continue;
            }
            if(adInfo.getPositionId() == null){
                continue;
            }
            if (aPositionID.equals(page.adInfo.getPositionId())) {
                getInstance().removePage(page);
                logPageStack();
                // Returning right after the removal means the iterator is never advanced after the
                // list has changed, so no ConcurrentModificationException is raised.
                return;
            }
        }
    }

    public PageInfo peekPage() {
        if (pageStack.isEmpty()) {
            return null;
        }
        // peek returns the head, which is where push put the most recent entry.
        return pageStack.peek();
    }

    /**
     * Returns the live list itself, so a caller's changes alter the stack directly.
     */
    public LinkedList<PageInfo> getPages(){
        return pageStack;
    }

    public void pushPage(PageInfo pageInfo) {
        //栈中已存在相同广告位的页面时，移除旧的
        if(pageInfo.hasAdInfo()){
            AdInfo2 adInfo = pageInfo.adInfo;
            if (adInfo == null) {
                return;
            }
            // Only these four source types are tracked; an ad entry of any other type is ignored
            // and nothing is pushed.
            AInfoAdSourceType  type = adInfo.getSourceType();
            if (type == AInfoAdSourceType.REWARD_VIDEO || type == AInfoAdSourceType.FULL_VIDEO
                    || type == AInfoAdSourceType.INTERACTION || type == AInfoAdSourceType.SPLASH) {
                // Evicting any entry with the same position before pushing keeps at most one entry
                // per position, e.g. pushing position A twice leaves a single A at the top.
                removeByPositionId(adInfo.getPositionId());
                pageStack.push(pageInfo);
                logPageStack();
            }
        }else if(pageInfo.hasSource()){
            if(pageInfo.pageSource == null){
                return;
            }
            String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + UtilsTransActivity.class.getCanonicalName();
            // Entries for the UtilsTransActivity class are never pushed.
            if(UtilsTransActivity.class.getCanonicalName().equals(pageInfo.pageSource.className) ){
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            // Class names containing a fixed substring are skipped as well.
            if(pageInfo.pageSource.className.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            // Screen entries get no duplicate check, so the same class can appear more than once.
            pageStack.push( pageInfo );
            logPageStack();
        }
    }


    public void popPage(){
        // LinkedList.pop throws NoSuchElementException on an empty list, so this guard turns that
        // case into a no-op.
        if(pageStack.isEmpty()){
            return;
        }
        pageStack.pop();
        logPageStack();
    }


    public void logPageStack() {
        PageInfo top = peekPage();
        if (top == null) {
            return;
        }
        // Screen entries and ad entries take separate branches, but both only build log strings
        // when debugging is on.
        if(top.hasAdInfo() == false || top.adInfo == null){
            if(top.hasSource() && top.pageSource != null){
                if (DebugUtils.isDebug()) {
                    String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageStack.toString();
                    String topStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top;
                }
            }
            return;
        }
        if (DebugUtils.isDebug()) {
            String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageStack.toString();
            String topStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top;
        }
    }

    public void reportCurrentPage(){
        // Nothing is reported unless the app provider enables page reporting.
        if(!ComponentManager.ComponentAccessor.getInstance().getAppProvider().isPageReportEnabled()){
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Only the top of the stack is reported; deeper entries are left alone.
        PageInfo pageInfo = this.peekPage();
        if (pageInfo == null) {
            return;
        }
        if(pageInfo.hasAdInfo()){
            AdInfo2 adInfo = pageInfo.adInfo;
            if (adInfo == null) {
                return;
            }
            //上报上次的显示
            boolean privacyShown = AppStore.getInstance().isPrivacyDialogShown();
            // The show event is sent only once the privacy dialog has been shown; otherwise the
            // method returns having reported nothing.
            if (privacyShown) {
                StatsReporter.reportAdPageShow(adInfo.getPositionId(), adInfo.getAdSourceId(), pageInfo.pageId);
            }
        }else if(pageInfo.hasSource()){
            PageInfo.PageSource source = pageInfo.pageSource;
            if (source == null) {
                return;
            }
            //上报上次的显示
            boolean privacyShown = AppStore.getInstance().isPrivacyDialogShown();
            if (privacyShown) {
                StatsReporter.reportPageShow(source.className, pageInfo.pageId);
            }
        }
    }

    /**
     * Follows the same scan as removeByPositionId, but matches pageSource.className exactly and
     * skips entries with no class name.
     */
    public void removeByName(String className) {
        if (className == null || className.isEmpty()) {
            return;
        }
        if (pageStack.isEmpty()) {
            return;
        }
        Iterator<PageInfo> iterator = pageStack.iterator();
        while (iterator.hasNext()) {
            PageInfo page = iterator.next();
            if (page == null) {
                continue;
            }
            PageInfo.PageSource source = page.pageSource;
            if(source == null){
                continue;
            }
            if(TextUtils.isEmpty(source.className)){
                continue;
            }
            if (page.pageSource.className.equals(className)) {
                getInstance().removePage(page);
                logPageStack();
                return;
            }
        }
    }

    private static class InstanceHolder {

        private static final PageStackManager INSTANCE = new PageStackManager();
    }
}
