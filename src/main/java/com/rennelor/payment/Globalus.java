/*
 * Static fields shared process-wide, holding two service strings and an extension context.
 */
package com.rennelor.payment;

import com.adobe.fre.FREContext;

public class Globalus
{
	public static String serviceAction = "unfafined";
	public static String servicePackage = "unfafined";
	public static FREContext frecontext = null;

	public Globalus(){}
	
}
