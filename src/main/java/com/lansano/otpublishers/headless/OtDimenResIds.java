/*
 * Holds eleven ids as public static int fields that are not final, so each read fetches the
 * current value at run time and any code can reassign it.
 */
package com.lansano.otpublishers.headless;

/**
 * Android dimension resource ids, held as raw values.
 */
public abstract class OtDimenResIds
{
    public static int idLowerA = 2131165999;
    public static int idLowerB = 2131166004;
    public static int idLowerC = 2131166027;
    public static int idLowerD = 2131166029;
    public static int idLowerE = 2131166030;
    public static int idLowerF = 2131166031;
    public static int idLowerG = 2131166032;
    public static int idLowerH = 2131166077;
    public static int idLowerI = 2131166079;
    public static int idLowerJ = 2131166091;
    public static int idLowerK = 2131166094;
}
