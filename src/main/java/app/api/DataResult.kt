package app.api

/**
 * The item type of a request's emitter (ObservableEmitter<DataResult?>); a request reports only
 * its failure through it.
 */
class DataResult
