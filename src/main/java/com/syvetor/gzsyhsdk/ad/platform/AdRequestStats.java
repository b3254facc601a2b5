/*
 * Mutable holder for one ad source request's timing and event state: a wall-clock start time set
 * by callers, an uptime start reading, a success count, the session event data and an upload flag.
 * It computes nothing itself; callers set and read each field.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import android.os.SystemClock;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

/**
 * 广告来源请求耗时统计
 */
public class AdRequestStats {

	private long startRequestTimeMillis;
	/**
	 * recordStartRequestElapsedRealtime fills this from SystemClock.uptimeMillis, which pauses
	 * during deep sleep. A duration should subtract it from a later uptimeMillis reading, not from
	 * elapsedRealtime.
	 */
	private long startRequestElapsedRealtime;
	/**
	 * Changed only through its setter; this class never increments it.
	 */
	private int adLoadedSuccessCount;
	private AdSessionInfo eventDataBean;
	private boolean hasUploadedAdUnitRequestEvent;

	public void setEventDataBean(AdSessionInfo eventDataBean) {
		this.eventDataBean = eventDataBean;
	}

	/**
	 * Callers set this flag; nothing in this class resets it.
	 */
	public void setHasUploadedAdUnitRequestEvent(boolean hasUploadAdUnitRequestEvent) {
		this.hasUploadedAdUnitRequestEvent = hasUploadAdUnitRequestEvent;
	}

	public int getAdLoadedSuccessCount() {
		return adLoadedSuccessCount;
	}

	public void setStartRequestTimeMillis(long startRequestTimeMillis) {
		this.startRequestTimeMillis = startRequestTimeMillis;
	}

	public long getStartRequestElapsedRealtime() {
		return startRequestElapsedRealtime;
	}

	public void recordStartRequestElapsedRealtime() {
		this.startRequestElapsedRealtime = SystemClock.uptimeMillis();
	}

	public long getStartRequestTimeMillis() {
		return startRequestTimeMillis;
	}

	public AdSessionInfo getEventDataBean() {
		return eventDataBean;
	}

	public void setAdLoadedSuccessCount(int adLoadedSuccessCount) {
		this.adLoadedSuccessCount = adLoadedSuccessCount;
	}

	public void setStartRequestElapsedRealtime(long startRequestAdSourceElapsedRealtime) {
		this.startRequestElapsedRealtime = startRequestAdSourceElapsedRealtime;
	}

	public boolean getHasUploadedAdUnitRequestEvent() {
		return hasUploadedAdUnitRequestEvent;
	}

}
