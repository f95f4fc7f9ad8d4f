/*
 * Holds a fixed list of 175 JSF SelectItem choices of three-letter currency codes, built once when
 * the class loads and handed out by getCurrencyCodes. Each item uses the same code as both value
 * and label. The first item is empty, so a drop-down bound to the list can start with nothing
 * chosen.
 */
package com.lorrevio.paypal.webapp.utils;

import javax.faces.model.SelectItem;

/**
 * Has only static members, so callers use the class directly and never create an instance.
 */
public final class CurrencyCode {

	/**
	 * Shared by every caller in the class loader, because it is static and filled once in the
	 * static block below.
	 */
	private static SelectItem [] currencyCodes = null;
	
	static{
		// The array size must equal the number of assignments that follow: 175 slots mean indices
		// 0 through 174. Adding an entry without raising the size throws an
		// ArrayIndexOutOfBoundsException while the class initialises, which makes the class
		// unusable. Raising the size without filling the new slot leaves a null item at the end.
		currencyCodes = new SelectItem[175];
		// Empty value and label, giving a blank first option. A form that submits it sends an
		// empty string rather than a code.
		currencyCodes[0] = new SelectItem("","");
		// From here the codes run in alphabetical order, so a new code belongs at its sorted
		// position, and every later index shifts by one.
		currencyCodes[1] = new SelectItem("ADP","ADP");
		currencyCodes[2] = new SelectItem("AED","AED");
		currencyCodes[3] = new SelectItem("AFA","AFA");
		currencyCodes[4] = new SelectItem("ALL","ALL");
		currencyCodes[5] = new SelectItem("AMD","AMD");
		currencyCodes[6] = new SelectItem("ANG","ANG");
		currencyCodes[7] = new SelectItem("AOA","AOA");
		currencyCodes[8] = new SelectItem("ARS","ARS");
		currencyCodes[9] = new SelectItem("AUD","AUD");
		currencyCodes[10] = new SelectItem("AWG","AWG");
		currencyCodes[11] = new SelectItem("AZM","AZM");
		currencyCodes[12] = new SelectItem("BAM","BAM");
		currencyCodes[13] = new SelectItem("BBD","BBD");
		currencyCodes[14] = new SelectItem("BDT","BDT");
		currencyCodes[15] = new SelectItem("BGL","BGL");
		currencyCodes[16] = new SelectItem("BGN","BGN");
		currencyCodes[17] = new SelectItem("BHD","BHD");
		currencyCodes[18] = new SelectItem("BIF","BIF");
		currencyCodes[19] = new SelectItem("BMD","BMD");
		currencyCodes[20] = new SelectItem("BND","BND");
		currencyCodes[21] = new SelectItem("BOB","BOB");
		currencyCodes[22] = new SelectItem("BOV","BOV");
		currencyCodes[23] = new SelectItem("BRL","BRL");
		currencyCodes[24] = new SelectItem("BSD","BSD");
		currencyCodes[25] = new SelectItem("BTN","BTN");
		currencyCodes[26] = new SelectItem("BWP","BWP");
		currencyCodes[27] = new SelectItem("BYR","BYR");
		currencyCodes[28] = new SelectItem("BZD","BZD");
		currencyCodes[29] = new SelectItem("CAD","CAD");
		currencyCodes[30] = new SelectItem("CDF","CDF");
		currencyCodes[31] = new SelectItem("CHF","CHF");
		currencyCodes[32] = new SelectItem("CLF","CLF");
		currencyCodes[33] = new SelectItem("CLP","CLP");
		currencyCodes[34] = new SelectItem("CNY","CNY");
		currencyCodes[35] = new SelectItem("COP","COP");
		currencyCodes[36] = new SelectItem("CRC","CRC");
		currencyCodes[37] = new SelectItem("CUP","CUP");
		currencyCodes[38] = new SelectItem("CVE","CVE");
		currencyCodes[39] = new SelectItem("CYP","CYP");
		currencyCodes[40] = new SelectItem("CZK","CZK");
		currencyCodes[41] = new SelectItem("DJF","DJF");
		currencyCodes[42] = new SelectItem("DKK","DKK");
		currencyCodes[43] = new SelectItem("DOP","DOP");
		currencyCodes[44] = new SelectItem("DZD","DZD");
		currencyCodes[45] = new SelectItem("ECS","ECS");
		currencyCodes[46] = new SelectItem("ECV","ECV");
		currencyCodes[47] = new SelectItem("EEK","EEK");
		currencyCodes[48] = new SelectItem("EGP","EGP");
		currencyCodes[49] = new SelectItem("ERN","ERN");
		currencyCodes[50] = new SelectItem("ETB","ETB");
		// Value and label are identical, so a bound component submits the three-letter code
		// itself, here EUR.
		currencyCodes[51] = new SelectItem("EUR","EUR");
		currencyCodes[52] = new SelectItem("FJD","FJD");
		currencyCodes[53] = new SelectItem("FKP","FKP");
		currencyCodes[54] = new SelectItem("GBP","GBP");
		currencyCodes[55] = new SelectItem("GEL","GEL");
		currencyCodes[56] = new SelectItem("GHC","GHC");
		currencyCodes[57] = new SelectItem("GIP","GIP");
		currencyCodes[58] = new SelectItem("GMD","GMD");
		currencyCodes[59] = new SelectItem("GNF","GNF");
		currencyCodes[60] = new SelectItem("GTQ","GTQ");
		currencyCodes[61] = new SelectItem("GWP","GWP");
		currencyCodes[62] = new SelectItem("GYD","GYD");
		currencyCodes[63] = new SelectItem("HKD","HKD");
		currencyCodes[64] = new SelectItem("HNL","HNL");
		currencyCodes[65] = new SelectItem("HRK","HRK");
		currencyCodes[66] = new SelectItem("HTG","HTG");
		currencyCodes[67] = new SelectItem("HUF","HUF");
		currencyCodes[68] = new SelectItem("IDR","IDR");
		currencyCodes[69] = new SelectItem("ILS","ILS");
		currencyCodes[70] = new SelectItem("INR","INR");
		currencyCodes[71] = new SelectItem("IQD","IQD");
		currencyCodes[72] = new SelectItem("IRR","IRR");
		currencyCodes[73] = new SelectItem("ISK","ISK");
		currencyCodes[74] = new SelectItem("JMD","JMD");
		currencyCodes[75] = new SelectItem("JOD","JOD");
		currencyCodes[76] = new SelectItem("JPY","JPY");
		currencyCodes[77] = new SelectItem("KES","KES");
		currencyCodes[78] = new SelectItem("KGS","KGS");
		currencyCodes[79] = new SelectItem("KHR","KHR");
		currencyCodes[80] = new SelectItem("KMF","KMF");
		currencyCodes[81] = new SelectItem("KPW","KPW");
		currencyCodes[82] = new SelectItem("KRW","KRW");
		currencyCodes[83] = new SelectItem("KWD","KWD");
		currencyCodes[84] = new SelectItem("KYD","KYD");
		currencyCodes[85] = new SelectItem("KZT","KZT");
		currencyCodes[86] = new SelectItem("LAK","LAK");
		currencyCodes[87] = new SelectItem("LBP","LBP");
		currencyCodes[88] = new SelectItem("LKR","LKR");
		currencyCodes[89] = new SelectItem("LRD","LRD");
		currencyCodes[90] = new SelectItem("LSL","LSL");
		currencyCodes[91] = new SelectItem("LTL","LTL");
		currencyCodes[92] = new SelectItem("LVL","LVL");
		currencyCodes[93] = new SelectItem("LYD","LYD");
		currencyCodes[94] = new SelectItem("MAD","MAD");
		currencyCodes[95] = new SelectItem("MDL","MDL");
		currencyCodes[96] = new SelectItem("MGF","MGF");
		currencyCodes[97] = new SelectItem("MKD","MKD");
		currencyCodes[98] = new SelectItem("MMK","MMK");
		currencyCodes[99] = new SelectItem("MNT","MNT");
		currencyCodes[100] = new SelectItem("MOP","MOP");
		currencyCodes[101] = new SelectItem("MRO","MRO");
		currencyCodes[102] = new SelectItem("MTL","MTL");
		currencyCodes[103] = new SelectItem("MUR","MUR");
		currencyCodes[104] = new SelectItem("MVR","MVR");
		currencyCodes[105] = new SelectItem("MWK","MWK");
		currencyCodes[106] = new SelectItem("MXN","MXN");
		currencyCodes[107] = new SelectItem("MXV","MXV");
		currencyCodes[108] = new SelectItem("MYR","MYR");
		currencyCodes[109] = new SelectItem("MZM","MZM");
		currencyCodes[110] = new SelectItem("NAD","NAD");
		currencyCodes[111] = new SelectItem("NGN","NGN");
		currencyCodes[112] = new SelectItem("NIO","NIO");
		currencyCodes[113] = new SelectItem("NOK","NOK");
		currencyCodes[114] = new SelectItem("NPR","NPR");
		currencyCodes[115] = new SelectItem("NZD","NZD");
		currencyCodes[116] = new SelectItem("OMR","OMR");
		currencyCodes[117] = new SelectItem("PAB","PAB");
		currencyCodes[118] = new SelectItem("PEN","PEN");
		currencyCodes[119] = new SelectItem("PGK","PGK");
		currencyCodes[120] = new SelectItem("PHP","PHP");
		currencyCodes[121] = new SelectItem("PKR","PKR");
		currencyCodes[122] = new SelectItem("PLN","PLN");
		currencyCodes[123] = new SelectItem("PYG","PYG");
		currencyCodes[124] = new SelectItem("QAR","QAR");
		currencyCodes[125] = new SelectItem("ROL","ROL");
		currencyCodes[126] = new SelectItem("RUB","RUB");
		currencyCodes[127] = new SelectItem("RUR","RUR");
		currencyCodes[128] = new SelectItem("RWF","RWF");
		currencyCodes[129] = new SelectItem("SAR","SAR");
		currencyCodes[130] = new SelectItem("SBD","SBD");
		currencyCodes[131] = new SelectItem("SCR","SCR");
		currencyCodes[132] = new SelectItem("SDD","SDD");
		currencyCodes[133] = new SelectItem("SEK","SEK");
		currencyCodes[134] = new SelectItem("SGD","SGD");
		currencyCodes[135] = new SelectItem("SHP","SHP");
		currencyCodes[136] = new SelectItem("SIT","SIT");
		currencyCodes[137] = new SelectItem("SKK","SKK");
		currencyCodes[138] = new SelectItem("SLL","SLL");
		currencyCodes[139] = new SelectItem("SOS","SOS");
		currencyCodes[140] = new SelectItem("SRG","SRG");
		currencyCodes[141] = new SelectItem("STD","STD");
		currencyCodes[142] = new SelectItem("SVC","SVC");
		currencyCodes[143] = new SelectItem("SYP","SYP");
		currencyCodes[144] = new SelectItem("SZL","SZL");
		currencyCodes[145] = new SelectItem("THB","THB");
		currencyCodes[146] = new SelectItem("TJS","TJS");
		currencyCodes[147] = new SelectItem("TMM","TMM");
		currencyCodes[148] = new SelectItem("TND","TND");
		currencyCodes[149] = new SelectItem("TOP","TOP");
		currencyCodes[150] = new SelectItem("TPE","TPE");
		currencyCodes[151] = new SelectItem("TRL","TRL");
		currencyCodes[152] = new SelectItem("TTD","TTD");
		currencyCodes[153] = new SelectItem("TWD","TWD");
		currencyCodes[154] = new SelectItem("TZS","TZS");
		currencyCodes[155] = new SelectItem("UAH","UAH");
		currencyCodes[156] = new SelectItem("UGX","UGX");
		// Lookups depend only on the code string and not on the index, for example USD at 157.
		currencyCodes[157] = new SelectItem("USD","USD");
		currencyCodes[158] = new SelectItem("USN","USN");
		currencyCodes[159] = new SelectItem("USS","USS");
		currencyCodes[160] = new SelectItem("UYU","UYU");
		currencyCodes[161] = new SelectItem("UZS","UZS");
		currencyCodes[162] = new SelectItem("VEB","VEB");
		currencyCodes[163] = new SelectItem("VND","VND");
		currencyCodes[164] = new SelectItem("VUV","VUV");
		currencyCodes[165] = new SelectItem("WST","WST");
		currencyCodes[166] = new SelectItem("XAF","XAF");
		currencyCodes[167] = new SelectItem("XCD","XCD");
		currencyCodes[168] = new SelectItem("XOF","XOF");
		currencyCodes[169] = new SelectItem("XPF","XPF");
		currencyCodes[170] = new SelectItem("YER","YER");
		currencyCodes[171] = new SelectItem("YUM","YUM");
		currencyCodes[172] = new SelectItem("ZAR","ZAR");
		currencyCodes[173] = new SelectItem("ZMK","ZMK");
		// The last slot, index 174, which is the array length 175 minus one.
		currencyCodes[174] = new SelectItem("ZWD","ZWD");

	}
	
	/**
	 * Returns the same array instance on every call rather than a copy, so a caller that writes
	 * into it changes the list for every later caller.
	 */
	public static SelectItem[] getCurrencyCodes(){
		return currencyCodes;
	}
	
}
