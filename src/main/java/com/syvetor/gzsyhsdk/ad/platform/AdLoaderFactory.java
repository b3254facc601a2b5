/*
 * Turns a load request into a waterfall. createLoader wraps the request in a WaterfallAdManager
 * and, for each placement in list order, appends the loader that createSourceLoader builds.
 * createSourceLoader picks a concrete loader class from the pair of source type and ad type,
 * applies the placement config and attaches the registered AdSource. A placement is skipped when
 * its source is not registered, when its type is neither GRO_MORE nor TO_BID, or when no class
 * exists for that ad type.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.platform.csj.DrawFeedAd;
import com.syvetor.gzsyhsdk.ad.platform.csj.ExpressBannerAd;
import com.syvetor.gzsyhsdk.ad.platform.csj.FullVideoAd;
import com.syvetor.gzsyhsdk.ad.platform.csj.InterstitialAdLoader;
import com.syvetor.gzsyhsdk.ad.platform.csj.RewardAdLoader;
import com.syvetor.gzsyhsdk.ad.platform.csj.SplashAdLoader;
import com.syvetor.gzsyhsdk.ad.platform.csj.TtInfoFlowAd;
import com.syvetor.gzsyhsdk.ad.adapter.BannerAdAdapter;
import com.syvetor.gzsyhsdk.ad.adapter.FullVideoAdapter;
import com.syvetor.gzsyhsdk.ad.adapter.InterstitialAdapter;
import com.syvetor.gzsyhsdk.ad.adapter.NativeFeedAdapter;
import com.syvetor.gzsyhsdk.ad.adapter.SplashAdAdapter;
import com.syvetor.gzsyhsdk.ad.source.AdSourceManager;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.adchain.waterfall.WaterfallAdBase;
import com.syvetor.gzsyhsdk.adchain.waterfall.WaterfallAdManager;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

public class AdLoaderFactory {

	/**
	 * Returns null only when adSources is null. An empty list, or a list where every placement is
	 * skipped, still returns a waterfall, just one with no loaders.
	 */
	public WaterfallAdBase createLoader(AdLoader adWorker, AdListener adListener, String sessionId, AdLoader.LoadParams adWorkerParams) {
		List<AdLoader.PlacementInfo> adSources = adWorkerParams.adSources;
		if (adSources == null) {
			return null;
		}
		WaterfallAdBase.Params wParams = new WaterfallAdBase.Params();
		wParams.adLoader = adWorker;
		// The session id is stored in the waterfall's placementId field.
		wParams.placementId = sessionId;
		wParams.listener = adListener;
		WaterfallAdBase adGroup = new WaterfallAdManager(wParams);
		for (AdLoader.PlacementInfo sourceParams : adSources) {
			AbstractAdLoader loader = createSourceLoader(adWorkerParams, sourceParams);
			if (loader != null) {
				// Every appended loader gets the same AdLoader holder and session id as the
				// waterfall itself.
				loader.setHolder(adWorker);
				loader.setSessionId(sessionId);
				adGroup.appendLoader(loader);
			}
		}
		return adGroup;
	}

	public AbstractAdLoader createSourceLoader(AdLoader.LoadParams params, AdLoader.PlacementInfo adSourceConfig) {
		GZSourceType sourceType = adSourceConfig.getSourceType();
		// The source is looked up in the AdSourceManager singleton. If none is registered, the
		// method returns null before any loader is built.
		AdSource adSource = AdSourceManager.getInstance().getSource(sourceType);
		if (adSource == null) {
			String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			String message = sourceType.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			return null;
		}

		AbstractAdLoader loader = null;

		AType adType = params.adType;
		// For example, GRO_MORE with SPLASH yields a SplashAdLoader, while TO_BID with SPLASH
		// yields a SplashAdAdapter. TO_BID with REWARD or DRAW_VIDEO leaves loader null, so null
		// is returned and createLoader skips that placement.
		switch (sourceType) {
			case GRO_MORE:
				switch (adType) {
					case INFO_FLOW:
						loader = new TtInfoFlowAd(params);
						break;
					case BANNER:
						loader = new ExpressBannerAd(params);
						break;
					case INTERSTITIAL:
						loader = new InterstitialAdLoader(params);
						break;
					case FULL_VIDEO:
						loader = new FullVideoAd(params);
						break;
					case SPLASH:
						loader = new SplashAdLoader(params);
						break;
					case REWARD:
						loader = new RewardAdLoader(params);
						break;
					case DRAW_VIDEO:
						loader = new DrawFeedAd(params);
						break;
					default:
						String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
						String message = sourceType.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType.getName() +
								StringDecryptor.decrypt(new byte[]{}, new byte[]{});

						break;
				}
				// This runs only when a class was chosen: the placement config is applied first,
				// then the AdSource found above is attached.
				if (loader != null) {
					loader.applySourceConfig(adSourceConfig);
					loader.setSource(adSource);
				}
				break;
			case TO_BID:
				switch (adType) {
					case INFO_FLOW:
						loader = new NativeFeedAdapter(params);
						break;
					case BANNER:
						loader = new BannerAdAdapter(params);
						break;
					case INTERSTITIAL:
						loader = new InterstitialAdapter(params);
						break;
					case FULL_VIDEO:
						loader = new FullVideoAdapter(params);
						break;
					case SPLASH:
						loader = new SplashAdAdapter(params);
						break;
					case REWARD:
						break;
					case DRAW_VIDEO:

						break;
					default:
						String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
						String message = sourceType.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType.getName() +
								StringDecryptor.decrypt(new byte[]{}, new byte[]{});
						break;
				}
				// Same two steps as in the GRO_MORE branch, in the same order.
				if (loader != null) {
					loader.applySourceConfig(adSourceConfig);
					loader.setSource(adSource);
				}
				break;
			// Any other source type returns null straight away.
			default:
				String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				String message = sourceType.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				return null;
		}

		return loader;
	}
}
