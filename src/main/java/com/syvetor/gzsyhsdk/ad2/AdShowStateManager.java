/*
 * Tracks which ad positions are loading and whether a reward or full-screen video is showing. A
 * task given to runWhenPositionReady runs at once unless other positions are loading; then it
 * waits in pendingTasks until the last loading position finishes. Edits to the loading list and
 * that check go through ThreadHelper.runOnMain. The showing flags are set on the caller's thread,
 * pass through a timer, and are pushed to registered listeners.
 */
package com.syvetor.gzsyhsdk.ad2;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdShowStateManager {

    /**
     * Deferred runnables, run in insertion order and cleared once loadingPositions becomes empty.
     */
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> loadingPositions = new CopyOnWriteArrayList<>();
    private final List<Callback<Boolean>> rewardVideoListeners = new CopyOnWriteArrayList<>();
    private final List<Callback<Boolean>> fullVideoListeners = new CopyOnWriteArrayList<>();

    /**
     * Each flag lives in its timer's running field. The setters start or reset the timer, and the
     * queries call stopIfExpired before reading it.
     */
    private final LegacySessionTimer rewardVideoState = new LegacySessionTimer();
    private final SessionTimer fullVideoState = new SessionTimer();

    private AdShowStateManager() {}

    public void runWhenPositionReady(String positionID, Runnable runnable) {
        ThreadHelper.runOnMain(
                () -> runWhenIdle(positionID, runnable),
                false
        );
    }

    private void addLoadingPosition(String priorityLoadPosition) {
        // Null and duplicates are ignored, so one finish removes a position however many times it
        // was started.
        if (priorityLoadPosition == null) return;
        if (loadingPositions.contains(priorityLoadPosition)) return;
        loadingPositions.add(priorityLoadPosition);
    }

    private void removeLoadingPosition(String priorityLoadPosition) {
        loadingPositions.remove(priorityLoadPosition);
        // Pending work waits until every position is done, not just this one.
        if (!loadingPositions.isEmpty()) return;
        for (Runnable pendingTask : pendingTasks) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            pendingTask.run();
        }
        // Cleared only after the loop, so each queued task runs once.
        pendingTasks.clear();
    }

    private void runWhenIdle(String positionID, Runnable runnable) {
        // Example: with [a] loading, a task for b waits and a task for a runs now. With nothing
        // loading, every task runs now.
        if (!loadingPositions.isEmpty() && !loadingPositions.contains(positionID)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionID;
            pendingTasks.add(runnable);
        } else {
            runnable.run();
        }
    }

    public void startLoadingPosition(String priorityLoadPosition) {
        ThreadHelper.runOnMain(
                () -> addLoadingPosition(priorityLoadPosition),
                false
        );
    }

    public void finishLoadingPosition(String priorityLoadPosition) {
        ThreadHelper.runOnMain(
                () -> removeLoadingPosition(priorityLoadPosition),
                false
        );
    }

    public void setRewardVideoShowing(boolean state) {
        // running is set before start or reset. Listeners are then called on the caller's thread
        // with the new state, in the order they were added.
        rewardVideoState.running = state;
        if (state) {
            rewardVideoState.start();
        } else {
            rewardVideoState.reset();
        }
        for (Callback<Boolean> listener : rewardVideoListeners) {
            listener.accept(state);
        }
    }

    public void addRewardVideoListener(Callback<Boolean> videoShowStatus) {
        // Null is ignored, and the same listener added twice is notified twice.
        if (videoShowStatus != null) {
            rewardVideoListeners.add(videoShowStatus);
        }
    }

    public void removeRewardVideoListener(Callback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            rewardVideoListeners.remove(videoShowStatus);
        }
    }

    public void addFullVideoListener(Callback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            fullVideoListeners.add(videoShowStatus);
        }
    }

    public void setFullVideoShowing(boolean state) {
        fullVideoState.running = state;
        if (state) {
            fullVideoState.start();
        } else {
            fullVideoState.reset();
        }
        for (Callback<Boolean> listener : fullVideoListeners) {
            listener.accept(state);
        }
    }

    public boolean isFullVideoShowing() {
        // stopIfExpired runs before the read, so the result includes any change the timer makes
        // there.
        fullVideoState.stopIfExpired();
        return fullVideoState.running;
    }

    public void removeFullVideoListener(Callback<Boolean> videoShowStatus) {
        if (videoShowStatus != null) {
            fullVideoListeners.remove(videoShowStatus);
        }
    }

    public boolean isRewardVideoShowing() {
        rewardVideoState.stopIfExpired();
        return rewardVideoState.running;
    }

    private static class InstanceHolder {
        private static final AdShowStateManager instance = new AdShowStateManager();
    }

    public static AdShowStateManager getInstance() {
        return InstanceHolder.instance;
    }
}
