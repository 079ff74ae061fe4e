/*
 * Stand-in for FREUtils of the maker's core library, which no registry serves: converts
 * ActionScript values handed in by the AIR runtime to Java ones.
 */
package com.elsarix.core.utils;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

public class FREUtils {

	/**
	 * Each element as a String, a null element as null; null for a null array.
	 */
	public static String[] GetObjectAsArrayOfStrings(FREArray array) throws Exception {
		if (array == null) {
			return null;
		}
		String[] strings = new String[(int) array.getLength()];
		for (int i = 0; i < strings.length; i++) {
			FREObject element = array.getObjectAt(i);
			strings[i] = element == null ? null : element.getAsString();
		}
		return strings;
	}
}
