package com.zoho.wms.common;

import com.zoho.chat.protocol.ServiceCode;

/**
 * The event app's name for the service code it connects as.
 */
public class WmsService extends ServiceCode {
    public WmsService(String code) {
        super(code);
    }
}
