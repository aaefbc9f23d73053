package application

/** The Application (vx.LY) under the name the web page reads it by. */
typealias App = vx.LY
