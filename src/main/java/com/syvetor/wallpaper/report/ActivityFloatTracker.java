/*
 * Sends analytics events for an activity floating popup, tagging each with action number 1, 2 or
 * 3. Two static fields carry the current floating type and open-app entry between calls.
 * onFloatingTypeChanged sets the type, and reportOpenAppFloating sets both. reportActivityClosed
 * reports both and then clears them through resetFloatingState. Each event is built by
 * buildProperties and sent through reportEvent.
 */
package com.syvetor.wallpaper.report;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * 活动悬浮弹窗上报
 */
public class ActivityFloatTracker {

	/**
	 * Static state shared by all callers, kept from the latest onFloatingTypeChanged or
	 * reportOpenAppFloating until resetFloatingState restores the initial value.
	 */
	private static String currentFloatingType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	private static String currentOpenAppEntry = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

	private static void reportEvent(final JSONObject properties) {
		EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
		if (DebugUtils.isDebug()) {
			StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
					+ JsonUtils.formatJson(properties.toString());
		}
	}

	/**
	 * 记录当前浮层类型并上报动作 1
	 */
	public static void onFloatingTypeChanged(String currentType) {
		// Stored first so a later close event can carry this type; the stored entry is left as it
		// was.
		currentFloatingType = currentType;
		// The empty entry argument makes buildProperties leave the entry key out of this event.
		JSONObject properties = buildProperties(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentType, "");
		reportEvent(properties);
	}

	/**
	 * 重置浮层状态
	 */
	public static void resetFloatingState() {
		currentFloatingType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		currentOpenAppEntry = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * 上报动作 3，随后重置浮层状态
	 */
	public static void reportActivityClosed() {
		// The fields are read here, before the reset on the next lines; swapping that order would
		// report the reset values instead.
		JSONObject properties = buildProperties(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentFloatingType, currentOpenAppEntry);
		reportEvent(properties);
		resetFloatingState();
	}

	/**
	 * 记录浮层类型与入口并上报动作 2
	 */
	public static void reportOpenAppFloating(String floatingType, String openAppEntry) {
		currentFloatingType = floatingType;
		currentOpenAppEntry = openAppEntry;
		JSONObject properties = buildProperties(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), floatingType, openAppEntry);
		reportEvent(properties);
	}

	/**
	 * The description and action number are always put. Type and entry are added only when
	 * TextUtils.isEmpty is false, so null and empty are both skipped. For example,
	 * buildProperties(2, d, "x", "") yields three keys.
	 */
	private static JSONObject buildProperties(int floatAction, String actionDesc, String currentType, String openAppEntry) {
		JSONObject properties = new JSONObject();
		try {
			properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionDesc);
			properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), floatAction);
			if (!TextUtils.isEmpty(currentType)) {
				properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentType);
			}
			if (!TextUtils.isEmpty(openAppEntry)) {
				properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), openAppEntry);
			}
		} catch (Exception e) {
			// If a put throws, the object is still returned with whatever keys were added before
			// the failure.
			e.printStackTrace();
		}
		return properties;
	}
}
