/*
 * Checks AneFunction through its FREFunction entry point: a subclass implements call with an
 * ExtensionContext. What the subclass returns comes back unchanged, and an exception it throws
 * gives null plus an ERROR status event carrying the exception's message.
 */
package com.rennelor.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AneFunctionTest {

	private final ExtensionContext context = new ExtensionContext();

	@Test
	public void theSubclassResultIsReturned() throws Exception {
		final FREObject paid = FREObject.newObject("paid");
		FREFunction function = new AneFunction() {
			@Override
			public FREObject call(ExtensionContext context, FREObject[] args) {
				return paid;
			}
		};
		// Typed as FREFunction, the call goes through the two-argument FREContext entry point, not
		// the subclass method directly.
		assertEquals(paid, function.call(context, new FREObject[0]));
	}

	@Test
	public void aFailureIsReportedAsAStatusEventAndGivesNull() {
		FREFunction function = new AneFunction() {
			@Override
			public FREObject call(ExtensionContext context, FREObject[] args) throws Exception {
				throw new Exception("purchase refused");
			}
		};
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			assertNull(function.call(context, new FREObject[0]));
		} finally {
			System.setOut(out);
		}
		// The stub FREContext prints status events, so the captured output shows the ERROR event
		// with the message as its level.
		assertTrue(printed.toString(), printed.toString().contains("StatusEvent code=ERROR level=purchase refused"));
	}
}
