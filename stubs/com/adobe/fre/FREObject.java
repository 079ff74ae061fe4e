/*
 * Stand-in for the AIR runtime's FREObject (com.adobe.fre): an ActionScript value, held here as
 * the Java value it carries, with named properties for an ActionScript Object.
 */
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject {

	private final Object value;
	private final Map<String, FREObject> properties = new HashMap<String, FREObject>();

	protected FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	/**
	 * A new ActionScript object of the named class, with no properties yet.
	 */
	public static FREObject newObject(String className, FREObject[] constructorArgs) throws FREWrongThreadException {
		return new FREObject(null);
	}

	public String getAsString() {
		return (String) value;
	}

	public double getAsDouble() {
		return ((Number) value).doubleValue();
	}

	public boolean getAsBool() {
		return (Boolean) value;
	}

	/**
	 * Null when the object has no such property.
	 */
	public FREObject getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, FREObject value) {
		properties.put(name, value);
	}
}
