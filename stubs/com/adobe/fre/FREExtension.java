/*
 * Stand-in for the AIR runtime's FREExtension (com.adobe.fre), which no registry serves: the class
 * the runtime loads for an extension, and from which it takes a context.
 */
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
