/*
 * Works out the channel string once and caches it in the public static channel field. getChannel
 * tries ChannelReader first; if that yields nothing, it scans the installed APK's zip entry names
 * once and takes the second piece of the matching name. A value that does not parse as an int is
 * replaced by a debug-only SpHelper value or by ConfigValues.DEFAULT_CHANNEL. setChannel and
 * getSavedChannel keep a separate int in default SharedPreferences under channelKey, and
 * getChannel does not read it.
 */
package com.syvetor.basis.utils.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.syvetor.basis.channel.ChannelReader;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
	public static String channel;
	private static String channelEntry;
	private static final String channelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	private static int defaultChannel = ConfigValues.DEFAULT_CHANNEL;

	private static int getSavedChannel(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to defaultChannel when no value has been saved under channelKey.
		return sp.getInt(channelKey, defaultChannel);
	}

	// Scans the installed APK for the entry that carries the channel marker
	private static synchronized void readChannelFromApk(Context context) {
		ApplicationInfo appInfo = context.getApplicationInfo();
		String sourceDir = appInfo.sourceDir;
		String flag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		ZipFile apkZip = null;
		try {
			apkZip = new ZipFile(sourceDir);

			// Every entry is checked, and a later match overwrites an earlier one, so with several
			// matching entries the last one in zip order wins.
			for (Enumeration<? extends ZipEntry> entries = apkZip.entries(); entries.hasMoreElements(); ) {
				String zipEntryName = entries.nextElement().getName();
				// An entry containing this marker ends the scan through the catch below, and any
				// match found before it is kept.
				if(zipEntryName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) throw new Exception(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				if (zipEntryName.startsWith(flag)) {
					channelEntry = zipEntryName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (apkZip != null) {
				try {
					apkZip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Inside finally, an empty string marks the scan as done even after a failure, so
			// getChannel does not rescan and split never sees null.
			if(channelEntry==null) channelEntry = "";
		}
	}

	private static void saveChannel(Context context, int channel) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(channelKey, channel);
		ed.apply();
	}

	public static String getChannel(Context context) {
		// A cached non-empty value is returned without checking it again and lasts for the life of
		// the process.
		if(!TextUtils.isEmpty(channel)) return channel;

		channel = ChannelReader.getChannel(context);
		if(TextUtils.isEmpty(channel)){
			// channelEntry is null only before the first scan, so the APK is opened at most once.
			if (channelEntry == null) {
				readChannelFromApk(context);
			}

			String splitFlag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			// split takes a regular expression; if the entry name splits into [prefix, "12", ...],
			// channel becomes "12", and fewer than two pieces leave it empty.
			String[] arr = channelEntry.split(splitFlag);
			channel = "";
			if(arr.length>=2) channel = arr[1];
		}

		try {
			// The parse only validates the value, which stays a string; empty or non-numeric text
			// throws NumberFormatException and is handled in the catch.
			Integer.parseInt(channel);
		} catch (Exception e) {
			if(DebugUtils.isDebug()){
				// This debug override is not parsed again, so any non-empty stored string is kept
				// as the channel.
				channel = SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
			}
			if(TextUtils.isEmpty(channel)) channel = String.valueOf(defaultChannel);
		}

		return channel;
	}

	public static void setChannel(Context context, int channelId) {
		// -1 stands for a request to store the default channel instead of a specific one.
		if (channelId == -1) {
			saveChannel(context, defaultChannel);
		} else {
			saveChannel(context, channelId);
		}
	}
}
