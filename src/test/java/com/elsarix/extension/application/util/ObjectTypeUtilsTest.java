/*
 * Checks ObjectTypeUtils.valueFromValueWithProperties on type-tagged ActionScript wrappers: an
 * Object becomes a Map, an Array a List, and Number, int and uint a Double. The public wrap and
 * array helpers, also used by AneHostExample, build those wrappers.
 */
package com.elsarix.extension.application.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ObjectTypeUtilsTest {

	/** An ActionScript value wrapped with its type, as ActionScript hands it in. */
	public static FREObject wrap(String type, FREObject value, FREArray keys, FREArray values) throws Exception {
		// The type name is held as a string; for an Object, keys and values pair by index, and for
		// an Array the items sit in values.
		FREObject wrapper = FREObject.newObject("Object", null);
		wrapper.setProperty("type", FREObject.newObject(type));
		wrapper.setProperty("value", value);
		wrapper.setProperty("keys", keys);
		wrapper.setProperty("values", values);
		return wrapper;
	}

	public static FREObject wrap(String type, FREObject value) throws Exception {
		return wrap(type, value, null, null);
	}

	/**
	 * Items go in by index, so a null item stays a null element, as the Array test needs.
	 */
	public static FREArray array(FREObject... items) throws Exception {
		FREArray array = FREArray.newArray(items.length);
		for (int i = 0; i < items.length; i++) {
			array.setObjectAt(i, items[i]);
		}
		return array;
	}

	/**
	 * fail throws an AssertionError, which is not an Exception, so it escapes the catch and the
	 * test fails when nothing is thrown.
	 */
	private static void assertInvalid(FREObject wrapper) {
		try {
			ObjectTypeUtils.valueFromValueWithProperties(wrapper);
			fail("expected Invalid Type");
		} catch (Exception e) {
			assertEquals("Invalid Type", e.getMessage());
		}
	}

	@Test
	public void anObjectBecomesAMapOfItsConvertedValues() throws Exception {
		// The Date entry under key d has no counterpart in the expected map: inside an Object it
		// is left out, while at the top level it is invalid.
		FREArray values = array(wrap("Number", FREObject.newObject(2.5)),
				wrap("String", FREObject.newObject("eight")),
				wrap("Boolean", FREObject.newObject(true)),
				wrap("Array", FREObject.newObject("Array", null), null, array(wrap("int", FREObject.newObject(7)))),
				wrap("Date", FREObject.newObject(0)));
		FREArray keys = array(FREObject.newObject("n"), FREObject.newObject("s"), FREObject.newObject("b"),
				FREObject.newObject("a"), FREObject.newObject("d"));

		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("n", 2.5);
		expected.put("s", "eight");
		expected.put("b", true);
		// The nested int 7 comes back as the Double 7.0.
		expected.put("a", Arrays.asList(7.0));
		assertEquals(expected, ObjectTypeUtils.valueFromValueWithProperties(
				wrap("Object", FREObject.newObject("Object", null), keys, values)));
	}

	@Test
	public void numberIntAndUintAllComeBackAsDouble() throws Exception {
		for (String type : new String[] {"Number", "int", "uint"}) {
			assertEquals(type, Double.valueOf(3), ObjectTypeUtils.valueFromValueWithProperties(wrap(type, FREObject.newObject(3))));
		}
	}

	@Test
	public void anArrayDropsNullItemsAndConvertsNestedArrays() throws Exception {
		FREArray inner = array(wrap("String", FREObject.newObject("x")));
		// The null middle item is dropped, so three items give two: false and the nested list
		// holding x.
		FREArray values = array(wrap("Boolean", FREObject.newObject(false)), null,
				wrap("Array", FREObject.newObject("Array", null), null, inner));
		assertEquals(Arrays.asList(false, Arrays.asList("x")), ObjectTypeUtils.valueFromValueWithProperties(
				wrap("Array", FREObject.newObject("Array", null), null, values)));
	}

	@Test
	public void aNullWrapperOrValueGivesNull() throws Exception {
		assertNull(ObjectTypeUtils.valueFromValueWithProperties(null));
		// With a null value, getObjectByType returns null even for Date.
		assertNull(ObjectTypeUtils.getObjectByType(null, "Date"));
	}

	@Test
	public void anUnknownTypeOrAMissingValuesArrayIsInvalid() throws Exception {
		assertInvalid(wrap("Date", FREObject.newObject(0)));
		// An Array without a values array, and an Object with keys but no values, are rejected
		// too.
		assertInvalid(wrap("Array", FREObject.newObject("Array", null)));
		assertInvalid(wrap("Object", FREObject.newObject("Object", null), array(FREObject.newObject("k")), null));
	}
}
