/*
 * Stand-in for the AIR runtime's FREArray (com.adobe.fre): an ActionScript Array of FREObjects,
 * which may hold nulls.
 */
package com.adobe.fre;

import java.util.ArrayList;
import java.util.List;

public class FREArray extends FREObject {

	private final List<FREObject> items = new ArrayList<FREObject>();

	protected FREArray() {
		super(null);
	}

	/**
	 * An array of numElements nulls.
	 */
	public static FREArray newArray(int numElements) throws FREWrongThreadException {
		FREArray array = new FREArray();
		for (int i = 0; i < numElements; i++) {
			array.items.add(null);
		}
		return array;
	}

	public long getLength() {
		return items.size();
	}

	public FREObject getObjectAt(long index) {
		return items.get((int) index);
	}

	/**
	 * Grows the array with nulls when index lies past its end, as an ActionScript Array does.
	 */
	public void setObjectAt(long index, FREObject value) {
		while (items.size() <= index) {
			items.add(null);
		}
		items.set((int) index, value);
	}
}
