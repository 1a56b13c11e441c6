/*
 * Holds five hundred view ids as public static int fields that are neither final nor gathered into
 * any array, so each is read by name at run time and any code can overwrite it. Every lettered
 * name has the same shape: a letter in upper or lower case, then an optional digit suffix. Values
 * rise in a fixed order of those parts. The suffix comes first (none, then 0 to 8), then lower
 * case before upper case, then the letter. The four purpose and focus fields at the end sit above
 * all of them.
 */
package com.lansano.otpublishers.headless;

/**
 * Android view resource ids, held as raw values.
 */
public abstract class OtViewResIds
{
    /**
     * Uppercase groups hold a bare name plus suffixes 0 to 7, and only A and B also reach suffix
     * 8. Because these are not constant variables, javac rejects any of them as a switch case
     * label. Code that dispatches on a view id has to compare with if and else or use a map built
     * at run time.
     */
    public static int idA = 2131361866;
    /**
     * idA0 opens the uppercase suffix-0 band, 2131362013 to 2131362067 (idA0 through idZ0). It
     * sits directly above the lowercase suffix-0 band, which ends at idLowerZ0, 2131362012.
     */
    public static int idA0 = 2131362013;
    public static int idA1 = 2131362130;
    public static int idA2 = 2131362274;
    public static int idA3 = 2131362449;
    public static int idA4 = 2131362503;
    public static int idA5 = 2131362618;
    public static int idA6 = 2131362793;
    public static int idA7 = 2131362851;
    /**
     * idA8 and idB8 (2131362920 and 2131362921) are the highest values among the lettered names,
     * just above idLowerZ8 at 2131362918.
     */
    public static int idA8 = 2131362920;

    /**
     * The bare uppercase names run from idA (2131361866) to idZ (2131361965) with uneven gaps. idA
     * to idB jumps 39, then idB to idE steps by one, so no value can be computed from its letter.
     */
    public static int idB = 2131361905;
    public static int idB0 = 2131362014;
    public static int idB1 = 2131362132;
    public static int idB2 = 2131362275;
    public static int idB3 = 2131362450;
    public static int idB4 = 2131362504;
    public static int idB5 = 2131362619;
    public static int idB6 = 2131362794;
    public static int idB7 = 2131362852;
    public static int idB8 = 2131362921;

    public static int idC = 2131361906;
    public static int idC0 = 2131362017;
    public static int idC1 = 2131362133;
    public static int idC2 = 2131362276;
    public static int idC3 = 2131362451;
    public static int idC4 = 2131362505;
    public static int idC5 = 2131362620;
    public static int idC6 = 2131362795;
    public static int idC7 = 2131362853;

    public static int idD = 2131361907;
    public static int idD0 = 2131362018;
    public static int idD1 = 2131362144;
    public static int idD2 = 2131362278;
    public static int idD3 = 2131362452;
    public static int idD4 = 2131362506;
    public static int idD5 = 2131362621;
    public static int idD6 = 2131362796;
    public static int idD7 = 2131362854;

    public static int idE = 2131361908;
    public static int idE0 = 2131362019;
    public static int idE1 = 2131362145;
    public static int idE2 = 2131362286;
    public static int idE3 = 2131362453;
    public static int idE4 = 2131362507;
    public static int idE5 = 2131362622;
    public static int idE6 = 2131362797;
    public static int idE7 = 2131362855;

    public static int idF = 2131361910;
    public static int idF0 = 2131362025;
    public static int idF1 = 2131362146;
    public static int idF2 = 2131362287;
    public static int idF3 = 2131362454;
    public static int idF4 = 2131362516;
    public static int idF5 = 2131362623;
    public static int idF6 = 2131362798;
    public static int idF7 = 2131362856;

    public static int idG = 2131361914;
    public static int idG0 = 2131362026;
    public static int idG1 = 2131362147;
    public static int idG2 = 2131362288;
    public static int idG3 = 2131362455;
    public static int idG4 = 2131362517;
    public static int idG5 = 2131362624;
    public static int idG6 = 2131362799;
    public static int idG7 = 2131362862;

    public static int idH = 2131361915;
    public static int idH0 = 2131362027;
    public static int idH1 = 2131362170;
    public static int idH2 = 2131362289;
    public static int idH3 = 2131362456;
    public static int idH4 = 2131362518;
    public static int idH5 = 2131362626;
    public static int idH6 = 2131362800;
    public static int idH7 = 2131362863;

    public static int idI = 2131361916;
    public static int idI0 = 2131362028;
    public static int idI1 = 2131362171;
    public static int idI2 = 2131362290;
    public static int idI3 = 2131362457;
    public static int idI4 = 2131362519;
    public static int idI5 = 2131362629;
    public static int idI6 = 2131362801;
    public static int idI7 = 2131362864;

    public static int idJ = 2131361917;
    public static int idJ0 = 2131362029;
    public static int idJ1 = 2131362172;
    public static int idJ2 = 2131362292;
    public static int idJ3 = 2131362458;
    public static int idJ4 = 2131362520;
    public static int idJ5 = 2131362636;
    public static int idJ6 = 2131362802;
    public static int idJ7 = 2131362865;

    public static int idK = 2131361919;
    public static int idK0 = 2131362031;
    public static int idK1 = 2131362173;
    public static int idK2 = 2131362293;
    public static int idK3 = 2131362459;
    public static int idK4 = 2131362521;
    public static int idK5 = 2131362638;
    public static int idK6 = 2131362803;
    public static int idK7 = 2131362866;

    public static int idL = 2131361920;
    public static int idL0 = 2131362032;
    public static int idL1 = 2131362182;
    public static int idL2 = 2131362294;
    public static int idL3 = 2131362460;
    public static int idL4 = 2131362524;
    public static int idL5 = 2131362642;
    public static int idL6 = 2131362804;
    public static int idL7 = 2131362867;

    /**
     * All these values are assigned when the class is first initialized, and the first read of any
     * of its fields triggers that.
     */
    public static int idM = 2131361921;
    public static int idM0 = 2131362049;
    public static int idM1 = 2131362183;
    public static int idM2 = 2131362295;
    public static int idM3 = 2131362461;
    public static int idM4 = 2131362525;
    public static int idM5 = 2131362643;
    public static int idM6 = 2131362806;
    public static int idM7 = 2131362868;

    public static int idN = 2131361922;
    public static int idN0 = 2131362050;
    public static int idN1 = 2131362188;
    public static int idN2 = 2131362358;
    public static int idN3 = 2131362462;
    public static int idN4 = 2131362531;
    public static int idN5 = 2131362656;
    public static int idN6 = 2131362807;
    public static int idN7 = 2131362869;

    public static int idO = 2131361923;
    public static int idO0 = 2131362051;
    public static int idO1 = 2131362189;
    public static int idO2 = 2131362360;
    public static int idO3 = 2131362463;
    public static int idO4 = 2131362532;
    public static int idO5 = 2131362663;
    public static int idO6 = 2131362808;
    public static int idO7 = 2131362870;

    public static int idP = 2131361924;
    public static int idP0 = 2131362052;
    public static int idP1 = 2131362190;
    public static int idP2 = 2131362406;
    public static int idP3 = 2131362465;
    public static int idP4 = 2131362533;
    public static int idP5 = 2131362666;
    public static int idP6 = 2131362809;
    public static int idP7 = 2131362871;

    public static int idQ = 2131361956;
    public static int idQ0 = 2131362053;
    public static int idQ1 = 2131362191;
    public static int idQ2 = 2131362408;
    public static int idQ3 = 2131362466;
    public static int idQ4 = 2131362534;
    public static int idQ5 = 2131362668;
    public static int idQ6 = 2131362810;
    public static int idQ7 = 2131362872;

    public static int idR = 2131361957;
    public static int idR0 = 2131362054;
    public static int idR1 = 2131362192;
    public static int idR2 = 2131362409;
    public static int idR3 = 2131362467;
    public static int idR4 = 2131362535;
    public static int idR5 = 2131362672;
    public static int idR6 = 2131362811;
    public static int idR7 = 2131362873;

    public static int idS = 2131361958;
    public static int idS0 = 2131362055;
    public static int idS1 = 2131362193;
    public static int idS2 = 2131362410;
    public static int idS3 = 2131362468;
    public static int idS4 = 2131362536;
    public static int idS5 = 2131362673;
    public static int idS6 = 2131362812;
    public static int idS7 = 2131362874;

    public static int idT = 2131361959;
    public static int idT0 = 2131362061;
    public static int idT1 = 2131362194;
    public static int idT2 = 2131362411;
    public static int idT3 = 2131362469;
    public static int idT4 = 2131362537;
    public static int idT5 = 2131362674;
    public static int idT6 = 2131362813;
    public static int idT7 = 2131362875;

    public static int idU = 2131361960;
    public static int idU0 = 2131362062;
    public static int idU1 = 2131362195;
    public static int idU2 = 2131362412;
    public static int idU3 = 2131362470;
    public static int idU4 = 2131362543;
    public static int idU5 = 2131362676;
    public static int idU6 = 2131362815;
    public static int idU7 = 2131362876;

    public static int idV = 2131361961;
    public static int idV0 = 2131362063;
    public static int idV1 = 2131362196;
    public static int idV2 = 2131362413;
    public static int idV3 = 2131362471;
    public static int idV4 = 2131362544;
    public static int idV5 = 2131362704;
    public static int idV6 = 2131362817;
    public static int idV7 = 2131362877;

    public static int idW = 2131361962;
    public static int idW0 = 2131362064;
    public static int idW1 = 2131362197;
    public static int idW2 = 2131362414;
    public static int idW3 = 2131362472;
    public static int idW4 = 2131362552;
    public static int idW5 = 2131362706;
    public static int idW6 = 2131362820;
    public static int idW7 = 2131362878;

    public static int idX = 2131361963;
    public static int idX0 = 2131362065;
    public static int idX1 = 2131362198;
    public static int idX2 = 2131362415;
    public static int idX3 = 2131362473;
    public static int idX4 = 2131362556;
    public static int idX5 = 2131362708;
    public static int idX6 = 2131362822;
    public static int idX7 = 2131362879;

    public static int idY = 2131361964;
    public static int idY0 = 2131362066;
    public static int idY1 = 2131362207;
    public static int idY2 = 2131362417;
    public static int idY3 = 2131362474;
    public static int idY4 = 2131362559;
    public static int idY5 = 2131362712;
    public static int idY6 = 2131362823;
    public static int idY7 = 2131362880;

    public static int idZ = 2131361965;
    public static int idZ0 = 2131362067;
    public static int idZ1 = 2131362209;
    public static int idZ2 = 2131362418;
    public static int idZ3 = 2131362475;
    public static int idZ4 = 2131362560;
    public static int idZ5 = 2131362714;
    public static int idZ6 = 2131362824;
    public static int idZ7 = 2131362881;

    /**
     * The bare lowercase names idLowerA through idLowerX take the consecutive values 2131361806 to
     * 2131361829, the lowest in this class. idLowerY and idLowerZ then jump to 2131361864 and
     * 2131361865, just below idA.
     */
    public static int idLowerA = 2131361806;
    /**
     * Each lowercase group carries suffixes 0 through 8, so it has ten fields, one more than most
     * uppercase groups.
     */
    public static int idLowerA0 = 2131361966;
    public static int idLowerA1 = 2131362068;
    public static int idLowerA2 = 2131362210;
    public static int idLowerA3 = 2131362419;
    public static int idLowerA4 = 2131362476;
    public static int idLowerA5 = 2131362561;
    public static int idLowerA6 = 2131362738;
    /**
     * The lowercase suffix-7 band has no gaps: idLowerA7 is 2131362825, each next letter adds one,
     * and idLowerZ7 ends it at 2131362850.
     */
    public static int idLowerA7 = 2131362825;
    public static int idLowerA8 = 2131362882;
    public static int idLowerB = 2131361807;
    public static int idLowerB0 = 2131361968;
    public static int idLowerB1 = 2131362069;
    public static int idLowerB2 = 2131362211;
    public static int idLowerB3 = 2131362420;
    public static int idLowerB4 = 2131362477;
    public static int idLowerB5 = 2131362562;
    public static int idLowerB6 = 2131362750;
    public static int idLowerB7 = 2131362826;
    public static int idLowerB8 = 2131362883;
    public static int idLowerC = 2131361808;
    public static int idLowerC0 = 2131361969;
    public static int idLowerC1 = 2131362070;
    public static int idLowerC2 = 2131362212;
    public static int idLowerC3 = 2131362422;
    public static int idLowerC4 = 2131362478;
    public static int idLowerC5 = 2131362563;
    public static int idLowerC6 = 2131362751;
    public static int idLowerC7 = 2131362827;
    public static int idLowerC8 = 2131362884;
    public static int idLowerD = 2131361809;
    public static int idLowerD0 = 2131361970;
    public static int idLowerD1 = 2131362071;
    public static int idLowerD2 = 2131362213;
    public static int idLowerD3 = 2131362423;
    public static int idLowerD4 = 2131362479;
    public static int idLowerD5 = 2131362564;
    public static int idLowerD6 = 2131362752;
    public static int idLowerD7 = 2131362828;
    public static int idLowerD8 = 2131362885;
    public static int idLowerE = 2131361810;
    public static int idLowerE0 = 2131361973;
    public static int idLowerE1 = 2131362078;
    public static int idLowerE2 = 2131362214;
    public static int idLowerE3 = 2131362424;
    public static int idLowerE4 = 2131362480;
    public static int idLowerE5 = 2131362565;
    public static int idLowerE6 = 2131362770;
    public static int idLowerE7 = 2131362829;
    public static int idLowerE8 = 2131362887;
    public static int idLowerF = 2131361811;
    public static int idLowerF0 = 2131361974;
    public static int idLowerF1 = 2131362079;
    public static int idLowerF2 = 2131362215;
    public static int idLowerF3 = 2131362425;
    public static int idLowerF4 = 2131362481;
    public static int idLowerF5 = 2131362566;
    public static int idLowerF6 = 2131362771;
    public static int idLowerF7 = 2131362830;
    public static int idLowerF8 = 2131362889;
    public static int idLowerG = 2131361812;
    public static int idLowerG0 = 2131361975;
    public static int idLowerG1 = 2131362080;
    public static int idLowerG2 = 2131362218;
    public static int idLowerG3 = 2131362426;
    public static int idLowerG4 = 2131362482;
    public static int idLowerG5 = 2131362584;
    public static int idLowerG6 = 2131362772;
    public static int idLowerG7 = 2131362831;
    public static int idLowerG8 = 2131362890;
    public static int idLowerH = 2131361813;
    public static int idLowerH0 = 2131361976;
    public static int idLowerH1 = 2131362081;
    public static int idLowerH2 = 2131362220;
    public static int idLowerH3 = 2131362427;
    public static int idLowerH4 = 2131362483;
    public static int idLowerH5 = 2131362585;
    public static int idLowerH6 = 2131362773;
    public static int idLowerH7 = 2131362832;
    public static int idLowerH8 = 2131362891;
    public static int idLowerI = 2131361814;
    public static int idLowerI0 = 2131361977;
    public static int idLowerI1 = 2131362082;
    public static int idLowerI2 = 2131362221;
    public static int idLowerI3 = 2131362428;
    public static int idLowerI4 = 2131362484;
    public static int idLowerI5 = 2131362586;
    public static int idLowerI6 = 2131362774;
    public static int idLowerI7 = 2131362833;
    public static int idLowerI8 = 2131362893;
    public static int idLowerJ = 2131361815;
    public static int idLowerJ0 = 2131361980;
    public static int idLowerJ1 = 2131362083;
    public static int idLowerJ2 = 2131362223;
    public static int idLowerJ3 = 2131362429;
    public static int idLowerJ4 = 2131362485;
    public static int idLowerJ5 = 2131362597;
    public static int idLowerJ6 = 2131362775;
    public static int idLowerJ7 = 2131362834;
    public static int idLowerJ8 = 2131362894;
    public static int idLowerK = 2131361816;
    public static int idLowerK0 = 2131361981;
    public static int idLowerK1 = 2131362102;
    public static int idLowerK2 = 2131362230;
    public static int idLowerK3 = 2131362431;
    public static int idLowerK4 = 2131362486;
    public static int idLowerK5 = 2131362598;
    public static int idLowerK6 = 2131362776;
    public static int idLowerK7 = 2131362835;
    public static int idLowerK8 = 2131362895;
    public static int idLowerL = 2131361817;
    public static int idLowerL0 = 2131361982;
    public static int idLowerL1 = 2131362115;
    public static int idLowerL2 = 2131362231;
    public static int idLowerL3 = 2131362433;
    public static int idLowerL4 = 2131362487;
    public static int idLowerL5 = 2131362599;
    public static int idLowerL6 = 2131362777;
    public static int idLowerL7 = 2131362836;
    public static int idLowerL8 = 2131362896;
    public static int idLowerM = 2131361818;
    public static int idLowerM0 = 2131361983;
    public static int idLowerM1 = 2131362116;
    public static int idLowerM2 = 2131362232;
    public static int idLowerM3 = 2131362434;
    /**
     * The step from idLowerL4 to idLowerM4 skips 2131362488, the one gap in the lowercase suffix-4
     * band. Otherwise the band rises by one from idLowerA4 to idLowerZ4.
     */
    public static int idLowerM4 = 2131362489;
    public static int idLowerM5 = 2131362600;
    public static int idLowerM6 = 2131362778;
    public static int idLowerM7 = 2131362837;
    public static int idLowerM8 = 2131362897;
    public static int idLowerN = 2131361819;
    public static int idLowerN0 = 2131361984;
    public static int idLowerN1 = 2131362117;
    public static int idLowerN2 = 2131362233;
    public static int idLowerN3 = 2131362435;
    public static int idLowerN4 = 2131362490;
    public static int idLowerN5 = 2131362601;
    public static int idLowerN6 = 2131362779;
    public static int idLowerN7 = 2131362838;
    public static int idLowerN8 = 2131362898;
    public static int idLowerO = 2131361820;
    public static int idLowerO0 = 2131361990;
    public static int idLowerO1 = 2131362118;
    public static int idLowerO2 = 2131362234;
    public static int idLowerO3 = 2131362436;
    public static int idLowerO4 = 2131362491;
    public static int idLowerO5 = 2131362602;
    public static int idLowerO6 = 2131362780;
    public static int idLowerO7 = 2131362839;
    public static int idLowerO8 = 2131362899;
    public static int idLowerP = 2131361821;
    public static int idLowerP0 = 2131362002;
    public static int idLowerP1 = 2131362119;
    public static int idLowerP2 = 2131362235;
    public static int idLowerP3 = 2131362438;
    public static int idLowerP4 = 2131362492;
    public static int idLowerP5 = 2131362604;
    public static int idLowerP6 = 2131362781;
    public static int idLowerP7 = 2131362840;
    public static int idLowerP8 = 2131362900;
    public static int idLowerQ = 2131361822;
    public static int idLowerQ0 = 2131362003;
    public static int idLowerQ1 = 2131362120;
    public static int idLowerQ2 = 2131362236;
    public static int idLowerQ3 = 2131362439;
    public static int idLowerQ4 = 2131362493;
    public static int idLowerQ5 = 2131362605;
    public static int idLowerQ6 = 2131362782;
    public static int idLowerQ7 = 2131362841;
    public static int idLowerQ8 = 2131362901;
    public static int idLowerR = 2131361823;
    public static int idLowerR0 = 2131362004;
    public static int idLowerR1 = 2131362121;
    public static int idLowerR2 = 2131362237;
    public static int idLowerR3 = 2131362440;
    public static int idLowerR4 = 2131362494;
    public static int idLowerR5 = 2131362606;
    public static int idLowerR6 = 2131362783;
    public static int idLowerR7 = 2131362842;
    public static int idLowerR8 = 2131362902;
    public static int idLowerS = 2131361824;
    public static int idLowerS0 = 2131362005;
    public static int idLowerS1 = 2131362122;
    public static int idLowerS2 = 2131362238;
    public static int idLowerS3 = 2131362441;
    public static int idLowerS4 = 2131362495;
    public static int idLowerS5 = 2131362607;
    public static int idLowerS6 = 2131362784;
    public static int idLowerS7 = 2131362843;
    public static int idLowerS8 = 2131362903;
    public static int idLowerT = 2131361825;
    public static int idLowerT0 = 2131362006;
    public static int idLowerT1 = 2131362123;
    public static int idLowerT2 = 2131362239;
    public static int idLowerT3 = 2131362442;
    public static int idLowerT4 = 2131362496;
    public static int idLowerT5 = 2131362608;
    public static int idLowerT6 = 2131362785;
    public static int idLowerT7 = 2131362844;
    public static int idLowerT8 = 2131362905;
    public static int idLowerU = 2131361826;
    public static int idLowerU0 = 2131362007;
    public static int idLowerU1 = 2131362124;
    public static int idLowerU2 = 2131362246;
    public static int idLowerU3 = 2131362443;
    public static int idLowerU4 = 2131362497;
    public static int idLowerU5 = 2131362610;
    public static int idLowerU6 = 2131362786;
    public static int idLowerU7 = 2131362845;
    public static int idLowerU8 = 2131362913;
    public static int idLowerV = 2131361827;
    public static int idLowerV0 = 2131362008;
    public static int idLowerV1 = 2131362125;
    public static int idLowerV2 = 2131362259;
    public static int idLowerV3 = 2131362444;
    public static int idLowerV4 = 2131362498;
    public static int idLowerV5 = 2131362611;
    public static int idLowerV6 = 2131362787;
    public static int idLowerV7 = 2131362846;
    public static int idLowerV8 = 2131362914;
    public static int idLowerW = 2131361828;
    public static int idLowerW0 = 2131362009;
    public static int idLowerW1 = 2131362126;
    public static int idLowerW2 = 2131362260;
    public static int idLowerW3 = 2131362445;
    public static int idLowerW4 = 2131362499;
    public static int idLowerW5 = 2131362612;
    public static int idLowerW6 = 2131362788;
    public static int idLowerW7 = 2131362847;
    public static int idLowerW8 = 2131362915;
    public static int idLowerX = 2131361829;
    public static int idLowerX0 = 2131362010;
    public static int idLowerX1 = 2131362127;
    public static int idLowerX2 = 2131362261;
    public static int idLowerX3 = 2131362446;
    /**
     * Worked example of finding a name from a value: 2131362500 falls between idLowerA4
     * (2131362476) and idLowerZ4 (2131362502). Only the lowercase suffix-4 band can hold it, and
     * scanning that band gives idLowerX4.
     */
    public static int idLowerX4 = 2131362500;
    public static int idLowerX5 = 2131362614;
    public static int idLowerX6 = 2131362789;
    public static int idLowerX7 = 2131362848;
    public static int idLowerX8 = 2131362916;
    public static int idLowerY = 2131361864;
    public static int idLowerY0 = 2131362011;
    public static int idLowerY1 = 2131362128;
    public static int idLowerY2 = 2131362262;
    public static int idLowerY3 = 2131362447;
    public static int idLowerY4 = 2131362501;
    public static int idLowerY5 = 2131362616;
    public static int idLowerY6 = 2131362791;
    public static int idLowerY7 = 2131362849;
    public static int idLowerY8 = 2131362917;
    public static int idLowerZ = 2131361865;
    public static int idLowerZ0 = 2131362012;
    public static int idLowerZ1 = 2131362129;
    public static int idLowerZ2 = 2131362272;
    public static int idLowerZ3 = 2131362448;
    public static int idLowerZ4 = 2131362502;
    public static int idLowerZ5 = 2131362617;
    public static int idLowerZ6 = 2131362792;
    public static int idLowerZ7 = 2131362850;
    public static int idLowerZ8 = 2131362918;

    /**
     * The purpose rows' text and the focus targets that they name. Each is a plain literal that
     * res/values/public.xml gives to its resource.
     */
    public static int purposeItemText = 2131362925;
    /**
     * fallbackFocusView and the next two follow purposeItemText in steps of one (2131362926 to
     * 2131362928), above every lettered value. An id like these resolves only when a view with
     * that id is in the hierarchy being searched, and View.findViewById returns null otherwise.
     */
    public static int fallbackFocusView = 2131362926;
    /**
     * Each of the four values here is distinct. If two ever matched, findViewById would return the
     * same view for both names.
     */
    public static int alternateFocusView = 2131362927;
    /**
     * fallbackFocusDownView, 2131362928, is the highest value in the class.
     */
    public static int fallbackFocusDownView = 2131362928;
}
