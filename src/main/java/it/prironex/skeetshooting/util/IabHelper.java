/*
 * Maps billing codes 0 to 8 to "code:text"; any other code, such as -1, gives "-1:Unknown".
 */
package it.prironex.skeetshooting.util;

public class IabHelper {
	private static final String[] RESPONSE_DESCS = ("0:OK/1:User canceled/2:Service unavailable/3:Billing unavailable/"
			+ "4:Item unavailable/5:Developer error/6:Error/7:Item already owned/8:Item not owned").split("/");

	public static String getResponseDesc(int code) {
		if(code<0 || code>=RESPONSE_DESCS.length) return code+":Unknown";
		return RESPONSE_DESCS[code];
	}
}
