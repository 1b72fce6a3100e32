package com.galdevel.app.view.activitys;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class UnusedPlaceholder {
}
