/*
 * Holds six resource ids in non-final static int fields that callers read through the class name.
 */
package com.lansano.otpublishers.headless;

/**
 * Android resource ids, held as raw values.
 */
public abstract class OtIntResIds
{
    public static int idLowerA = 2131099709;
    public static int idLowerB = 2131099730;
    public static int idLowerC = 2131099742;
    public static int idLowerD = 2131099792;
    public static int idLowerE = 2131099798;
    public static int idLowerF = 2131100481;
}
