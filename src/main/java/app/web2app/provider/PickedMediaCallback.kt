package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class PickedMediaCallback(
    val block: () -> Unit
) : Function1<CoroutineDsl, Unit> {
    /**
     * The step is added and the error handler set before launch is called; only the launched step
     * receives block.
     */
    override fun invoke(dsl: CoroutineDsl) = dsl.run {
        onRequest(LoadContentCoroutine(null))
        onError = RetryErrorHandler
        launch(
            ChapterLoadLaunchBlock(
                block = block,
                null
            )
        )
    }
}
