/*
 * Pairs a full path with a second path string, and both are read-only.
 */
package app.model

class PathPair(
    val fullPath: String,
    val path: String,
)
