package widget

/** The tab indicator that draws a drawable, under the package the pass-card tabs import it from. */
typealias DrawablePagerIndicator = app.widget.DrawablePagerIndicator
