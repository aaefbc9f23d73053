package app.ui.databinding.discover.genre.adapter

/** The genre column's tiles (app.discover.click.HelpDialog). */
typealias HelpDialog = app.discover.click.HelpDialog
