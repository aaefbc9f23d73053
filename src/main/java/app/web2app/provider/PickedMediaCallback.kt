package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class PickedMediaCallback(
    val block: () -> Unit
) : Function1<CoroutineDsl, Unit> {
    /** The log upload as a DSL: the zip-and-upload step, its retry on an error, then block. */
    override fun invoke(dsl: CoroutineDsl) = dsl.run {
        addBlock(LoadContentCoroutine(null))
        errorHandler = RetryErrorHandler
        onSuccess = block
    }
}
