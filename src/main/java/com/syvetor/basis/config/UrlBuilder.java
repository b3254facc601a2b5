/*
 * Builds the addresses and in-app route calls that open the app's hosted pages. Most builders read
 * the current host from NetConfigHelper.buildHostUrl(AppEnvironment.current()) and append a path
 * constant plus any caller values. They URL-encode that inner address and put a decoded prefix in
 * front, so the inner address travels as one escaped value. Some builders also append a second
 * encoded copy of the full address. The open and navigate methods hand an address or ids to
 * ARouter to start a screen. The host is read again on every call, so an environment change
 * applies to the next URL built.
 */
package com.syvetor.basis.config;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppEnvironment;
import com.syvetor.vipgift.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds only static final constants and static methods; no instance is created or needed.
 */
public class UrlBuilder {

    /**
     * Every constant in this block is computed once, during class initialization, by
     * StringDecryptor.decrypt. The builders concatenate these path pieces after the current host,
     * so changing one changes every URL that appends it.
     */
    public static final String URL_PREFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String PAGE_PREFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String HELP_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String REFUND_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SETTINGS_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String FEED_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CART_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SHOP_TYPE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SEARCH_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ADDRESS_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The constants declared public, such as TASK_PARAM and COUPON_PARAM, are visible to other
     * classes as well as being used by the builders here.
     */
    public static final String TASK_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String APP_HOST_PATH = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SECURE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String INVITE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String WALLET_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SHARE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String LOGGED_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String COUPON_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String GIFT_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String POINTS_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String PRODUCT_SOURCE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String PRODUCT_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String MEMBER_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ORDER_DETAIL_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SIGNED_PAIR_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String VOUCHER_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SCENE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTIVITY_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String RANK_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CATEGORY_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TAB_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String PRODUCT_DETAIL_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SOURCE_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String RECOMMEND_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String YOUZAN_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SIGN_IN_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CUSTOMER_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * SETTINGS_PATH is the path that buildSignedUrlPair appends to the host.
     */
    public static final String SETTINGS_PATH = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String COUPON_PAIR_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String TICKET_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String COMMUNITY_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String BASE_PREFIX_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String SKU_PARAM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * Builds the inner address with a StringBuffer: host, WALLET_PARAM, then shopName, rate, money
     * and isPayTribute, each after its own decoded separator. The whole inner string, shopName
     * included, is encoded once. Doubles print through Double.toString, so rate 1.5 gives 1.5 and
     * money 20 gives 20.0; the boolean prints as true or false.
     */
    public static String buildShopRateUrl(String shopName, double rate, double money, boolean isPayTribute) {
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetConfigHelper.buildHostUrl(AppEnvironment.current())).append(WALLET_PARAM).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(shopName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(rate).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(money).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(isPayTribute).toString())).toString();
    }

    /**
     * The one-argument URLEncoder.encode uses the platform default charset and turns spaces into
     * plus signs. The same holds for every builder here that calls it.
     */
    public static String buildSignInPlainUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SIGN_IN_PARAM);
    }

    /**
     * Appends GIFT_PARAM to the host.
     */
    public static String buildCartUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + GIFT_PARAM);
    }

    /**
     * Passes the raw, unencoded host address straight to openHtmlPage instead of returning a
     * prefixed, encoded string.
     */
    public static void openCartPage() {
        openHtmlPage(NetConfigHelper.buildHostUrl(AppEnvironment.current())+ StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * productSourceId follows a decoded separator inside the encoded part, so any reserved
     * characters in it are escaped together with the host.
     */
    public static String buildProductUrl(String productSourceId) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + PRODUCT_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + productSourceId);
    }

    public static String buildMemberUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + MEMBER_PARAM);
    }

    /**
     * shopName goes into the outer part unencoded, between the decoded prefix and two decoded
     * separators. Only the host, SHOP_TYPE_PARAM and the shopType digits are encoded, so the
     * caller must supply a shopName that is already valid at that position.
     */
    public static String buildShopTypeUrl(String shopName, int shopType) {
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(shopName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SHOP_TYPE_PARAM + shopType)).toString();
    }

    /**
     * Produces web + encode(app) + secure, where secure is a decoded separator followed by
     * encode(web + app). With app = H + SETTINGS_PATH, the result reads web, enc(H+SETTINGS_PATH),
     * separator, enc(web+H+SETTINGS_PATH).
     */
    public static String buildSignedUrlPair() {
        String web = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String app = NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SETTINGS_PATH;
        String secure = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(web + app);
        // web stays unencoded at the front but is encoded inside secure, so its two occurrences
        // differ in form.
        return web + URLEncoder.encode(app) + secure;
    }

    /**
     * money is appended right after LOGGED_PARAM by string concatenation, so 9.9 stays 9.9 and 10
     * becomes 10.0 inside the encoded part.
     */
    public static String buildMoneyUrl(double money) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + LOGGED_PARAM + money);
    }

    public static String buildOrderUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same three-part shape as buildSignedUrlPair, with COUPON_PAIR_PARAM as the path.
     */
    public static String buildCouponUrlPair() {
        String web = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String app = NetConfigHelper.buildHostUrl(AppEnvironment.current()) + COUPON_PAIR_PARAM;
        String secure = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(web + app);
        return web + URLEncoder.encode(app) + secure;
    }

    public static String buildCategoryUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + CATEGORY_PARAM);
    }

    public static String buildSearchUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SEARCH_PARAM);
    }

    public static String buildRankUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + RANK_PARAM);
    }

    /**
     * isNewZero is sent as a digit, 1 for true and 0 for false. activityType comes before it, and
     * each value follows its own decoded separator.
     */
    public static String buildActivityUrl(int activityType, boolean isNewZero) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + ACTIVITY_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activityType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (isNewZero?1:0));
    }

    /**
     * Passing null takes the no-id branch of buildYouzanUrl, because TextUtils.isEmpty treats null
     * like an empty string.
     */
    public static String buildDefaultYouzanUrl() {
        return buildYouzanUrl(null);
    }

    /**
     * Builds the address from HELP_PARAM and writes it to Logcat at error level before returning
     * it. The same string is assembled and encoded twice: once for the log and once for the
     * result.
     */
    public static String buildLoggedUrl() {
        String base = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String app = NetConfigHelper.buildHostUrl(AppEnvironment.current()) + HELP_PARAM;
        Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + base + URLEncoder.encode(app));
        return base + URLEncoder.encode(app);
    }

    /**
     * Returns a raw address with no prefix and no encoding, with scene appended as given.
     */
    public static String buildSceneParam(String scene) {
        return NetConfigHelper.buildHostUrl(AppEnvironment.current()) + BASE_PREFIX_PARAM + scene;
    }

    public static String buildFeedUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + FEED_PARAM);
    }

    /**
     * Same layout as buildShopRateUrl, with two ints in the places of rate and money. Ints print
     * without a decimal part, so 30 gives 30.
     */
    public static String buildTabUrl(String shopName, int goldNum, int goldNum2, boolean isPayTribute) {
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetConfigHelper.buildHostUrl(AppEnvironment.current())).append(WALLET_PARAM).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(shopName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(goldNum).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(goldNum2).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(isPayTribute).toString())).toString();
    }

    /**
     * Uses SIGNED_PAIR_PARAM as its path.
     */
    public static String buildHelpUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SIGNED_PAIR_PARAM);
    }

    /**
     * The parameters arrive as orderId, userId, but they are written userId first, then orderId,
     * after TICKET_PARAM and the decoded separators.
     */
    public static String buildOrderDetailUrl(String orderId, String userId) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + TICKET_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + userId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + orderId);
    }

    /**
     * Uses CART_PARAM as its path.
     */
    public static String buildAddressUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + CART_PARAM);
    }

    /**
     * Does not use the environment host. The inner address is a decoded string, then
     * ConfigValues.KEY_SUBDIR, then another decoded string, so it does not follow
     * AppEnvironment.current().
     */
    public static String buildRefundUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ConfigValues.KEY_SUBDIR + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses ORDER_DETAIL_PARAM as its path.
     */
    public static String buildWalletUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + ORDER_DETAIL_PARAM);
    }

    /**
     * Same three-part shape as buildSignedUrlPair, with ADDRESS_PARAM, a decoded separator and the
     * entrance source number as the app path. buildSignInPairUrl builds its string the same way.
     */
    public static String buildSignInUrl(int sign_in_entrance_source) {
        String web = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String app = NetConfigHelper.buildHostUrl(AppEnvironment.current()) + ADDRESS_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String secure = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(web + app);
        return web + URLEncoder.encode(app) + secure;
    }

    /**
     * Uses PRODUCT_SOURCE_PARAM as its path.
     */
    public static String buildGiftUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + PRODUCT_SOURCE_PARAM);
    }

    /**
     * Appends PRODUCT_PARAM without the separator and id that buildProductUrl adds.
     */
    public static String buildBannerUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + PRODUCT_PARAM);
    }

    /**
     * Starts a screen through ARouter. build selects a decoded route path, and three boolean
     * extras are set to true, false and true under decoded keys. The address is added as a string
     * extra exactly as given, and navigation() performs the jump. The open methods here pass raw
     * host-based addresses.
     */
    public static void openHtmlPage(String htmlUrl) {
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                .withString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), htmlUrl)
                .navigation();
    }

    /**
     * tab is appended as decimal digits directly after TAB_PARAM.
     */
    public static String buildTabIndexUrl(int tab) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + TAB_PARAM + tab);
    }

    public static String buildVoucherUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + VOUCHER_PARAM);
    }

    /**
     * Returns the raw host plus APP_HOST_PATH, with no prefix or encoding; buildBasePrefix wraps
     * this value.
     */
    public static String buildAppHostPrefix() {
        return NetConfigHelper.buildHostUrl(AppEnvironment.current()) + APP_HOST_PATH;
    }

    public static String buildSignInPairUrl(int sign_in_entrance_source) {
        String web = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String app = NetConfigHelper.buildHostUrl(AppEnvironment.current()) + ADDRESS_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String secure = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(web + app);
        return web + URLEncoder.encode(app) + secure;
    }

    /**
     * ConfigValues.KEY_SUBDIR is appended directly after INVITE_PARAM inside the encoded part.
     */
    public static String buildInviteUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + INVITE_PARAM + ConfigValues.KEY_SUBDIR);
    }

    /**
     * Chooses one of two inner addresses. A null or empty youzanOrderId gives host + YOUZAN_PARAM;
     * otherwise a decoded separator and the id follow.
     */
    public static String buildYouzanUrl(String youzanOrderId) {
        String link = TextUtils.isEmpty(youzanOrderId)
                ? URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + YOUZAN_PARAM)
                : URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + YOUZAN_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + youzanOrderId);
        // The link is already encoded before formatting, so the decoded template receives it as
        // one escaped value.
        String base = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), link);
        String secure = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(base);
        // The result is base followed by an encoded copy of base, so the link appears once
        // single-encoded and once double-encoded. A space that became + in link turns into %2B in
        // the copy.
        return base + secure;
    }

    /**
     * sourceId is appended directly after SOURCE_PARAM, with no separator between them.
     */
    public static String buildSourceUrl(String sourceId) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SOURCE_PARAM + sourceId);
    }

    /**
     * productId is appended directly after PRODUCT_DETAIL_PARAM, with no separator between them.
     */
    public static String buildProductDetailUrl(String productId) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + PRODUCT_DETAIL_PARAM + productId);
    }

    /**
     * Chooses between two decoded addresses using only NetConfigHelper.isTestEnvironment(), not
     * the host that the builders use.
     */
    public static String pickEnvBaseUrl() {
        if (NetConfigHelper.isTestEnvironment()) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Uses the two-argument URLEncoder.encode, which takes a charset name, here a decoded string,
     * and so must handle the checked UnsupportedEncodingException.
     */
    public static String buildSecureUrl() {
        String base = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String encoded = null;

        try {
            encoded = URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SECURE_PARAM, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // If the exception occurs, encoded keeps its null value, and the concatenation below
            // writes it as the four letters null.
            e.printStackTrace();
        }

        return base + encoded;
    }

    public static String buildCommunityUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + COMMUNITY_PARAM);
    }

    /**
     * Compares the current host with a decoded address exactly and case-sensitively. Any other
     * host, even one that differs only by a trailing slash, takes the else branch.
     */
    public static String pickCompareUrl() {
        String url;
        if (NetConfigHelper.buildHostUrl(AppEnvironment.current()).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return url;
    }

    public static String buildCustomerUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + CUSTOMER_PARAM);
    }

    /**
     * A plain substring test against SIGN_IN_PARAM, so it matches that text anywhere, including
     * inside query values. An address that holds SIGN_IN_PARAM only in encoded form matches only
     * if encoding left the text unchanged. A null url throws NullPointerException.
     */
    public static boolean isSignInUrl(String url) {
        return url.contains(SIGN_IN_PARAM);
    }

    /**
     * Like openCartPage, opens a host address plus a decoded path without encoding it.
     */
    public static void openShopPage(){
        openHtmlPage(NetConfigHelper.buildHostUrl(AppEnvironment.current())+ StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * Like openShopPage, but with its own decoded path.
     */
    public static void openOrderPage(){
        openHtmlPage(NetConfigHelper.buildHostUrl(AppEnvironment.current())+ StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * buildAccountUrl builds the same inner address from SETTINGS_PARAM; the two differ only in
     * their decoded prefix.
     */
    public static String buildSettingsUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SETTINGS_PARAM);
    }

    /**
     * Like pickEnvBaseUrl, branches on isTestEnvironment. It encodes one of two decoded addresses
     * behind a shared prefix and never reads the host from buildHostUrl.
     */
    public static String buildEnvUrl() {
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (NetConfigHelper.isTestEnvironment()) {
            return prefix + URLEncoder.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return prefix + URLEncoder.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses COUPON_PARAM as its path.
     */
    public static String buildTicketUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + COUPON_PARAM);
    }

    /**
     * Navigates with two int extras under decoded keys. Unlike openHtmlPage, it passes no address.
     */
    public static void navigateToClassify(int tabId, int classifyIndex) {
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .withInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tabId)
                .withInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), classifyIndex).navigation();
    }

    public static String buildShareUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SHARE_PARAM);
    }

    /**
     * Encodes buildAppHostPrefix() behind a decoded prefix, so a change to APP_HOST_PATH affects
     * both methods.
     */
    public static String buildBasePrefix() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(buildAppHostPrefix());
    }

    /**
     * sign_in_entrance_source follows TASK_PARAM and a decoded separator and is written as decimal
     * digits.
     */
    public static String buildTaskUrl(int sign_in_entrance_source) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + TASK_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source);
    }

    public static String buildPointsUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + POINTS_PARAM);
    }

    public static String buildAccountUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SETTINGS_PARAM);
    }

    /**
     * Uses SCENE_PARAM plus a decoded separator and the id; buildRecommendUrl uses SCENE_PARAM
     * alone.
     */
    public static String buildProductSourceUrl(String productSourceId) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SCENE_PARAM + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + productSourceId);
    }

    public static String buildRecommendUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(NetConfigHelper.buildHostUrl(AppEnvironment.current()) + SCENE_PARAM);
    }

    /**
     * Uses Android's Uri.encode instead of URLEncoder, so spaces become %20 rather than +.
     * String.format receives five arguments in order: host, SKU_PARAM, sourceId, skuId and count,
     * the last as a long. The decoded template must consume them in that order.
     */
    public static String buildSkuUrl(String sourceId, String skuId, long count) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        + Uri.encode(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),NetConfigHelper.buildHostUrl(AppEnvironment.current()),SKU_PARAM,sourceId,skuId,count));
    }
}
