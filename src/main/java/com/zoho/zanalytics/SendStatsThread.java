/*
 * Posts one stats event on a background thread. run builds the stats URL from type, subtype and
 * version and sends the device-info JSON as the body. It adds headers carrying the app key, the
 * device serial and, when known, the user's email. Nothing is sent while type or subtype is still
 * -2.
 */
package com.zoho.zanalytics;

import java.util.HashMap;

public class SendStatsThread extends Thread {

    /**
     * -2 marks an unset value; the constructor overwrites all three.
     */
    int statType = -2;
    int statSubType = -2;
    int statVersion = -2;

    public SendStatsThread(int type, int subType, int version){
        this.statType = type;
        this.statSubType = subType;
        this.statVersion = version;
    }

    @Override
    public void run() {
        super.run();
        try {
            if(statType != -2 && statSubType != -2){
                String statsApi = ApiBuilder.buildStatsApi(statType, statSubType, statVersion);
                HashMap<String, String> zax = new HashMap<>();
                zax.put("zak", Singleton.instance.getAppKey());
                zax.put("uuid", Utils.getDeviceSerial());
                JSONRequest req = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());
                if (BasicInfo.getUserInfo() != null) {
                    String email = BasicInfo.getUserInfo().getEmail();
                    if (email != null && !email.isEmpty()) {
                        zax.put("mam",email);
                    }
                }
                Singleton.instance.networkStack.performRequestWithHeaders(statsApi,"POST",req,zax,Singleton.instance.userAgent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
