/*
 * A one-shot event stream whose values wrap T in StateData.
 */
package app.dialog.observers.guarded

class StateLiveData<T> : SingleLiveEvent<StateData<T>>()
