/*
 * Defines a fixed set of shared ServiceCode constants, each wrapping a two-letter string, and lets
 * callers build others through the public constructor. HttpRequest reads getCode() and places the
 * string between "@" and ":" in its endpoint, so the chosen constant fills the service part of
 * that address. The class does not override equals or hashCode, so two instances compare equal
 * only when they are the same object, even if their strings match.
 */
package com.zoho.chat.protocol;

public class ServiceCode {

    /**
     * Each constant is created once when the class loads; code that compares codes should use
     * these shared instances or compare getCode() strings.
     */
    public static final ServiceCode CODE_CR   = new ServiceCode("CR"  );
    public static final ServiceCode CODE_VO   = new ServiceCode("VO"  );
    public static final ServiceCode CODE_ZO   = new ServiceCode("ZO"  );
    public static final ServiceCode CODE_PR   = new ServiceCode("PR"  );
    public static final ServiceCode CODE_ST   = new ServiceCode("ST"  );
    public static final ServiceCode CODE_CT   = new ServiceCode("CT"  );
    public static final ServiceCode CODE_WR   = new ServiceCode("WR"  );
    public static final ServiceCode CODE_SW   = new ServiceCode("SW"  );
    public static final ServiceCode CODE_MT   = new ServiceCode("MT"  );
    public static final ServiceCode CODE_PL   = new ServiceCode("PL"  );
    public static final ServiceCode CODE_NB   = new ServiceCode("NB"  );
    public static final ServiceCode CODE_FM   = new ServiceCode("FM"  );
    public static final ServiceCode CODE_AC   = new ServiceCode("AC"  );

    public static final ServiceCode CODE_EX = new ServiceCode("EX"  );
    public static final ServiceCode CODE_SO = new ServiceCode("SO"  );
    public static final ServiceCode CODE_CL = new ServiceCode("CL"  );
    public static final ServiceCode CODE_CO = new ServiceCode("CO"  );
    public static final ServiceCode CODE_CE = new ServiceCode("CE"  );
    public static final ServiceCode CODE_HR = new ServiceCode("HR"  );
    public static final ServiceCode CODE_ZC = new ServiceCode("ZC"  );
    public static final ServiceCode CODE_SR = new ServiceCode("SR"  );
    public static final ServiceCode CODE_SE = new ServiceCode("SE"  );
    public static final ServiceCode CODE_ZF = new ServiceCode("ZF"  );
    public static final ServiceCode CODE_VI = new ServiceCode("VI"  );
    public static final ServiceCode CODE_WK = new ServiceCode("WK"  );
    public static final ServiceCode CODE_ZS = new ServiceCode("ZS"  );
    public static final ServiceCode CODE_CA = new ServiceCode("CA"  );
    public static final ServiceCode CODE_ZD = new ServiceCode("ZD"  );
    public static final ServiceCode CODE_BL = new ServiceCode("BL"  );
    public static final ServiceCode CODE_MB = new ServiceCode("MB"  );
    public static final ServiceCode CODE_RM = new ServiceCode("RM"  );
    public static final ServiceCode CODE_ZT = new ServiceCode("ZT"  );
    public static final ServiceCode CODE_IS = new ServiceCode("IS"  );
    public static final ServiceCode CODE_SD = new ServiceCode("SD"  );
    public static final ServiceCode CODE_OP = new ServiceCode("OP"  );
    public static final ServiceCode CODE_CM = new ServiceCode("CM"  );
    public static final ServiceCode CODE_PU = new ServiceCode("PU"  );
    public static final ServiceCode CODE_IN = new ServiceCode("IN"  );
    public static final ServiceCode CODE_SI = new ServiceCode("SI"  );
    public static final ServiceCode CODE_ZR = new ServiceCode("ZR"  );
    public static final ServiceCode CODE_AS = new ServiceCode("AS"  );
    public static final ServiceCode CODE_LD = new ServiceCode("LD"  );
    public static final ServiceCode CODE_JS = new ServiceCode("JS"  );
    public static final ServiceCode CODE_ZP = new ServiceCode("ZP"  );
    public static final ServiceCode CODE_ZI = new ServiceCode("ZI"  );
    public static final ServiceCode CODE_ZH = new ServiceCode("ZH"  );
    /**
     * CODE_ZI_2 carries the same string as CODE_ZI but is a separate object, so CODE_ZI ==
     * CODE_ZI_2 and CODE_ZI.equals(CODE_ZI_2) are both false while their getCode() values are
     * equal.
     */
    public static final ServiceCode CODE_ZI_2 = new ServiceCode("ZI"  );
    public static final ServiceCode CODE_ZA = new ServiceCode("ZA"  );
    public static final ServiceCode CODE_SA = new ServiceCode("SA"  );
    public static final ServiceCode CODE_ZM = new ServiceCode("ZM"  );
    public static final ServiceCode CODE_PD = new ServiceCode("PD"  );
    public static final ServiceCode CODE_FO = new ServiceCode("FO"  );
    public static final ServiceCode CODE_SB = new ServiceCode("SB"  );
    public static final ServiceCode CODE_SZ = new ServiceCode("SZ"  );
    public static final ServiceCode CODE_ZE = new ServiceCode("ZE"  );
    public static final ServiceCode CODE_ZB = new ServiceCode("ZB"  );

    public static final ServiceCode CODE_AL = new ServiceCode("AL"  );
    public static final ServiceCode CODE_WH = new ServiceCode("WH"  );


    /**
     * Stored exactly as given, with no check on length or case, and never reassigned after
     * construction.
     */
    private String code;

    /**
     * Public, so any caller can make a code outside this list; such an instance is never equal to
     * a constant with the same string.
     */
    public ServiceCode(String  code) {
        this.code = code;
    }

    /**
     * getCode and toString return the same string, so either works when building a request
     * address.
     */
    public String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return code;
    }
}
