/* Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this app calls. */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
