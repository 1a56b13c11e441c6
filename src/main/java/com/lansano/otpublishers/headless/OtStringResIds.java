/*
 * Holds twenty-five string ids, idLowerA to idLowerY, as non-final static ints. Their declaration
 * order matches rising value, but the gaps vary, from one (2131886167 to 2131886168) to fifty
 * (2131886352 to 2131886402).
 */
package com.lansano.otpublishers.headless;

/**
 * Android string resource ids, held as raw values.
 */
public abstract class OtStringResIds
{
    /**
     * A lookup such as Resources.getString with an id that the app's resource table lacks throws
     * Resources.NotFoundException, and nothing here checks these values against that table.
     */
    public static int idLowerA = 2131886167;
    public static int idLowerB = 2131886168;
    public static int idLowerC = 2131886171;
    public static int idLowerD = 2131886318;
    public static int idLowerE = 2131886321;
    public static int idLowerF = 2131886322;
    public static int idLowerG = 2131886331;
    public static int idLowerH = 2131886333;
    public static int idLowerI = 2131886334;
    public static int idLowerJ = 2131886336;
    public static int idLowerK = 2131886337;
    public static int idLowerL = 2131886338;
    public static int idLowerM = 2131886339;
    public static int idLowerN = 2131886340;
    public static int idLowerO = 2131886345;
    public static int idLowerP = 2131886346;
    public static int idLowerQ = 2131886347;
    public static int idLowerR = 2131886348;
    public static int idLowerS = 2131886349;
    public static int idLowerT = 2131886350;
    public static int idLowerU = 2131886351;
    public static int idLowerV = 2131886352;
    public static int idLowerW = 2131886402;
    public static int idLowerX = 2131886425;
    public static int idLowerY = 2131886426;
}
