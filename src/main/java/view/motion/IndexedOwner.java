/*
 * Listener that only records an owner and an integer tag; the overscroll classes use 0 for
 * horizontal and 1 for vertical.
 */
package view.motion;

import animation.JogListener;

public final class IndexedOwner implements JogListener {

    public final int index;
    public final Object owner;

    public IndexedOwner(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

}
