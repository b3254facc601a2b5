/*
 * Shows detection items in a RecyclerView and plays their status animations one after another.
 * Binding a selected item stores a Runnable on it, and the one at position 0 starts at once. Each
 * animation end marks its item done and runs the next item's stored job, until the last item calls
 * onDetectFinished. destroy sets a flag that stops the chain at the next animation end without
 * calling the listener.
 */
package com.syvetor.wifi.review;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class DetectListAdapter extends RecyclerView.Adapter<DetectListAdapter.MyHolder> {
    /**
     * When true, position 4 gets view type 1 and the divider layout.
     */
    private boolean mIsSignalPlusDetect;

    public interface DetectListener {
        void onDetectFinished();
    }

    private Context mContext;
    private List<DetectItem> mDetectList = new ArrayList<>();
    private DetectListener mOnDetectListener;
    /**
     * Read only in onAnimationEnd; once set it stays set for this adapter.
     */
    private boolean needDestroy;

    public DetectListAdapter(Context context, boolean isSignalPlusDetect, DetectListener detectListener) {
        mContext = context;
        mIsSignalPlusDetect = isSignalPlusDetect;
        mOnDetectListener = detectListener;
    }

    // In signal-plus mode the fifth item uses the layout with a divider
    @Override
    public int getItemViewType(int position) {
        if (mIsSignalPlusDetect && position == 4) {
            return 1;
        }
        return 0;
    }

    public void setData(List<DetectItem> detectItems) {
        // Null or empty input is ignored and the current list stays. Otherwise the list is kept by
        // reference, so getDetectList returns the caller's own list.
        if (detectItems != null && detectItems.size() > 0) {
            mDetectList = detectItems;
            notifyDataSetChanged();
        }
    }

    public void destroy() {
        needDestroy = true;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
        final DetectItem detectItem = mDetectList.get(position);
        myHolder.tvDetectContent.setText(detectItem.getContent());
        // Reset on every bind because a recycled holder may still show the done icon.
        myHolder.ivDetectStatus.setImageResource(R.drawable.hh_step_wifi_icon_detect_item_processing);
        if (detectItem.selected) {
            myHolder.ivDetectStatus.setVisibility(View.VISIBLE);
            // The job is tied to this holder's icon, so rebinding a position replaces it with a
            // job for the new view.
            detectItem.setJob(getProcessAnimTask(myHolder.ivDetectStatus, position));
            // Only the first item starts the chain; the others run when their predecessor's
            // animation ends, so the next item must have been bound and selected by then.
            if (position == 0) {
                detectItem.getJob().run();
            }
        } else {
            // INVISIBLE keeps the icon's space so the row layout does not shift.
            myHolder.ivDetectStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDetectList != null ? mDetectList.size() : 0;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Type 0 is the plain row; type 1, returned only by getItemViewType in signal-plus mode,
        // uses the divider layout.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.hh_step_wifi_item_detect, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.hh_step_wifi_item_detect_with_divider, parent, false);
        }

        MyHolder holder = new MyHolder(view);
        return holder;
    }

    protected static class MyHolder extends RecyclerView.ViewHolder{
        TextView tvDetectContent;
        ImageView ivDetectStatus;
        TextView tvNetOptTitle;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvDetectContent = itemView.findViewById(R.id.tv_detect_content);
            ivDetectStatus = itemView.findViewById(R.id.iv_detect_status);
            tvNetOptTitle = itemView.findViewById(R.id.tv_net_opt_title);
            // The title view exists only in layouts that contain it, so rows without it skip this
            // step.
            if (tvNetOptTitle != null) {
                tvNetOptTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public List<DetectItem> getDetectList(){
        return mDetectList;
    }

    // Each item spins its status icon, then starts the next item's job
    private Runnable getProcessAnimTask(final ImageView ivDetectStatus, final int index) {
        return () -> {
            // The item is looked up by index when the job runs, from whatever list is current
            // then.
            final DetectItem item = mDetectList.get(index);
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(ivDetectStatus,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0, 360);
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotationAnimator.setDuration(500);
            // Two repeats after the first run give three 500 ms turns, so each item spins for
            // about 1500 ms.
            rotationAnimator.setRepeatCount(2);
            rotationAnimator.start();
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    item.setStatus(DetectItem.State.STATE_RUNNING);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The done icon replaces the spinning one before the next item starts.
                    ivDetectStatus.setImageResource(R.drawable.hh_step_wifi_icon_detect_item_done);
                    item.setStatus(DetectItem.State.STATE_DONE);
                    // With five items, index 4 is last and fires onDetectFinished. After destroy
                    // the chain ends here with no listener call, even on the last item.
                    if (mDetectList.size() - 1 == index || needDestroy) {
                        if(needDestroy){
                            return;
                        }
                        mOnDetectListener.onDetectFinished();
                    } else {
                        DetectItem nextItem = mDetectList.get(index + 1);
                        nextItem.getJob().run();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        };
    }
}
