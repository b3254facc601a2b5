/*
 * Mutable bean holding the display data for one popup: title texts and logo, button texts and
 * colour, gold amounts, a close delay and an ad position. Every field is private, with one getter
 * and one setter, so it can be filled and read as a plain bean. No setter validates or converts
 * its value; each value is stored exactly as passed.
 */
package com.syvetor.basis.componentprovider.ad.bean;

public class PopupInfo {
    public int getCanClose() {
        return canClose;
    }

    /**
     * Fields of a nested interface are implicitly public static final, so DEFAULT_TYPE is read as
     * PopupInfo.Constants.DEFAULT_TYPE without an instance.
     */
    public interface  Constants{

        int DEFAULT_TYPE = 0x01;
    }

    /**
     * Held as an int rather than a boolean, so any value range comes from whoever sets it; it is 0
     * until setCanClose is called.
     */
    private int canClose;
    private String title;
    private String subTitle;
    private String btnBottomText;
    private String titleLogo;
    //title动画
    private int titleLogoAnim;

    /**
     * Like the other int fields, this stays 0 until its setter is called.
     */
    private int delayCloseSeconds;
    /**
     * currentGold and addGold are independent values. Nothing in this class adds one to the other,
     * so whoever fills the bean must supply both.
     */
    private int currentGold;
    private int addGold;
    private String goldToMoneyText;
    /**
     * Kept as a String, so the colour text is neither parsed nor checked here.
     */
    private String btnTopColor;
    private String btnTopText;
    private String btnTopTagText;
    /**
     * Stored as given and null until set, so readers of getAdPosition must allow for null.
     */
    private String adPosition;

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getTitleLogoAnim() {
        return titleLogoAnim;
    }

    public void setBtnTopColor(String btnTopColor) {
        this.btnTopColor = btnTopColor;
    }

    public int getCurrentGold() {
        return currentGold;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setCurrentGold(int currentGold) {
        this.currentGold = currentGold;
    }

    public void setBtnBottomText(String btnBottomText) {
        this.btnBottomText = btnBottomText;
    }

    public void setTitleLogo(String titleLogo) {
        this.titleLogo = titleLogo;
    }
    public String getSubTitle() {
        return subTitle;
    }

    public String getBtnBottomText() {
        return btnBottomText;
    }

    public void setDelayCloseSeconds(int delayCloseSeconds) {
        this.delayCloseSeconds = delayCloseSeconds;
    }

    public int getDelayCloseSeconds() {
        return delayCloseSeconds;
    }

    public String getBtnTopColor() {
        return btnTopColor;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setBtnTopTagText(String btnTopTagText) {
        this.btnTopTagText = btnTopTagText;
    }

    public int getAddGold() {
        return addGold;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public void setGoldToMoneyText(String goldToMoneyText) {
        this.goldToMoneyText = goldToMoneyText;
    }

    public void setTitleLogoAnim(int titleLogoAnim) {
        this.titleLogoAnim = titleLogoAnim;
    }

    public String getBtnTopText() {
        return btnTopText;
    }

    public String getGoldToMoneyText() {
        return goldToMoneyText;
    }

    public String getTitleLogo() {
        return titleLogo;
    }

    public String getBtnTopTagText() {
        return btnTopTagText;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public void setBtnTopText(String btnTopText) {
        this.btnTopText = btnTopText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
