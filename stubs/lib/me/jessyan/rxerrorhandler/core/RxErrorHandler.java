/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the app only passes it around. */
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
