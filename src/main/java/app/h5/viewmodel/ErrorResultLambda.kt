/*
 * Sets the login result to ERROR, keeping only the failure's message in a new Throwable.
 */
package app.h5.viewmodel

import app.dialog.observers.guarded.StateData

class ErrorResultLambda(private val viewModel: LoginStateHolder) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    viewModel.loginResult.value = StateData(StateData.State.ERROR, error = Throwable(it.message))
  }
}
