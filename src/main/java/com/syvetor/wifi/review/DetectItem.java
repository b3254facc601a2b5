/*
 * Holds one row of a detection list: its display text, an int status meant to be one of the State
 * codes, an optional Runnable job, and a public selected flag that WiFiReviewSignalPlusFragment
 * sets directly on every item when its animation starts.
 */
package com.syvetor.wifi.review;

public class DetectItem {

    /**
     * Status codes are plain ints and nothing here checks that status holds one of them; the
     * no-argument constructor leaves status at 0, which is STATE_IDLE.
     */
    interface State {
        int STATE_IDLE = 0; // 等待
        int STATE_RUNNING = 1; // 运行中
        int STATE_DONE = 2; // 完成
        int STATE_FAILED = 3; // 失败
    }

    private String content;

    private int status;

    private Runnable job;

    public boolean selected;

    public DetectItem() {

    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Runnable getJob() {
        return job;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setJob(Runnable job) {
        this.job = job;
    }

    public DetectItem(String content, int status) {
        this.content = content;
        this.status = status;
    }
}
