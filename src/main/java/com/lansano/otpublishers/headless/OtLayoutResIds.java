/*
 * Holds fifty-four layout ids as non-final static ints, so callers read each value at run time and
 * none can serve as a switch case label, which needs a constant. A name's letter does not follow
 * its value. The lowercase names idLowerA to idLowerZ all sit below idA to idZ, and idLowerA0
 * comes after idZ.
 */
package com.lansano.otpublishers.headless;

/**
 * Android layout resource ids, held as raw values.
 */
public abstract class OtLayoutResIds
{
    public static int idA = 2131558574;
    public static int idB = 2131558575;
    public static int idC = 2131558577;
    public static int idD = 2131558578;
    public static int idE = 2131558579;
    public static int idF = 2131558580;
    public static int idG = 2131558582;
    public static int idH = 2131558583;
    public static int idI = 2131558584;
    public static int idJ = 2131558585;
    public static int idK = 2131558586;
    public static int idL = 2131558587;
    public static int idM = 2131558588;
    public static int idN = 2131558589;
    public static int idO = 2131558590;
    public static int idP = 2131558591;
    public static int idQ = 2131558592;
    public static int idR = 2131558593;
    public static int idS = 2131558594;
    public static int idT = 2131558595;
    public static int idU = 2131558596;
    public static int idV = 2131558597;
    public static int idW = 2131558598;
    public static int idX = 2131558599;
    public static int idY = 2131558600;
    public static int idZ = 2131558601;
    /**
     * Values in this group are not evenly spaced: idLowerA is 2131558460 but idLowerB is
     * 2131558462, and idLowerJ (2131558470) jumps to idLowerK (2131558555), so no id here can be
     * derived from another by adding an offset.
     */
    public static int idLowerA = 2131558460;
    /**
     * idLowerA0 is 2131558602, one above idZ, though it is declared among the lowercase names.
     */
    public static int idLowerA0 = 2131558602;
    public static int idLowerB = 2131558462;
    public static int idLowerC = 2131558463;
    public static int idLowerD = 2131558464;
    public static int idLowerE = 2131558465;
    public static int idLowerF = 2131558466;
    public static int idLowerG = 2131558467;
    public static int idLowerH = 2131558468;
    public static int idLowerI = 2131558469;
    public static int idLowerJ = 2131558470;
    public static int idLowerK = 2131558555;
    public static int idLowerL = 2131558556;
    public static int idLowerM = 2131558557;
    public static int idLowerN = 2131558558;
    public static int idLowerO = 2131558559;
    public static int idLowerP = 2131558560;
    public static int idLowerQ = 2131558561;
    public static int idLowerR = 2131558562;
    public static int idLowerS = 2131558564;
    public static int idLowerT = 2131558565;
    public static int idLowerU = 2131558566;
    public static int idLowerV = 2131558568;
    public static int idLowerW = 2131558569;
    public static int idLowerX = 2131558570;
    public static int idLowerY = 2131558572;
    public static int idLowerZ = 2131558573;

    /**
     * A purpose row of the vendor detail screen, a text view holding OtViewResIds.purposeItemText.
     */
    public static int purposeItemLayout = 2131558603;
}
