package app.browser;

import Constants.DatabaseScope;

public final class HiddenDaoModule {
    /**
     * Keeps no reference to the scope; instances hold no state.
     */
    public HiddenDaoModule(DatabaseScope databaseScope) {
    }
}
