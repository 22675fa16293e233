/*
 * Holds the shake-for-feedback disable listener and reads build settings from string resources
 * through Utils.
 */
package com.zoho.zanalytics;

class ConfigLoaders {

    static ShakeForFeedbackOnDisableListener disableListener;

    static ShakeForFeedbackOnDisableListener getDisableListener() {
       return disableListener;


    }

    static String getBuildType() {
        return Utils.getStringResource("zanal_config_build_type");
    }

    /**
     * A missing resource counts as true; only the exact text "true" is true, so "TRUE", "yes" or
     * "" give false.
     */
    static boolean getConfigBoolean(String name) {
        String bool = Utils.getStringResource(name);
        if(bool == null){
            return true;
        }
        if(bool.equals("true")){
            return true;
        }else if(bool.equals("false")){
            return false;
        }else{
            return false;
        }

    }

}
