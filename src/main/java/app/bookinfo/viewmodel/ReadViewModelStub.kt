/*
 * BaseViewModel subclass that declares no members of its own.
 */
package app.bookinfo.viewmodel

import activity.observer.BaseViewModel

class ReadViewModelStub : BaseViewModel()
