// Adapter: Material's obfuscated app-bar behaviour base (package-private HeaderBehavior in material) by the public AppBarLayout.Behavior that extends it; AppBarStateBehavior extends it.
package com.google.android.material.appbar;

public abstract class h_2 extends AppBarLayout.Behavior {
}
