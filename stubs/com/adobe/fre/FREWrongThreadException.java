/*
 * Stand-in for the AIR runtime's FREWrongThreadException (com.adobe.fre): the runtime throws it
 * when an ActionScript value is touched off the thread that called the function.
 */
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
