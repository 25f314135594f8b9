// Stands in for the state list of LottieNetworkCache's kind 19 role, which no member reads.
package ui;

import java.util.ArrayList;

public final class CallbackList extends ArrayList {
}
