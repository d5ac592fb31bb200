/*
 * Handles an incoming SMS broadcast. It decodes each PDU from the "pdus" extra and logs each
 * message's receive time. Message bodies are grouped by sender address, joining the parts in
 * arrival order. It then logs only the combined body length for each sender.
 */
package com.teltavik.reader.pays.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SmsReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        //通过pdus可以获得接收到的所有短信消息
        if(bundle != null){
            Object[] object = (Object[]) bundle.get("pdus");
            SmsMessage sms = null;
            // Keyed by originating address, so several PDUs from one sender, such as parts of a
            // long message, build up one body.
            Map<String ,StringBuffer> map = new HashMap();
            for (Object object1 : object) {
                sms = SmsMessage.createFromPdu((byte[])object1);
                Date date = new Date(sms.getTimestampMillis());
                // The timestamp is formatted in the device's default time zone, e.g. "2020-01-31
                // 14:05:09".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String receiveTime = format.format(date);

                String address = sms.getOriginatingAddress();
                String fullMessage = sms.getDisplayMessageBody();
                StringBuffer sb= map.get(address);;
                if(sb==null){
                    sb= new StringBuffer();
                }
                sb.append( fullMessage);
                map.put(address,sb);
                Log.i("CONTENT_SMS","time:" + receiveTime );
            }
            // Only lengths are logged, never body text; two parts of 153 and 40 characters log
            // "body length:193".
            for (String key:map.keySet()){
                Log.i("CONTENT_SMS","body length:"+map.get(key).length());
            }
        }
    }
}
