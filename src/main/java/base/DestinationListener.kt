package base

/**
 * Project name (missing from the first commit): MainActivity's destination listener, which is
 * app.ui.base2.DestinationChangedListener; it sets the toolbar, bottom bar and FAB per destination.
 */
typealias DestinationListener = app.ui.base2.DestinationChangedListener
