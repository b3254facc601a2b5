/*
 * Runs a rewarded-ad waterfall as a process-wide singleton. load() creates one AdLoader per
 * distinct position id and loads them one after another, sorting each into a ready list or a
 * pending list, then reports an estimated total. show() plays the ready ad with the highest eCPM;
 * each close posts that ad's price to the server, adds the returned amount to a running income and
 * chains to the next best ready ad. A round ends when the income reaches a target amount (target
 * mode), when no ready ad is left, or when the reward view's finish action fires, and each end
 * hands the accumulated income to the show callback.
 */
package com.syvetor.basis.crjl;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetor.basis.ad.AdLoader;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.request.ApiRequest;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.MoneyUtil;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All waterfall state lives in instance fields shared by load(), show() and the ad callbacks. Each
 * public entry point resets the part of that state it owns before starting, because the same
 * singleton serves every round.
 */
public class AdWaterfallManager {

    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Maps each position id to its loader. Insertion order fixes the load order, and an entry
     * survives a later load() call when its id is requested again, so that loader is reused rather
     * than recreated.
     */
    private final LinkedHashMap<String, AdLoader> slotMap = new LinkedHashMap<>();
    /**
     * Snapshot of slotMap's values taken in load(). loadNext() indexes into it with currentIndex,
     * and its size is the denominator of count-mode progress.
     */
    private final List<AdLoader> allSlots = new CopyOnWriteArrayList<>();
    /**
     * Slots whose load failed. While an ad is on screen each one is restarted, and it moves to
     * readySlots once it reports onRewardFinish.
     */
    private final List<AdLoader> pendingSlots = new CopyOnWriteArrayList<>();
    /**
     * Loaded slots not yet shown. pickBest draws from here, and showNext removes the slot it
     * plays.
     */
    private final List<AdLoader> readySlots = new CopyOnWriteArrayList<>();
    /**
     * Slots shown in the current round, cleared by show(). In target mode a reloaded slot can be
     * shown again and is appended again, so this list may hold duplicates.
     */
    private final List<AdLoader> finishedSlots = new CopyOnWriteArrayList<>();

    /**
     * Created lazily on the first onAdShowed with the application context and kept for later
     * rounds; show() only resets its progress.
     */
    private CRJLView rewardView;
    private int currentIndex;  // 当前加载到第几个
    private int successCount;  // 成功次数

    /**
     * Receives the estimated total from notifyLoadResult, or null when no slot is ready.
     */
    private Callback<Double> loadCallback;
    /**
     * Receives the accumulated income when a show round ends, or null when show() finds no ready
     * ad.
     */
    private Callback<Double> showCallback;

    /**
     * Set true when the reward view's finish action ends the round, which makes this ad's later
     * onAdClosed return before posting or chaining. show() and each onAdShowed reset it to false.
     */
    private boolean showing;

    private int mode; // 1=目标金额模式 2=按数量模式
    /**
     * Assigned only when show() reads a positive target, so in count mode it keeps whatever an
     * earlier round set.
     */
    private BigDecimal targetAmount;

    /**
     * Endpoint key read from requestData in show() and passed to every postRequest of that round.
     */
    private String adUnitKey;
    /**
     * Multiplier applied by calcRevenue. setCoefficient sets it, but show() overwrites it from
     * requestData with a default of 1.0, so the setter's value only reaches estimates computed
     * before the next show.
     */
    private double coefficient;

    /**
     * Sum of the amounts returned by the server after each closed ad, not of the calcRevenue
     * estimates; load() and show() both zero it.
     */
    private BigDecimal totalIncome = new BigDecimal(0);
    /**
     * Copied into each AdRequest's extra when a slot is created, so a change affects only slots
     * created by later load() calls.
     */
    private boolean autoClose = true;
    /**
     * Lower bound applied by calcRevenue when positive; zero or below disables it.
     */
    private double minAdd;
    /**
     * Number of ads planned for the round, set in show() (calcShowCount in target mode, ready
     * count otherwise) and passed to the event reports. It stays -1 until the first show.
     */
    private int resultIndex = -1;

    private ApiRequest requestHelper = new ApiRequest();

    /**
     * Holder idiom: the JVM initializes INSTANCE on the first getInstance() call, and class
     * initialization guarantees it is created once.
     */
    private static class InstanceHolder {
        private static final AdWaterfallManager INSTANCE = new AdWaterfallManager();
    }

    public static AdWaterfallManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AdWaterfallManager() {

    }

    /**
     * Detaches the listener from every known loader so callbacks from an earlier round no longer
     * reach this manager. load() calls it before pruning slotMap, so loaders that are about to be
     * dropped are detached too.
     */
    private void resetAll() {
        Collection<AdLoader> values = slotMap.values();
        if (!values.isEmpty()) {
            for (AdLoader slot : values) {
                slot.setListener(null);
            }
        }
    }

    /**
     * Sums calcRevenue over every slot in slotMap whose ad info carries a non-empty ad id, without
     * checking which list the slot ended in. Example: coefficient 1 and eCPMs 1500 and 800 give
     * 1.50 + 0.80 = 2.3.
     */
    private void notifyLoadResult() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        BigDecimal totalPrice = new BigDecimal(0);
        Collection<AdLoader> values = slotMap.values();
        for (AdLoader value : values) {
            AdInfo2 adInfo = value.getAdInfo();
            if (!TextUtils.isEmpty(adInfo.getAdId())) {
                double price = adInfo.getEcpm();
                totalPrice = MoneyUtil.add(totalPrice, calcRevenue(price));
            }
        }


        // An empty ready list yields null even when the sum above is positive.
        if (readySlots.isEmpty()) {
            if (loadCallback != null) {
                loadCallback.accept(null);
            }
        } else {
            if (loadCallback != null) {
                String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalPrice.doubleValue();

                loadCallback.accept(totalPrice.doubleValue());
            }
        }
    }


    /**
     * True once as many shows as slots have been recorded. It uses >= rather than == because
     * target mode can append the same slot to finishedSlots more than once.
     */
    private boolean isAllFinished() {
        return finishedSlots.size() >= allSlots.size();
    }

    /**
     * Returns the slot with the strictly highest eCPM, skipping slots without ad info. On ties the
     * earliest slot in list order wins, and an empty list gives null. Example: eCPMs 300, 500, 500
     * pick the second slot.
     */
    private AdLoader pickBest(List<AdLoader> list) {
        AdLoader best = null;
        for (AdLoader slot : list) {
            AdInfo2 info = slot.getAdInfo();
            if (info == null) {
                continue;
            }
            AdInfo2 bestInfo;
            // The assignment inside the condition re-reads the current best's info. When there is
            // no best yet, this slot is taken and then compared against itself, which never
            // replaces it.
            if (best == null || (bestInfo = best.getAdInfo()) == null) {
                best = slot;
                bestInfo = info;
            }
            if (info.getEcpm() > bestInfo.getEcpm()) {
                best = slot;
            }
        }
        return best;
    }

    @NonNull
    private BigDecimal calcRevenue(double ecpm) {
        BigDecimal cpm = new BigDecimal(ecpm);
        BigDecimal v = cpm.divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP);
        BigDecimal mCoefficient = BigDecimal.valueOf(this.coefficient);
        BigDecimal multiply = v.multiply(mCoefficient);

        if (minAdd > 0) {
            BigDecimal minB = new BigDecimal(minAdd);
            if (MoneyUtil.isGreaterThan(multiply, minB)) {
                return multiply;
            } else {
                return minB;
            }
        } else {
            return multiply;
        }
    }

    /**
     * Highest-eCPM ready slot, or null when none is ready.
     */
    private AdLoader pickNextBest() {
        return pickBest(readySlots);
    }

    /**
     * Orders a copy of readySlots by descending eCPM, then subtracts each slot's calcRevenue from
     * the target and counts how many slots are needed to reach it. Example: target 1.0 with
     * revenues 0.6, 0.3, 0.2 leaves 0.4, 0.1, -0.1 and returns 3. If the ready slots never cover
     * the target, the count of all slots with ad info is returned.
     */
    private int calcShowCount(double targetM) {
        List<AdLoader> ready = new ArrayList<>(readySlots);
        List<AdLoader> order = new ArrayList<>();
        int size = ready.size();
        // Selection sort: each pass moves the current best out of the copy, so readySlots itself
        // keeps its order.
        for (int i = 0; i < size; i++) {
            AdLoader best = pickBest(ready);
            order.add(best);
            ready.remove(best);
        }
        ready.clear();

        int showCount = 0;
        for (AdLoader loader : order) {
            if (loader.getAdInfo() == null) {
                continue;
            }
            double price = loader.getAdInfo().getEcpm();
            BigDecimal revenue = calcRevenue(price);

            // Plain double arithmetic from here on, so the remaining target can carry rounding
            // error.
            targetM -= revenue.doubleValue();
            showCount++;
            // A slot that brings the remainder to exactly zero is counted and stops the loop.
            if (targetM <= 0) {
                break;
            }
        }
        return showCount;
    }

    /**
     * Arms loader with the callback that drives the rest of the round, then plays it. The same
     * request object is passed down the chain, so fields written in onAdClosed carry into the next
     * ad's request.
     */
    private void showNext(Activity activity, JSONObject requestData, AdLoader loader) {
        // The nested request object from show() may be absent; an empty object is used instead so
        // onAdClosed can still add its fields.
        if (requestData == null) {
            requestData = new JSONObject();
        }

        JSONObject finalRequestData = requestData;
        loader.setListener(new AdCallback() {
            // 结束本轮展示并回调累计收益
            private void finishRewardWithTarget(AdLoader adLoader) {
                // Setting showing here makes this ad's later onAdClosed return early, so neither a
                // server post nor a next ad follows.
                showing = true;
                adLoader.finishTopActivity();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                double finalMoney = totalIncome.doubleValue();
                // The income reported here holds only what server responses have added; the
                // estimate previewed in the view for the current ad is not included.
                AdEventReporter.reportAdRewarded(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        resultIndex, successCount, finalMoney);
                if (showCallback != null) {
                    showCallback.accept(finalMoney);
                }
            }

            // 结束本轮展示并回调累计收益
            private void finishRewardWithProgress(AdLoader adLoader) {
                // Same steps as the target variant; count mode hands this one to the view.
                showing = true;
                adLoader.finishTopActivity();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                double finalMoney = totalIncome.doubleValue();
                AdEventReporter.reportAdRewarded(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        resultIndex, successCount, finalMoney);
                if (showCallback != null) {
                    showCallback.accept(finalMoney);
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (rewardView == null) {
                    rewardView = new CRJLView(AppContext.getContext());
                }
                // Clears any earlier finish, so this ad's close goes through the normal
                // post-and-chain path.
                showing = false;
                // Preview only: the estimate is added for display, while totalIncome itself
                // changes only when the server answers in onAdClosed.
                BigDecimal revenue = calcRevenue(loader.getAdInfo().getEcpm());
                BigDecimal current = totalIncome.add(revenue);
                if (mode == 1) {

                    String cMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + MoneyUtil.format(current.doubleValue()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Target-mode progress is the previewed amount over the target, rounded
                    // half-up to two decimals. For example, 0.45 of 1.50 shows 0.30, and the value
                    // can exceed 1.
                    rewardView.show(current.divide(targetAmount, 2, RoundingMode.HALF_UP).doubleValue(), cMsg,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> finishRewardWithTarget(loader));
                } else {
                    String cMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + MoneyUtil.format(current.doubleValue()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Count-mode progress is shown ads over all slots. It includes this ad,
                    // because showNext added it to finishedSlots before playing; the second of
                    // five ads shows 0.4.
                    rewardView.show((double) finishedSlots.size() / allSlots.size(), cMsg,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> finishRewardWithProgress(loader));
                }

                // Retries every slot that failed in load() while this ad is on screen. The loop
                // walks a snapshot of the copy-on-write list, so removals by the callbacks below
                // do not disturb it, and each later onAdShowed restarts the slots still pending.
                for (AdLoader slot : pendingSlots) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String position = slot.getParam().getPosition();
                    String slotMsg = position + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    // Replaces any earlier listener. Once the retry reports onRewardFinish, the
                    // slot is eligible for pickNextBest when the current ad closes.
                    slot.setListener(new AdCallback() {
                        @Override
                        public void onRewardFinish() {
                            super.onRewardFinish();
                            readySlots.add(slot);
                            pendingSlots.remove(slot);
                        }
                    });
                    slot.startWithoutTimeout();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The round already ended through the reward view's finish action, so nothing more
                // is posted or shown.
                if (showing) {
                    return;
                }
                // Target mode reloads the slot just shown so it can be played again. This replaces
                // the listener set by showNext, so this callback receives no further events from
                // loader.
                if (mode == 1) {
                    loader.setListener(new AdCallback() {
                        @Override
                        public void onRewardFinish() {
                            super.onRewardFinish();
                            readySlots.add(loader);
                        }
                    });
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String positionId = loader.getParam().getPosition();
                    String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId;
                    loader.startWithoutTimeout();
                }
                // The shown ad's eCPM and the current time are written into the shared request
                // object before each post, overwriting the previous ad's values. A JSON error
                // skips them silently.
                double price = loader.getAdInfo().getEcpm();
                try {
                    String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    finalRequestData.put(key, price);
                    String time = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    finalRequestData.put(time, System.currentTimeMillis());
                } catch (Exception ignored) {
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String price1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price;
                // Both outcomes are posted through ThreadHelper.postAlwaysToMain, where they
                // update the round's state and may start the next ad.
                requestHelper.postRequest(adUnitKey, finalRequestData,
                        response -> ThreadHelper.postAlwaysToMain(() -> {
                            try {
                                // successCount grows as soon as the response carries the data
                                // object, before the amount is parsed. A missing or non-numeric
                                // amount makes new BigDecimal throw into the catch, which leaves
                                // totalIncome unchanged but still counts the success.
                                JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                if (data != null) {
                                    successCount += 1;
                                    if (mode == 1) {
                                        String nor = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        totalIncome = totalIncome.add(new BigDecimal(nor));
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        String addMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nor
                                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalIncome.doubleValue();
                                    } else {
                                        String nor = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        totalIncome = totalIncome.add(new BigDecimal(nor));
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        String addMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nor
                                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalIncome.doubleValue();
                                    }
                                }
                            } catch (Exception e) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                String decryptError = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
                            }

                            // Target mode ends the round as soon as the server-confirmed income
                            // reaches the target (for example 1.20 against 1.00), and it reports
                            // successCount rather than the planned count.
                            if (mode == 1) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                double finalMoney1 = totalIncome.doubleValue();
                                if (finalMoney1 >= targetAmount.doubleValue()) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String finishMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney1;
                                    AdEventReporter.reportAdClosed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                            successCount, finalMoney1);

                                    if (showCallback != null) {
                                        showCallback.accept(finalMoney1);
                                    }
                                    return;
                                }
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                String isFinishMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        + targetAmount.subtract(totalIncome).toString();
                            } else {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }

                            // Otherwise the next highest-eCPM ready slot plays. That may be a
                            // retried pending slot or, in target mode, the slot just closed if its
                            // reload has finished. When none is ready, the round ends with the
                            // income so far.
                            AdLoader nextLoader = pickNextBest();
                            if (nextLoader != null) {
                                showNext(activity, finalRequestData, nextLoader);
                            } else {
                                boolean isAllFinished = isAllFinished();
                                double finalMoney1 = totalIncome.doubleValue();

                                if (isAllFinished) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String decryptCompleted = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney1;
                                } else {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String notCompleted = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney1;
                                }

                                AdEventReporter.reportAdClosed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        resultIndex, finalMoney1);

                                if (showCallback != null) {
                                    showCallback.accept(finalMoney1);
                                }
                            }
                        }),
                        error -> ThreadHelper.postAlwaysToMain(() -> {
                            // A failed post adds no income and counts no success, but the round
                            // continues exactly as after a response: the target check, then the
                            // next ready slot or the final report.
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String decryptError1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage();

                            if (mode == 1) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                double finalMoney = totalIncome.doubleValue();
                                if (finalMoney >= targetAmount.doubleValue()) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String mMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney;

                                    AdEventReporter.reportAdClosed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                            successCount, finalMoney);

                                    if (showCallback != null) {
                                        showCallback.accept(finalMoney);
                                    }
                                    return;
                                }
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                String mMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        + targetAmount.subtract(totalIncome).toString();
                            } else {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }

                            AdLoader nextLoader = pickNextBest();
                            if (nextLoader != null) {
                                showNext(activity, finalRequestData, nextLoader);
                            } else {
                                boolean isAllFinished = isAllFinished();
                                double finalMoney = totalIncome.doubleValue();

                                if (isAllFinished) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String isAllMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney;
                                } else {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    String isNotMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + finalMoney;
                                }

                                AdEventReporter.reportAdClosed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        resultIndex, finalMoney);

                                if (showCallback != null) {
                                    showCallback.accept(finalMoney);
                                }
                            }
                        }));
            }
        });

        AdInfo2 adInfo = loader.getAdInfo();
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adInfo.getSourceName()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adInfo.getEcpm();

        // Order matters: the slot leaves readySlots and joins finishedSlots before it plays. That
        // way pickNextBest cannot choose it again, and count-mode progress already includes it.
        readySlots.remove(loader);
        finishedSlots.add(loader);
        loader.showAdNoTip(activity);
    }

    /**
     * Builds an unstarted loader for one position with the application context. The autoClose flag
     * goes into the request's extra JSON; if that JSON cannot be built, the request carries no
     * extra.
     */
    private AdLoader createAdSlot(String positionId) {
        AdRequest request = new AdRequest();
        request.setContext(AppContext.getContext());
        request.setPosition(positionId);
        try {
            JSONObject extra = new JSONObject();
            String autoClose = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            extra.put(autoClose, this.autoClose);
            request.setExtra(extra);
        } catch (JSONException ignored) {

        }
        return new AdLoader(request);
    }

    /**
     * Loads slots strictly one at a time: each slot's failure or onRewardFinish advances
     * currentIndex and starts the next, and passing the end reports the result. Example: with
     * three slots where the second fails, readySlots gets the first and third, pendingSlots gets
     * the second, then notifyLoadResult runs.
     */
    private void loadNext() {
        // slotMap and allSlots have the same size after load(), so this check bounds the allSlots
        // index.
        if (slotMap.size() > currentIndex) {
            AdLoader slot = allSlots.get(currentIndex);

            slot.setListener(new AdCallback() {
                @Override
                public void onAdFailed(String msg) {

                    super.onAdFailed(msg);
                    currentIndex += 1;
                    pendingSlots.add(slot);
                    loadNext();
                }

                @Override
                public void onRewardFinish() {

                    super.onRewardFinish();
                    readySlots.add(slot);
                    currentIndex += 1;
                    loadNext();
                }
            });
            slot.startWithoutTimeout();
        } else {
            notifyLoadResult();
        }
    }

    /**
     * Starts a new load round. It keeps loaders for ids still requested and adds one per new id,
     * so duplicates in posIdList share one loader. It then clears the round's lists and income and
     * loads slots in slotMap order, running callback once the last slot has finished or failed.
     */
    public void load(List<String> posIdList, Callback<Double> callback) {
        String processing = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posIdList;
        this.loadCallback = callback;

        resetAll();
        // keySet().retainAll removes map entries whose id is absent from posIdList, dropping their
        // loaders; resetAll ran first, so those loaders are already detached.
        slotMap.keySet().retainAll(posIdList);

        for (String posId : posIdList) {
            if (!slotMap.containsKey(posId)) {
                AdLoader slot = createAdSlot(posId);
                slotMap.put(posId, slot);
            }
        }

        currentIndex = 0;
        totalIncome = new BigDecimal(0);
        allSlots.clear();
        readySlots.clear();
        pendingSlots.clear();
        finishedSlots.clear();
        // Retained loaders keep their earlier positions and new ones come after them, so load
        // order can differ from posIdList order.
        allSlots.addAll(slotMap.values());

        loadNext();
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    /**
     * Starts a show round from loaded slots. It resets per-round counters and reads the endpoint
     * key, coefficient and target from requestData, which is dereferenced directly and so must not
     * be null. readySlots is not cleared here, so slots loaded by load() or left over from an
     * earlier round are all candidates.
     */
    public void show(Activity activity, JSONObject requestData, Callback<Double> callback) {

        this.successCount = 0;
        this.showCallback = callback;
        this.finishedSlots.clear();
        this.totalIncome = new BigDecimal(0);
        this.showing = false;
        if (rewardView != null) {
            rewardView.resetProgress();
        }
        adUnitKey = requestData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        coefficient = requestData.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1.0);
        // A positive target selects target mode; zero, a negative value or a missing field selects
        // count mode.
        double targetAmount = requestData.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0D);
        if (targetAmount > 0) {
            this.targetAmount = new BigDecimal(targetAmount);
            this.mode = 1;
            String z = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetAmount;
        } else {
            this.mode = 2;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        AdLoader nextLoader = pickNextBest();
        if (nextLoader != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (mode == 1) {
                // The planned count only feeds the reports. The round itself stops on the income
                // check or when no slot is ready, not after this many ads.
                resultIndex = calcShowCount(targetAmount);  // 目标金额模式
                AdEventReporter.reportAdShown(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultIndex);
            } else {
                // Count mode plans to show every ready slot.
                resultIndex = readySlots.size();     // 按数量加载模式
                AdEventReporter.reportAdShown(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultIndex);
            }
            showNext(activity, requestData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), nextLoader);
        } else {
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // With no ready slot, no ad is shown and the callback gets null.
            if (callback != null) {
                callback.accept(null);
            }
        }

    }

    public void setMinAdd(double minAdd) {
        this.minAdd = minAdd;
    }
}
