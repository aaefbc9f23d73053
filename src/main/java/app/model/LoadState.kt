/*
 * Closed set of singleton load phases, so when expressions over them can be exhaustive.
 */
package app.model

sealed class LoadState {
  object InitState : LoadState()
  object ReloadState : LoadState()
  object JumpState : LoadState()
  object ErrorState : LoadState()
  object LoadMoreState : LoadState()
}
