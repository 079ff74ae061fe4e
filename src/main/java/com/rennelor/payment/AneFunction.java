/*
 * Base for extension functions: call casts the context to ExtensionContext, runs the subclass
 * overload and reports any exception to onError.
 */
package com.rennelor.payment;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

abstract class AneFunction implements FREFunction {

	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		try {
            return call((ExtensionContext) context, args);
		} catch (Exception e) {
			((ExtensionContext) context).onError(e);
			// After any failure the caller receives null.
			return null;
		}
	}
	
	public abstract FREObject call(ExtensionContext context, FREObject[] args) throws Exception;

}
