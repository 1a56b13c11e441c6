package com.lansano.otpublishers.headless;

/**
 * Android style resource ids, held as raw values.
 */
public abstract class OtStyleResIds {
    /**
     * Values rise in declaration order, so no two fields share an id.
     */
    public static int idLowerA = 2131951933;
    public static int idLowerB = 2131951934;
    public static int idLowerC = 2131951936;
    public static int idLowerD = 2131951938;
    public static int idLowerE = 2131952179;
}
