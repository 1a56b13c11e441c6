package com.lansano.otpublishers.headless;

/**
 * Android drawable resource ids, held as raw values.
 */
public abstract class OtDrawableResIds
{
    /**
     * Values rise in declaration order, so each field holds a distinct id.
     */
    public static int idLowerA = 2131230942;
    public static int idLowerB = 2131230955;
    public static int idLowerC = 2131231052;
    public static int idLowerD = 2131231053;
    public static int idLowerE = 2131231054;
    public static int idLowerF = 2131231057;
}
