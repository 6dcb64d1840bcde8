/*
 * Receives push messages from the igexin SDK service. Each payload is decoded from JSON into a
 * Msg, and 0 and 1 are posted on RxBus. Type 1 (order) and type 2 (withdrawal) are then handled.
 * When the flag is set, the amount is spoken through App's speech synthesizer and a "force"
 * broadcast carries the Msg to ForceReceiver for a pop-up. Otherwise the matching screen is opened
 * directly. A new client id is saved to preferences and announced by posting 12 on RxBus.
 */
package com.bribevel.client.ui.servier;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.bribevel.client.base.App;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.bean.Msg;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;

public class PushIntentService extends GTIntentService {


    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        gtTransmitMessage.getAppid();
        gtTransmitMessage.getTaskId();
        gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        gtTransmitMessage.getPkgName();
        gtTransmitMessage.getClientId();

        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Uses the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.e("GTIntentService", data);

            // Malformed JSON makes Gson throw JsonSyntaxException here, before anything is posted.
            Msg push = new Gson().fromJson(data,Msg.class);
                // Both posts happen before the type is checked, so subscribers hear of every
                // decoded payload, including types the switch ignores.
                RxBus.getDefault().post(0);

                RxBus.getDefault().post(1);

                // Types other than 1 and 2 match no case and get nothing beyond the two posts
                // above.
                switch (push.getType()) {
                    case 1://1-代表推送的是订单
                        if (push.isFlag()) {//通过广播交给receiver弹框
                            App.getmSpeechSynthesizer().speak("示例商户到账" + push.getAmount() + "元");
                            Intent intent = new Intent("force").putExtra("order", push);
                            // Restricting the broadcast to this app's package keeps it inside the
                            // app; ForceReceiver reads the Msg back under "order".
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                        } else {
                            // With the flag off there is no speech or banner, and the bill detail
                            // opens at once for this bill code.
                            ARouter.getInstance().build("/sjt/billdetail").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("billcode", push.getBillcode()).navigation();
                        }
                        break;

                    case 2://2-代表推送的是提现消息
                        if (push.isFlag()) {
                            App.getmSpeechSynthesizer().speak("示例商户提现" + push.getAmount() + "元 已打款");
                            Intent intent = new Intent("force").putExtra("order", push);
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);

                        } else {
//                        跳转到消息界面

                            ARouter.getInstance().build("/sjt/msg").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("type", 0).navigation();
                        }
                        break;


                }

        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

        // The id is stored before 12 is posted, so a subscriber that reads the stored id on that
        // event sees the new value.
        new ImplPreferencesHelper().setPushId(clientid);
        RxBus.getDefault().post(12);


    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }
}
