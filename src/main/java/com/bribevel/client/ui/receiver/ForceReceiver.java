/*
 * Shows a pop-up banner for a pushed order or withdrawal. It reads a Msg from the "order" extra of
 * the "force" broadcast that PushIntentService sends and fills a layout. The banner slides in,
 * stays about three seconds, slides out and is hidden. Type 1 shows pay source and amount, and a
 * tap opens the bill detail route for that bill code. Any other type shows withdrawal text, and a
 * tap opens the message route with type 0. The banner is added and removed through App's showView
 * and hideView.
 */
package com.bribevel.client.ui.receiver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevel.client.R;
import com.bribevel.client.base.App;
import com.bribevel.client.model.bean.Msg;

public class ForceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // The sender must put a Msg under "order"; without it msg is null and the getType call
        // below throws.
        final Msg msg = (Msg) intent.getSerializableExtra("order");
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_up_oder_info, null);
        if (msg.getType()==1) {
            ((TextView) view.findViewById(R.id.tv_name)).setText("支付来源：" + msg.getPaySource());
            ((TextView) view.findViewById(R.id.tv_money)).setText("交易金额： " + msg.getAmount());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner is hidden before navigating. FLAG_ACTIVITY_NEW_TASK is needed
                    // because the route is started from outside an Activity.
                    App.getInstance().hideView(view);
                    ARouter.getInstance().build("/sjt/billdetail").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("billcode", msg.getBillcode()).navigation();

                }
            });
        }else{
            ((TextView) view.findViewById(R.id.tv_name)).setText("提现成功 现在");
            ((TextView) view.findViewById(R.id.tv_money)).setText("已打款： " + msg.getAmount());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    App.getInstance().hideView(view);
                    ARouter.getInstance().build("/sjt/msg").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("type",0).navigation();
                }
            });
        }

        // Negative translationY moves the view up, so slideIn starts 80 dp above its place and
        // slideOut returns it there; at density 2.0 that is 160 px.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, -dp2px(80)}).setDuration(500);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationY", new float[]{-dp2px(80), 0}).setDuration(500);
        AnimatorSet animator = new AnimatorSet();
        animator.cancel();
        // slideIn slides the view into place over 500 ms. slideOut waits for both that slide
        // and a 3000 ms delay, which run side by side, so the slide back up runs from about 3000
        // to 3500 ms.
        animator.play(slideOut).after(slideIn).after(3000);
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the banner once slideOut has finished, about 3500 ms after start, unless
                // a tap already hid it.
                App.getInstance().hideView(view);
            }
        });
        App.getInstance().showView(view);
        animator.start();
        }
    /**
     * Converts with the system display density and truncates: 80 dp at density 2.75 gives 220 px,
     * and at 1.5 gives 120 px.
     */
    private int dp2px(int dp)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int)(dp * displayMetrics.density);
    }

}
